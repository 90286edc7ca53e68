/*
 * Declares two methods: one receives a chicken render state, the other takes no arguments.
 */
package com.quaravia.client;

import net.minecraft.client.renderer.entity.state.ChickenRenderState;

public interface ScobobModelHolder {
    void quaravia$swapModelIfScobob(ChickenRenderState renderState);
    void quaravia$restoreModelIfSwapped();
}
