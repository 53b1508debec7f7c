/*
 * Exposes two non-public ArmorStand methods through Mixin invokers: cast an ArmorStand to this
 * interface to set its small flag or run brokenByAnything.
 */
package net.quaronor.standstill.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.decoration.ArmorStand;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ArmorStand.class)
public interface ArmorStandAccessor {
	@Invoker
	void invokeSetSmall(boolean small);

	@Invoker
	void invokeBrokenByAnything(ServerLevel serverLevel, DamageSource damageSource);
}
