package net.quaronor.standstill.network;

import net.quaronor.standstill.item.ModItems;
import net.quaronor.standstill.mixin.ArmorStandAccessor;
import net.quaronor.standstill.util.ArmorStandPose;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ServerPayloadHandler {
	/**
	 * The pose applies only if the id resolves to an armor stand, the sender holds a wrench, and
	 * the sender is within 8 blocks (64 is 8 squared).
	 */
	public static void handleArmorStandData(final ArmorStandPose.ArmorStandPoseData data, final IPayloadContext context) {
		//Server-only, applies the pose sent by the client to the armor stand, if the player holds a wrench near it.
		if (!(context.player().level().getEntity(data.entityID()) instanceof ArmorStand stand) || !context.player().isHolding(ModItems.WRENCH.get()) || context.player().distanceToSqr(stand) > 64.0) {
			return;
		}
		ArmorStandPose pose = data.pose();

		// Same field order as the pattern path in MixinArmorStand.interactAt.
		stand.setShowArms(pose.showArms);
		stand.setNoBasePlate(pose.noBasePlate);
		((ArmorStandAccessor)stand).invokeSetSmall(pose.isSmall);
		stand.setHeadPose(pose.headPose);
		stand.setBodyPose(pose.bodyPose);
		stand.setLeftLegPose(pose.leftLegPose);
		stand.setRightLegPose(pose.rightLegPose);
		stand.setLeftArmPose(pose.leftArmPose);
		stand.setRightArmPose(pose.rightArmPose);
	}

	/**
	 * Builds a custom pattern item, so readPoseFromStackNBT can read the pose back when the item
	 * is used on a stand.
	 */
	public static void giveStandPatternToPlayer(final ArmorStandPose.ArmorStandPoseStoreData data, final IPayloadContext context) {
		//Server-only, gives a custom armor stand pattern holding the sent pose to the player.
		context.player().addItem(ArmorStandPose.storePoseToStackNBT(ModItems.ARMORSTAND_PATTERN_CUSTOM.get(), data.pose()));
	}
}
