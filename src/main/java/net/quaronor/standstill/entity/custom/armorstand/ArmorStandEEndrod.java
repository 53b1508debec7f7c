/*
 * Armor stand variant that overrides only its pick result, so picking it yields this mod's endrod
 * stand item instead of the vanilla one.
 */
package net.quaronor.standstill.entity.custom.armorstand;

import net.quaronor.standstill.item.ModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ArmorStandEEndrod extends ArmorStand {
    public ArmorStandEEndrod(EntityType<? extends ArmorStand> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public ItemStack getPickResult() {
        // A fresh stack of one on each call.
        return new ItemStack(ModItems.ARMORSTAND_ENDROD.get());
    }
}
