/*
 * Sets the plugin up on enable: the enchant command is handed to an openEnchant executor, and two
 * listeners are registered with the server's plugin manager under this plugin. Disabling does
 * nothing.
 */
package de.alrelio.easyenchants;

import de.alrelio.easyenchants.enchants.enchantGUIListener;
import de.alrelio.easyenchants.enchants.enchantSettingsListener;
import de.alrelio.easyenchants.enchants.openEnchant;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("enchant").setExecutor(new openEnchant());
        PluginManager manager = Bukkit.getPluginManager();
        manager.registerEvents(new enchantGUIListener(), this);
        manager.registerEvents(new enchantSettingsListener(), this);
    }

    @Override
    public void onDisable() {

    }
}
