// Stand-in
package net.minecraft.core;
/**
 * A plain class holding only Axis; the game's Direction is an enum of six faces.
 */
public class Direction {
  public enum Axis { X, Y, Z }
}
