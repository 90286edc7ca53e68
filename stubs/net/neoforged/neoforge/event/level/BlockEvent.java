// Stand-in
package net.neoforged.neoforge.event.level;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
public abstract class BlockEvent extends Event {
  public static class BlockToolModificationEvent extends BlockEvent {
    private final BlockState state;
    private final String itemAbility;
    private BlockState finalState;
    public BlockToolModificationEvent(BlockState state, String itemAbility) { this.state = finalState = state; this.itemAbility = itemAbility; }
    public BlockState getState() { return state; }
    public String getItemAbility() { return itemAbility; }
    public BlockState getFinalState() { return finalState; }
    public void setFinalState(BlockState finalState) { this.finalState = finalState; }
  }
}
