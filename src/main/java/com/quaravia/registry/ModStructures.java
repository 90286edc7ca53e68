package com.quaravia.registry;

import com.quaravia.QuaraviaMod;
import com.quaravia.worldgen.QuaraviaNestStructure;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class ModStructures {

    /**
     * The codec is supplied lazily, and the type is registered when the class loads.
     */
    public static final StructureType<QuaraviaNestStructure> QUARAVIA_NEST = Registry.register(
        BuiltInRegistries.STRUCTURE_TYPE,
        Identifier.fromNamespaceAndPath(QuaraviaMod.MOD_ID, "quaravia_nest"),
        () -> QuaraviaNestStructure.CODEC
    );

    /**
     * This method is empty. Calling it loads the class and with that registers QUARAVIA_NEST.
     */
    public static void register() {}
}
