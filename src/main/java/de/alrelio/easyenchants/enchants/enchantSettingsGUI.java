/*
 * Builds a three-row chest menu with three buttons that show and describe the enchant currently
 * selected in enchantGUIListener. openEnchantSettingsGUI creates the inventory, fills slots 10, 13
 * and 16 from the three item factories, and opens it for the player. Apply and Info read the
 * static fields enchantGUIListener.currentEnchant and currentEnchantLevel when they run, so the
 * menu shows the values from the moment it was built. To show a changed selection, the inventory
 * has to be built and opened again.
 */
package de.alrelio.easyenchants.enchants;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * All members are static, and the class keeps no state of its own; the selection it shows lives in
 * enchantGUIListener.
 */
public class enchantSettingsGUI {
	
	/**
	 * Each call creates a new inventory, so two players or two openings never share one instance.
	 */
	public static void openEnchantSettingsGUI(Player p) {
		
		// The size must be a multiple of nine; 27 gives rows of slots 0–8, 9–17 and 18–26. The
		// holder is null, so no InventoryHolder owns this menu.
		Inventory EnchantSettingsGUI = Bukkit.createInventory(null, 27, "§c§lEnchant Settings");

		// Slots 10, 13 and 16 all sit in the middle row (9–17), at columns 2, 5 and 8. For
		// example, 13 − 9 = 4 is the centre column index, with the other two buttons spaced evenly
		// around it.
		EnchantSettingsGUI.setItem(13, Apply());
		EnchantSettingsGUI.setItem(10, EnchantLevel());
		EnchantSettingsGUI.setItem(16, Info());

		
		// The items were created just above, so the player sees the selection as it stood at this
		// call.
		p.openInventory(EnchantSettingsGUI);		
	}

	//Apply Button - Diamond, shows the current enchant and level
	public static ItemStack Apply() {
		ItemStack ApplyButton = new ItemStack(Material.DIAMOND);
		// Bukkit's getItemMeta hands back a copy, so the name and lore only reach the stack
		// through the setItemMeta call before the return.
		ItemMeta ApplyButtonMeta = ApplyButton.getItemMeta();
		ApplyButtonMeta.setDisplayName("§a§lApply");
		ArrayList<String> Apply_lore = new ArrayList<String>();
		Apply_lore.add("§3§lCurrent Settings");
		// A lore entry made of nothing but a colour code appears as an empty spacer row under the
		// heading.
		Apply_lore.add("§3");
		// The two static fields are joined into the text once, here. Changing them later does not
		// update a button that is already shown.
		Apply_lore.add("§6§lEnchant: §c§l" + enchantGUIListener.currentEnchant);
		Apply_lore.add("§d§lLevel: §b§l" + enchantGUIListener.currentEnchantLevel);
		ApplyButtonMeta.setLore(Apply_lore);
		ApplyButton.setItemMeta(ApplyButtonMeta);
		return ApplyButton;
	}
		
	//Enchant Level Button - Blaze Powder
	public static ItemStack EnchantLevel() {
		ItemStack LevelButton = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta LevelButtonMeta = LevelButton.getItemMeta();
		LevelButtonMeta.setDisplayName("§6§lLevel");
		ArrayList<String> Level_lore = new ArrayList<String>();
		// The lines holding only "§8 " frame the two instructions with blank rows above and below.
		Level_lore.add("§8 ");
		// This lore only describes left and right clicks. The method itself attaches no click
		// behaviour to the item.
		Level_lore.add("§9Left Click §7to §aIncrease");
		Level_lore.add("§eRight Click §7to §cDecrease");
		Level_lore.add("§8 ");
		LevelButtonMeta.setLore(Level_lore);
		LevelButton.setItemMeta(LevelButtonMeta);
		return LevelButton;
	}
		
