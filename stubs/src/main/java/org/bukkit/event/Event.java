// Stand-in for the game server's API (no registry serves it): something that happens on the server.
package org.bukkit.event;

public abstract class Event {
}
