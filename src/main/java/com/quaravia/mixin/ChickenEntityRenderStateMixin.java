/*
 * Adds a boolean flag to ChickenRenderState through the ScobobChickenAccessor interface; the
 * setter stores it and the getter returns it, false until first set.
 */
package com.quaravia.mixin;

import com.quaravia.client.ScobobChickenAccessor;

import net.minecraft.client.renderer.entity.state.ChickenRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ChickenRenderState.class)
public class ChickenEntityRenderStateMixin implements ScobobChickenAccessor {
    @Unique
    private boolean quaravia$scobob;

    @Override
    public boolean quaravia$isScobob() {
        return quaravia$scobob;
    }

    @Override
    public void quaravia$setScobob(boolean value) {
        quaravia$scobob = value;
    }
}
