// Stand-in
package net.minecraft.network.syncher;
public class EntityDataSerializers {
  public static final EntityDataSerializers INT = new EntityDataSerializers();
}
