/*
 * Checks enabling and disabling the plug-in on the test server from ServerTest. Each test stops
 * the running plug-in and starts it again with a chosen config. It then looks up the twenty-one
 * enchantments by their namespaced keys. A registered enchantment must be the very object held in
 * the matching public static field of Plugin, which is found by reflection. The last test
 * dispatches the command, once for a player and once for a console sender.
 */
package me.N1L8.CustomEnchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.NamespacedKey;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.junit.jupiter.api.Test;

/** Enabling and disabling the plug-in as the server does, and its command. */
class EnableTest extends ServerTest {
    static final List<String> NAMES = List.of("obliterate", "confusion", "experience", "haste", "heavy", "abate",
            "damagecontrol", "counter", "wrath", "luck", "lumbering", "harmful", "bunny", "whirlwind", "chipping",
            "paralysis", "smelting", "timber", "leech", "saturation", "bleeding");

    Enchantment registered(String name) {
        return Enchantment.getByKey(new NamespacedKey(plugin, name));
    }

    void assertAllRegistered() throws Exception {
        for (String name : NAMES) {
            // getField only finds public fields, and get(null) reads a static one. assertSame
            // demands the identical object, not just one with an equal key.
            assertSame(Plugin.class.getField(name + "Enchantment").get(null), registered(name), name);
        }
    }

    @Test
    void enablingReadsTheShippedConfigAndRegistersTheEnchantments() throws Exception {
        stop();
        // start(null) enables with the shipped config, whose four drop chances the next lines pin
        // to exact values.
        start(null);
        assertTrue(plugin.isEnabled());
        assertEquals(20, Plugin.commondrop);
        assertEquals(1280, Plugin.ascendeddrop);
        assertEquals(10, Plugin.commonmobdrop);
        assertEquals(640, Plugin.ascendedmobdrop);
        assertAllRegistered();
    }

    @Test
    void aConfigMissingAKeyStopsEnabling() throws Exception {
        stop();
        // config(5) must contain this exact line, or replace leaves the config whole and nothing
        // would be missing. With the key gone, enabling fails and obliterate is never registered.
        start(config(5).replace("entitymythicessencedropchance: 5\n", ""));
        assertFalse(plugin.isEnabled());
        assertNull(registered("obliterate"));
    }

    @Test
    void disablingUnregistersSoANewEnableRegistersAgain() throws Exception {
        stop();
        for (String name : NAMES) {
            assertNull(registered(name), name);
        }
        start(config());
        assertTrue(plugin.isEnabled());
        assertAllRegistered();
    }

    @Test
    void theCommandOpensTheMenuForAPlayerAndOnlyRepliesToOthers() {
        assertTrue(server.dispatchCommand(player, "enchants"));
        assertEquals(ChatColor.BLACK + "Enchanting Classes", player.getOpenInventory().getTitle());

        player.closeInventory();
        CommandSender console = new CommandSender();
        // A console sender has no screen, so it gets exactly one reply, and the player's view,
        // closed above, stays null.
        server.dispatchCommand(console, "enchants");
        assertEquals(1, console.getMessages().size());
        assertNull(player.getOpenInventory());
    }
}
