/*
 * Draws the bone stand with a vanilla ArmorStandModel baked from this mod's bone layer, always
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

public class ArmorStandRendererEBone extends LivingEntityRenderer<ArmorStand, ArmorStandModel> {
    public ArmorStandRendererEBone(EntityRendererProvider.Context context) {
        super(context, new ArmorStandModel(context.bakeLayer(ModelLayers.BONE_ARMOR_STAND)), 0.0F);
    }

    @Override
    public ResourceLocation getTextureLocation(ArmorStand entity) {
        // Resolves to assets/standstill/textures/entity/armorstand/bone.png in the resources.
        return ResourceLocation.fromNamespaceAndPath("standstill", "textures/entity/armorstand/bone.png");
    }
}
