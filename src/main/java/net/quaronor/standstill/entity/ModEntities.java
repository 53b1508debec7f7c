/*
 * Declares six armor stand entity types in the standstill namespace and gathers them in one
 * deferred register. Each type is built by registerArmorStand from its subclass constructor. The
 * holders only resolve after register has attached the deferred register to the mod event bus and
 * the registry event has run, so calling get on them earlier has no value to return.
 */
package net.quaronor.standstill.entity;

import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEBamboo;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEBlaze;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEBone;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEBreeze;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEEndrod;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEIron;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    /**
     * Entries are keyed standstill:<name>. ArmorStandItemE looks its stand up by variant +
     * "_armor_stand", so the names here and the item variant strings must agree.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "standstill");

    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEBamboo>> BAMBOO_ARMOR_STAND = registerArmorStand("bamboo_armor_stand", ArmorStandEBamboo::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEBreeze>> BREEZE_ARMOR_STAND = registerArmorStand("breeze_armor_stand", ArmorStandEBreeze::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEBlaze>> BLAZE_ARMOR_STAND = registerArmorStand("blaze_armor_stand", ArmorStandEBlaze::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEBone>> BONE_ARMOR_STAND = registerArmorStand("bone_armor_stand", ArmorStandEBone::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEEndrod>> ENDROD_ARMOR_STAND = registerArmorStand("endrod_armor_stand", ArmorStandEEndrod::new);
    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEIron>> IRON_ARMOR_STAND = registerArmorStand("iron_armor_stand", ArmorStandEIron::new);

    /**
     * The supplier defers the builder until registration runs, not class load. Every stand is in
     * the MISC category, and build receives the bare name rather than the namespaced id.
     */
    public static <T extends ArmorStand> DeferredHolder<EntityType<?>, EntityType<T>> registerArmorStand(String name, EntityType.EntityFactory<T> factory) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.of(factory, MobCategory.MISC).build(name));
    }

    /**
     * Must run during mod construction, before the registry event fires, or none of the holders
     * above get bound.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
