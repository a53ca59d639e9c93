/*
 * Reacts to clicks in the enchant settings menu, which it recognises by its exact title, and
 * cancels every click there so the menu's items stay in place. It loads the clicking player's
 * saved enchantment name and level into enchantGUIListener's shared static fields, acts on them,
 * and saves them back before returning. Clicking the apply item puts the chosen enchantment at the
 * chosen level onto the item in the player's hand. Left or right clicks on the level item raise or
 * lower the level and reopen the menu so it shows the new value.
 */
package de.alrelio.easyenchants.enchants;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Handles clicks in the enchant settings menu. The clicking player's chosen enchantment name and
 * level are loaded into static fields of enchantGUIListener and saved back for that player, so
 * every change made here is seen by that listener and by the menu the next time it is built.
 */
public class enchantSettingsListener implements Listener {

    /**
     * Runs for every inventory click on the server, so the title check below is what limits it to
     * the settings menu.
     */
    @EventHandler
    public void onSettingsGUIClick(InventoryClickEvent e){
        // The title comparison is exact and includes the colour codes, so a menu whose title
        // differs by even one formatting character is ignored and its clicks are not cancelled.
        if(e.getView().getTitle().equals("§c§lEnchant Settings")){
            // Cancelling comes first, so no click in this menu can move, take or drop an item,
            // whichever branch runs after it.
            e.setCancelled(true);
            // The cast has no type check; everything below calls Player methods on the clicker.
            Player p = (Player) e.getWhoClicked();
            // Loading must come before any read of currentEnchant or currentEnchantLevel, because
            // those fields are static and shared by all players. Without it, this click would act
            // on whatever the last player to load or save left there.
            enchantGUIListener.load(p);

            // Clicks on an empty slot give a null current item and skip straight to the save at
            // the end.
            if(e.getCurrentItem() != null) {
                // Each click builds a fresh Apply item and compares it with isSimilar, which
                // matches on type and meta but ignores stack size.
                if(e.getCurrentItem().isSimilar(enchantSettingsGUI.Apply())) {
                    // An empty hand reports AIR. That case falls to the else branch, which refuses
                    // to enchant.
                    if(p.getItemInHand().getType() != Material.AIR) {
                        // Each branch maps a display name to its Bukkit enchantment constant by
                        // exact, case-sensitive equals. If no name matches, nothing happens: no
                        // message, the menu stays open, and the level keeps its value.
                        if(enchantGUIListener.currentEnchant.equals("Sharpness")) {
                            // addUnsafeEnchantment skips Bukkit's level-range and item-type
                            // checks, so Sharpness 10 on a non-weapon is applied as requested.
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.DAMAGE_ALL, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §cSharpness §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            // Setting the level back to 1 after applying means the save at the end
                            // stores 1, so the player's next session starts at level 1 instead of
                            // the level just used.
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Protection")){
                            // Every branch below follows the Sharpness pattern: apply the
                            // enchantment, send a coloured confirmation, close the menu, and reset
                            // the level to 1.
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §3Protection §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Fire Protection")) {
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §cFire Protection §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Feather Falling")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.PROTECTION_FALL, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §cFeather Falling §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Blast Protection")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §4Blast Protection §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Projectile Protection")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §9Projectile Protection §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Respiration")) {
                            // Bukkit's constant for Respiration is OXYGEN, which is why the name
                            // and the constant differ here.
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.OXYGEN, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §bRespiration §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Aqua Affinity")){
                            // Aqua Affinity maps to Bukkit's WATER_WORKER constant.
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.WATER_WORKER, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §bAqua Affinity §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Thorns")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.THORNS, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §2Thorns §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Smite")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §eSmite §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Bane of Arthropods")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §cBane of Arthropods §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Depth Strider")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.DEPTH_STRIDER, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §9Depth Strider §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Knockback")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.KNOCKBACK, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §3Knockback §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Fire Aspect")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.FIRE_ASPECT, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §4Fire Aspect §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Looting")) {
                            // Looting uses LOOT_BONUS_MOBS, while Fortune further down uses
                            // LOOT_BONUS_BLOCKS. Swapping the two would give the wrong effect.
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §dLooting §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Efficiency")){
                            // Efficiency maps to DIG_SPEED.
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.DIG_SPEED, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §aEfficiency §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Silk Touch")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.SILK_TOUCH, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §6Silk Touch §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Unbreaking")){
                            // Unbreaking maps to DURABILITY.
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.DURABILITY, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §eUnbreaking §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Fortune")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §bFortune §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Power")){
                            // The bow enchantments Power, Punch, Flame and Infinity map to the
                            // ARROW_ constants.
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §cPower §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Punch")) {
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §5Punch §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Flame")) {
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_FIRE, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §4Flame §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Infinity")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.ARROW_INFINITE, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §bInfinity §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Luck of the Sea")){
                            // Luck of the Sea maps to LUCK.
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.LUCK, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §6Luck of the Sea §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        } else if (enchantGUIListener.currentEnchant.equals("Lure")){
                            p.getItemInHand().addUnsafeEnchantment(Enchantment.LURE, enchantGUIListener.currentEnchantLevel);
                            p.sendMessage("§aEnchanted §3Lure §6" + enchantGUIListener.currentEnchantLevel + " §ato your Item.");
                            p.closeInventory();
                            enchantGUIListener.currentEnchantLevel = 1;
                        }
                    }else{
                        // With an empty hand the menu closes and the level resets to 1, just as
                        // after a successful apply. The player starts at level 1 either way.
                        p.sendMessage("§cYou cannot Enchant your Hand");
                        p.closeInventory();
                        enchantGUIListener.currentEnchantLevel = 1;
                    }
                } else if (e.getCurrentItem().isSimilar(enchantSettingsGUI.EnchantLevel())){
                    // Right click lowers the level and left click raises it. Other click types,
                    // such as shift or middle clicks, fall through and change nothing.
                    if(e.getClick() == ClickType.RIGHT) {
                        // Level 1 is the floor. From level 3, a right click gives 2. At level 1, a
                        // right click only sends this message, and the level stays 1 with the menu
                        // left as it is.
                        if(enchantGUIListener.currentEnchantLevel == 1){
                            p.sendMessage("§cYour Enchantment Level cannot be lower than 1");
                        }else {
                            enchantGUIListener.currentEnchantLevel--;
                            // The menu is reopened after each change so it is rebuilt and shows
                            // the new level.
                            enchantSettingsGUI.openEnchantSettingsGUI(p);
                        }
                    }else if(e.getClick() == ClickType.LEFT){
                        // This code sets no upper limit: from level 5, each left click adds one,
                        // giving 6, then 7, with nothing to stop it. The apply step passes that
                        // value on unchecked.
                        enchantGUIListener.currentEnchantLevel++;
                        enchantSettingsGUI.openEnchantSettingsGUI(p);
                    }
                }
            }
            // Saving runs after every click in this menu, including ones that changed nothing, so
            // resets, raises and lowers are stored for this player before the shared fields are
            // used by the next click.
            enchantGUIListener.save(p);
        }
    }
}
