/*
 * Hooks the six custom armor stand types into two NeoForge registration events. One handler binds
 * each model layer to the vanilla armor stand body mesh, and the other gives each entity type its
 * attribute set. Both handlers are static and are found through the class annotation, so they run
 * when the bus posts those events, not when mod code calls them.
 */
package net.quaronor.standstill.event;

import net.quaronor.standstill.entity.ModEntities;
import net.quaronor.standstill.entity.ModelLayers;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEBamboo;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEBlaze;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEBone;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEBreeze;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEEndrod;
import net.quaronor.standstill.entity.custom.armorstand.ArmorStandEIron;
import net.minecraft.client.model.ArmorStandModel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * The mod id here is the same "standstill" namespace that ModItems' deferred registers use.
 */
@EventBusSubscriber(modid = "standstill")
public class ModBusEvents {
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {

        event.registerLayerDefinition(ModelLayers.BAMBOO_ARMOR_STAND, ArmorStandModel::createBodyLayer);
        event.registerLayerDefinition(ModelLayers.BREEZE_ARMOR_STAND, ArmorStandModel::createBodyLayer);
        event.registerLayerDefinition(ModelLayers.BLAZE_ARMOR_STAND, ArmorStandModel::createBodyLayer);
        event.registerLayerDefinition(ModelLayers.BONE_ARMOR_STAND, ArmorStandModel::createBodyLayer);
        event.registerLayerDefinition(ModelLayers.ENDROD_ARMOR_STAND, ArmorStandModel::createBodyLayer);
        event.registerLayerDefinition(ModelLayers.IRON_ARMOR_STAND, ArmorStandModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The entity holders can be resolved with get() here because entity types are registered
        // by the time this event fires. Each living entity type needs an entry built from its own
        // createAttributes() builder so it has an attribute map when spawned.
        event.put(ModEntities.BAMBOO_ARMOR_STAND.get(), ArmorStandEBamboo.createAttributes().build());
        event.put(ModEntities.BREEZE_ARMOR_STAND.get(), ArmorStandEBreeze.createAttributes().build());
        event.put(ModEntities.BLAZE_ARMOR_STAND.get(), ArmorStandEBlaze.createAttributes().build());
        event.put(ModEntities.BONE_ARMOR_STAND.get(), ArmorStandEBone.createAttributes().build());
        event.put(ModEntities.ENDROD_ARMOR_STAND.get(), ArmorStandEEndrod.createAttributes().build());
        event.put(ModEntities.IRON_ARMOR_STAND.get(), ArmorStandEIron.createAttributes().build());
    }

}
