package com.quaravia.client;

import net.minecraft.class_10009;

/**
 * Calls pair up: each swap is undone by a later restore.
 */
public interface ScobobModelHolder {
    void quaravia$swapModelIfScobob(class_10009 renderState);
    void quaravia$restoreModelIfSwapped();
}
