// Stand-in
package net.minecraft.world.level.levelgen.structure.structures;
public class JigsawStructure {
  public record MaxDistance(int horizontal) {}
}
