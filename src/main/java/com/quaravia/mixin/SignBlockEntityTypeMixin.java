/*
 * Widens BlockEntityType.isValid so the vanilla sign and hanging-sign block entity types accept
 * the drytree sign blocks. For a matching type and block it forces true; every other combination
 * falls through to the vanilla check, because false is never set.
 */
package com.quaravia.mixin;

import com.quaravia.registry.ModBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockEntityType.class)
public class SignBlockEntityTypeMixin {

    @Inject(method = "isValid(Lnet/minecraft/world/level/block/state/BlockState;)Z", at = @At("HEAD"), cancellable = true)
    private void quaravia$addSignBlocks(BlockState state, CallbackInfoReturnable<Boolean> cir) {
        Block block = state.getBlock();
        // The cast goes through Object because the mixin class is not a BlockEntityType subtype at
        // compile time.
        BlockEntityType<?> self = (BlockEntityType<?>) (Object) this;

        if (self == BlockEntityType.SIGN) {
            if (block == ModBlocks.DRYTREE_SIGN || block == ModBlocks.DRYTREE_WALL_SIGN) {
                cir.setReturnValue(true);
            }
        } else if (self == BlockEntityType.HANGING_SIGN) {
            if (block == ModBlocks.DRYTREE_HANGING_SIGN || block == ModBlocks.DRYTREE_WALL_HANGING_SIGN) {
                cir.setReturnValue(true);
            }
        }
    }
}
