package host;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.*;

class NeoForgeLoadTest {
    @BeforeAll
    static void load() throws Exception {
        Host.neoforge();
    }

    @Test
    void modBusEventsRegisterTheContentAndTheBiomeModifierSpawns() throws Exception {
        FabricLoadTest.assertContent(Host::strip);
        var modifier = Host.json("data/quaravia/neoforge/biome_modifier/add_quaravia_spawns.json");
        assertEquals("[\"minecraft:jungle\",\"minecraft:sparse_jungle\"]", modifier.get("biomes").toString());
        assertEquals("{\"type\":\"quaravia:quaravia\",\"weight\":20,\"minCount\":1,\"maxCount\":2}", modifier.get("spawners").toString());
    }

    @Test
    void clientSubscriberRegistersRendering() {
        FabricLoadTest.assertClient();
    }
}
