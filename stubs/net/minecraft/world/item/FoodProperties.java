// Stand-in
package net.minecraft.world.item;
public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat) {}
