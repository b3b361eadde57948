// Stand-in for Minecraft's class.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42517_ = new Item(new Item.Properties());
}
