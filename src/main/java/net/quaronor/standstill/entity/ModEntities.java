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
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "standstill");

    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEBamboo>> BAMBOO_ARMOR_STAND = ENTITY_TYPES.register("bamboo_armor_stand",
            () -> EntityType.Builder.of(ArmorStandEBamboo::new, MobCategory.MISC).build("bamboo_armor_stand"));
    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEBreeze>> BREEZE_ARMOR_STAND = ENTITY_TYPES.register("breeze_armor_stand",
            () -> EntityType.Builder.of(ArmorStandEBreeze::new, MobCategory.MISC).build("breeze_armor_stand"));
    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEBlaze>> BLAZE_ARMOR_STAND = ENTITY_TYPES.register("blaze_armor_stand",
            () -> EntityType.Builder.of(ArmorStandEBlaze::new, MobCategory.MISC).build("blaze_armor_stand"));
    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEBone>> BONE_ARMOR_STAND = ENTITY_TYPES.register("bone_armor_stand",
            () -> EntityType.Builder.of(ArmorStandEBone::new, MobCategory.MISC).build("bone_armor_stand"));
    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEEndrod>> ENDROD_ARMOR_STAND = ENTITY_TYPES.register("endrod_armor_stand",
            () -> EntityType.Builder.of(ArmorStandEEndrod::new, MobCategory.MISC).build("endrod_armor_stand"));
    public static final DeferredHolder<EntityType<?>, EntityType<ArmorStandEIron>> IRON_ARMOR_STAND = ENTITY_TYPES.register("iron_armor_stand",
            () -> EntityType.Builder.of(ArmorStandEIron::new, MobCategory.MISC).build("iron_armor_stand"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
