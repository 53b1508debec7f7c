/*
 * Holds one armor stand pose, made up of three display flags, six part rotations and a name, and
 * moves it between forms. Poses are built from defaults, from a live stand, from a stack's custom
 * data, or from the vanilla entity compound written as SNBT. They are written back into item
 * custom data and into network buffers. STREAM_CODEC fixes the byte layout that both payload
 * records embed, and the stack writers and readPoseFromStackNBT share one flat key set, so any
 * field change must be made in all of these places together.
 */
package net.quaronor.standstill.util;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.netty.buffer.ByteBuf;

import net.minecraft.core.Rotations;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.Utf8String;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class ArmorStandPose {
	/**
	 * Defaults for every part, used by the no-argument and name constructors and as the fallback
	 * in readPose when a list is missing; each is an X, Y, Z rotation in degrees.
	 */
	public static final Rotations DEFAULT_HEAD_POSE = new Rotations(0.0F, 0.0F, 0.0F);
	public static final Rotations DEFAULT_BODY_POSE = new Rotations(0.0F, 0.0F, 0.0F);
	public static final Rotations DEFAULT_LEFT_ARM_POSE = new Rotations(-10.0F, 0.0F, -10.0F);
	public static final Rotations DEFAULT_RIGHT_ARM_POSE = new Rotations(-15.0F, 0.0F, 10.0F);
	public static final Rotations DEFAULT_LEFT_LEG_POSE = new Rotations(-1.0F, 0.0F, -1.0F);
	public static final Rotations DEFAULT_RIGHT_LEG_POSE = new Rotations(1.0F, 0.0F, 1.0F);

	public boolean showArms;
	/**
	 * True hides the base plate; the name constructor starts with it true, while the no-argument
	 * one starts with it false.
	 */
	public boolean noBasePlate;

	public boolean isSmall;

	public Rotations headPose;
	public Rotations bodyPose;
	public Rotations leftLegPose;
	public Rotations rightLegPose;
	public Rotations leftArmPose;
	public Rotations rightArmPose;

	/**
	 * Holds a translation key in the built-in constructors. It travels in STREAM_CODEC but is not
	 * written to item custom data, so a pose read back from a stack carries the default key.
	 */
	public String poseName;

	/**
	 * Payload telling the server to apply pose to the entity with entityID. ServerPayloadHandler
	 * applies it only when that entity is an armor stand within squared distance 64, or 8 blocks,
	 * of a player holding the wrench.
	 */
	public record ArmorStandPoseData(ArmorStandPose pose, int entityID) implements CustomPacketPayload {
		public static final Type<ArmorStandPoseData> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("standstill", "armor_stand_data"));

		/**
		 * Wire layout is the pose as written by STREAM_CODEC followed by entityID as a 4-byte int,
		 * and composite decodes the fields in the same order.
		 */
		public static final StreamCodec<ByteBuf, ArmorStandPoseData> STREAM_CODEC = StreamCodec.composite(
				ArmorStandPose.STREAM_CODEC, ArmorStandPoseData::pose,
				ByteBufCodecs.INT, ArmorStandPoseData::entityID,
				ArmorStandPoseData::new
		);

		@Override
		public Type<? extends CustomPacketPayload> type() {
			return TYPE;
		}
	}

	/**
	 * Payload asking the server to give the player a custom pattern stack that holds pose; an
	 * entity id and a slot follow the pose on the wire.
	 */
	public record ArmorStandPoseStoreData(ArmorStandPose pose, int entityID, int slot) implements CustomPacketPayload {
		public static final Type<ArmorStandPoseStoreData> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("standstill", "armor_stand_data2"));

		/**
		 * Layout is pose, then entityID, then slot, with each int taking 4 bytes.
		 */
		public static final StreamCodec<ByteBuf, ArmorStandPoseStoreData> STREAM_CODEC = StreamCodec.composite(
				ArmorStandPose.STREAM_CODEC, ArmorStandPoseStoreData::pose,
				ByteBufCodecs.INT, ArmorStandPoseStoreData::entityID,
				ByteBufCodecs.INT, ArmorStandPoseStoreData::slot,
				ArmorStandPoseStoreData::new
		);

		@Override
		public Type<? extends CustomPacketPayload> type() {
			return TYPE;
		}
	}

	/**
	 * Stores the given references as they are; the Rotations objects are not copied.
	 */
	public ArmorStandPose(
			String poseName,
			boolean showArms,
			boolean noBasePlate,
			boolean isSmall,
			Rotations headPose,
			Rotations bodyPose,
			Rotations leftLegPose,
			Rotations rightLegPose,
			Rotations leftArmPose,
			Rotations rightArmPose
	) {
		this.poseName = poseName;
		this.showArms = showArms;
		this.noBasePlate = noBasePlate;
		this.isSmall = isSmall;
		this.headPose = headPose;
		this.bodyPose = bodyPose;
		this.leftLegPose = leftLegPose;
		this.rightLegPose = rightLegPose;
		this.leftArmPose = leftArmPose;
		this.rightArmPose = rightArmPose;
	}

	/**
	 * Default pose: the default name key, all three flags false and every default rotation.
	 */
	public ArmorStandPose() {
		this("tooltip.standstill.armor_stand_pose.default", false, false, false, DEFAULT_HEAD_POSE, DEFAULT_BODY_POSE, DEFAULT_LEFT_LEG_POSE, DEFAULT_RIGHT_LEG_POSE, DEFAULT_LEFT_ARM_POSE, DEFAULT_RIGHT_ARM_POSE);
	}

	/**
	 * Snapshots a stand's current flags and rotations under the custom name key.
	 */
	public ArmorStandPose(ArmorStand stand) {
		this("tooltip.standstill.armor_stand_pose.custom", stand.isShowArms(), stand.isNoBasePlate(), stand.isSmall(), stand.getHeadPose(), stand.getBodyPose(), stand.getLeftLegPose(), stand.getRightLegPose(), stand.getLeftArmPose(), stand.getRightArmPose());
	}

	/**
	 * Captures the stand through the snapshot constructor and writes the same keys as the pose
	 * overload below. readPoseFromStackNBT depends on both writers keeping these keys.
	 */
	public static ItemStack storePoseToStackNBT(Item item, ArmorStand standToStore) {
		ArmorStandPose pose = new ArmorStandPose(standToStore);
		CompoundTag tag = new CompoundTag();

		// Marker that readPoseFromStackNBT checks before reading anything else; without it the
		// stack reads as the default pose.
		tag.putBoolean("hasCustomPose", true);

		tag.putBoolean("isSmall", pose.isSmall);
		// The showBasePlate key holds noBasePlate, and the reader puts it back into noBasePlate,
		// so a round trip keeps the value.
		tag.putBoolean("showBasePlate", pose.noBasePlate);
		tag.putBoolean("showArms", pose.showArms);

		// Each rotation is flattened into three float keys made of the part prefix, R, then the
		// axis. A head turned to (15, 0, 0) stores HRX 15, HRY 0 and HRZ 0.
		tag.putFloat("HRX", pose.headPose.getX());
		tag.putFloat("HRY", pose.headPose.getY());
		tag.putFloat("HRZ", pose.headPose.getZ());
		tag.putFloat("BRX", pose.bodyPose.getX());
		tag.putFloat("BRY", pose.bodyPose.getY());
		tag.putFloat("BRZ", pose.bodyPose.getZ());
		tag.putFloat("LLRX", pose.leftLegPose.getX());
		tag.putFloat("LLRY", pose.leftLegPose.getY());
		tag.putFloat("LLRZ", pose.leftLegPose.getZ());
		tag.putFloat("RLRX", pose.rightLegPose.getX());
		tag.putFloat("RLRY", pose.rightLegPose.getY());
		tag.putFloat("RLRZ", pose.rightLegPose.getZ());
		tag.putFloat("LARX", pose.leftArmPose.getX());
		tag.putFloat("LARY", pose.leftArmPose.getY());
		tag.putFloat("LARZ", pose.leftArmPose.getZ());
		tag.putFloat("RARX", pose.rightArmPose.getX());
		tag.putFloat("RARY", pose.rightArmPose.getY());
		tag.putFloat("RARZ", pose.rightArmPose.getZ());

		// The returned stack is a fresh count-one stack of item whose custom data is this tag
		// alone.
		ItemStack returnStack = new ItemStack(item);
		returnStack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		return returnStack;
	}

	/**
	 * Same tag layout as the stand overload, taken from an existing pose instead of a live stand.
	 */
	public static ItemStack storePoseToStackNBT(Item item, ArmorStandPose poseToStore) {
		CompoundTag tag = new CompoundTag();

		tag.putBoolean("hasCustomPose", true);

		tag.putBoolean("isSmall", poseToStore.isSmall);
		tag.putBoolean("showBasePlate", poseToStore.noBasePlate);
		tag.putBoolean("showArms", poseToStore.showArms);

		tag.putFloat("HRX", poseToStore.headPose.getX());
		tag.putFloat("HRY", poseToStore.headPose.getY());
		tag.putFloat("HRZ", poseToStore.headPose.getZ());
		tag.putFloat("BRX", poseToStore.bodyPose.getX());
		tag.putFloat("BRY", poseToStore.bodyPose.getY());
		tag.putFloat("BRZ", poseToStore.bodyPose.getZ());
		tag.putFloat("LLRX", poseToStore.leftLegPose.getX());
		tag.putFloat("LLRY", poseToStore.leftLegPose.getY());
		tag.putFloat("LLRZ", poseToStore.leftLegPose.getZ());
		tag.putFloat("RLRX", poseToStore.rightLegPose.getX());
		tag.putFloat("RLRY", poseToStore.rightLegPose.getY());
		tag.putFloat("RLRZ", poseToStore.rightLegPose.getZ());
		tag.putFloat("LARX", poseToStore.leftArmPose.getX());
		tag.putFloat("LARY", poseToStore.leftArmPose.getY());
		tag.putFloat("LARZ", poseToStore.leftArmPose.getZ());
		tag.putFloat("RARX", poseToStore.rightArmPose.getX());
		tag.putFloat("RARY", poseToStore.rightArmPose.getY());
		tag.putFloat("RARZ", poseToStore.rightArmPose.getZ());

		ItemStack returnStack = new ItemStack(item);
		returnStack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		return returnStack;
	}

	public static ArmorStandPose readPoseFromStackNBT(ItemStack stackToRead) {
		// A stack with no custom data component yields a null tag and the default pose. copyTag
		// works on a copy, so the stack itself is not changed.
		CustomData customData = stackToRead.getComponents().get(DataComponents.CUSTOM_DATA);
		CompoundTag tag = customData != null ? customData.copyTag() : null;
		// Starts from the default pose and overwrites only the flags and rotations, so the name
		// stays the default key.
		ArmorStandPose returnPose = new ArmorStandPose();

		if (tag != null) {
			if (tag.getBoolean("hasCustomPose")) {
				// Missing keys read as false or 0. A tag with the marker but without HRY, for
				// example, gives a head Y of 0 rather than the default.
				returnPose.isSmall = tag.getBoolean("isSmall");
				returnPose.noBasePlate = tag.getBoolean("showBasePlate");
				returnPose.showArms = tag.getBoolean("showArms");

				returnPose.headPose = new Rotations(tag.getFloat("HRX"), tag.getFloat("HRY"), tag.getFloat("HRZ"));
				returnPose.bodyPose = new Rotations(tag.getFloat("BRX"), tag.getFloat("BRY"), tag.getFloat("BRZ"));
				returnPose.leftLegPose = new Rotations(tag.getFloat("LLRX"), tag.getFloat("LLRY"), tag.getFloat("LLRZ"));
				returnPose.rightLegPose = new Rotations(tag.getFloat("RLRX"), tag.getFloat("RLRY"), tag.getFloat("RLRZ"));
				returnPose.leftArmPose = new Rotations(tag.getFloat("LARX"), tag.getFloat("LARY"), tag.getFloat("LARZ"));
				returnPose.rightArmPose = new Rotations(tag.getFloat("RARX"), tag.getFloat("RARY"), tag.getFloat("RARZ"));

				return returnPose;
			}
			else {
				// Both fallbacks return ArmorStandPoses.POSE_DEFAULT, not the freshly built
				// returnPose.
				return ArmorStandPoses.POSE_DEFAULT;
			}
		}
		else {
			return ArmorStandPoses.POSE_DEFAULT;
		}
	}


	/**
	 * Byte layout is the name as a UTF-8 string of at most Short.MAX_VALUE characters, then three
	 * booleans (showArms, noBasePlate, isSmall). After those come head, body, left leg, right leg,
	 * left arm and right arm as three floats each, which makes 3 + 18 × 4 = 75 bytes after the
	 * name.
	 */
	public static final StreamCodec<ByteBuf, ArmorStandPose> STREAM_CODEC = new StreamCodec<ByteBuf, ArmorStandPose>() {
		@Override
		public ArmorStandPose decode(ByteBuf buffer) {
			// Java evaluates constructor arguments left to right, so the reads happen in field
			// order and line up with the constructor's parameters. Encode below must write in
			// exactly this sequence, or every later field shifts.
			return new ArmorStandPose(
					Utf8String.read(buffer, Short.MAX_VALUE),
					buffer.readBoolean(),
					buffer.readBoolean(),
					buffer.readBoolean(),
					decodeRotations(buffer),
					decodeRotations(buffer),
					decodeRotations(buffer),
					decodeRotations(buffer),
					decodeRotations(buffer),
					decodeRotations(buffer)
			);
		}

		@Override
		public void encode(ByteBuf buffer, ArmorStandPose pose) {
			Utf8String.write(buffer, pose.poseName, Short.MAX_VALUE);
			buffer.writeBoolean(pose.showArms);
			buffer.writeBoolean(pose.noBasePlate);
			buffer.writeBoolean(pose.isSmall);

			encodeRotations(buffer, pose.headPose);
			encodeRotations(buffer, pose.bodyPose);
			encodeRotations(buffer, pose.leftLegPose);
			encodeRotations(buffer, pose.rightLegPose);
			encodeRotations(buffer, pose.leftArmPose);
			encodeRotations(buffer, pose.rightArmPose);
		}

		// Reads X, Y, Z in that order, matching encodeRotations.
		public Rotations decodeRotations(ByteBuf buffer) {
			return new Rotations(buffer.readFloat(), buffer.readFloat(), buffer.readFloat());
		}

		public void encodeRotations(ByteBuf buffer, Rotations rotations) {
			buffer.writeFloat(rotations.getX());
			buffer.writeFloat(rotations.getY());
			buffer.writeFloat(rotations.getZ());
		}
	};

	/**
	 * Named preset with default rotations, arms hidden, normal size and the base plate hidden.
	 */
	public ArmorStandPose(String name) {
		this(name, false, true, false, DEFAULT_HEAD_POSE, DEFAULT_BODY_POSE, DEFAULT_LEFT_LEG_POSE, DEFAULT_RIGHT_LEG_POSE, DEFAULT_LEFT_ARM_POSE, DEFAULT_RIGHT_ARM_POSE);
	}

	/**
	 * Parses an SNBT compound in the vanilla armor stand entity format into a pose. For example,
	 * {ShowArms:1b,Pose:{Head:[10f,0f,0f]}} gives showArms true and a head of (10, 0, 0), with
	 * every other part at its default and the other two flags false.
	 */
	public static ArmorStandPose createPoseFromCommandNBT(String name, String commandNBT) {
		CompoundTag tag = null;

		try {
			tag = new TagParser(new StringReader(commandNBT)).readStruct();
		}
		catch (CommandSyntaxException e) {
			// A syntax error is rethrown unchecked, so a malformed string fails the caller instead
			// of yielding a default pose.
			throw new RuntimeException(e);
		}

		ArmorStandPose pose = readPoseFromStandCompound(tag);
		// readPose builds through the no-argument constructor, so the name is replaced afterwards.
		pose.poseName = name;
		return pose;
	}

	public static ArmorStandPose readPoseFromStandCompound(CompoundTag tag) {
		// getCompound returns an empty compound when Pose is absent, so every part then falls back
		// to its default.
		CompoundTag poseTag = tag.getCompound("Pose");
		ArmorStandPose pose = readPose(poseTag);
		pose.isSmall = tag.getBoolean("Small");
		pose.showArms = tag.getBoolean("ShowArms");
		pose.noBasePlate = tag.getBoolean("NoBasePlate");
		return pose;
	}

	public static ArmorStandPose readPose(CompoundTag tag) {
		ArmorStandPose pose = new ArmorStandPose();

		// Type 5 is the float tag. A list of other elements, such as Head:[10,0,0] written without
		// the f suffix, comes back empty, and the default is used.
		ListTag headList = tag.getList("Head", 5);
		// new Rotations reads the list's first three floats as X, Y and Z.
		pose.headPose = headList.isEmpty() ? DEFAULT_HEAD_POSE : new Rotations(headList);
		ListTag bodyList = tag.getList("Body", 5);
		pose.bodyPose = bodyList.isEmpty() ? DEFAULT_BODY_POSE : new Rotations(bodyList);
		ListTag leftArmList = tag.getList("LeftArm", 5);
		pose.leftArmPose = leftArmList.isEmpty() ? DEFAULT_LEFT_ARM_POSE : new Rotations(leftArmList);
		ListTag rightArmList = tag.getList("RightArm", 5);
		pose.rightArmPose = rightArmList.isEmpty() ? DEFAULT_RIGHT_ARM_POSE : new Rotations(rightArmList);
		ListTag leftLegList = tag.getList("LeftLeg", 5);
		pose.leftLegPose = leftLegList.isEmpty() ? DEFAULT_LEFT_LEG_POSE : new Rotations(leftLegList);
		ListTag rightLegList = tag.getList("RightLeg", 5);
		pose.rightLegPose = rightLegList.isEmpty() ? DEFAULT_RIGHT_LEG_POSE : new Rotations(rightLegList);

		return pose;
	}
}
