// Stand-in for the game server's API (no registry serves it): a holder of event handlers.
package org.bukkit.event;

public interface Listener {
}
