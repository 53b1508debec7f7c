/*
 * Holds one model layer location per stand variant, each with the id standstill:<variant> and the
 * layer name main. Each renderer bakes its ArmorStandModel from one of these, so every location
 * needs a layer definition registered under exactly the same id and layer name.
 */
package net.quaronor.standstill.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation BAMBOO_ARMOR_STAND = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("standstill", "bamboo_armor_stand"), "main");
    public static final ModelLayerLocation BREEZE_ARMOR_STAND = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("standstill", "breeze_armor_stand"), "main");
    public static final ModelLayerLocation BLAZE_ARMOR_STAND = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("standstill", "blaze_armor_stand"), "main");
    public static final ModelLayerLocation BONE_ARMOR_STAND = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("standstill", "bone_armor_stand"), "main");
    public static final ModelLayerLocation ENDROD_ARMOR_STAND = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("standstill", "endrod_armor_stand"), "main");
    public static final ModelLayerLocation IRON_ARMOR_STAND = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("standstill", "iron_armor_stand"), "main");
}
