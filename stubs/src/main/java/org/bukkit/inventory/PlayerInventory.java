// Stand-in for the game server's API (no registry serves it): a player's 36 storage slots, with
// the hand and armour that the player's equipment holds.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    private final EntityEquipment equipment;

    public PlayerInventory(EntityEquipment equipment) {
        super(36, "Inventory");
        this.equipment = equipment;
    }

    public ItemStack getItemInMainHand() {
        return equipment.getItemInMainHand();
    }
}
