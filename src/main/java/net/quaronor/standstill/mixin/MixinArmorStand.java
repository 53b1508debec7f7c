/*
 * Changes how armor stands react to right-clicks and to being broken. A right-click with the
 * wrench opens the positioning screen on the client and, on the server, ends the interaction with
 * SUCCESS. A right-click with any pattern item copies that pattern's pose, flags included, onto
 * the stand on the server side. Breaking is replaced so the stand drops its pick-result item,
 * carrying any custom name, before brokenByAnything runs through ArmorStandAccessor.
 */
package net.quaronor.standstill.mixin;

import net.quaronor.standstill.client.ClientHooks;
import net.quaronor.standstill.item.ModItems;
import net.quaronor.standstill.item.custom.ArmorStandPattern;
import net.quaronor.standstill.util.ArmorStandPose;
import net.minecraft.core.Rotations;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ArmorStand.class)
public class MixinArmorStand {
	@Shadow private Rotations headPose;

	/**
	 * Runs before vanilla interactAt, and setting a return value on cir cancels the rest of the
	 * vanilla method. Returning without one lets vanilla handling continue, which is what happens
	 * for any item other than the wrench or a pattern.
	 */
	@Inject(at = @At("HEAD"), method = "interactAt", cancellable = true)
	public void interactAt(Player player, Vec3 vec3, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
		if (player.getItemInHand(hand).getItem() == ModItems.WRENCH.get() || player.getItemInHand(hand).getItem() instanceof ArmorStandPattern) {
			if (player.getItemInHand(hand).getItem() == ModItems.WRENCH.get()) {
				// On the client the screen opens but cir is left unset, so the client's vanilla
				// interactAt still runs afterwards.
				if (player.level().isClientSide) {
					ClientHooks.openArmorStandPositioningScreen((ArmorStand)(Object)this);
				}
				else {
					// Returning SUCCESS on the server cancels vanilla interactAt, so the wrench
					// click never reaches the stand's own item handling.
					cir.setReturnValue(InteractionResult.SUCCESS);
					return;
				}
			}
			else if (player.getItemInHand(hand).getItem() instanceof ArmorStandPattern pattern) {
				// The pose is applied only on the server; on the client nothing is set here and
				// vanilla handling proceeds.
				if (!player.level().isClientSide) {
					// Load pose from pattern.
					ArmorStandPose pose;

					// The custom pattern keeps its pose in the stack's custom data, so it is read
					// per stack, and a stack without the stored marker gives the default pose.
					// Every other pattern item uses the pose held by its item instance.
					if (player.getItemInHand(hand).is(ModItems.ARMORSTAND_PATTERN_CUSTOM.get()))
						pose = ArmorStandPose.readPoseFromStackNBT(player.getItemInHand(hand));
					else
						pose = pattern.storedPose;

					((ArmorStand)(Object)this).setShowArms(pose.showArms);
					((ArmorStand)(Object)this).setNoBasePlate(pose.noBasePlate);
					((ArmorStandAccessor)((ArmorStand)(Object)this)).invokeSetSmall(pose.isSmall);
					((ArmorStand)(Object)this).setHeadPose(pose.headPose);
					((ArmorStand)(Object)this).setBodyPose(pose.bodyPose);
					((ArmorStand)(Object)this).setLeftLegPose(pose.leftLegPose);
					((ArmorStand)(Object)this).setRightLegPose(pose.rightLegPose);
					((ArmorStand)(Object)this).setLeftArmPose(pose.leftArmPose);
					((ArmorStand)(Object)this).setRightArmPose(pose.rightArmPose);
					cir.setReturnValue(InteractionResult.SUCCESS);
				}
			}
		}
	}

	/**
	 * @reason Define custom pop loot behavior.
	 */
	@Overwrite
	private void brokenByPlayer(ServerLevel serverLevel, DamageSource damageSource) {
		// getPickResult yields the item stack that would be picked for this stand, and that stack
		// becomes the single drop.
		ItemStack stack = ((ArmorStand)(Object)this).getPickResult();
		if (((ArmorStand)(Object)this).hasCustomName()) {
			// Copying the entity's custom name onto the stack keeps the name on the dropped item.
			stack.set(DataComponents.CUSTOM_NAME, ((ArmorStand)(Object)this).getCustomName());
		}
		// The drop spawns at the stand's block position, and the accessor call after it runs the
		// rest of the break handling.
		Block.popResource(((ArmorStand)(Object)this).level(), ((ArmorStand)(Object)this).blockPosition(), stack);
		((ArmorStandAccessor)((ArmorStand)(Object)this)).invokeBrokenByAnything(serverLevel, damageSource);
	}
}
