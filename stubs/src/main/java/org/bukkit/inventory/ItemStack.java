// Stand-in for the Bukkit server API: a stack of one material with its meta and enchantments.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new ItemMeta();
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    /** A copy: changes reach the stack only through setItemMeta. */
    public ItemMeta getItemMeta() {
        return new ItemMeta(meta);
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = new ItemMeta(meta);
    }

    /** Any level on any item; replaces an earlier level of the same enchantment. */
    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return Collections.unmodifiableMap(enchantments);
    }

    /** Same material, meta and enchantments; the amount does not count. */
    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && meta.equals(other.meta)
                && enchantments.equals(other.enchantments);
    }
}
