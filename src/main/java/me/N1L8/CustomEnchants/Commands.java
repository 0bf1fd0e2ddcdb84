package me.N1L8.CustomEnchants;

import Menu.CustomInventory;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor of the command named by cmd1, which plugin.yml declares. It opens the enchanting class
 * menu for the player who runs it.
 */
public class Commands implements CommandExecutor {
    //command names
    public String cmd1 = "enchants";

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only a player has a screen to show the menu on; any other sender gets a reply.
        if (sender instanceof Player) {
            CustomInventory.ClassesInventory((Player) sender);
        } else {
            sender.sendMessage("Only players can open the enchanting menu.");
        }
        return true;
    }
}
