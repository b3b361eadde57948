// Stand-in for Minecraft's class.
package net.minecraft.world.item.trading;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack buyA, ItemStack buyB, ItemStack sell, int uses, int maxUses, int xp,
        float priceMultiplier) {
    public CompoundTag m_45384_() {
        CompoundTag tag = new CompoundTag();
        // Saves fewer fields than Minecraft's offer, with no demand or special price.
        tag.putAll(Map.of("buy", buyA.save(), "buyB", buyB.save(), "sell", sell.save(), "maxUses", maxUses, "uses", uses, "xp", xp,
                "priceMultiplier", priceMultiplier));
        return tag;
    }
}
