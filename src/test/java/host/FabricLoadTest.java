/*
 * JUnit tests that start the example host in Fabric mode once and check its printout, then drive
 * the mod's entity, renderers, Mixin handlers, nest structure and items directly. load swaps
 * System.out for a byte buffer around Host.main, so printed holds everything main wrote, and the
 * content and client checks look for substrings in it. JUnit creates a new instance for each test,
 * so each one gets its own ServerLevel, in which it places the entities and players it needs.
 * earned reports whether the mod already granted a criterion.
 */
package host;

import static com.quaravia.ModConstants.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quaravia.client.*;
import com.quaravia.entity.*;
import com.quaravia.item.BeakMaskItem;
import com.quaravia.mixin.*;
import com.quaravia.registry.*;
import com.quaravia.worldgen.QuaraviaNestStructure;
import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.base.RenderPassInfo;

/** One test a job, through the mod as the Fabric host loads it. */
class FabricLoadTest {
    static String printed;
    final ServerLevel level = new ServerLevel(new MinecraftServer());
    /**
     * A render pass that the hair layer and the renderer tests write into and then read back.
     */
    final RenderPassInfo<LivingEntityRenderState> pass = new RenderPassInfo<>(new LivingEntityRenderState(), new PoseStack(), new DefaultedEntityGeoModel<>(null), 0, 0);

    @BeforeAll
    static void load() throws Exception {
        printed = load("fabric");
    }

