package me.N1L8.CustomEnchants;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs each test on a stand-in server that has loaded the built plug-in from target/classes and
 * enabled it, as a server does, with one player online.
 */
abstract class ServerTest {
    static final String[] TIERS = {"common", "uncommon", "rare", "epic", "legendary", "mythic", "ascended"};

    @TempDir
    File root;
    Server server;
    JavaPlugin plugin;
    World world = new World();
    Player player;

    /** A config.yml with every block and every entity essence chance at one in n. */
    static String config(int n) {
        StringBuilder text = new StringBuilder();
        for (String tier : TIERS) {
            text.append(tier).append("essencedropchance: ").append(n).append('\n');
            text.append("entity").append(tier).append("essencedropchance: ").append(n).append('\n');
        }
        return text.toString();
    }

    /** The config a test class runs with: by default essence (almost) never drops. */
    String config() {
        return config(1_000_000_000);
    }

    @BeforeEach
    void start() throws Exception {
        start(config());
    }

    /** Enables the plug-in with that config.yml in its data folder, or with none (null). */
    void start(String config) throws Exception {
        File file = new File(root, "plugins/CustomEnchants/config.yml");
        file.delete();
        if (config != null) {
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), config);
        }
        server = new Server(root);
        plugin = server.getPluginManager().loadPlugin(new File("target/classes"));
        server.getPluginManager().enablePlugin(plugin);
        player = new Player(new Location(world, 0, 64, 0));
    }

    @AfterEach
    void stop() {
        server.getPluginManager().disablePlugin(plugin);
    }

    <T extends Event> T fire(T event) {
        server.getPluginManager().callEvent(event);
        return event;
    }

    /** Fires the event as another listener, such as a region's protection, has already cancelled it. */
    <T extends Event & Cancellable> T cancelled(T event) {
        event.setCancelled(true);
        return fire(event);
    }

    EntityDamageByEntityEvent hit(Entity damager, Entity target, double damage) {
        return fire(new EntityDamageByEntityEvent(damager, target, damage));
    }

    LivingEntity mob(double x) {
        return new LivingEntity(new Location(world, x, 64, 0));
    }

    /** An item enchanted the menus' way. */
    static ItemStack enchanted(Material type, Enchantment enchantment, int level) {
        ItemStack item = new ItemStack(type);
        item.addUnsafeEnchantment(enchantment, level);
        return item;
    }

    /**
     * Worn or held without the enchantment, the item never shows the effect; with it, the event
     * is fired until the effect shows, a bounded number of times.
     */
    static void rolls(Consumer<ItemStack> wear, Material type, Enchantment enchantment, int level,
            BooleanSupplier shown, Runnable event) {
        wear.accept(new ItemStack(type));
        for (int i = 0; i < 300; i++) {
            event.run();
            assertFalse(shown.getAsBoolean(), "shown without the enchantment");
        }
        wear.accept(enchanted(type, enchantment, level));
        for (int i = 0; i < 5000 && !shown.getAsBoolean(); i++) {
            event.run();
        }
        assertTrue(shown.getAsBoolean(), "never shown with the enchantment");
    }
}
