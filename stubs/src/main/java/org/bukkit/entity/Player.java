// Stand-in for the game server's API (no registry serves it): a player, with XP, food, an
// inventory and the view open on the screen.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity {
    private int level;
    private int totalExperience;
    private int foodLevel = 20;
    private final PlayerInventory inventory = new PlayerInventory(getEquipment());
    private InventoryView openView;

    public Player(Location location) {
        super(location);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** Adds experience points; the levels are kept apart and change only through setLevel. */
    public void giveExp(int amount) {
        totalExperience += amount;
    }

    public int getTotalExperience() {
        return totalExperience;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /** Shows the inventory above the player's own, under the title it was made with. */
    public InventoryView openInventory(Inventory top) {
        openView = new InventoryView(this, top);
        return openView;
    }

    /** The view on the screen, null when none is open. */
    public InventoryView getOpenInventory() {
        return openView;
    }

    public void closeInventory() {
        openView = null;
    }
}
