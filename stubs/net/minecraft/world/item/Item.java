// Stand-in for Minecraft's class.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public Item(Properties properties) {}

    public Component m_7626_(ItemStack stack) { return Component.m_237115_("item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.')); }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public static class Properties {
        /**
         * Both setters ignore their argument in this stub, unlike Minecraft's item properties,
         * which record it.
         */
        public Properties m_41487_(int maxStackSize) { return this; }
        public Properties m_41497_(Rarity rarity) { return this; }
    }
}
