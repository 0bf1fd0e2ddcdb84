// Stand-in for the game server's API (no registry serves it): an event that a listener can cancel,
// so that the server does not carry it out.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancelled);
}
