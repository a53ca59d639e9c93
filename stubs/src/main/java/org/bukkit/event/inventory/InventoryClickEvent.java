// Stand-in for the Bukkit server API: a player's click in the menu they have open.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final InventoryView view;
    private final Player who;
    private final ItemStack current;
    private final ClickType click;
    private boolean cancelled;

    /** current is the stack in the clicked slot: null for an empty slot or a click outside the menu. */
    public InventoryClickEvent(InventoryView view, Player who, ItemStack current, ClickType click) {
        this.view = view;
        this.who = who;
        this.current = current;
        this.click = click;
    }

    public InventoryView getView() {
        return view;
    }

    public Player getWhoClicked() {
        return who;
    }

    public ItemStack getCurrentItem() {
        return current;
    }

    public ClickType getClick() {
        return click;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
