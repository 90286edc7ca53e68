// Stand-in.
package net.neoforged.neoforge.event.level;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.*;
public abstract class BlockEvent extends Event {
  public static class BlockToolModificationEvent extends BlockEvent {
    private final BlockState state;
    private final ItemAbility itemAbility;
    private BlockState finalState;
    public BlockToolModificationEvent(BlockState state, ItemAbility itemAbility) { this.state = finalState = state; this.itemAbility = itemAbility; }
    public BlockState getState() { return state; }
    public ItemAbility getItemAbility() { return itemAbility; }
    public BlockState getFinalState() { return finalState; }
    public void setFinalState(BlockState finalState) { this.finalState = finalState; }
  }
}
