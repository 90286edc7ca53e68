// The example host: loads the mod as Fabric or NeoForge would, then prints what it holds. Run: Host fabric|neoforge
package host;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Runs the mod through one loader's path and prints what it registered. The tests look for
 * fragments of these printed lines, so the order and format of the output matter.
 */
public class Host {
    // Each tab, holding at first the vanilla items that the mod's entries follow.
    static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        // Any first argument other than "fabric" takes the NeoForge path. With no argument this
        // throws.
        boolean fabric = args[0].equals("fabric");
        for (var tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.FUNCTIONAL_BLOCKS, CreativeModeTabs.TOOLS_AND_UTILITIES, CreativeModeTabs.COMBAT,
                CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.INGREDIENTS, CreativeModeTabs.SPAWN_EGGS)) {
            // Each tab gets its own mutable copy of the same anchor items, because the entries
            // events insert the mod's items next to them.
            TABS.put(tab, new ArrayList<>(Stream.of(Items.COOKED_CHICKEN, Items.FEATHER, Items.TURTLE_HELMET, Items.BAMBOO_BUTTON, Items.BAMBOO_HANGING_SIGN,
                    Items.BAMBOO_SHELF, Items.BAMBOO_CHEST_RAFT).map(ItemStack::new).toList()));
        }
        // Loading has to finish before anything is printed, since the prints below read the global
        // registries and maps that loading fills.
        if (fabric) fabric(); else neoforge();
        // Only ids in the "quaravia" namespace are printed, so vanilla entries never show up.
        Stream.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.PARTICLE_TYPE,
                BuiltInRegistries.STRUCTURE_TYPE).forEach(registry -> print("registry", registry.keySet().stream().filter(id -> id.getNamespace().equals("quaravia"))));
        TABS.forEach((tab, entries) -> print(tab.location().getPath(), entries.stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()))));
        FireBlock fire = (FireBlock) Blocks.FIRE;
        for (var id : BuiltInRegistries.BLOCK.keySet()) {
            // A null result or the unchanged state means the block has no stripped form.
            BlockState state = BuiltInRegistries.BLOCK.getValue(id).defaultBlockState(), stripped = fabric ? StrippableBlockRegistry.getStrippedBlockState(state) : strip(state);
            if (stripped != null && stripped != state) print("strips " + id, Stream.of(BuiltInRegistries.BLOCK.getKey(stripped.getBlock())));
            // A block counts as flammable only when its burn odds are above zero. The ignite odds
            // print first, then the burn odds.
            if (fire.getBurnOdds(state) > 0) print("flammable " + id, Stream.of(fire.getIgniteOdds(state), fire.getBurnOdds(state)));
        }
        // The last value is true only when the selector accepts both jungle biomes.
        BiomeModifications.SPAWNS.forEach(spawn -> print("spawns", Stream.of(BuiltInRegistries.ENTITY_TYPE.getKey(spawn.type()), spawn.category(), spawn.weight(),
                spawn.minGroupSize(), spawn.maxGroupSize(), spawn.selector().test(() -> Biomes.JUNGLE) && spawn.selector().test(() -> Biomes.SPARSE_JUNGLE))));
        // On NeoForge the spawns are data, so the biome modifier file is printed as it is.
        if (!fabric) print("spawns", Stream.of(json("data/quaravia/neoforge/biome_modifier/add_quaravia_spawns.json")));
        BlockRenderLayerMap.LAYERS.forEach((block, layer) -> print("render layer", Stream.of(BuiltInRegistries.BLOCK.getKey(block), layer)));
        print("renderers", EntityRenderers.PROVIDERS.keySet().stream().map(BuiltInRegistries.ENTITY_TYPE::getKey));
        print("layers", LayerDefinitions.ROOTS.keySet().stream().map(ModelLayerLocation::model));
        print("particles", ParticleEngine.PROVIDERS.keySet().stream().map(BuiltInRegistries.PARTICLE_TYPE::getKey));
    }

    /** Fabric: the entrypoints that fabric.mod.json names, then each tab's entries event. */
    static void fabric() throws Exception {
        // Only the first class in each entrypoint array is created and run.
        JsonObject entrypoints = json("fabric.mod.json").getAsJsonObject("entrypoints");
        ((ModInitializer) Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString()).getConstructor().newInstance()).onInitialize();
        ((ClientModInitializer) Class.forName(entrypoints.getAsJsonArray("client").get(0).getAsString()).getConstructor().newInstance()).onInitializeClient();
        TABS.forEach((tab, entries) -> ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(new FabricItemGroupEntries(entries)));
    }

    /** NeoForge: the modId's @Mod and @EventBusSubscriber classes, then the mod bus events. */
    static void neoforge() throws Exception {
        // The first modId entry in the toml decides which @Mod and @EventBusSubscriber classes get
        // picked up.
        Matcher modId = Pattern.compile("modId = \"(.+)\"").matcher(new String(Host.class.getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()));
        modId.find();
        IEventBus modBus = BusBuilder.builder().build();
        Path root = Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(root.resolve("com/quaravia")).filter(file -> file.toString().endsWith(".class")).toList()) {
            // Classes are loaded without being initialised, so walking them runs no static
            // registration. Registration runs only when a constructor or an event touches them.
            Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replace(".class", ""), false, Host.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1))) type.getConstructor(IEventBus.class).newInstance(modBus);
            if (type.isAnnotationPresent(EventBusSubscriber.class) && type.getAnnotation(EventBusSubscriber.class).modid().equals(modId.group(1))) modBus.register(type);
        }
        Stream.of(Registries.BLOCK, Registries.ITEM, Registries.SOUND_EVENT, Registries.ENTITY_TYPE, Registries.PARTICLE_TYPE, Registries.STRUCTURE_TYPE)
                .forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        // Each tab gets its own event, which carries that tab's entry list.
        TABS.forEach((tab, entries) -> modBus.post(new BuildCreativeModeTabContentsEvent(tab, entries)));
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new RegisterParticleProvidersEvent());
    }

    static BlockState strip(BlockState state) {
        // Axe stripping goes through the game event bus, so the result is whatever state the
        // listeners leave.
        return NeoForge.EVENT_BUS.post(new BlockEvent.BlockToolModificationEvent(state, ItemAbilities.AXE_STRIP)).getFinalState();
    }

    static JsonObject json(String resource) {
        // The leading slash resolves the resource from the classpath root.
        return JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    static void print(String label, Stream<?> values) {
        // The output looks like "label: [a, b]". Each value is printed with String.valueOf, so a
        // null prints as "null".
        System.out.println(label + ": " + values.map(String::valueOf).toList());
    }
}
