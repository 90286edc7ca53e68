/*
 * Registers the mod's client-side rendering on the NeoForge client event bus: entity renderers,
 * model layer definitions and particle sprite providers. The class annotation subscribes the
 * static handlers, so NeoForge calls them during client setup. The two drytree layer locations are
 * the only state the handlers share: one handler binds them to renderers and another binds them to
 * model shapes.
 */
package com.quaravia.neoforge.client;

import com.quaravia.QuaraviaMod;
import com.quaravia.client.ScobobChickenEntityModel;
import com.quaravia.client.QuaraviaHitOverlayParticle;
import com.quaravia.client.QuaraviaHitParticle;
import com.quaravia.client.QuaraviaRenderer;
import com.quaravia.entity.ModEntities;
import com.quaravia.registry.ModParticles;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.object.boat.BoatModel;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(modid = QuaraviaMod.MOD_ID, value = Dist.CLIENT)
public class QuaraviaModClientNeoForge {

    /**
     * The renderer and the layer definition below must use this same location, or the boat
     * renderer finds no baked model for it.
     */
    public static final ModelLayerLocation DRYTREE_BOAT_LAYER = new ModelLayerLocation(
        Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "boat/drytree"), "main"
    );
    /**
     * Kept separate from the plain boat layer because the chest boat uses a different model shape.
     */
    public static final ModelLayerLocation DRYTREE_CHEST_BOAT_LAYER = new ModelLayerLocation(
        Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "chest_boat/drytree"), "main"
    );

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // QuaraviaRenderer::new acts as a factory that the game calls with a renderer context when
        // it builds entity renderers.
        event.registerEntityRenderer(ModEntities.QUARAVIA, QuaraviaRenderer::new);
        // Both boats use the vanilla BoatRenderer. Only the layer location differs, and it selects
        // which baked model the renderer draws.
        event.registerEntityRenderer(ModEntities.DRYTREE_BOAT,
            ctx -> new BoatRenderer(ctx, DRYTREE_BOAT_LAYER));
        event.registerEntityRenderer(ModEntities.DRYTREE_CHEST_BOAT,
            ctx -> new BoatRenderer(ctx, DRYTREE_CHEST_BOAT_LAYER));
    }

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each boat layer gets vanilla boat geometry, and the chest layer gets the chest-boat
        // shape so it matches the renderer registered for the chest boat.
        event.registerLayerDefinition(DRYTREE_BOAT_LAYER, BoatModel::createBoatModel);
        event.registerLayerDefinition(DRYTREE_CHEST_BOAT_LAYER, BoatModel::createChestBoatModel);
        // Adult and baby chicken models are registered under separate layers, each with its own
        // model builder.
        event.registerLayerDefinition(ScobobChickenEntityModel.MODEL_LAYER, ScobobChickenEntityModel::getTexturedModelData);
        event.registerLayerDefinition(ScobobChickenEntityModel.BABY_MODEL_LAYER, ScobobChickenEntityModel::getBabyTexturedModelData);
    }

    @SubscribeEvent
    public static void onRegisterParticleProviders(RegisterParticleProvidersEvent event) {
        // The ModParticles fields are assigned only inside ModParticles.register. That method has
        // to run before this event, or the particle types passed here are null.
        event.registerSpriteSet(ModParticles.QUARAVIA_HIT, QuaraviaHitParticle.Factory::new);
        event.registerSpriteSet(ModParticles.QUARAVIA_HIT_OVERLAY, QuaraviaHitOverlayParticle.Factory::new);
    }
}
