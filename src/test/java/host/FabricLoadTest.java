package host;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import org.junit.jupiter.api.*;

/** Jobs 1 and 3: what the host holds once it has loaded the mod as Fabric does. */
class FabricLoadTest {
    static String printed;

    @BeforeAll
    static void load() throws Exception {
        printed = load("fabric");
    }

    static String load(String loader) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(bytes));
        Host.main(new String[] {loader});
        System.setOut(out);
        return bytes.toString();
    }

    static void assertPrinted(String printed, String... lines) {
        for (String line : lines) assertTrue(printed.contains(line), line);
    }

    /** What both loaders register: ids, strip pairs, flammables, and each tab's entries after its anchor. */
    static void assertContent(String printed) {
        assertPrinted(printed, "drytree_hanging_sign, quaravia:drytree_wall_hanging_sign]", "quaravia:drytree_button, quaravia:drytree_shelf]",
                "[quaravia:quaravia, quaravia:drytree_boat, quaravia:drytree_chest_boat]", "quaravia:entity.quaravia.death]", "[quaravia:quaravia_nest]",
                "drytree_wood: [quaravia:stripped_drytree_wood]", "drytree_fence_gate: [5, 20]", "stripped_drytree_wood: [5, 5]",
                "bamboo_button, quaravia:drytree_log,", "drytree_button, minecraft:bamboo_hanging_sign", "bamboo_hanging_sign, quaravia:drytree_sign, quaravia:drytree_hanging_sign, "
                + "minecraft:bamboo_shelf, quaravia:drytree_shelf, minecraft:bamboo_chest_raft]", "raft, quaravia:drytree_boat, quaravia:drytree_chest_boat]",
                "turtle_helmet, quaravia:beak_mask, minecraft", "chicken, quaravia:quaravia_meat, quaravia:cooked_quaravia_meat, minecraft", "feather, quaravia:quaravia_beak, minecraft",
                "raft, quaravia:quaravia_spawn_egg]");
    }

    /** What both loaders' client sides register. */
    static void assertClient(String printed) {
        assertPrinted(printed, "renderers: [quaravia:drytree_boat, quaravia:drytree_chest_boat, quaravia:quaravia]",
                "layers: [quaravia:boat/drytree, quaravia:chest_boat/drytree, quaravia:scobob_chicken, quaravia:scobob_chicken_baby]",
                "particles: [quaravia:quaravia_hit, quaravia:quaravia_hit_overlay]");
    }

    @Test
    void mainEntrypointRegistersTheContentAndTheJungleSpawns() {
        assertContent(printed);
        assertPrinted(printed, "spawns: [quaravia:quaravia, CREATURE, 20, 1, 2, true]");
    }

    @Test
    void clientEntrypointRegistersRenderingAndCutoutDoors() {
        assertClient(printed);
        assertPrinted(printed, "[quaravia:drytree_door, CUTOUT]", "[quaravia:drytree_trapdoor, CUTOUT]");
    }
}
