package com.quaravia.entity;

import static com.quaravia.ModConstants.*;
import static org.junit.jupiter.api.Assertions.*;

import com.quaravia.fabric.QuaraviaModFabric;
import com.quaravia.mixin.NameTagItemMixin;
import com.quaravia.registry.*;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class QuaraviaEntityTest {
    final ServerLevel level = new ServerLevel(new MinecraftServer());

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

    ServerPlayer player(double x, double y, Item held) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(x, y, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held, 2));
        level.addFreshEntity(player);
        return player;
    }

    boolean earned(ServerPlayer player, String advancement) {
        return player.getAdvancements().getOrStartProgress(level.getServer().getAdvancements().get(Identifier.fromNamespaceAndPath("quaravia", advancement))).isDone();
    }

    static void tick(Entity entity, int ticks) {
        for (int i = 0; i < ticks; i++) entity.tick();
    }

    @Test
    void spawnsOnGrassRunsFromAHitThenChasesAgainSoundsAndSwimsFaster() {
        level.setBlock(new BlockPos(0, 63, 0), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        assertTrue(QuaraviaEntity.canSpawn(ModEntities.QUARAVIA, level, EntitySpawnReason.NATURAL, new BlockPos(0, 64, 0), null));
        assertFalse(QuaraviaEntity.canSpawn(ModEntities.QUARAVIA, level, EntitySpawnReason.NATURAL, new BlockPos(5, 64, 0), null));
        QuaraviaEntity quaravia = quaravia(0);
        ServerPlayer player = player(3, 64, Items.AIR);
        quaravia.hurtServer(level, new DamageSource(player), 1);
        assertEquals(List.of(ModParticles.QUARAVIA_HIT, ModParticles.QUARAVIA_HIT_OVERLAY), level.sentParticles);
        assertEquals(List.of(-FLEE_KNOCKBACK_HORIZONTAL, FLEE_KNOCKBACK_VERTICAL), List.of(quaravia.getDeltaMovement().x, quaravia.getDeltaMovement().y));
        tick(quaravia, FLEE_PLAYER_DURATION_TICKS);
        assertTrue(quaravia.distanceTo(player) > FLEE_PLAYER_DISTANCE - 0.1, "ran from the player");
        player.setPos(quaravia.getX() + 10, 64, 0);
        tick(quaravia, 20);
        assertTrue(quaravia.distanceTo(player) < 6, "chases again");

        quaravia.playAmbientSound();
        quaravia.hurtServer(level, new DamageSource(null), 10);
        assertEquals(List.of(ModSounds.QUARAVIA_HURT, ModSounds.QUARAVIA_IDLE, ModSounds.QUARAVIA_DEATH), level.playedSounds);
        quaravia.setInWater(true);
        quaravia.getNavigation().moveTo(quaravia.getX() + 10, 64, 0, 1);
        double before = quaravia.getX();
        quaravia.getNavigation().tick();
        assertEquals(ENTITY_MOVEMENT_SPEED * WATER_MOVE_SPEED, quaravia.getX() - before, 1e-6);
    }

    @Test
    void hopsOnlyAtAHigherChasedPlayerThenWaitsOutDurationAndCooldown() {
        QuaraviaEntity quaravia = quaravia(0);
        ServerPlayer player = player(15, 64 + JUMP_HEIGHT_TRIGGER - 0.1, Items.AIR);
        quaravia.tick();
        assertEquals(0, quaravia.getDeltaMovement().y);
        player.setPos(15, 64 + JUMP_HEIGHT_TRIGGER, 0);
        List<Integer> hops = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            quaravia.setDeltaMovement(0, 0, 0);
            quaravia.tick();
            if (quaravia.getDeltaMovement().y == JUMP_POWER_HIGH) hops.add(i);
        }
        assertEquals(List.of(0, JUMP_DURATION_TICKS + JUMP_COOLDOWN_SLOW), hops);
        assertEquals(List.of(JUMP_POWER_DEFAULT, JUMP_POWER_SLOW), List.of(QuaraviaEntity.jumpPower(WANDER_SPEED), QuaraviaEntity.jumpPower(0.3)));
        assertEquals(JUMP_COOLDOWN_FAST, QuaraviaEntity.jumpCooldown(FLEE_PLAYER_FAST_SPEED));
    }

    @Test
    void runsInsteadOfHoppingFromASprintingPlayerWithinTheDangerDistance() {
        QuaraviaEntity quaravia = quaravia(0);
        player(2, 65, Items.AIR).setSprinting(true);
        quaravia.tick();
        assertEquals(0, quaravia.getDeltaMovement().y);
        assertTrue(quaravia.getX() < 0);
    }

    @Test
    void breedsWithItsFoodIntoABabyWithBabyHealth() {
        QuaraviaEntity mother = quaravia(0), father = quaravia(1);
        assertEquals(InteractionResult.PASS, mother.interact(player(0, 64, Items.FEATHER), InteractionHand.MAIN_HAND));
        ServerPlayer player = player(0, 64, Items.WHEAT_SEEDS);
        mother.interact(player, InteractionHand.MAIN_HAND);
        father.interact(player, InteractionHand.MAIN_HAND);
        assertTrue(mother.isInLove() && father.isInLove());
        QuaraviaEntity baby = (QuaraviaEntity) mother.getBreedOffspring(level, father);
        baby.setBaby(true);
        assertEquals(List.of(true, 4f, 4f), List.of(baby.isBaby(), baby.getMaxHealth(), baby.getHealth()));
        baby.setBaby(false);
        assertEquals(6, baby.getMaxHealth());
    }

    @Test
    void dyeColoursTheHairUsesOneDyeAndEarnsColourbob() {
        QuaraviaEntity quaravia = quaravia(0);
        ServerPlayer player = player(0, 64, new DyeItem(DyeColor.LIME, new Item.Properties()));
        assertEquals(-1, quaravia.getHairColor());
        quaravia.interact(player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(DyeColor.LIME.getId(), 1, true), List.of(quaravia.getHairColor(), player.getItemInHand(InteractionHand.MAIN_HAND).getCount(), earned(player, "colourbob")));
    }

    @Test
    void homeHairAndAgeAreKeptAcrossSaveAndLoad() {
        QuaraviaEntity quaravia = quaravia(0), loaded = quaravia(0), fresh = quaravia(0);
        quaravia.setHomePos(new BlockPos(-1200, -40, 77));
        quaravia.interact(player(0, 64, new DyeItem(DyeColor.RED, new Item.Properties())), InteractionHand.MAIN_HAND);
        quaravia.setBaby(true);
        ValueOutput saved = new ValueOutput();
        quaravia.saveWithoutId(saved);
        loaded.load(new ValueInput(saved));
        assertEquals(List.of(new BlockPos(-1200, -40, 77), DyeColor.RED.getId(), 4f), List.of(loaded.getHomePos(), loaded.getHairColor(), loaded.getMaxHealth()));
        fresh.load(new ValueInput(new ValueOutput()));
        assertEquals(Arrays.asList(null, -1), Arrays.asList(fresh.getHomePos(), fresh.getHairColor()));
    }

    @Test
    void walksBackToAFarHome() {
        QuaraviaEntity quaravia = quaravia(40);
        quaravia.setHomePos(new BlockPos(0, 64, 0));
        for (int i = 0; i < 3000 && quaravia.distanceToSqr(0.5, 64, 0.5) > 36; i++) quaravia.tick();
        assertTrue(quaravia.distanceToSqr(0.5, 64, 0.5) <= 36);
    }

    @Test
    void returnToNestStartsOnlyBeyondItsDistanceAndRestsAfterStopping() {
        QuaraviaEntity quaravia = quaravia(19);
        ReturnToNestGoal goal = new ReturnToNestGoal(quaravia, 1.0, 20);
        assertFalse(goal.canUse());
        quaravia.setHomePos(new BlockPos(0, 64, 0));
        for (int i = 0; i < 3000; i++) assertFalse(goal.canUse(), "home is near");
        quaravia.snapTo(21, 64, 0, 0, 0);
        for (int polls = 0; !goal.canUse(); polls++) assertTrue(polls < 3000);
        goal.stop();
        for (int i = 0; i < 1200; i++) assertFalse(goal.canUse(), "resting");
    }

    @Test
    void boatItemsPlaceBoatsThatDropTheirOwnItem() {
        for (Item item : List.of(ModItems.DRYTREE_BOAT, ModItems.DRYTREE_CHEST_BOAT)) {
            item.use(level, player(0, 64, item), InteractionHand.MAIN_HAND);
            assertSame(item, ((AbstractBoat) level.getAllEntities().get(level.getAllEntities().size() - 1)).getDropItem());
        }
        assertInstanceOf(DrytreeChestBoatEntity.class, level.getAllEntities().get(3));
    }

    @Test
    void namingAChickenScobobEarnsCheapCopy() throws Exception {
        Method handler = NameTagItemMixin.class.getDeclaredMethod("quaravia$grantCheapCopy", ItemStack.class, net.minecraft.world.entity.player.Player.class,
                LivingEntity.class, InteractionHand.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        ServerPlayer player = player(0, 64, Items.AIR);
        Chicken chicken = new Chicken(null, level);
        for (String name : List.of("Bob", "Scobob")) {
            assertFalse(earned(player, "cheap_copy"));
            chicken.setCustomName(Component.literal(name));
            handler.invoke(new NameTagItemMixin(), ItemStack.EMPTY, player, chicken, InteractionHand.MAIN_HAND, new CallbackInfoReturnable<>("", false));
        }
        assertTrue(earned(player, "cheap_copy"));
    }
}
