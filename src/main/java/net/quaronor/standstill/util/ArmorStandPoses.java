/*
 * Holds a fixed set of named armor stand poses as static final constants, each built once when the
 * class is initialised. Most poses come from ArmorStandPose.createPoseFromCommandNBT, given a
 * translation key used as the tooltip label and an SNBT string in the format of an armor stand's
 * data tag. That string sets ShowArms and gives each body part's Pose as an [x, y, z] list of
 * float angles in degrees. Callers share one instance per constant.
 */
package net.quaronor.standstill.util;

public class ArmorStandPoses {
	/**
	 * Built with the no-argument constructor, so neither a label key nor angles are given here.
	 * Its values come from ArmorStandPose's own defaults.
	 */
	public static final ArmorStandPose POSE_DEFAULT = new ArmorStandPose();
	/**
	 * Carries only a label key and no angle data, unlike the parsed poses below.
	 */
	public static final ArmorStandPose POSE_CUSTOM = new ArmorStandPose("tooltip.standstill.armor_stand_pose.custom");
	/**
	 * Angles are written in the 0 to 360 range, so a small tilt the other way appears near 360.
	 * For example, Head x of 355f is 5 degrees short of a full turn, and Body x of 359f is 1
	 * degree short.
	 */
	public static final ArmorStandPose POSE_ZOMBIE = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.zombie",
			"{ShowArms:1b,Pose:{Body:[359f,6f,0f],Head:[355f,0f,0f],LeftLeg:[12f,0f,0f],RightLeg:[323f,6f,0f],LeftArm:[269f,0f,0f],RightArm:[263f,4f,0f]}}");
	public static final ArmorStandPose POSE_NORMAL_SITTING = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.normal_sitting",
			"{ShowArms:1b,Pose:{Body:[353f,0f,0f],Head:[4f,0f,0f],LeftLeg:[283f,355f,0f],RightLeg:[283f,6f,0f],LeftArm:[337f,48f,0f],RightArm:[335f,317f,0f]}}");
	public static final ArmorStandPose POSE_STANDING_SHY = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.standing_shy",
			"{ShowArms:1b,Pose:{Body:[2f,0f,0f],Head:[12f,0f,0f],LeftLeg:[8f,347f,7f],RightLeg:[349f,0f,349f],LeftArm:[321f,62f,0f],RightArm:[341f,16f,315f]}}");
	public static final ArmorStandPose POSE_EXCITED_JUMP = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.excited_jump",
			"{ShowArms:1b,Pose:{Body:[359f,0f,0f],Head:[343f,0f,0f],LeftLeg:[16f,0f,345f],RightLeg:[18f,0f,15f],LeftArm:[22f,0f,236f],RightArm:[32f,0f,128f]}}");
	/**
	 * Lists only LeftArm and RightArm. Any body part left out gets whatever
	 * createPoseFromCommandNBT does for a missing entry. The two arm z angles, 269f and 90f, are
	 * each about a quarter turn, in opposite directions.
	 */
	public static final ArmorStandPose POSE_T_POSE = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.t_pose",
			"{ShowArms:1b,Pose:{LeftArm:[0f,0f,269f],RightArm:[0f,0f,90f]}}");
	public static final ArmorStandPose POSE_DAB = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.dab",
			"{ShowArms:1b,Pose:{Body:[2f,8f,359f],Head:[24f,22f,0f],LeftLeg:[357f,343f,355f],RightLeg:[6f,22f,5f],LeftArm:[335f,4f,244f],RightArm:[273f,313f,0f]}}");
	public static final ArmorStandPose POSE_CLASSIC_STEVE_RUN = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.classic_steve_run",
			"{ShowArms:1b,Pose:{Body:[0f,353f,1f],Head:[347f,16f,7f],LeftLeg:[331f,349f,0f],RightLeg:[26f,8f,0f],LeftArm:[62f,34f,0f],RightArm:[309f,0f,134f]}}");
	public static final ArmorStandPose POSE_SKELETON = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.skeleton",
			"{ShowArms:1b,Pose:{Body:[359f,2f,0f],Head:[0f,353f,0f],LeftLeg:[4f,355f,0f],RightLeg:[357f,16f,0f],LeftArm:[271f,48f,0f],RightArm:[269f,345f,0f]}}");
	public static final ArmorStandPose POSE_KNIGHT_STATUE = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.knight_statue",
			"{ShowArms:1b,Pose:{Body:[359f,0f,0f],Head:[10f,0f,0f],LeftLeg:[0f,351f,0f],RightLeg:[0f,10f,0f],LeftArm:[275f,327f,180f],RightArm:[267f,28f,180f]}}");
	/**
	 * This is the only string here that also has a Rotation list, holding a single value, 18f.
	 * Whether that value is used depends on createPoseFromCommandNBT.
	 */
	public static final ArmorStandPose POSE_WALKIN = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.walkin",
			"{ShowArms:1b,Rotation:[18f],Pose:{Body:[2f,0f,0f],LeftLeg:[338f,28f,0f],RightLeg:[39f,28f,0f],LeftArm:[326f,290f,2f],RightArm:[58f,199f,0f]}}");
	public static final ArmorStandPose POSE_SUIT_FLEX = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.suit_flex",
			"{ShowArms:1b,Pose:{Head:[37f,0f,0f],LeftLeg:[0f,9f,2f],RightLeg:[49f,67f,16f],LeftArm:[324f,57f,0f],RightArm:[320f,304f,0f]}}");
	/**
	 * Large values such as LeftLeg y of 197f stay inside 0 to 360 like the rest. Here 197f is just
	 * over a half turn.
	 */
	public static final ArmorStandPose POSE_SERENADE = ArmorStandPose.createPoseFromCommandNBT("tooltip.standstill.armor_stand_pose.serenade",
			"{ShowArms:1b,Pose:{Body:[0f,9f,0f],Head:[324f,17f,0f],LeftLeg:[0f,197f,345f],RightLeg:[357f,0f,0f],LeftArm:[188f,0f,99f],RightArm:[31f,168f,78f]}}");



	// Calling this loads the class, which initialises the poses above.
	@SuppressWarnings("unused")
	public static void register() {

	}
}
