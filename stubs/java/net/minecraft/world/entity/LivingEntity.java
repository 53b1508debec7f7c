// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        if (!DefaultAttributes.hasSupplier(type)) throw new IllegalStateException("No attributes registered for entity type " + type);
    }

    public static AttributeSupplier.Builder createLivingAttributes() { return new AttributeSupplier.Builder(); }
}
