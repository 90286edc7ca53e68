/*
 * Supplies the Scobob chicken's model layer ids and layer definitions, and a model that simply
 * hands its baked root to ChickenModel. The adult definition is the vanilla chicken body layer,
 * and the baby one is that layer passed through the chicken's baby transformer.
 */
package com.quaravia.client;

import com.quaravia.QuaraviaMod;

import net.minecraft.client.model.animal.chicken.ChickenModel;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.Identifier;

/** The model of a chicken named "Scobob"; its geometry is placeholder art, the plain chicken's. */
public class ScobobChickenEntityModel extends ChickenModel {
    /**
     * Both ids use the mod namespace and the "main" layer; ChickenRendererMixin bakes models from
     * these locations.
     */
    public static final ModelLayerLocation MODEL_LAYER =
        new ModelLayerLocation(Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "scobob_chicken"), "main");
    public static final ModelLayerLocation BABY_MODEL_LAYER =
        new ModelLayerLocation(Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "scobob_chicken_baby"), "main");

    public ScobobChickenEntityModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition getTexturedModelData() {
        return ChickenModel.createBodyLayer();
    }

    public static LayerDefinition getBabyTexturedModelData() {
        // Built from the adult definition, so any change there carries over to babies.
        return getTexturedModelData().apply(ChickenModel.BABY_TRANSFORMER);
    }
}
