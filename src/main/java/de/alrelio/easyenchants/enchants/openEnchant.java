package de.alrelio.easyenchants.enchants;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Runs /enchant. A player gets the "Select Enchant" menu; any other sender, such as the server
 * console, has no hand to enchant and is refused.
 */
public class openEnchant implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(sender instanceof Player) {
            enchantGUI.openEnchantGUI((Player) sender);
        }else{
            sender.sendMessage("§cOnly players can use this command.");
        }
        return true;
    }
}
