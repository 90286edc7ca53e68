/*
 * Client-only setup that links the Quaravia entity and the two drytree boat entities to their
 * renderers. It also gives the two hit particle types their factories and registers the model
 * layers that the boat renderers and ScobobChickenEntityModel read. Finally, it makes the drytree
 * door and trapdoor render with cutout. Each boat layer field is shared between a model layer
 * registration and the BoatRenderer that reads it, so both calls must use the same
 * ModelLayerLocation.
 */
package com.quaravia.fabric.client;

import com.quaravia.QuaraviaMod;
import com.quaravia.client.ScobobChickenEntityModel;
import com.quaravia.client.QuaraviaHitOverlayParticle;
import com.quaravia.client.QuaraviaHitParticle;
import com.quaravia.client.QuaraviaRenderer;
import com.quaravia.entity.ModEntities;
import com.quaravia.registry.ModBlocks;
import com.quaravia.registry.ModParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.object.boat.BoatModel;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.resources.Identifier;

/**
 * Marks the class as client-only, so it is not loaded on a dedicated server.
 */
@Environment(EnvType.CLIENT)
public class QuaraviaModClientFabric implements ClientModInitializer {

    /**
     * Layer for the plain boat, built from the mod id, the path "boat/drytree" and the layer name
     * "main". It is used both for its model registration and for its renderer.
     */
    public static final ModelLayerLocation DRYTREE_BOAT_LAYER =
        new ModelLayerLocation(Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "boat/drytree"), "main");
    /**
     * Chest boat counterpart, built the same way under the path "chest_boat/drytree".
     */
    public static final ModelLayerLocation DRYTREE_CHEST_BOAT_LAYER =
        new ModelLayerLocation(Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "chest_boat/drytree"), "main");

    @Override
    public void onInitializeClient() {
        // Register entity renderer
        EntityRendererRegistry.register(ModEntities.QUARAVIA, QuaraviaRenderer::new);

        // Without a factory, QUARAVIA_HIT particles spawned on the client would have nothing to
        // build them; this one creates a QuaraviaHitParticle for each.
        ParticleFactoryRegistry.getInstance().register(
            ModParticles.QUARAVIA_HIT,
            QuaraviaHitParticle.Factory::new
        );

        ParticleFactoryRegistry.getInstance().register(
            ModParticles.QUARAVIA_HIT_OVERLAY,
            QuaraviaHitOverlayParticle.Factory::new
        );

        // Register drytree boat models
        EntityModelLayerRegistry.registerModelLayer(DRYTREE_BOAT_LAYER, BoatModel::createBoatModel);
        // The chest boat layer uses the chest variant of the boat model, matching the chest boat
        // renderer below that reads this layer.
        EntityModelLayerRegistry.registerModelLayer(DRYTREE_CHEST_BOAT_LAYER, BoatModel::createChestBoatModel);

        // Register drytree boat renderers
        EntityRendererRegistry.register(ModEntities.DRYTREE_BOAT,
            ctx -> new BoatRenderer(ctx, DRYTREE_BOAT_LAYER));
        // Both boat entities share BoatRenderer and differ only in the layer passed in.
        EntityRendererRegistry.register(ModEntities.DRYTREE_CHEST_BOAT,
            ctx -> new BoatRenderer(ctx, DRYTREE_CHEST_BOAT_LAYER));

        // Adult and baby layers get separate definitions, so each has its own geometry.
        EntityModelLayerRegistry.registerModelLayer(ScobobChickenEntityModel.MODEL_LAYER, ScobobChickenEntityModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(ScobobChickenEntityModel.BABY_MODEL_LAYER, ScobobChickenEntityModel::getBabyTexturedModelData);

        // Register render layer for doors and trapdoors
        BlockRenderLayerMap.putBlock(ModBlocks.DRYTREE_DOOR, ChunkSectionLayer.CUTOUT);
        // With CUTOUT, fully transparent texture pixels are skipped rather than drawn solid, so
        // any gaps in the door and trapdoor textures show through.
        BlockRenderLayerMap.putBlock(ModBlocks.DRYTREE_TRAPDOOR, ChunkSectionLayer.CUTOUT);
    }
}
