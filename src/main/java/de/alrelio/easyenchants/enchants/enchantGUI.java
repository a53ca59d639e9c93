/*
 * Builds the 27-slot enchant picker and the icon stacks in it. openEnchantGUI fills slots 0 to 24
 * with one icon per enchantment and shows the view to a player, and slots 25 and 26 stay empty.
 * Each icon method makes a new stack with a coloured bold display name and hidden attributes. The
 * click listener calls the same methods again to build stacks to compare clicked items against, so
 * an icon's material, name and flags decide both what is shown and what a click matches.
 */
package de.alrelio.easyenchants.enchants;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class enchantGUI {
    /**
     * Creates a new inventory on each call, so every player who opens the picker gets their own
     * copy and no inventory is shared between viewers.
     */
    public static void openEnchantGUI(Player p) {
        // The holder is null and the size is 27, three rows of nine. The title, colour codes
        // included, is the exact string the click listener checks for, so changing it here without
        // changing it there stops clicks from being handled.
        Inventory EnchantGUI = Bukkit.createInventory(null, 27, ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Select Enchant");


        // Slots 0 to 8 form the first row. The set calls touch distinct slots, so their order has
        // no effect on the result, such as slot 11 being set before 9 and 10.
        EnchantGUI.setItem(0, Sharpness());
        EnchantGUI.setItem(1, Protection());
        EnchantGUI.setItem(2, FireProt());
        EnchantGUI.setItem(3, Feather());
        EnchantGUI.setItem(4, Blast());
        EnchantGUI.setItem(5, Projectile());
        EnchantGUI.setItem(6, Respiration());
        EnchantGUI.setItem(7, Aqua());
        EnchantGUI.setItem(8, Thorns());
        EnchantGUI.setItem(11, DepthStrider());
        EnchantGUI.setItem(9, Smite());
        EnchantGUI.setItem(10, Bane());
        EnchantGUI.setItem(12, Knock());
        EnchantGUI.setItem(13, Fire());
        EnchantGUI.setItem(14, Looting());
        EnchantGUI.setItem(15, Effi());
        EnchantGUI.setItem(16, Silk());
        EnchantGUI.setItem(17, Unbreak());
        // Slot 18 opens the third row, because a slot index is row times nine plus column: 2 * 9 +
        // 0 = 18. Lure at 24 is column 6 of that row.
        EnchantGUI.setItem(18, Fortune());
        EnchantGUI.setItem(19, Power());
        EnchantGUI.setItem(20, Punch());
        EnchantGUI.setItem(21, Flame());
        EnchantGUI.setItem(22, Infinity());
        EnchantGUI.setItem(23, LuckSea());
        EnchantGUI.setItem(24, Lure());

        // Opening the view puts the title in front of the listener's check. The inventory itself
        // is not stored in any field here.
        p.openInventory(EnchantGUI);

    }
    /**
     * Each call returns a new stack, so callers may change it without affecting other icons. The
     * listener compares clicked items to a fresh result of this method with isSimilar, which
     * checks material and item meta but not amount, so a click must match the diamond sword, the
     * name and the flag together.
     */
    public static ItemStack Sharpness() {
        ItemStack sharpness = new ItemStack(Material.DIAMOND_SWORD);
        // getItemMeta returns a copy of the stack's meta, which is not null for a diamond sword,
        // so its edits reach the stack only through the setItemMeta call below.
        ItemMeta sharpnessM = sharpness.getItemMeta();

        // The empty string forces string concatenation, since two ChatColor enum values cannot be
        // added directly. Each constant then becomes its colour code in front of the name.
        sharpnessM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Sharpness");
        // HIDE_ATTRIBUTES keeps the sword's attack damage and speed lines out of the tooltip,
        // leaving the name as the visible text.
        sharpnessM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        // Without this call the stack would keep its default meta and show no custom name.
        sharpness.setItemMeta(sharpnessM);
        return sharpness;
    }
    public static ItemStack Protection() {
        ItemStack protection = new ItemStack(Material.DIAMOND_CHESTPLATE);
        ItemMeta protectionM = protection.getItemMeta();

        protectionM.setDisplayName(ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Protection");
        protectionM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        protection.setItemMeta(protectionM);
        return protection;
    }
    /**
     * Shares the red bold style with Sharpness, Bane and Power. They stay apart under isSimilar
     * because their material and name differ.
     */
    public static ItemStack FireProt() {
        ItemStack fireprot = new ItemStack(Material.LAVA_BUCKET);
        ItemMeta fireprotM = fireprot.getItemMeta();

        fireprotM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Fire Protection");
        fireprotM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        fireprot.setItemMeta(fireprotM);
        return fireprot;
    }

    public static ItemStack Feather() {
        ItemStack feather = new ItemStack(Material.DIAMOND_BOOTS);
        ItemMeta featherM = feather.getItemMeta();

        featherM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Feather Falling");
        featherM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        feather.setItemMeta(featherM);
        return feather;
    }

    public static ItemStack Blast() {
        ItemStack blast = new ItemStack(Material.TNT);
        ItemMeta blastM = blast.getItemMeta();

        blastM.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Blast Protection");
        blastM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        blast.setItemMeta(blastM);
        return blast;
    }

    public static ItemStack Projectile() {
        ItemStack projectile = new ItemStack(Material.ARROW);
        ItemMeta projectileM = projectile.getItemMeta();

        projectileM.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Projectile Protection");
        projectileM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        projectile.setItemMeta(projectileM);
        return projectile;
    }

    public static ItemStack Respiration() {
        ItemStack respiration = new ItemStack(Material.DIAMOND_HELMET);
        ItemMeta respirationM = respiration.getItemMeta();

        respirationM.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Respiration");
        respirationM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        respiration.setItemMeta(respirationM);
        return respiration;
    }

    /**
     * Several icons, such as this prismarine shard, are not tools or armour, so HIDE_ATTRIBUTES
     * has no attribute lines to hide on them. The flag is still part of the meta that isSimilar
     * compares, so the listener's copy must carry it too.
     */
    public static ItemStack Aqua() {
        ItemStack aqua = new ItemStack(Material.PRISMARINE_SHARD);
        ItemMeta aquaM = aqua.getItemMeta();

        aquaM.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Aqua Affinity");
        aquaM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        aqua.setItemMeta(aquaM);
        return aqua;
    }
    public static ItemStack Thorns() {
        ItemStack thorns = new ItemStack(Material.CACTUS);
        ItemMeta thornsM = thorns.getItemMeta();

        thornsM.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Thorns");
        thornsM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        thorns.setItemMeta(thornsM);
        return thorns;
    }
    /**
     * Placed in slot 11, between Bane at 10 and Knockback at 12, although it is defined here after
     * Thorns. The listener tests it right after Bane.
     */
    public static ItemStack DepthStrider() {
        ItemStack depth = new ItemStack(Material.WATER_BUCKET);
        ItemMeta depthM = depth.getItemMeta();

        depthM.setDisplayName(ChatColor.BLUE + "" + ChatColor.BOLD + "Depth Strider");
        depthM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        depth.setItemMeta(depthM);
        return depth;
    }
    public static ItemStack Smite() {
        ItemStack smite = new ItemStack(Material.ROTTEN_FLESH);
        ItemMeta smiteM = smite.getItemMeta();

        smiteM.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Smite");
        smiteM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        smite.setItemMeta(smiteM);
        return smite;
    }
    public static ItemStack Bane() {
        ItemStack bane = new ItemStack(Material.SPIDER_EYE);
        ItemMeta baneM = bane.getItemMeta();

        baneM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Bane of Arthropods");
        baneM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        bane.setItemMeta(baneM);
        return bane;
    }
    public static ItemStack Knock() {
        ItemStack knock = new ItemStack(Material.STICK);
        ItemMeta knockM = knock.getItemMeta();

        knockM.setDisplayName(ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Knockback");
        knockM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        knock.setItemMeta(knockM);
        return knock;
    }
    public static ItemStack Fire() {
        ItemStack fire = new ItemStack(Material.FLINT_AND_STEEL);
        ItemMeta fireM = fire.getItemMeta();

        fireM.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Fire Aspect");
        fireM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        fire.setItemMeta(fireM);
        return fire;
    }

    public static ItemStack Looting() {
        ItemStack loot = new ItemStack(Material.GOLDEN_APPLE);
        ItemMeta lootM = loot.getItemMeta();

        lootM.setDisplayName(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Looting");
        lootM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        loot.setItemMeta(lootM);
        return loot;
    }

    public static ItemStack Effi() {
        ItemStack effi = new ItemStack(Material.DIAMOND_PICKAXE);
        ItemMeta effiM = effi.getItemMeta();

        effiM.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Efficiency");
        effiM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        effi.setItemMeta(effiM);
        return effi;
    }
    public static ItemStack Silk() {
        ItemStack silk = new ItemStack(Material.DIAMOND_ORE);
        ItemMeta silkM = silk.getItemMeta();

        silkM.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Silk Touch");
        silkM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        silk.setItemMeta(silkM);
        return silk;
    }
    public static ItemStack Unbreak() {
        ItemStack unbreak = new ItemStack(Material.BEDROCK);
        ItemMeta unbreakM = unbreak.getItemMeta();

        unbreakM.setDisplayName(ChatColor.YELLOW + "" + ChatColor.BOLD + "Unbreaking");
        unbreakM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        unbreak.setItemMeta(unbreakM);
        return unbreak;
    }
    public static ItemStack Fortune() {
        ItemStack fortune = new ItemStack(Material.DIAMOND);
        ItemMeta fortuneM = fortune.getItemMeta();

        fortuneM.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Fortune");
        fortuneM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        fortune.setItemMeta(fortuneM);
        return fortune;
    }

    public static ItemStack Power() {
        ItemStack power = new ItemStack(Material.BOW);
        ItemMeta powerM = power.getItemMeta();

        powerM.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Power");
        powerM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        power.setItemMeta(powerM);
        return power;
    }
    public static ItemStack Punch() {
        ItemStack punch = new ItemStack(Material.SUGAR);
        ItemMeta punchM = punch.getItemMeta();

        punchM.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "Punch");
        punchM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        punch.setItemMeta(punchM);
        return punch;
    }
    public static ItemStack Flame() {
        ItemStack flame = new ItemStack(Material.REDSTONE);
        ItemMeta flameM = flame.getItemMeta();

        flameM.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Flame");
        flameM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        flame.setItemMeta(flameM);
        return flame;
    }
    public static ItemStack Infinity() {
        ItemStack infini = new ItemStack(Material.NETHER_STAR);
        ItemMeta infiniM = infini.getItemMeta();

        infiniM.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Infinity");
        infiniM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        infini.setItemMeta(infiniM);
        return infini;
    }
    public static ItemStack LuckSea() {
        ItemStack sea = new ItemStack(Material.EMERALD);
        ItemMeta seaM = sea.getItemMeta();

        seaM.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Luck of the Sea");
        seaM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        sea.setItemMeta(seaM);
        return sea;
    }
    /**
     * Last icon, placed in slot 24. No method fills slots 25 and 26.
     */
    public static ItemStack Lure() {
        ItemStack lure = new ItemStack(Material.FISHING_ROD);
        ItemMeta lureM = lure.getItemMeta();

        lureM.setDisplayName(ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Lure");
        lureM.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);

        lure.setItemMeta(lureM);
        return lure;
    }

}
