// Stand-in for the game server's start (no registry serves the server). It loads one plug-in jar
// as a server does, enables it, and lets one player type on standard input:
//   /<command> [args]   runs a command
//   click <slot>        clicks a raw slot of the open view (-999 is outside the window)
// It prints each view that opens and each message the player gets, and disables the plug-in at
// the end of input.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar stubs/target/server.jar <plug-in jar>");
            System.exit(2);
        }
        Server server = new Server(new File("."));
        Player player = new Player(new Location(new World(), 0, 64, 0)) {
            @Override
            public InventoryView openInventory(Inventory top) {
                System.out.println("[view] " + ChatColor.stripColor(top.getTitle()));
                for (int slot = 0; slot < top.getSize(); slot++) {
                    ItemStack item = top.getItem(slot);
                    if (item != null) {
                        String name = item.getItemMeta().getDisplayName();
                        System.out.println("  " + slot + ": " + (name.isEmpty() ? item.getType() : ChatColor.stripColor(name)));
                    }
                }
                return super.openInventory(top);
            }

            @Override
            public void sendMessage(String message) {
                super.sendMessage(message);
                System.out.println("[message] " + ChatColor.stripColor(message));
            }
        };
        PluginManager manager = server.getPluginManager();
        JavaPlugin plugin = manager.loadPlugin(new File(args[0]));
        manager.enablePlugin(plugin);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("/")) {
                server.dispatchCommand(player, line.substring(1));
            } else if (line.matches("click -?\\d+") && player.getOpenInventory() != null) {
                player.getOpenInventory().click(Integer.parseInt(line.substring(6)));
            } else if (!line.isEmpty()) {
                System.out.println("? type /<command> [args], or click <slot> while a view is open");
            }
        }
        manager.disablePlugin(plugin);
    }
}
