/*
 * Item that spawns the armor stand named by its variant string on the clicked face and uses up one
 * of itself.
 */
package net.quaronor.standstill.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class ArmorStandItemE extends Item {
    /**
     * Must match a stand name prefix in ModEntities. For example, iron looks up
     * standstill:iron_armor_stand.
     */
    public final String variant;

    public ArmorStandItemE(Properties properties, String variant) {
        super(properties);
        this.variant = variant;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // the server places the stand, the client shows it
        if (!(context.getLevel() instanceof ServerLevel serverLevel)) {
            // Nothing is spawned or consumed on the client; the stand reaches it from the server.
            return InteractionResult.SUCCESS;
        }

        // place this variant's stand on the clicked face
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        Entity stand = BuiltInRegistries.ENTITY_TYPE.getValue(ResourceLocation.fromNamespaceAndPath("standstill", variant + "_armor_stand")).create(serverLevel);
        // Centred in x and z and resting on the bottom of the block. For example, clicking the top
        // of block 3, 64, 0 places the stand at 3.5, 65, 0.5.
        stand.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        serverLevel.addFreshEntity(stand);

        // A stack of two is left with one.
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
