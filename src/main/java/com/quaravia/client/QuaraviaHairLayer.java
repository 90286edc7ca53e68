/*
 * Draws a second, tinted pass of the QuaraVia model with a separate hair texture. addRenderData
 * copies the entity's hair colour index into the render state each frame. submitRenderTask later
 * reads that index back, maps it to a dye colour and submits custom geometry that re-renders the
 * posed model with that tint. A missing or negative index skips the hair pass.
 */
package com.quaravia.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.quaravia.QuaraviaMod;
import com.quaravia.entity.QuaraviaEntity;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;

import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;
import software.bernie.geckolib.renderer.base.GeoRenderer;
import software.bernie.geckolib.renderer.base.RenderPassInfo;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Renders QuaraVia hair with tint based on the entity's hair-dye colour.
 */
public class QuaraviaHairLayer<R extends LivingEntityRenderState & GeoRenderState>
        extends GeoRenderLayer<QuaraviaEntity, Void, R> {

    /**
     * Carries the dye index from the entity to the render state, because the render pass works
     * from the render state rather than the entity.
     */
    private static final DataTicket<Integer> HAIR_COLOR_TICKET =
            DataTicket.create("quaravia_hair_color", Integer.class);

    private static final Identifier HAIR_TEXTURE = Identifier.fromNamespaceAndPath(
            QuaraviaMod.MOD_ID, "textures/entity/quaravia_hair.png");

    public QuaraviaHairLayer(GeoRenderer<QuaraviaEntity, Void, R> renderer) {
        super(renderer);
    }

    @Override
    public void addRenderData(QuaraviaEntity animatable, Void relatedObject,
            R renderState, float partialTick) {
        renderState.addGeckolibData(HAIR_COLOR_TICKET, animatable.getHairColor());
    }

    public void submitRenderTask(RenderPassInfo<R> renderPassInfo,
            SubmitNodeCollector renderTasks) {
        int hairColorIndex = renderPassInfo.renderState()
                .getOrDefaultGeckolibData(HAIR_COLOR_TICKET, -1);
        // Any negative index, including the -1 default when no data was added, draws no hair at
        // all.
        if (hairColorIndex < 0) return;

        DyeColor dyeColor = DyeColor.byId(hairColorIndex);
        // The dye's diffuse colour is an ARGB int that the model render multiplies into the hair
        // texture as a tint.
        int tintColor = dyeColor.getTextureDiffuseColor();
        int packedLight = renderPassInfo.packedLight();
        int packedOverlay = renderPassInfo.packedOverlay();
        // Cutout with no culling and a z offset lets the hair overlay the base model's surface
        // without z-fighting.
        RenderType hairRenderType = RenderTypes.entityCutoutNoCullZOffset(HAIR_TEXTURE);

        renderTasks.submitCustomGeometry(renderPassInfo.poseStack(),
                hairRenderType,
                (PoseStack.Pose pose, VertexConsumer vertexConsumer) -> {
                    // The callback gets the final pose, which is copied onto a freshly pushed
                    // stack entry so the model renders at that transform. popPose then restores
                    // the shared stack.
                    PoseStack poseStack = renderPassInfo.poseStack();
                    poseStack.pushPose();
                    poseStack.last().set(pose);
                    renderPassInfo.renderPosed(() -> renderPassInfo.model().render(
                            renderPassInfo, vertexConsumer,
                            packedLight, packedOverlay, tintColor));
                    poseStack.popPose();
                });
    }
}
