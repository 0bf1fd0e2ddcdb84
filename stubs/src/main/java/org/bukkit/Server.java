// Stand-in for the game server (no registry serves it): plug-ins, menus, commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final File root;
    private final PluginManager pluginManager = new PluginManager(this);

    /** A server whose plug-ins keep their data under root/plugins; it becomes the one Bukkit serves. */
    public Server(File root) {
        this.root = root;
        Bukkit.setServer(this);
    }

    public File getPluginsFolder() {
        return new File(root, "plugins");
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The holder is not kept: no caller asks for it. */
    public Inventory createInventory(Object holder, int size, String title) {
        return new Inventory(size, title);
    }

    /** Runs a command line without its slash, as typed by the sender, on the enabled plug-in that declares it. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        for (JavaPlugin plugin : pluginManager.getPlugins()) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null && plugin.isEnabled()) {
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command: " + words[0]);
        return false;
    }
}
