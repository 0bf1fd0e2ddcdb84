// Stand-in for the game server's API (no registry serves it): an enchantment and the server-wide
// register of them by key and by name. The register takes new ones only until the server closes it.
package org.bukkit.enchantments;

import java.util.HashMap;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
    private static HashMap<NamespacedKey, Enchantment> byKey = new HashMap<>();
    private static HashMap<String, Enchantment> byName = new HashMap<>();
    private static boolean acceptingNew = true;
    private final NamespacedKey key;

    public Enchantment(NamespacedKey key) {
        this.key = key;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public abstract boolean canEnchantItem(ItemStack item);

    public abstract boolean conflictsWith(Enchantment other);

    public abstract EnchantmentTarget getItemTarget();

    public abstract int getMaxLevel();

    public abstract String getName();

    public abstract int getStartLevel();

    public abstract boolean isCursed();

    public abstract boolean isTreasure();

    public static void registerEnchantment(Enchantment enchantment) {
        if (!acceptingNew) {
            throw new IllegalStateException("No new enchantments are accepted now");
        }
        if (byKey.containsKey(enchantment.getKey()) || byName.containsKey(enchantment.getName())) {
            throw new IllegalArgumentException("An enchantment is already registered as " + enchantment.getKey()
                    + " or " + enchantment.getName());
        }
        byKey.put(enchantment.getKey(), enchantment);
        byName.put(enchantment.getName(), enchantment);
    }

    public static Enchantment getByKey(NamespacedKey key) {
        return byKey.get(key);
    }

    /** The server closes the register before it enables plug-ins. */
    public static void stopAcceptingRegistrations() {
        acceptingNew = false;
    }
}
