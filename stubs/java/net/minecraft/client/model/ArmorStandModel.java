// Stand-in for the game's ArmorStandModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ArmorStandModel {
    /**
     * The baked root is discarded.
     */
    public ArmorStandModel(ModelPart root) {}
    public static LayerDefinition createBodyLayer() { return new LayerDefinition(); }
}
