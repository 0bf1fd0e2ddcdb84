// Stand-in for the game server's API (no registry serves it): the potion effects in use.
package org.bukkit.potion;

public enum PotionEffectType {
    SLOW, CONFUSION, FAST_DIGGING, JUMP, WITHER
}