    /**
     * Runs the host with the given loader name and returns everything it printed.
     */
    static String load(String loader) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(bytes));
        Host.main(new String[] {loader});
        System.setOut(out);
        return bytes.toString();
    }

    static void assertPrinted(String printed, String... lines) {
        // The failure message is the line that was not found.
        for (String line : lines) assertTrue(printed.contains(line), line);
    }

    // Ids, strip pairs, flammables and tab entries after their anchors, as both loaders register them.
    static void assertContent(String printed) {
        // Substrings tie neighbours together: "bamboo_button, quaravia:drytree_log," means the log
        // comes right after its anchor in a tab, and "drytree_fence_gate: [5, 20]" means ignite
        // odds 5 and burn odds 20.
        assertPrinted(printed, "drytree_hanging_sign, quaravia:drytree_wall_hanging_sign]", "quaravia:drytree_button, quaravia:drytree_shelf]", "quaravia:entity.quaravia.death]",
                "[quaravia:quaravia_nest]", "drytree_wood: [quaravia:stripped_drytree_wood]", "drytree_fence_gate: [5, 20]", "bamboo_button, quaravia:drytree_log,",
                "sign, quaravia:drytree_sign, quaravia:drytree_hanging_sign, minecraft:bamboo_shelf, quaravia:drytree_shelf, minecraft", "raft, quaravia:quaravia_spawn_egg]");
    }

    static void assertClient(String printed) {
        // The full bracketed lists are given, so an extra, missing or reordered entry fails the
        // check.
        assertPrinted(printed, "renderers: [quaravia:quaravia, quaravia:drytree_boat, quaravia:drytree_chest_boat]", "particles: [quaravia:quaravia_hit, quaravia:quaravia_hit_overlay]",
                "layers: [quaravia:boat/drytree, quaravia:chest_boat/drytree, quaravia:scobob_chicken, quaravia:scobob_chicken_baby]");
    }

    @Test
    void mainEntrypointRegistersTheContentAndTheJungleSpawns() {
        assertContent(printed);
        // Type, category CREATURE, weight 20, group size 1 to 2, and true because the selector
        // accepts both jungle biomes.
        assertPrinted(printed, "spawns: [quaravia:quaravia, CREATURE, 20, 1, 2, true]");
    }

    @Test
    void clientEntrypointRegistersRenderingAndCutoutDoors() {
        assertClient(printed);
        // Both doors must be on the cutout render layer.
        assertPrinted(printed, "[quaravia:drytree_door, CUTOUT]", "[quaravia:drytree_trapdoor, CUTOUT]");
    }

    QuaraviaEntity quaravia(double x) {
        // Placed at (x, 64, 0) and added to this test's level.
        QuaraviaEntity quaravia = ModEntities.QUARAVIA.create(level, null);
        quaravia.snapTo(x, 64, 0, 0, 0);
        level.addFreshEntity(quaravia);
        return quaravia;
    }

    /**
     * The player stands three blocks along x from a QuaraVia made at x=0.
     */
    ServerPlayer player(Item held) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(3, 64, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        level.addFreshEntity(player);
        return player;
    }

    boolean earned(ServerPlayer player, String advancement, String criterion) { // awarding it again gives nothing new
        // award returns false when nothing new was granted, so the negation is true only if the
        // mod had already granted the criterion.
        return !player.getAdvancements().award(level.getServer().getAdvancements().get(Identifier.fromNamespaceAndPath("quaravia", advancement)), criterion);
    }

    static Object invoke(Object target, String name, Object... arguments) throws Exception {
        // Picks the first declared method with that name on the runtime class, which lets the test
        // call private handlers; overloads are not told apart.
        var method = Arrays.stream(target.getClass().getDeclaredMethods()).filter(declared -> declared.getName().equals(name)).findFirst().get();
        method.setAccessible(true);
        return method.invoke(target, arguments);
    }

    @Test
    void quaraviaSpawnsOnGrassHopsRunsFromAHitThenChasesAgainSwimsFasterAndBabiesAreWeaker() {
        QuaraviaEntity quaravia = quaravia(0), baby = quaravia(0);
        // Grass under the spawn point, for the spawn check below.
        level.setBlock(new BlockPos(0, 63, 0), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        Player player = player(Items.AIR);
        // Raising the player to the trigger height makes the first tick's chase end in a hop.
        player.setPos(3, 64 + JUMP_HEIGHT_TRIGGER, 0);
        quaravia.tick();
        float hop = (float) quaravia.getDeltaMovement().y;
        // Damage caused by the player starts the flee.
        quaravia.hurtServer(level, new DamageSource(player), 1);
        quaravia.tick();
        // Expected in order: the spawn check passes, the hop rises at JUMP_POWER_HIGH, the hit
        // sends puff particles and plays the hurt sound, and the flee target is on the far side at
        // (-9, 64, 0).
        assertEquals(List.of(true, JUMP_POWER_HIGH, ModParticles.QUARAVIA_HIT, ModSounds.QUARAVIA_HURT, new BlockPos(-9, 64, 0)), List.of(QuaraviaEntity.canSpawn(null, level, null,
                new BlockPos(0, 64, 0), null), hop, level.sentParticles.get(0), level.playedSounds.get(0), quaravia.getNavigation().getTargetPos()));
        // Enough ticks to run out the flee timer, so the chase toward the player resumes.
        for (int i = 0; i < FLEE_PLAYER_DURATION_TICKS; i++) quaravia.tick();
        quaravia.setInWater(true);
        // Turning the second entity into a baby crosses the age boundary, which lowers its health
        // to 4.
        baby.setBaby(true);
        assertEquals(List.of(new BlockPos(3, 64, 0), (float) (ENTITY_MOVEMENT_SPEED * WATER_MOVE_SPEED), 4f), List.of(quaravia.getNavigation().getTargetPos(), quaravia.getSpeed(), baby.getHealth()));
    }

    @Test
    void dyeTintsTheHairUsesTheDyeEarnsColourbobAndIsSavedWithTheHome() {
        QuaraviaEntity quaravia = quaravia(0), loaded = quaravia(0);
        QuaraviaHairLayer<LivingEntityRenderState> layer = new QuaraviaHairLayer<>(null);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        ServerPlayer player = player(new DyeItem(DyeColor.LIME, null));
        // The first pass draws the undyed entity and the dye is applied only after it, so only the
        // second pass should submit geometry.
        for (int i = 0; i < 2; i++) {
            layer.addRenderData(quaravia, null, pass.renderState(), 0);
            layer.submitRenderTask(pass, collector);
            if (i == 0) quaravia.interact(player, InteractionHand.MAIN_HAND);
        }
        collector.customGeometry.get(0).render(new PoseStack.Pose(), null);
        quaravia.setHomePos(new BlockPos(-9, -9, 9));
        ValueOutput saved = new ValueOutput();
        quaravia.saveWithoutId(saved);
        loaded.load(new ValueInput(saved));
        // Expected in order: one submission, drawn in lime's diffuse colour; the dye used up; the
        // criterion granted; and the hair id and home surviving a save and load.
        assertEquals(List.of(1, DyeColor.LIME.getTextureDiffuseColor(), 0, true, DyeColor.LIME.getId(), new BlockPos(-9, -9, 9)), List.of(collector.customGeometry.size(),
                pass.model().renderedColours.get(0), player.getItemInHand(InteractionHand.MAIN_HAND).getCount(), earned(player, "colourbob", "dye_quaravia"), loaded.getHairColor(), loaded.getHomePos()));
    }

    @Test
    void quaraviaHeadsBackToAFarHome() {
        // Starts 40 blocks from its home at the origin.
        QuaraviaEntity quaravia = quaravia(40);
        quaravia.setHomePos(new BlockPos(0, 64, 0));
        // Ticks until navigation gets a path, up to 3000 ticks.
        for (int i = 0; i < 3000 && quaravia.getNavigation().isDone(); i++) quaravia.tick();
        assertEquals(new BlockPos(0, 64, 0), quaravia.getNavigation().getTargetPos());
    }

    @Test
    void nestsGenerateOnDryGroundWithQuaraviaHomedThereAndNoFeatures() throws Exception {
        QuaraviaNestStructure nest = new QuaraviaNestStructure(null, null, 1);
        for (int floor : new int[] {64, 60}) {
            // Heights are flat at 64 except the ocean-floor height at x=16, which is 60 in the
            // second round, so only the first round should find a place to generate.
            ChunkGenerator heights = new ChunkGenerator() {
                public int getFirstOccupiedHeight(int x, int z, Heightmap.Types type, Object accessor, Object state) {
                    return type == Heightmap.Types.OCEAN_FLOOR_WG && x == 16 ? floor : 64;
                }
            };
            assertEquals(floor == 64, nest.findValidGenerationPoint(new Structure.GenerationContext(heights, null, null, new ChunkPos(0, 0))).isPresent());
        }
        BoundingBox box = new BoundingBox(0, 64, 0, 8, 67, 8);
        // With a fixed seed, placing the nest spawns a QuaraVia whose home is set inside the box.
        nest.afterPlace(level, null, null, RandomSource.create(1), box, null, new PiecesContainer(List.of(new StructurePiece(box))));
        // Recording the nest's start and a reference in chunk (0, 0) lets the feature Mixin find
        // it at a given position.
        level.getChunk(0, 0).setStartForStructure(nest, new StructureStart(box));
        level.getChunk(0, 0).addReferenceForStructure(nest, 0);
        CallbackInfoReturnable<Boolean> inside = new CallbackInfoReturnable<>("", true), outside = new CallbackInfoReturnable<>("", true);
        invoke(new NestFeatureMixin(), "quaravia$preventFeaturesInNest", level, null, null, new BlockPos(4, 65, 4), inside);
        // x=12 lies outside the box's x range of 0 to 8, so this call must not be cancelled.
        invoke(new NestFeatureMixin(), "quaravia$preventFeaturesInNest", level, null, null, new BlockPos(12, 65, 4), outside);
        assertEquals(List.of(new BlockPos(4, 66, 4), true, false), List.of(((QuaraviaEntity) level.getAllEntities().get(1)).getHomePos(), inside.isCancelled(), outside.isCancelled()));
    }

    @Test
    void namingAChickenScobobEarnsCheapCopy() throws Exception {
        for (String name : List.of("Bob", "Scobob")) {
            ServerPlayer player = player(Items.AIR);
            Chicken chicken = new Chicken(null, level);
            chicken.setCustomName(Component.literal(name));
            // Stack and hand are passed as null; the handler reads only the player and the target.
            invoke(new NameTagItemMixin(), "quaravia$grantCheapCopy", null, player, chicken, null, null);
            assertEquals(name.equals("Scobob"), earned(player, "cheap_copy", "name_chicken_scobob"), name);
        }
    }

    @Test
    void boatsDropTheirOwnItemTheMaskSharesOneRendererAndBabiesAreDrawnSmaller() throws Exception {
        for (Item item : List.of(ModItems.DRYTREE_BOAT, ModItems.DRYTREE_CHEST_BOAT)) {
            item.use(level, player(item), InteractionHand.MAIN_HAND);
            // The boat the item has just spawned is the last entity in the level, and it must drop
            // the same item.
            assertSame(item, ((AbstractBoat) level.getAllEntities().get(level.getAllEntities().size() - 1)).getDropItem());
        }
        List<GeoRenderProvider> providers = new ArrayList<>();
        ((BeakMaskItem) ModItems.BEAK_MASK).createGeoRenderer(providers::add);
        var mask = providers.get(0).getGeoArmorRenderer(null, EquipmentSlot.HEAD);
        QuaraviaRenderer<LivingEntityRenderState> renderer = new QuaraviaRenderer<>(new EntityRendererProvider.Context());
        pass.renderState().ageScale = 0.5f;
        renderer.scaleModelForRender(pass, 1, 1);
        // Expected in order: the mask renderer is a BeakMaskRenderer and is the same object for
        // head and chest; an age scale of 0.5 halves the vertical pose scale; and the shadow
        // radius is 0.15.
        assertEquals(List.of(true, 0.5f, 0.15f), List.of(mask instanceof BeakMaskRenderer && mask == providers.get(0).getGeoArmorRenderer(null, EquipmentSlot.CHEST),
                pass.poseStack().last().scale[1], invoke(renderer, "getShadowRadius", pass.renderState())));
    }
}
