// Stand-in: decodes nothing; data loading is the game's.
package com.mojang.serialization;
public class Codec<A> {
  public static Codec<Integer> intRange(int min, int max) { return new Codec<>(); }
  public MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
