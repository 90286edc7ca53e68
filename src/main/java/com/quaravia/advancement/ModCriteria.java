/*
 * Awards criteria of two mod advancements to a server player, looking each advancement up by id on
 * the player's server. If no advancement with that id is loaded, the grant does nothing instead of
 * failing.
 */
package com.quaravia.advancement;

import com.quaravia.QuaraviaMod;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

/**
 * Grants QuaraVia advancements from server-side gameplay (no criteria registration needed).
 * Advancement IDs must match data/quaravia/advancement/*.json.
 */
public class ModCriteria {

    /**
     * The paths must match file names under data/quaravia/advancement.
     */
    private static final Identifier COLOURBOB = Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "colourbob");
    private static final Identifier CHEAP_COPY = Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "cheap_copy");

    public static void grantDyeQuaravia(ServerPlayer player) {
        grant(player, COLOURBOB, "dye_quaravia");
    }

    public static void grantNameChickenScobob(ServerPlayer player) {
        grant(player, CHEAP_COPY, "name_chicken_scobob");
    }

    private static void grant(ServerPlayer player, Identifier advancementId, String criterionName) {
        AdvancementHolder holder = player.level().getServer().getAdvancements().get(advancementId);
        if (holder != null) {
            // The criterion name must match a criterion declared in that advancement's JSON,
            // otherwise the award does not count.
            player.getAdvancements().award(holder, criterionName);
        }
    }
}
