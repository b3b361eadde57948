/*
 * JUnit tests drive the mod through the example's helpers: copying a farmer into a tome, the
 * tome's name and tooltip, applying it to another villager, refusals, and the server config file.
 * The mod is loaded once for the class. Each test gets a fresh temporary world whose config file
 * startServer writes and reads, so config changes in one test do not reach the next. The Shift
 * flag on Screen is static, so the test that sets it sets it back.
 */
package com.example.vocationtome;

import static com.example.vocationtome.Example.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

class VocationTomeTest {
    /**
     * JUnit supplies a new empty folder for each test, so the config file is created from defaults
     * every time.
     */
    @TempDir
    Path world;

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.loadMod(VocationTomeMod.class);
    }

    @BeforeEach
    void startServer() throws Exception {
        ModLoader.startServer(world);
    }

    /**
     * Each call uses a new player, so the inventory and action bar start empty, and the player is
     * returned for inspection.
     */
    static Player use(ItemStack held, Villager villager) { return click(new Player(), held, villager).getEntity(); }
    /**
     * With a single book, the test reads the tome back from the main hand, where the copy leaves
     * it.
     */
    static ItemStack tome() { return use(stack("book", 1), farmer()).m_21120_(MAIN_HAND); }
    /**
     * Offers are compared through their saved tags because the item stacks inside an offer have no
     * value equality, so comparing the offer records would compare identity.
     */
    static List<?> state(Villager villager) { return List.of(villager.m_7141_(), villager.m_7809_(), villager.m_6616_().stream().map(o -> o.m_45384_()).toList()); }

    @Test
    void serverConfig() throws Exception {
        // (?s) lets the dots span lines; the file must hold comment lines, a general section, the
        // override flag defaulting to false and the book-return flag defaulting to true.
        assertTrue(Files.readString(world.resolve("serverconfig/vocation_tome-server.toml"))
                .matches("(?s)#Vocation.*\n\\[general].*#Allow.*= false\n.*#Return.*= true\n"));
    }

    @Test
    void loadedModCopies() {
        Villager villager = farmer();
        var event = click(new Player(), stack("book", 2), villager);
        // A canceled event means the mod handled the click on the server.
        assertTrue(event.isCanceled());
        assertEquals(1, event.getEntity().m_21120_(MAIN_HAND).m_41613_());
        assertEquals("Vocation Tome (entity.minecraft.villager.farmer-2)", event.getEntity().inventory.get(0).m_41786_().getString());
        // Copying strips the source farmer to no profession, level 1, no xp and no trades.
        assertEquals(state(villager("none", 1)), state(villager));
    }

    @Test
    void apply() {
        Villager villager = villager("none", 1);
        Player player = use(tome(), villager);
        // The target ends with the farmer's profession, level, 30 xp and both trades.
        assertEquals(state(farmer()), state(villager));
        // The tome in hand is used up (count 0), and by default one book comes back in the first
        // inventory slot.
        assertEquals("Vocation applied 0 1", player.actionBar.getString() + " " + player.m_21120_(MAIN_HAND).m_41613_() + " " + player.inventory.get(0).m_41613_());
    }

    @Test
    void nameAndTooltip() {
        ItemStack blank = tome();
        // Clearing the tag leaves a tome with no stored vocation, which gets the plain name and an
        // empty tooltip.
        blank.m_41783_().clear();
        assertEquals("Vocation Tome []", blank.m_41786_().getString() + " " + Example.tooltip(blank));
        Screen.shiftDown = true;
        // Item names stay as translation keys because only the mod's own language file is loaded.
        assertEquals(List.of("Trades:", "20 item.minecraft.wheat -> 1 item.minecraft.emerald",
                "1 item.minecraft.emerald + 6 item.minecraft.wheat -> 4 item.minecraft.bread"), Example.tooltip(tome()));
        // Without Shift the tooltip shows only the hint line.
        Screen.shiftDown = false;
        assertEquals(List.of("Hold Shift for trades"), Example.tooltip(tome()));
    }

    @Test
    void copyWithoutXpRefusedWithoutOffersOrOnClient() {
        Villager fresh = farmer();
        fresh.m_35546_(0);
        // The same villager is used twice: the first use sends no message and leaves it with
        // nothing to copy, so the second reports that.
        assertNull(use(stack("book", 1), fresh).actionBar);
        assertEquals("Nothing to copy", use(stack("book", 1), fresh).actionBar.getString());
        // On a client-side level the event is left uncanceled.
        assertFalse(click(new Player(new Level(true)), stack("book", 1), farmer()).isCanceled());
    }

    @Test
    void applyRefusedUnlessAllowed() throws Exception {
        Villager librarian = villager("librarian", 1);
        // By default a villager that already has a profession is refused.
        assertEquals("Already employed", use(tome(), librarian).actionBar.getString());
        // Writing the file and restarting the server reloads both flags, allowing the override and
        // keeping the book.
        Files.writeString(world.resolve("serverconfig/vocation_tome-server.toml"), "[general]\nallowOverrideProfession = true\nreturnBookOnSuccess = false\n");
        ModLoader.startServer(world);
        // With book return off, nothing is added to the inventory.
        assertTrue(use(tome(), librarian).inventory.isEmpty());
        assertEquals(state(farmer()), state(librarian));
    }
}
