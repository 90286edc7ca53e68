package com.quaravia.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quaravia.entity.*;
import com.quaravia.item.BeakMaskItem;
import java.util.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.base.RenderPassInfo;

class ClientRenderTest {
    final QuaraviaRenderer<LivingEntityRenderState> renderer = new QuaraviaRenderer<>(new EntityRendererProvider.Context());
    final LivingEntityRenderState state = new LivingEntityRenderState();
    final RenderPassInfo<LivingEntityRenderState> pass = new RenderPassInfo<>(state, new PoseStack(), new BakedGeoModel(), 0, 0);

    @Test
    void hairLayerTintsDyedHairAndDrawsNoUndyedHair() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        QuaraviaEntity quaravia = ModEntities.QUARAVIA.create(level, EntitySpawnReason.NATURAL);
        QuaraviaHairLayer<LivingEntityRenderState> layer = new QuaraviaHairLayer<>(renderer);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        layer.addRenderData(quaravia, null, state, 0);
        layer.submitRenderTask(pass, collector);
        assertTrue(collector.customGeometry.isEmpty());

        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(new DyeItem(DyeColor.PURPLE, new Item.Properties())));
        quaravia.interact(player, InteractionHand.MAIN_HAND);
        layer.addRenderData(quaravia, null, state, 0);
        layer.submitRenderTask(pass, collector);
        collector.customGeometry.get(0).render(new PoseStack.Pose(), null);
        assertEquals(List.of(DyeColor.PURPLE.getTextureDiffuseColor()), pass.model().renderedColours);
    }

    @Test
    void rendererDrawsABabyAndItsShadowAtItsAgeScale() {
        state.ageScale = 0.5f;
        renderer.scaleModelForRender(pass, 1, 2);
        assertEquals(List.of(0.5f, 1f), List.of(pass.poseStack().last().scaleX, pass.poseStack().last().scaleY));
        assertEquals(0.15f, renderer.getShadowRadius(state), 1e-6);
    }

    @Test
    void beakMaskMakesOneArmourRendererOnFirstUseAndSharesIt() {
        BeakMaskItem mask = new BeakMaskItem(new Item.Properties());
        List<GeoRenderProvider> providers = new ArrayList<>();
        mask.createGeoRenderer(providers::add);
        var renderer = providers.get(0).getGeoArmorRenderer(new ItemStack(mask), EquipmentSlot.HEAD);
        assertInstanceOf(BeakMaskRenderer.class, renderer);
        assertSame(renderer, providers.get(0).getGeoArmorRenderer(new ItemStack(Items.AIR), EquipmentSlot.CHEST));
    }
}
