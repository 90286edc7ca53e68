/*
 * A Mixin on the name tag's use on a living entity that, after the vanilla code returns, checks
 * the target and grants the server player the Scobob-naming criterion through ModCriteria.
 */
package com.quaravia.mixin;

import com.quaravia.advancement.ModCriteria;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NameTagItem.class)
public class NameTagItemMixin {

    /** Once the tag has named its target: a chicken named "Scobob" earns the server-side player cheap_copy. */
    @Inject(method = "interactLivingEntity(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/InteractionHand;)Lnet/minecraft/world/InteractionResult;", at = @At("RETURN"))
    private void quaravia$grantCheapCopy(ItemStack stack, Player player, LivingEntity target, InteractionHand hand, CallbackInfoReturnable<InteractionResult> cir) {
        // This runs for any result, so tagging a chicken that is already called Scobob also
        // counts; client-side players never match ServerPlayer, and the name must match exactly,
        // case included.
        if (target instanceof Chicken && player instanceof ServerPlayer serverPlayer
                && target.hasCustomName() && "Scobob".equals(target.getCustomName().getString())) {
            ModCriteria.grantNameChickenScobob(serverPlayer);
        }
    }
}
