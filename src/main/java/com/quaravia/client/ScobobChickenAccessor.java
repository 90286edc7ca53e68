package com.quaravia.client;

/** Duck interface storing the Scobob flag. */
public interface ScobobChickenAccessor {
    /**
     * The quaravia$ prefix keeps these methods from clashing with the target class's own methods.
     */
    boolean quaravia$isScobob();

    void quaravia$setScobob(boolean value);
}
