/*
 * An item that carries one ArmorStandPose, fixed when ModItems registers it, and shows that pose's
 * name in its hover tooltip.
 */
package net.quaronor.standstill.item.custom;

import java.util.List;

import net.quaronor.standstill.util.ArmorStandPose;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class ArmorStandPattern extends Item {
    /**
     * The pose is held on the item, not on the stack, so every stack of one pattern reports the
     * same pose.
     */
    public ArmorStandPose storedPose;

    public ArmorStandPattern(Properties properties, ArmorStandPose pose) {
        super(properties);
        this.storedPose = pose;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // Builds one gray line from the pose label key, a space, and then poseName used as a
        // translation key, so each pose needs a matching language entry.
        tooltipComponents.add(Component.translatable("tooltip.standstill.armor_stand_pose").withStyle(ChatFormatting.GRAY)
                .append(Component.literal(" ")).append(Component.translatable(this.storedPose.poseName).withStyle(ChatFormatting.GRAY)));
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }
}
