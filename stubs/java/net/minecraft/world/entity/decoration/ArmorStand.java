// Stand-in for the game's ArmorStand.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.Rotations;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;

public class ArmorStand extends LivingEntity {
    private boolean showArms;
    private boolean noBasePlate;
    private boolean small;
    private Rotations headPose = new Rotations(0.0F, 0.0F, 0.0F);
    private Rotations bodyPose = new Rotations(0.0F, 0.0F, 0.0F);
    private Rotations leftArmPose = new Rotations(-10.0F, 0.0F, -10.0F);
    private Rotations rightArmPose = new Rotations(-15.0F, 0.0F, 10.0F);
    private Rotations leftLegPose = new Rotations(-1.0F, 0.0F, -1.0F);
    private Rotations rightLegPose = new Rotations(1.0F, 0.0F, 1.0F);

    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes(); }
    /**
     * Always passes; the game's stand swaps equipment here.
     */
    @Override public InteractionResult interactAt(Player player, Vec3 location, InteractionHand hand) { return InteractionResult.PASS; }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // One player hit breaks it; the game's stand needs two quick hits outside creative and
        // also takes fire and explosion damage.
        if (!(source.getEntity() instanceof Player)) return false;
        brokenByPlayer(level, source);
        discard();
        return true;
    }

    private void brokenByPlayer(ServerLevel level, DamageSource source) {
        // The pick result is null here; the game's stand drops its own item.
        Block.popResource(level, blockPosition(), getPickResult());
        brokenByAnything(level, source);
    }

    /**
     * Empty; the game's stand drops its equipment here.
     */
    private void brokenByAnything(ServerLevel level, DamageSource source) {}

    public boolean isShowArms() { return showArms; }
    public void setShowArms(boolean showArms) { this.showArms = showArms; }
    public boolean isNoBasePlate() { return noBasePlate; }
    public void setNoBasePlate(boolean noBasePlate) { this.noBasePlate = noBasePlate; }
    public boolean isSmall() { return small; }
    private void setSmall(boolean small) { this.small = small; }
    public Rotations getHeadPose() { return headPose; }
    public void setHeadPose(Rotations headPose) { this.headPose = headPose; }
    public Rotations getBodyPose() { return bodyPose; }
    public void setBodyPose(Rotations bodyPose) { this.bodyPose = bodyPose; }
    public Rotations getLeftArmPose() { return leftArmPose; }
    public void setLeftArmPose(Rotations leftArmPose) { this.leftArmPose = leftArmPose; }
    public Rotations getRightArmPose() { return rightArmPose; }
    public void setRightArmPose(Rotations rightArmPose) { this.rightArmPose = rightArmPose; }
    public Rotations getLeftLegPose() { return leftLegPose; }
    public void setLeftLegPose(Rotations leftLegPose) { this.leftLegPose = leftLegPose; }
    public Rotations getRightLegPose() { return rightLegPose; }
    public void setRightLegPose(Rotations rightLegPose) { this.rightLegPose = rightLegPose; }
}
