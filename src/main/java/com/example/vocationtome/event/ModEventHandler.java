/*
 * Handles a player's interaction with a villager on the server, choosing between two paths by the
 * held item. Holding Items.f_42517_ (the item handed back after a successful apply) copies the
 * villager's profession, level, xp and trade offers into a new tome and resets the villager.
 * Holding a tome writes that data back onto the villager. Both paths share the "VocationTome"
 * compound with keys Profession, Level, Xp and Offers, which the tome item's name and tooltip code
 * also read. The two ModConfigs options decide whether overriding is allowed and whether a book is
 * returned.
 */
package com.example.vocationtome.event;

import com.example.vocationtome.VocationTomeMod;
import com.example.vocationtome.config.ModConfigs;
import com.example.vocationtome.registry.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = VocationTomeMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEventHandler {

    /**
     * Every refusal goes through here and is tinted red; the success message at the end is sent
     * directly and keeps its default colour.
     */
    private static void sendActionBar(Player player, String translationKey) {
        player.m_5661_(Component.m_237115_(translationKey).m_130940_(ChatFormatting.RED), true);
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getLevel().m_5776_()) {
            return; // Server-side only
        }

        Player player = event.getEntity();
        Entity target = event.getTarget();

        // Targets that are not a Villager return without cancelling, so their usual interaction is
        // unaffected.
        if (!(target instanceof Villager villager)) {
            return;
        }
        
        InteractionHand hand = event.getHand();
        // The item in the interacting hand picks the path: Items.f_42517_ copies, the registered
        // tome applies, and anything else does nothing.
        ItemStack heldItem = player.m_21120_(hand);

        // --- COPY LOGIC ---
        if (heldItem.m_150930_(Items.f_42517_)) {
            // A villager with no offers has nothing to copy. Every handled path cancels
            // the event so the usual villager interaction does not also run.
            if (villager.m_6616_().isEmpty()) {
                event.setCanceled(true);
                sendActionBar(player, "message.vocation_tome.no_profession");
                return;
            }

            event.setCanceled(true);

            VillagerProfession profession = villager.m_7141_().m_35571_();
            CompoundTag tomeData = new CompoundTag();
            
            // A profession with no registry key is stored as "minecraft:none"; on apply, an id
            // that resolves to nothing falls back to VillagerProfession.f_35585_.
            ResourceLocation profKey = ForgeRegistries.VILLAGER_PROFESSIONS.getKey(profession);
            tomeData.m_128359_("Profession", profKey != null ? profKey.toString() : "minecraft:none");
            tomeData.m_128405_("Level", villager.m_7141_().m_35576_());
            tomeData.m_128405_("Xp", villager.m_7809_());

            // Offers must be serialized before the reset below clears them; run after the reset,
            // this loop would store an empty list.
            ListTag offersTag = new ListTag();
            for (MerchantOffer offer : villager.m_6616_()) {
                offersTag.add(offer.m_45384_());
            }
            tomeData.m_128365_("Offers", offersTag);

            // Reset the villager
            villager.m_34375_(villager.m_7141_().m_35565_(VillagerProfession.f_35585_).m_35561_(1));
            villager.m_6616_().clear();
            villager.m_35546_(0);

            // The stack shrinks only when player.m_7500_() is false; otherwise it stays non-empty,
            // so the hand check below sends the tome to the inventory.
            if (!player.m_7500_()) {
                heldItem.m_41774_(1);
            }

            ItemStack tome = new ItemStack(ModItems.VOCATION_TOME.get());
            // All copied data sits under the single "VocationTome" compound, the key the apply
            // path, display name and tooltip all look for.
            tome.m_41784_().m_128365_("VocationTome", tomeData);

            // If that was the last book, the tome takes over the same hand. Otherwise it goes to
            // the inventory, and is dropped when the inventory is full.
            if (heldItem.m_41619_()) {
                player.m_21008_(hand, tome);
            } else if (!player.m_150109_().m_36054_(tome)) {
                player.m_36176_(tome, false);
            }
        }
        // --- APPLY LOGIC ---
        else if (heldItem.m_150930_(ModItems.VOCATION_TOME.get())) {
            CompoundTag tag = heldItem.m_41783_();
            // A tome with no tag, or whose "VocationTome" entry is absent or not of type 10, is
            // refused before any villager data changes.
            if (tag == null || !tag.m_128425_("VocationTome", 10)) {
                event.setCanceled(true);
                sendActionBar(player, "message.vocation_tome.invalid_tome");
                return;
            }

            // With overriding off, only a villager with no profession may take a tome. That is the
            // same value the copy step resets to.
            if (!ModConfigs.ALLOW_OVERRIDE_PROFESSION.get() && villager.m_7141_().m_35571_() != VillagerProfession.f_35585_) {
                event.setCanceled(true);
                sendActionBar(player, "message.vocation_tome.override_denied");
                return;
            }

            event.setCanceled(true);

            CompoundTag tomeData = tag.m_128469_("VocationTome");
            String profString = tomeData.m_128461_("Profession");
            // An id the registry does not resolve falls back to VillagerProfession.f_35585_, so
            // such a tome still applies, leaving the villager without a profession.
            VillagerProfession storedProfession = ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation(profString));
            if (storedProfession == null) {
                storedProfession = VillagerProfession.f_35585_;
            }
            int storedLevel = tomeData.m_128451_("Level");
            int storedXp = tomeData.m_128451_("Xp");
            ListTag offersTag = tomeData.m_128437_("Offers", 10);

            // Apply data to villager
            villager.m_34375_(villager.m_7141_().m_35565_(storedProfession).m_35561_(storedLevel));
            villager.m_6616_().clear();
            villager.m_35546_(storedXp);

            // Each offer is rebuilt from the keys written during copy; the MerchantOffer
            // constructor takes uses before maxUses, the reverse of the read order above.
            for (int i = 0; i < offersTag.size(); i++) {
                CompoundTag offerTag = offersTag.m_128728_(i);
                ItemStack buyA = ItemStack.m_41712_(offerTag.m_128469_("buy"));
                ItemStack buyB = ItemStack.m_41712_(offerTag.m_128469_("buyB"));
                ItemStack sell = ItemStack.m_41712_(offerTag.m_128469_("sell"));
                int maxUses = offerTag.m_128451_("maxUses");
                int uses = offerTag.m_128451_("uses");
                int xp = offerTag.m_128451_("xp");
                float priceMultiplier = offerTag.m_128457_("priceMultiplier");

                villager.m_6616_().add(new MerchantOffer(buyA, buyB, sell, uses, maxUses, xp, priceMultiplier));
            }

            // The same player.m_7500_() condition gates the returned book below, so a book is
            // handed back only when a tome was actually spent.
            if (!player.m_7500_()) {
                heldItem.m_41774_(1);
            }

            // --- RETURN BOOK ---
            if (ModConfigs.RETURN_BOOK_ON_SUCCESS.get() && !player.m_7500_()) {
                ItemStack book = new ItemStack(Items.f_42517_);
                // When the inventory cannot take the book it is dropped at the player instead.
                if (!player.m_150109_().m_36054_(book)) {
                    player.m_36176_(book, false);
                }
            }
            
            player.m_5661_(Component.m_237115_("message.vocation_tome.success"), true);
        }
    }
}
