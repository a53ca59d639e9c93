// Stand-in for the Bukkit server API: the server's static entry point.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static PluginManager pluginManager;

    private Bukkit() {
    }

    /** Set by the server when it starts. */
    public static void setPluginManager(PluginManager manager) {
        pluginManager = manager;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Inventory createInventory(InventoryHolder holder, int size, String title) {
        return new Inventory(size, title);
    }
}
