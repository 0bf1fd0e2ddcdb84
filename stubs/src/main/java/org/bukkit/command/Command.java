// Stand-in for the game server's API (no registry serves it): a command as its executor sees it.
package org.bukkit.command;

public class Command {
}
