package com.quaravia.entity;

import static com.quaravia.ModConstants.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quaravia.client.*;
import com.quaravia.fabric.QuaraviaModFabric;
import com.quaravia.item.BeakMaskItem;
import com.quaravia.mixin.*;
import com.quaravia.registry.*;
import com.quaravia.worldgen.QuaraviaNestStructure;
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
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.PiecesContainer;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.base.RenderPassInfo;

/** Jobs 5 to 13, through the mod's classes as the game calls them once the Fabric entrypoint has run. */
class QuaraviaEntityTest {
    final ServerLevel level = new ServerLevel(new MinecraftServer());
    final RenderPassInfo<LivingEntityRenderState> pass = new RenderPassInfo<>(new LivingEntityRenderState(), new PoseStack(), new DefaultedEntityGeoModel<>(null), 0, 0);

    @BeforeAll
    static void load() {
        new QuaraviaModFabric().onInitialize();
    }

    QuaraviaEntity quaravia(double x) {
        QuaraviaEntity quaravia = ModEntities.QUARAVIA.create(level, EntitySpawnReason.NATURAL);
        quaravia.snapTo(x, 64, 0, 0, 0);
        level.addFreshEntity(quaravia);
        return quaravia;
    }

    ServerPlayer player(double y, Item held) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(3, y, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held));
        level.addFreshEntity(player);
        return player;
    }

    /** Whether the player had the criterion: awarding it again gives nothing new. */
    boolean earned(ServerPlayer player, String advancement, String criterion) {
        return !player.getAdvancements().award(level.getServer().getAdvancements().get(Identifier.fromNamespaceAndPath("quaravia", advancement)), criterion);
    }

    @Test
    void hopsAtAHigherPlayerRunsFromAHitThenChasesAgainAndBabiesAreWeaker() {
        QuaraviaEntity quaravia = quaravia(0), baby = quaravia(0);
        Player player = player(64 + JUMP_HEIGHT_TRIGGER, Items.AIR);
        quaravia.tick();
        assertEquals(JUMP_POWER_HIGH, quaravia.getDeltaMovement().y);
        quaravia.hurtServer(level, new DamageSource(player), 1);
        assertEquals(List.of(ModParticles.QUARAVIA_HIT, ModParticles.QUARAVIA_HIT_OVERLAY, ModSounds.QUARAVIA_HURT, FLEE_KNOCKBACK_VERTICAL),
                List.of(level.sentParticles.get(0), level.sentParticles.get(1), level.playedSounds.get(0), quaravia.getDeltaMovement().y));
        for (int i = 0; i < FLEE_PLAYER_DURATION_TICKS; i++) quaravia.tick();
        double fled = quaravia.distanceTo(player);
        quaravia.tick();
        assertTrue(fled > FLEE_PLAYER_DISTANCE - 0.5 && quaravia.distanceTo(player) < fled, "ran off, then chases again");
        baby.setBaby(true);
        assertEquals(List.of(6f, 4f), List.of(quaravia.getMaxHealth(), baby.getHealth()));
    }

    @Test
    void dyeTintsTheHairUsesTheDyeAndEarnsColourbob() {
        QuaraviaEntity quaravia = quaravia(0);
        QuaraviaHairLayer<LivingEntityRenderState> layer = new QuaraviaHairLayer<>(null);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        ServerPlayer player = player(64, new DyeItem(DyeColor.LIME, new Item.Properties()));
        for (int i = 0; i < 2; i++) {
            layer.addRenderData(quaravia, null, pass.renderState(), 0);
            layer.submitRenderTask(pass, collector);
            if (i == 0) quaravia.interact(player, InteractionHand.MAIN_HAND);
        }
        collector.customGeometry.get(0).render(new PoseStack.Pose(), null);
        assertEquals(List.of(1, DyeColor.LIME.getTextureDiffuseColor(), 0, true), List.of(collector.customGeometry.size(), pass.model().renderedColours.get(0),
                player.getItemInHand(InteractionHand.MAIN_HAND).getCount(), earned(player, "colourbob", "dye_quaravia")));
    }

    @Test
    void walksBackToAFarHome() {
        QuaraviaEntity quaravia = quaravia(40);
        quaravia.setHomePos(new BlockPos(0, 64, 0));
        for (int i = 0; i < 3000 && quaravia.getX() > 7; i++) quaravia.tick();
        assertTrue(quaravia.getX() <= 7);
    }

    @Test
    void nestsGenerateOnDryGroundWithQuaraviaHomedThereAndNoFeatures() throws Exception {
        QuaraviaNestStructure nest = new QuaraviaNestStructure(null, null, 1);
        for (int floor : new int[] {64, 60}) {
            ChunkGenerator heights = new ChunkGenerator() {
                public int getFirstOccupiedHeight(int x, int z, Heightmap.Types type, Object accessor, Object state) {
                    return type == Heightmap.Types.OCEAN_FLOOR_WG && x == 16 ? floor : 64;
                }
            };
            assertEquals(floor == 64, nest.findValidGenerationPoint(new Structure.GenerationContext(heights, null, null, new ChunkPos(0, 0))).isPresent());
        }
        BoundingBox box = new BoundingBox(0, 64, 0, 8, 67, 8);
        nest.afterPlace(level, null, null, RandomSource.create(1), box, null, new PiecesContainer(List.of(new StructurePiece(box))));
        assertEquals(new BlockPos(4, 66, 4), ((QuaraviaEntity) level.getAllEntities().get(1)).getHomePos());
        level.getChunk(0, 0).setStartForStructure(nest, new StructureStart(box));
        level.getChunk(0, 0).addReferenceForStructure(nest, 0);
        var handler = NestFeatureMixin.class.getDeclaredMethod("quaravia$preventFeaturesInNest", WorldGenLevel.class, ChunkGenerator.class, RandomSource.class, BlockPos.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        CallbackInfoReturnable<Boolean> inside = new CallbackInfoReturnable<>("", true), outside = new CallbackInfoReturnable<>("", true);
        handler.invoke(new NestFeatureMixin(), level, null, null, new BlockPos(4, 65, 4), inside);
        handler.invoke(new NestFeatureMixin(), level, null, null, new BlockPos(12, 65, 4), outside);
        assertEquals(List.of(true, false), List.of(inside.isCancelled(), outside.isCancelled()));
    }

    @Test
    void namingAChickenScobobEarnsCheapCopy() throws Exception {
        var handler = NameTagItemMixin.class.getDeclaredMethod("quaravia$grantCheapCopy", ItemStack.class, Player.class, LivingEntity.class, InteractionHand.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        for (String name : List.of("Bob", "Scobob")) {
            ServerPlayer player = player(64, Items.AIR);
            Chicken chicken = new Chicken(null, level);
            chicken.setCustomName(Component.literal(name));
            handler.invoke(new NameTagItemMixin(), ItemStack.EMPTY, player, chicken, InteractionHand.MAIN_HAND, null);
            assertEquals(name.equals("Scobob"), earned(player, "cheap_copy", "name_chicken_scobob"), name);
        }
    }

    @Test
    void boatsDropTheirOwnItemTheMaskSharesOneRendererAndBabiesAreDrawnSmaller() throws Exception {
        for (Item item : List.of(ModItems.DRYTREE_BOAT, ModItems.DRYTREE_CHEST_BOAT)) {
            item.use(level, player(64, item), InteractionHand.MAIN_HAND);
            assertSame(item, ((AbstractBoat) level.getAllEntities().get(level.getAllEntities().size() - 1)).getDropItem());
        }
        List<GeoRenderProvider> providers = new ArrayList<>();
        ((BeakMaskItem) ModItems.BEAK_MASK).createGeoRenderer(providers::add);
        var mask = providers.get(0).getGeoArmorRenderer(null, EquipmentSlot.HEAD);
        assertTrue(mask instanceof BeakMaskRenderer && mask == providers.get(0).getGeoArmorRenderer(null, EquipmentSlot.CHEST));
        QuaraviaRenderer<LivingEntityRenderState> renderer = new QuaraviaRenderer<>(new EntityRendererProvider.Context());
        pass.renderState().ageScale = 0.5f;
        renderer.scaleModelForRender(pass, 1, 1);
        var shadow = QuaraviaRenderer.class.getDeclaredMethod("getShadowRadius", LivingEntityRenderState.class);
        shadow.setAccessible(true);
        assertEquals(List.of(0.5f, 0.15f), List.of(pass.poseStack().last().scaleY, shadow.invoke(renderer, pass.renderState())));
    }
}
