// Stand-in for the game server's API (no registry serves it): the window a player has open, a top
// inventory over the player's own, and the stack held on the cursor.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryView {
    private final Player player;
    private final Inventory top;
    private ItemStack cursor;

    public InventoryView(Player player, Inventory top) {
        this.player = player;
        this.top = top;
    }

    public Player getPlayer() {
        return player;
    }

    public String getTitle() {
        return top.getTitle();
    }

    public Inventory getTopInventory() {
        return top;
    }

    public Inventory getBottomInventory() {
        return player.getInventory();
    }

    public ItemStack getCursor() {
        return cursor;
    }

    /** The slot of the clicked inventory: past the top come the player's storage rows, then the hotbar. */
    public int convertSlot(int rawSlot) {
        int own = rawSlot - top.getSize();
        return own < 0 ? rawSlot : own < 27 ? own + 9 : own - 27;
    }

    /** The player clicks a raw slot: unless a handler cancels it, the slot's stack and the cursor's change places. */
    public InventoryClickEvent click(int rawSlot) {
        InventoryClickEvent event = new InventoryClickEvent(this, rawSlot);
        Bukkit.getServer().getPluginManager().callEvent(event);
        Inventory clicked = event.getClickedInventory();
        if (!event.isCancelled() && clicked != null) {
            int slot = convertSlot(rawSlot);
            ItemStack taken = clicked.getItem(slot);
            clicked.setItem(slot, cursor);
            cursor = taken;
        }
        return event;
    }
}
