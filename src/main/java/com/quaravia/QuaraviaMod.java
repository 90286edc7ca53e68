/*
 * Entry point that registers the mod's blocks, items, sounds, entities and structures, in that
 * order, when init is called.
 */
package com.quaravia;

import com.quaravia.entity.ModEntities;
import com.quaravia.registry.ModBlocks;
import com.quaravia.registry.ModItems;
import com.quaravia.registry.ModSounds;
import com.quaravia.registry.ModStructures;

public class QuaraviaMod {
  public static final String MOD_ID = "quaravia";

  public static void init() {
    ModBlocks.register();
    ModItems.register();
    ModSounds.register();
    ModEntities.register();
    ModStructures.register();
  }
}
