/*
 * Registers three Quaravia sound events in static field initializers, so they are registered when
 * the class first loads; the empty register() only forces that load.
 */
package com.quaravia.registry;

import com.quaravia.QuaraviaMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {

    public static final SoundEvent QUARAVIA_IDLE = register("entity.quaravia.idle");
    public static final SoundEvent QUARAVIA_HURT = register("entity.quaravia.hurt");
    public static final SoundEvent QUARAVIA_DEATH = register("entity.quaravia.death");

    private static SoundEvent register(String name) {
        Identifier id = Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, name);
        // The same id is used both as the registry key and as the event's sound location.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    public static void register() {}
}
