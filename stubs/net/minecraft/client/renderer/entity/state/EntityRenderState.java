// Stand-in
package net.minecraft.client.renderer.entity.state;
import java.util.*;
import software.bernie.geckolib.constant.dataticket.*;
import software.bernie.geckolib.renderer.base.*;
/**
 * Holds GeckoLib's data map itself; in the game GeckoLib adds it by mixin.
 */
public class EntityRenderState implements GeoRenderState {
  private final Map<DataTicket<?>, Object> geckolibData = new HashMap<>();
  public Map<DataTicket<?>, Object> getDataMap() { return geckolibData; }
}
