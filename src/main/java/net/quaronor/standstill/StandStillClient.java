package net.quaronor.standstill;

import net.quaronor.standstill.entity.ModEntities;
import net.quaronor.standstill.entity.custom_render.armorstand.ArmorStandRendererEBamboo;
import net.quaronor.standstill.entity.custom_render.armorstand.ArmorStandRendererEBlaze;
import net.quaronor.standstill.entity.custom_render.armorstand.ArmorStandRendererEBone;
import net.quaronor.standstill.entity.custom_render.armorstand.ArmorStandRendererEBreeze;
import net.quaronor.standstill.entity.custom_render.armorstand.ArmorStandRendererEEndrod;
import net.quaronor.standstill.entity.custom_render.armorstand.ArmorStandRendererEIron;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "standstill", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "standstill", value = Dist.CLIENT)
public class StandStillClient {
    /**
     * FML constructs this class only on the physical client and passes in the mod's container.
     */
    public StandStillClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Runs once during client setup, after the entity types in ModEntities are registered, so each
     * get() call resolves here.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // for every new stand, add it
        EntityRenderers.register(ModEntities.BAMBOO_ARMOR_STAND.get(), ArmorStandRendererEBamboo::new);
        // Each armor stand entity type needs its own entry here; a type left out has no renderer
        // to draw it.
        EntityRenderers.register(ModEntities.BREEZE_ARMOR_STAND.get(), ArmorStandRendererEBreeze::new);
        EntityRenderers.register(ModEntities.BLAZE_ARMOR_STAND.get(), ArmorStandRendererEBlaze::new);
        EntityRenderers.register(ModEntities.BONE_ARMOR_STAND.get(), ArmorStandRendererEBone::new);
        EntityRenderers.register(ModEntities.ENDROD_ARMOR_STAND.get(), ArmorStandRendererEEndrod::new);
        EntityRenderers.register(ModEntities.IRON_ARMOR_STAND.get(), ArmorStandRendererEIron::new);
    }
}
