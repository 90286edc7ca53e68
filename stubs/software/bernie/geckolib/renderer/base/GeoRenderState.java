// Stand-in
package software.bernie.geckolib.renderer.base;
import java.util.*;
import software.bernie.geckolib.constant.dataticket.*;
public interface GeoRenderState {
  Map<DataTicket<?>, Object> getDataMap();
  default <D> void addGeckolibData(DataTicket<D> ticket, D data) { getDataMap().put(ticket, data); }
  @SuppressWarnings("unchecked") default <D> D getOrDefaultGeckolibData(DataTicket<D> ticket, D fallback) { return (D) getDataMap().getOrDefault(ticket, fallback); }
}
