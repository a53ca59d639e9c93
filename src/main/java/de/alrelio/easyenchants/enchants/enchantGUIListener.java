/*
 * Handles clicks in the enchant picker. It cancels every click in that view, and when the clicked
 * stack matches one of the picker's icons, it records that enchantment's name for the clicker and
 * opens the settings view. Each player's pick and level live in two maps keyed by UUID. On each
 * click, load copies the clicker's entries into the shared static fields, the handler edits those
 * fields, and save writes them back, so the fields hold one player's values only while one click
 * is handled.
 */
package de.alrelio.easyenchants.enchants;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class enchantGUIListener implements Listener {

    /**
     * The selection of the player whose click is being handled: load puts that player's own value
     * here and save keeps it for them. It is a single space, not an empty string, until their first
     * pick.
     */
    public static String currentEnchant = " ";
    /**
     * The level of the player whose click is being handled, loaded and saved with currentEnchant.
     * It starts at 1 for each player, and only load changes it in this class.
     */
    public static int currentEnchantLevel = 1;
    static HashMap<UUID, String> playerEnchant = new HashMap<UUID, String>();
    /**
     * Level per player, keyed by UUID. The click handler never changes the level, so save writes
     * back whatever load read, which is 1 for a new player.
     */
    static HashMap<UUID, Integer> playerEnchantLevel = new HashMap<UUID, Integer>();

    /**
     * Must run before the handler reads or changes the shared fields, or they would still hold the
     * last clicker's values. Example: player A picks Smite, then player B clicks an empty slot;
     * without load, save would store Smite for B.
     */
    static void load(Player p) {
        currentEnchant = playerEnchant.getOrDefault(p.getUniqueId(), " ");
        currentEnchantLevel = playerEnchantLevel.getOrDefault(p.getUniqueId(), 1);
    }

    static void save(Player p) {
        playerEnchant.put(p.getUniqueId(), currentEnchant);
        playerEnchantLevel.put(p.getUniqueId(), currentEnchantLevel);
    }

    @EventHandler
    public void onEnchantGUIClick(InventoryClickEvent e) {
        // Only views whose title equals the one enchantGUI builds, colour codes included, are
        // handled. Clicks in other views return without touching any state.
        if(e.getView().getTitle().equals(ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Select Enchant")) {
            Player p = (Player) e.getWhoClicked();
            load(p);

            // Cancelled before any matching, so every click in the view leaves items where they
            // are, including clicks on empty slots, on unmatched items or in the player's own
            // inventory below.
            e.setCancelled(true);
            // A null current item skips the matching, but load and save still run, so the player's
            // stored values are rewritten unchanged.
            if(!(e.getCurrentItem() == null)) {
                // Each test builds a fresh icon through enchantGUI and compares with isSimilar,
                // and the first match wins. Example: a click on slot 11, the water bucket named
                // Depth Strider, fails the first eleven tests and matches on the twelfth.
                if(e.getCurrentItem().isSimilar(enchantGUI.Sharpness())) {
                    currentEnchant = "Sharpness";
                    // The pick is set before the settings view opens, but the map gets it only at
                    // save, after that call returns.
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Protection())) {
                    currentEnchant = "Protection";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.FireProt())) {
                    currentEnchant = "Fire Protection";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Feather())) {
                    currentEnchant = "Feather Falling";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Blast())) {
                    currentEnchant = "Blast Protection";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Projectile())) {
                    currentEnchant = "Projectile Protection";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Respiration())) {
                    currentEnchant = "Respiration";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Aqua())) {
                    currentEnchant = "Aqua Affinity";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Thorns())) {
                    currentEnchant = "Thorns";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Smite())) {
                    currentEnchant = "Smite";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Bane())) {
                    currentEnchant = "Bane of Arthropods";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.DepthStrider())) {
                    currentEnchant = "Depth Strider";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Knock())) {
                    currentEnchant = "Knockback";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Fire())) {
                    currentEnchant = "Fire Aspect";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Looting())) {
                    currentEnchant = "Looting";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Effi())) {
                    currentEnchant = "Efficiency";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Silk())) {
                    currentEnchant = "Silk Touch";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Unbreak())) {
                    currentEnchant = "Unbreaking";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Fortune())) {
                    currentEnchant = "Fortune";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Power())) {
                    currentEnchant = "Power";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Punch())) {
                    currentEnchant = "Punch";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Flame())) {
                    currentEnchant = "Flame";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Infinity())) {
                    currentEnchant = "Infinity";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.LuckSea())) {
                    currentEnchant = "Luck of the Sea";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                } else if(e.getCurrentItem().isSimilar(enchantGUI.Lure())) {
                    currentEnchant = "Lure";
                    enchantSettingsGUI.openEnchantSettingsGUI(p);
                }

            }

            // Runs for every handled click, matched or not, so a player has entries in both maps
            // after their first click in the picker.
            save(p);
        }
    }
}
