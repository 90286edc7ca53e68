// Stand-in
package net.neoforged.neoforge.common;
public class ItemAbilities {
  /**
   * This is a plain string here, while NeoForge uses an ItemAbility object.
   */
  public static final String AXE_STRIP = "axe_strip";
}
