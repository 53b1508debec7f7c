/*
 * Draws the blaze stand with a vanilla ArmorStandModel baked from this mod's blaze layer, always
 * using one fixed texture whatever the entity's state. The 0.0F shadow radius passed to the parent
 * means no shadow is drawn.
 */
package net.quaronor.standstill.entity.custom_render.armorstand;

import net.quaronor.standstill.entity.ModelLayers;
import net.minecraft.client.model.ArmorStandModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.decoration.ArmorStand;

public class ArmorStandRendererEBlaze extends LivingEntityRenderer<ArmorStand, ArmorStandModel> {
    public ArmorStandRendererEBlaze(EntityRendererProvider.Context context) {
        super(context, new ArmorStandModel(context.bakeLayer(ModelLayers.BLAZE_ARMOR_STAND)), 0.0F);
    }

    @Override
    public ResourceLocation getTextureLocation(ArmorStand entity) {
        // Resolves to assets/standstill/textures/entity/armorstand/blaze.png in the resources.
        return ResourceLocation.fromNamespaceAndPath("standstill", "textures/entity/armorstand/blaze.png");
    }
}
