// Stand-in for Minecraft's class.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean m_150930_(Item item) { return count > 0 && this.item == item; }
    public void m_41774_(int n) { count -= n; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public int m_41613_() { return count; }
    public Component m_41786_() { return item.m_7626_(this); }

    public CompoundTag save() {
        CompoundTag saved = new CompoundTag();
        // Saves only id and count and drops any tag, unlike Minecraft, which writes the tag too.
        saved.putAll(Map.of("id", m_41619_() ? "air" : ForgeRegistries.ITEMS.getKey(item).toString(), "Count", count));
        return saved;
    }

    public static ItemStack m_41712_(CompoundTag saved) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(saved.m_128461_("id")));
        return item == null ? EMPTY : new ItemStack(item, saved.m_128451_("Count"));
    }
}
