/*
 * Runs the mod once from a command line. It loads the mod and starts a server on the world folder,
 * then has a player use two books on a farmer and prints the resulting tome's name and its tooltip
 * with and without Shift. Finally it uses that tome on an unemployed villager. Every use goes
 * through click, which puts the stack in the main hand and posts an entity-interact event on the
 * Forge bus for the mod's handler to act on.
 */
package com.example.vocationtome;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.nio.file.Path;
import java.util.*;

import com.example.vocationtome.registry.ModItems;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.loadMod(VocationTomeMod.class);
        ModLoader.startServer(Path.of("world"));
        Player player = new Player();
        // Two books are held, so copying has to split the stack rather than turn the whole stack
        // into a tome.
        show(player, stack("book", 2), farmer());
        // After copying from two books, one book stays in hand and the tome lands in the first
        // inventory slot, which the copy test also checks.
        ItemStack tome = player.inventory.get(0);
        System.out.println("Tome: " + tome.m_41786_().getString() + "\nTooltip: " + tooltip(tome));
        // The flag is static, so it stays set for the rest of the run, including the final use.
        Screen.shiftDown = true;
        System.out.println("With Shift: " + tooltip(tome));
        show(player, tome, villager("none", 1));
    }

    static Villager villager(String profession, int level) {
        return new Villager(new VillagerData(ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation(profession)), level));
    }

    static ItemStack stack(String item, int count) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)), count);
    }

    static Villager farmer() {
        Villager farmer = villager("farmer", 2);
        // The farmer gets 30 xp; applying the tome carries this xp to the target villager, as the
        // apply test compares.
        farmer.m_35546_(30);
        // Arguments are first cost, second cost, result, uses, max uses, xp and price multiplier:
        // 20 wheat buys 1 emerald, already used 3 of 16 times.
        farmer.m_6616_().add(new MerchantOffer(stack("wheat", 20), ItemStack.EMPTY, stack("emerald", 1), 3, 16, 2, 0.05f));
        farmer.m_6616_().add(new MerchantOffer(stack("emerald", 1), stack("wheat", 6), stack("bread", 4), 0, 12, 5, 0.2f));
        return farmer;
    }

    static EntityInteract click(Player player, ItemStack held, Villager villager) {
        // The stack must be in the main hand before the event is posted, because the event carries
        // only the hand and the handler reads the stack from the player.
        player.m_21008_(MAIN_HAND, held);
        EntityInteract event = new EntityInteract(player, MAIN_HAND, villager);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    static List<String> tooltip(ItemStack tome) {
        List<Component> lines = new ArrayList<>();
        // Level and flag are passed as null, so the tooltip is built without a world.
        ModItems.VOCATION_TOME.get().m_7373_(tome, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    static void show(Player player, ItemStack held, Villager villager) {
        click(player, held, villager);
        // A null action bar means no message was sent and is printed as a dash; the villager's
        // data, xp and trade count show what the use changed.
        System.out.println("Action bar: " + (player.actionBar == null ? "-" : player.actionBar.getString()) + "\nVillager: "
                + villager.m_7141_() + ", " + villager.m_7809_() + " xp, " + villager.m_6616_().size() + " trades");
    }
}
