// Stand-in
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public class Level {
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final List<Entity> entities = new ArrayList<>();
  public final List<SoundEvent> playedSounds = new ArrayList<>();
  public boolean isClientSide() { return false; }
  public MinecraftServer getServer() { return null; }
  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
  public void setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); }
  public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
  public List<Entity> getAllEntities() { return entities; }
  /**
   * A negative distance matches no one here, while the game treats it as no limit.
   */
  public Player getNearestPlayer(Entity entity, double distance) {
    return entities.stream().filter(other -> other instanceof Player && other.distanceTo(entity) <= distance).map(Player.class::cast)
        .min(Comparator.comparingDouble(entity::distanceToSqr)).orElse(null);
  }
}
