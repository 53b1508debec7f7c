// Stand-in for the game's Rotations: x, y and z angles in degrees.
package net.minecraft.core;

import net.minecraft.nbt.ListTag;

public record Rotations(float getX, float getY, float getZ) {
    public Rotations(ListTag tag) { this(tag.getFloat(0), tag.getFloat(1), tag.getFloat(2)); }
}
