// Stand-in for the game server's API (no registry serves it): stacks kept by slot, each a copy of
// the one set.
package org.bukkit.inventory;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return items.length;
    }

    /** The title a view of this inventory shows. */
    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null ? null : item.clone();
    }

    /** Whether the stacks similar to item add up to at least amount. */
    public boolean containsAtLeast(ItemStack item, int amount) {
        int count = 0;
        for (ItemStack stack : items) {
            if (stack != null && stack.isSimilar(item)) {
                count += stack.getAmount();
            }
        }
        return count >= amount;
    }

    /** Takes item's amount from the similar stacks, first slot first, as far as they go. */
    public void removeItem(ItemStack item) {
        int left = item.getAmount();
        for (int slot = 0; slot < items.length && left > 0; slot++) {
            ItemStack stack = items[slot];
            if (stack != null && stack.isSimilar(item)) {
                int taken = Math.min(left, stack.getAmount());
                left -= taken;
                stack.setAmount(stack.getAmount() - taken);
                if (stack.getAmount() == 0) {
                    items[slot] = null;
                }
            }
        }
    }
}
