/*
 * Drives the plug-in end to end through StandInServer, built fresh before every test. Each test
 * dispatches /enchant, clicks slots of whatever menu the current player has open, and checks menu
 * titles, icon lore, the held item's enchantments and the static fields currentEnchant and
 * currentEnchantLevel of enchantGUIListener. A click only reaches the listener while a menu is
 * open, so pick always dispatches before it clicks. Switching server.player changes who types and
 * clicks, while each player keeps their own hand and open menu.
 */
package de.alrelio.easyenchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import de.alrelio.easyenchants.enchants.enchantGUI;
import de.alrelio.easyenchants.enchants.enchantGUIListener;
import de.alrelio.easyenchants.enchants.openEnchant;
import standin.StandInServer;

/** The plug-in as the stand-in server loads it from plugin.yml, with two players online. */
class enchantTest {
    /**
     * Titles are matched exactly, colour codes included: in the § pairs, 3 is dark aqua, c is red
     * and l is bold.
     */
    static final String SELECT = "§3§lSelect Enchant";
    static final String SETTINGS = "§c§lEnchant Settings";
    /**
     * Slot indices of the 27-slot settings menu, all in its middle row (9 to 17).
     */
    static final int LEVEL = 10, APPLY = 13, INFO = 16;

    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        // Each test gets a new server, which loads the plug-in named in plugin.yml, enables it and
        // puts two players online with empty hands (AIR) and no menu open.
        server = new StandInServer();
    }

    String title() {
        return server.player.getOpenInventory().getTitle();
    }

    ItemStack slot(int slot) {
        return server.player.getOpenInventory().getTopInventory().getItem(slot);
    }

    /**
     * Throws IndexOutOfBoundsException when the player has received no message yet.
     */
    String lastMessage() {
        return server.player.messages.get(server.player.messages.size() - 1);
    }

    /** /enchant, then a click on the icon in that slot. */
    InventoryClickEvent pick(int icon) {
        server.dispatch(server.player, "enchant");
        // Returns the event so callers can check that the listener cancelled it; icon slots run
        // from 0 to 24.
        return server.click(icon, ClickType.LEFT);
    }

    @Test
    void enablingDeclaresTheCommandAndRegistersBothListeners() {
        assertInstanceOf(openEnchant.class, server.plugin.getCommand("enchant").getExecutor());
        for (String title : List.of(SELECT, SETTINGS)) {
            // A bare inventory that carries only the title, with nothing in slot 0, still has its
            // click cancelled, which shows that enabling registered the listeners and that they
            // recognise both menus by title.
            server.player.openInventory(Bukkit.createInventory(null, 27, title));
            assertTrue(server.click(0, ClickType.LEFT).isCancelled(), title);
        }
    }

    @Test
    void enchantOpensTheSelectMenuForAPlayerAndRefusesTheConsole() {
        server.dispatch(server.player, "enchant");
        Inventory menu = server.player.getOpenInventory().getTopInventory();
        assertEquals(SELECT, title());
        assertEquals(27, menu.getSize());
        // Slots 0 to 24 hold the 25 icons; 25 and 26 stay empty.
        for (int i = 0; i < 27; i++) {
            assertEquals(i < 25, menu.getItem(i) != null, "slot " + i);
        }
        // isSimilar compares material, meta and enchantments, so the icon must match the stack
        // that DepthStrider() builds.
        assertTrue(slot(11).isSimilar(enchantGUI.DepthStrider()));

        // Closing first lets the null check below show that the console's /enchant opened nothing.
        server.player.closeInventory();
        server.dispatch(server.console, "enchant");
        assertEquals(List.of("§cOnly players can use this command."), server.consoleMessages);
        assertNull(server.player.getOpenInventory());
    }

    @Test
    void pickingAnIconRecordsItAndOpensTheSettings() {
        // Slot 9 holds the Smite icon; picking it sets currentEnchant and swaps to the settings
        // menu.
        assertTrue(pick(9).isCancelled());
        assertEquals("Smite", enchantGUIListener.currentEnchant);
        assertEquals(SETTINGS, title());
    }

    @Test
    void settingsShowTheChosenEnchantAndDescribeIt() {
        pick(9);
        // The fourth lore line shows the level, which starts at 1 after a pick.
        assertEquals(List.of("§3§lCurrent Settings", "§3", "§6§lEnchant: §c§lSmite", "§d§lLevel: §b§l1"),
                slot(APPLY).getItemMeta().getLore());
        assertEquals(List.of("§7", "§dSmite is an enchantment increasing", "§dthe damage dealt to undead mobs.", "§7"),
                slot(INFO).getItemMeta().getLore());
    }

    @Test
    void leftClickOnLevelRaisesItAndRightClickLowersIt() {
        pick(0);
        // Left adds one and right takes one away, and the APPLY lore is rebuilt after each click:
        // 1, then 2, then 1.
        server.click(LEVEL, ClickType.LEFT);
        assertEquals(2, enchantGUIListener.currentEnchantLevel);
        assertEquals("§d§lLevel: §b§l2", slot(APPLY).getItemMeta().getLore().get(3));
        server.click(LEVEL, ClickType.RIGHT);
        assertEquals(1, enchantGUIListener.currentEnchantLevel);
        assertEquals("§d§lLevel: §b§l1", slot(APPLY).getItemMeta().getLore().get(3));
    }

    @Test
    void applyEnchantsTheHeldItemAtTheChosenLevel() {
        server.player.setItemInHand(new ItemStack(Material.DIAMOND_HELMET));
        pick(0);
        server.click(LEVEL, ClickType.LEFT);
        server.click(LEVEL, ClickType.LEFT);
        server.click(APPLY, ClickType.LEFT);
        // Two left clicks took the level from 1 to 3 on Sharpness (DAMAGE_ALL, slot 0); applying
        // also closes the menu and resets the level to 1 for the next pick.
        assertEquals(Map.of(Enchantment.DAMAGE_ALL, 3), server.player.getItemInHand().getEnchantments());
        assertEquals("§aEnchanted §cSharpness §63 §ato your Item.", lastMessage());
        assertNull(server.player.getOpenInventory());
        assertEquals(1, enchantGUIListener.currentEnchantLevel);
    }

    @Test
    void twoPlayersEachApplyTheirOwnEnchantAndLevel() {
        Player first = server.player, second = server.online.get(1);
        first.setItemInHand(new ItemStack(Material.STICK));
        // The first player picks Sharpness and raises it to 2, then the second picks Smite; each
        // apply is expected to use that player's own enchantment and level, not whatever the other
        // player chose last.
        pick(0);
        server.click(LEVEL, ClickType.LEFT);
        // Only the clicker changes; the first player's settings menu stays open in their own view.
        server.player = second;
        second.setItemInHand(new ItemStack(Material.STICK));
        pick(9);
        server.click(APPLY, ClickType.LEFT);
        assertEquals(Map.of(Enchantment.DAMAGE_UNDEAD, 1), second.getItemInHand().getEnchantments());
        server.player = first;
        server.click(APPLY, ClickType.LEFT);
        assertEquals(Map.of(Enchantment.DAMAGE_ALL, 2), first.getItemInHand().getEnchantments());
    }

    @Test
    void levelStaysAtLeastOneAndOtherClickTypesChangeNothing() {
        pick(0);
        // A right click at level 1 is refused with a message and leaves the level at 1; the shift
        // clicks below move it neither way.
        server.click(LEVEL, ClickType.RIGHT);
        assertEquals("§cYour Enchantment Level cannot be lower than 1", lastMessage());
        assertEquals(1, enchantGUIListener.currentEnchantLevel);
        server.click(LEVEL, ClickType.SHIFT_LEFT);
        server.click(LEVEL, ClickType.SHIFT_RIGHT);
        assertEquals(1, enchantGUIListener.currentEnchantLevel);
    }

    @Test
    void applyWithAnEmptyHandEnchantsNothing() {
        pick(0);
        server.click(LEVEL, ClickType.LEFT);
        // The default hand is AIR: apply refuses it, still closes the menu and resets the level
        // from 2 to 1.
        server.click(APPLY, ClickType.LEFT);
        assertEquals("§cYou cannot Enchant your Hand", lastMessage());
        assertNull(server.player.getOpenInventory());
        assertEquals(1, enchantGUIListener.currentEnchantLevel);
        assertEquals(Map.of(), server.player.getItemInHand().getEnchantments());
    }

    @Test
    void emptySlotsAndClicksOutsideDoNothingButAreCancelled() {
        server.dispatch(server.player, "enchant");
        // Slot 25 is empty and 27 lies past the end of the 27-slot menu, which the server treats
        // as a click outside with no item; neither one changes the menu or the choice.
        for (int empty : new int[] {25, 27}) {
            assertTrue(server.click(empty, ClickType.LEFT).isCancelled());
            assertEquals(SELECT, title());
            assertEquals(" ", enchantGUIListener.currentEnchant);
        }
        server.click(0, ClickType.LEFT);
        // After the pick, slot 0 of the settings menu and a click outside likewise change neither
        // the menu nor the level.
        for (int empty : new int[] {0, 27}) {
            assertTrue(server.click(empty, ClickType.LEFT).isCancelled());
            assertEquals(SETTINGS, title());
            assertEquals(1, enchantGUIListener.currentEnchantLevel);
        }
    }

    @Test
    void eachIconAppliesItsOwnEnchantment() {
        // Listed in icon order, so index i is the enchantment that the icon in slot i should
        // apply.
        List<Enchantment> bySlot = List.of(Enchantment.DAMAGE_ALL, Enchantment.PROTECTION_ENVIRONMENTAL,
                Enchantment.PROTECTION_FIRE, Enchantment.PROTECTION_FALL, Enchantment.PROTECTION_EXPLOSIONS,
                Enchantment.PROTECTION_PROJECTILE, Enchantment.OXYGEN, Enchantment.WATER_WORKER, Enchantment.THORNS,
                Enchantment.DAMAGE_UNDEAD, Enchantment.DAMAGE_ARTHROPODS, Enchantment.DEPTH_STRIDER,
                Enchantment.KNOCKBACK, Enchantment.FIRE_ASPECT, Enchantment.LOOT_BONUS_MOBS, Enchantment.DIG_SPEED,
                Enchantment.SILK_TOUCH, Enchantment.DURABILITY, Enchantment.LOOT_BONUS_BLOCKS,
                Enchantment.ARROW_DAMAGE, Enchantment.ARROW_KNOCKBACK, Enchantment.ARROW_FIRE,
                Enchantment.ARROW_INFINITE, Enchantment.LUCK, Enchantment.LURE);
        for (int icon = 0; icon < 25; icon++) {
            // A fresh stick each round keeps the map to the one new enchantment, and pick reopens
            // /enchant each time.
            server.player.setItemInHand(new ItemStack(Material.STICK));
            pick(icon);
            server.click(APPLY, ClickType.LEFT);
            assertEquals(Map.of(bySlot.get(icon), 1), server.player.getItemInHand().getEnchantments(), "slot " + icon);
        }
    }
}
