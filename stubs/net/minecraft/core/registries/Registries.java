// Stand-in
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
public class Registries {
  public static final ResourceKey<Registry<Block>> BLOCK = key("block");
  public static final ResourceKey<Registry<Item>> ITEM = key("item");
  public static final ResourceKey<Registry<?>> SOUND_EVENT = key("sound_event");
  public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
  public static final ResourceKey<Registry<?>> PARTICLE_TYPE = key("particle_type");
  public static final ResourceKey<Registry<?>> STRUCTURE_TYPE = key("worldgen/structure_type");
  /**
   * The game makes these keys with ResourceKey.createRegistryKey; here the first constructor
   * argument is null.
   */
  private static <T> ResourceKey<T> key(String path) { return new ResourceKey<>(null, Identifier.fromNamespaceAndPath("minecraft", path)); }
}
