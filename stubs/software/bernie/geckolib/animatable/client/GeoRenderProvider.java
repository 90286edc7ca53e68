// Stand-in
package software.bernie.geckolib.animatable.client;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.renderer.*;
public interface GeoRenderProvider {
  default GeoArmorRenderer<?, ?> getGeoArmorRenderer(ItemStack itemStack, EquipmentSlot equipmentSlot) { return null; }
}
