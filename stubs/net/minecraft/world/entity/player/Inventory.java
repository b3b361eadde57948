// Stand-in for Minecraft's class.
package net.minecraft.world.entity.player;

import java.util.ArrayList;

import net.minecraft.world.item.ItemStack;

/**
 * A plain list, not Minecraft's fixed slots.
 */
public class Inventory extends ArrayList<ItemStack> {
    public boolean m_36054_(ItemStack stack) { return size() < 36 && add(stack); }
}
