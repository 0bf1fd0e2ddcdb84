// Stand-in for the game server's API (no registry serves it): the kinds of item an enchantment is for.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
    WEAPON, TOOL, ARMOR, ARMOR_HEAD, ARMOR_FEET
}
