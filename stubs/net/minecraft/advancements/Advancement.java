// Stand-in
package net.minecraft.advancements;
import java.util.*;
/**
 * Keeps only criterion names; the game's record also holds parent, display, rewards and
 * requirements.
 */
public record Advancement(Set<String> criteria) {}
