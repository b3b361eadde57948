// Stand-in for Minecraft's class.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    public final Level level;
    public final Inventory inventory = new Inventory();
    public final List<ItemStack> dropped = new ArrayList<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    public boolean creative;
    public Component actionBar;

    public Player(Level level) { this.level = level; }
    public Player() { this(new Level(false)); }

    /**
     * Keeps only the last message and ignores the flag, unlike Minecraft, which shows it in chat
     * or on the action bar as the flag says.
     */
    public void m_5661_(Component message, boolean actionBar) { this.actionBar = message; }
    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public boolean m_7500_() { return creative; }
    public Inventory m_150109_() { return inventory; }
    public void m_36176_(ItemStack stack, boolean randomly) { dropped.add(stack); }
}
