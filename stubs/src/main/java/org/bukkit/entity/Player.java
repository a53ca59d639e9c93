// Stand-in for the Bukkit server API: a player online, with the hand and the open menu the server keeps.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    /** Every message the player has received, oldest first. */
    public final List<String> messages = new ArrayList<>();
    private final UUID id = UUID.randomUUID();
    private ItemStack hand = new ItemStack(Material.AIR);
    private InventoryView view;

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }

    public UUID getUniqueId() {
        return id;
    }

    /** The live stack in the hand: changes to it change what the player holds. */
    public ItemStack getItemInHand() {
        return hand;
    }

    public void setItemInHand(ItemStack item) {
        hand = item;
    }

    public InventoryView openInventory(Inventory inventory) {
        return view = new InventoryView(inventory);
    }

    public void closeInventory() {
        view = null;
    }

    /** The menu the player has open, or null. */
    public InventoryView getOpenInventory() {
        return view;
    }
}