	//Info Button - Paper, describes the currently selected enchant
	public static ItemStack Info() {
		// The lore is chosen by comparing currentEnchant with each display name in turn; the first
		// exact match fills the list, and the rest of the chain is skipped.
		ItemStack Info = new ItemStack(Material.PAPER);
		ItemMeta InfoM = Info.getItemMeta();
		InfoM.setDisplayName("§b§lInfo");
		ArrayList<String> Info_lore = new ArrayList<String>();
		
		// equals is called on currentEnchant itself, so the field must not be null when Info runs.
		// The match is also case-sensitive: "sharpness" matches none of the branches.
		if (enchantGUIListener.currentEnchant.equals("Sharpness")) {		
			Info_lore.add("§7");
			Info_lore.add("§dSharpness is an enchantment");
			Info_lore.add("§dthat increases melee damage.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Protection")) {
			Info_lore.add("§7");
			Info_lore.add("§dProtection is an enchantment");
			Info_lore.add("§dthat increases the armor's damage reduction.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Fire Protection")) {
			Info_lore.add("§7");
			Info_lore.add("§dFire Protection is an enchantment");
			Info_lore.add("§dthat reduces damage from fire.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Feather Falling")) {
			Info_lore.add("§7");
			Info_lore.add("§dFeather Falling is an enchantment");
			Info_lore.add("§dthat reduces fall damage.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Blast Protection")) {
			Info_lore.add("§7");
			Info_lore.add("§dBlast Protection is an enchantment");
			Info_lore.add("§dthat reduces explosion damage.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Projectile Protection")) {
			Info_lore.add("§7");
			Info_lore.add("§dProjectile Protection is an enchantment");
			Info_lore.add("§dthat reduces damage from projectiles.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Respiration")) {
			Info_lore.add("§7");
			Info_lore.add("§dRespiration is a enchantment");
			// Unlike the other descriptions, this one has no closing period; the text is shown
			// exactly as written.
			Info_lore.add("§dfor extending breathing time underwater");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Aqua Affinity")) {
			Info_lore.add("§7");
			Info_lore.add("§dAqua Affinity is a enchantment");
			Info_lore.add("§dthat increases underwater mining rate.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Thorns")) {
			Info_lore.add("§7");
			Info_lore.add("§dThorns is an enchantment that causes");
			Info_lore.add("§dattackers to be damaged when they");
			Info_lore.add("§ddeal damage to the wearer.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Smite")) {
			Info_lore.add("§7");
			Info_lore.add("§dSmite is an enchantment increasing");
			Info_lore.add("§dthe damage dealt to undead mobs.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Bane of Arthropods")) {
			Info_lore.add("§7");
			Info_lore.add("§dBane of Arthropods is a enchantment");
			Info_lore.add("§dthat increases damage to 'arthropod' mobs.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Depth Strider")) {
			Info_lore.add("§7");
			Info_lore.add("§dDepth Strider is a enchantment");
			Info_lore.add("§dthat increases underwater movement speed.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Knockback")) {
			Info_lore.add("§7");
			Info_lore.add("§dKnockback is an enchantment");
			Info_lore.add("§dthat increases the sword's knockback.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Fire Aspect")) {
			Info_lore.add("§7");
			Info_lore.add("§dFire Aspect is a enchantment");
			Info_lore.add("§dthat sets the target on fire.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Looting")) {
			Info_lore.add("§7");
			Info_lore.add("§dLooting is an enchantment");
			Info_lore.add("§dthat can cause mobs to drop more items.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Efficiency")) {
			Info_lore.add("§7");
			Info_lore.add("§dEfficiency is an enchantment");
			Info_lore.add("§dthat increases the player's mining speed.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Silk Touch")) {
			Info_lore.add("§7");
			Info_lore.add("§dSilk Touch is an enchantment");
			Info_lore.add("§dthat allows many blocks to drop themselves");
			Info_lore.add("§dinstead of their usual items when mined.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Unbreaking")) {
			Info_lore.add("§7");
			Info_lore.add("§dUnbreaking is an enchantment that gives a chance");
			Info_lore.add("§dfor an item's durability not to be reduced when it is used,");
			Info_lore.add("§deffectively increasing the item's durability.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Fortune")) {
			Info_lore.add("§7");
			Info_lore.add("§dFortune is an enchantment");
			Info_lore.add("§dthat increases the amount and/or chances");
			Info_lore.add("§dof specific item drops.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Power")) {
			Info_lore.add("§7");
			Info_lore.add("§dPower is a enchantment");
			Info_lore.add("§dwhich increases arrow damage.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Punch")) {
			Info_lore.add("§7");
			Info_lore.add("§dPunch is an enchantment");
			Info_lore.add("§dthat increases an arrow's knockback.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Flame")) {
			Info_lore.add("§7");
			Info_lore.add("§dFlame is an enchantment");
			Info_lore.add("§dthat causes bows to shoot flaming arrows.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Infinity")) {
			Info_lore.add("§7");
			Info_lore.add("§dInfinity is an enchantment");
			Info_lore.add("§dhat prevents regular arrows from");
			Info_lore.add("§dbeing consumed when shot.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Luck of the Sea")) {
			Info_lore.add("§7");
			Info_lore.add("§dLuck of the Sea is an enchantment");
			// The leading space after the colour code is kept, so this line appears indented by
			// one character.
			Info_lore.add("§d that increases luck while fishing.");
			Info_lore.add("§7");
		}
		else if (enchantGUIListener.currentEnchant.equals("Lure")) {
			Info_lore.add("§7");
			Info_lore.add("§dLure is an enchantment");
			Info_lore.add("§dwhich decreases the wait time");
			Info_lore.add("§dfor catching something.");
			Info_lore.add("§7");
		}
		
		// When currentEnchant matches none of the names above, the list is still empty here, and
		// the Paper button shows only its "Info" title with no lore.
		InfoM.setLore(Info_lore);
		Info.setItemMeta(InfoM);
		return Info;
	}

}
