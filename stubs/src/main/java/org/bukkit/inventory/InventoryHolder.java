// Stand-in for the Bukkit server API: the block or entity a menu belongs to.
package org.bukkit.inventory;

public interface InventoryHolder {
}
