/*
 * Defines a wearable GeckoLib item whose armor model is drawn by BeakMaskRenderer. The constructor
 * registers the item as a synced singleton animatable. The instance cache holds GeckoLib's
 * animation state for the item. The render provider supplies the armor renderer when the item is
 * drawn on an entity, and no animation controllers are added.
 */
package com.quaravia.item;

import com.quaravia.client.BeakMaskRenderer;

import java.util.function.Consumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class BeakMaskItem extends Item implements GeoItem {

    /**
     * Built from this item when the object is constructed, and returned unchanged by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public BeakMaskItem(Properties settings) {
        super(settings);
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            // Created on the first getGeoArmorRenderer call and reused afterwards, so every stack
            // and slot shares this one renderer instance.
            private BeakMaskRenderer<?> renderer;
            @Override
            public @Nullable GeoArmorRenderer<?, ?> getGeoArmorRenderer(ItemStack itemStack,
                    EquipmentSlot equipmentSlot) {
                if (this.renderer == null) {
                    this.renderer = new BeakMaskRenderer<>();
                }
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // No animations
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
