// Stand-in for the Bukkit server API: the item flags that are used.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ATTRIBUTES
}
