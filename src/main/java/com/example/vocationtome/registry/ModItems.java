/*
 * Registers the single tome item under the mod id and defines how a tome stack presents itself.
 * The DeferredRegister has to be attached to the mod event bus through register() before the item
 * exists; VOCATION_TOME is then the handle the event handler uses to create and recognize tomes.
 * The item reads the "VocationTome" compound written by the copy path: its name gains a profession
 * and level suffix, and its tooltip lists the stored trades. Stacks without that compound show
 * only the base name and base tooltip.
 */
package com.example.vocationtome.registry;

import java.util.List;

import javax.annotation.Nullable;

import com.example.vocationtome.VocationTomeMod;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Entries are created in the VocationTomeMod.MODID namespace, so the tome's id is
     * vocation_tome within it.
     */
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, VocationTomeMod.MODID);

    public static final RegistryObject<Item> VOCATION_TOME = ITEMS.register("vocation_tome",
            () -> new VocationTomeItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    public static class VocationTomeItem extends Item {
        public VocationTomeItem(Properties properties) {
            super(properties);
        }

        @Override
        public Component m_7626_(ItemStack stack) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null && tag.m_128425_("VocationTome", 10)) {
                CompoundTag tomeData = tag.m_128469_("VocationTome");
                String profString = tomeData.m_128461_("Profession");
                int level = tomeData.m_128451_("Level");
                ResourceLocation profId = ResourceLocation.m_135820_(profString);
                String professionName = profId != null ? profId.m_135815_() : "none";
                Component profComponent = Component.m_237115_("entity.minecraft.villager." + professionName);
                // The level is printed as stored, so a tome copied from a level 5 villager ends in
                // "-5)".
                return super.m_7626_(stack).m_6881_().m_7220_(Component.m_237113_(" (").m_7220_(profComponent).m_130946_("-").m_130946_(String.valueOf(level)).m_130946_(")"));
            }
            return super.m_7626_(stack);
        }

        @Override
        public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
            // Base tooltip lines come first, and the tome's lines are appended after them.
            super.m_7373_(stack, level, tooltip, flag);
            CompoundTag tag = stack.m_41783_();

            if (tag != null && tag.m_128425_("VocationTome", 10)) {
                // Trade lines are listed only while Shift is held. Otherwise a single hint line is
                // shown.
                if (Screen.m_96638_()) {
                    CompoundTag tomeData = tag.m_128469_("VocationTome");
                    // Offers are decoded with the same keys the apply path reads, so the tooltip
                    // lists the items of the trades that applying would restore.
                    ListTag offersTag = tomeData.m_128437_("Offers", 10);

                    tooltip.add(Component.m_237115_("tooltip.vocation_tome.vocation_tome.trades").m_130940_(ChatFormatting.GRAY));

                    for (int i = 0; i < offersTag.size(); i++) {
                        CompoundTag offerTag = offersTag.m_128728_(i);
                        ItemStack buyA = ItemStack.m_41712_(offerTag.m_128469_("buy"));
                        ItemStack buyB = ItemStack.m_41712_(offerTag.m_128469_("buyB"));
                        ItemStack sell = ItemStack.m_41712_(offerTag.m_128469_("sell"));

                        MutableComponent line;
                        // An empty buyB marks a one-input trade, which uses the simple key with
                        // four arguments; other trades use the double key with six, each item
                        // given as its m_41613_ and m_41786_ values.
                        if (buyB.m_41619_()) {
                            line = Component.m_237110_("tooltip.vocation_tome.trade.simple",
                                    buyA.m_41613_(), buyA.m_41786_(),
                                    sell.m_41613_(), sell.m_41786_());
                        } else {
                            line = Component.m_237110_("tooltip.vocation_tome.trade.double",
                                    buyA.m_41613_(), buyA.m_41786_(),
                                    buyB.m_41613_(), buyB.m_41786_(),
                                    sell.m_41613_(), sell.m_41786_());
                        }
                        tooltip.add(line.m_130940_(ChatFormatting.DARK_GREEN));
                    }
                } else {
                    tooltip.add(Component.m_237115_("tooltip.vocation_tome.hold_shift").m_130940_(ChatFormatting.GRAY));
                }
            }
        }
    }
}
