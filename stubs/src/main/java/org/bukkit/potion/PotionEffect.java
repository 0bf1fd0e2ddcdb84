// Stand-in for the game server's API (no registry serves it): an effect for a number of ticks
// (20 a second) at an amplifier (0 is level I).
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
