// Stand-in for the Bukkit server API: an item's name, lore and flags.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    private String displayName;
    private List<String> lore = new ArrayList<>();
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    public ItemMeta() {
    }

    public ItemMeta(ItemMeta other) {
        displayName = other.displayName;
        lore = new ArrayList<>(other.lore);
        flags.addAll(other.flags);
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * A null list throws here; Bukkit clears the lore.
     */
    public void setLore(List<String> lore) {
        this.lore = new ArrayList<>(lore);
    }

    /**
     * Without lore this gives an empty list; Bukkit gives null.
     */
    public List<String> getLore() {
        return List.copyOf(lore);
    }

    public void addItemFlags(ItemFlag... added) {
        flags.addAll(Arrays.asList(added));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ItemMeta m
                && Arrays.asList(displayName, lore, flags).equals(Arrays.asList(m.displayName, m.lore, m.flags));
    }

    @Override
    public int hashCode() {
        return Arrays.asList(displayName, lore, flags).hashCode();
    }
}
