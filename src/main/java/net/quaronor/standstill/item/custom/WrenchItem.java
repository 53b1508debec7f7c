package net.quaronor.standstill.item.custom;

import net.minecraft.world.item.Item;

// Right-clicking an armor stand with it opens the positioning screen (see MixinArmorStand)
public class WrenchItem extends Item {
    /**
     * No overrides; the stand decides what holding this item does.
     */
    public WrenchItem(Properties properties) {
        super(properties);
    }
}
