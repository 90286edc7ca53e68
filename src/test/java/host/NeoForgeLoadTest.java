/*
 * Loads the mod once through FabricLoadTest.load with "neoforge", keeps the returned text, and
 * checks it with FabricLoadTest's shared assertions plus one stripping check on Host.
 */
package host;

import static host.FabricLoadTest.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quaravia.registry.ModBlocks;
import net.minecraft.core.Direction.Axis;
import net.minecraft.world.level.block.RotatedPillarBlock;
import org.junit.jupiter.api.*;

/** Jobs 2 and 4: what the host holds once it has loaded the mod as NeoForge does. */
class NeoForgeLoadTest {
    static String printed;

    @BeforeAll
    static void load() throws Exception {
        // Runs once for the whole class, so both tests read the same printed text.
        printed = FabricLoadTest.load("neoforge");
    }

    @Test
    void modBusEventsRegisterTheContentWithBiomeModifierSpawnsAndStrippingKeepsTheAxis() {
        assertContent(printed);
        assertPrinted(printed, "[\"minecraft:jungle\",\"minecraft:sparse_jungle\"],\"spawners\":{\"type\":\"quaravia:quaravia\",\"weight\":20,\"minCount\":1,\"maxCount\":2}");
        // A log set to axis X must still report X after Host.strip; falling back to the default
        // axis would fail this.
        assertEquals(Axis.X, Host.strip(ModBlocks.DRYTREE_LOG.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Axis.X)).getValue(RotatedPillarBlock.AXIS));
    }

    @Test
    void clientSubscriberRegistersRendering() {
        assertClient(printed);
    }
}
