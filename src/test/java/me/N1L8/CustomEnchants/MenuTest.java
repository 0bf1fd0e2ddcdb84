/*
 * Drives the menus through clicks on the open InventoryView, as a player would, and checks
 * purchases. With every essence chance set to 1, a block break before each test drops one stack of
 * each of the seven tiers, kept as templates. Test stacks are cloned from those templates and
 * counted back with isSimilar over the player's 36 storage slots. A purchase runs the command,
 * clicks a tier button in the class menu, then clicks an enchantment slot. It must take both the
 * levels and the essence, or take nothing.
 */
package me.N1L8.CustomEnchants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The menus, clicked as a player would, and buying enchantments with levels and dropped essence. */
class MenuTest extends ServerTest {
    /**
     * Templates indexed by tier, common first, refilled by dropEssences before each test.
     */
    ItemStack[] essences = new ItemStack[7];

    @Override
    String config() {
        return config(1);
    }

    /** One essence of each tier, as a block break drops them. */
    @BeforeEach
    void dropEssences() {
        Block stone = world.getBlockAt(0, 0, 0);
        stone.setType(Material.STONE);
        // config(1) makes every tier drop on this single break, in tier order, so drop i is tier
        // i.
        fire(new BlockBreakEvent(stone, player));
        for (int tier = 0; tier < 7; tier++) {
            essences[tier] = world.getDrops().get(tier).item();
        }
    }

    ItemStack essence(int tier, int amount) {
        // Cloned so that setting the amount leaves the template unchanged.
        ItemStack stack = essences[tier].clone();
        stack.setAmount(amount);
        return stack;
    }

    int essenceLeft(int tier) {
        int left = 0;
        // Slots 0 to 35 are the hotbar and main storage. Armour and off-hand slots are not
        // counted.
        for (int slot = 0; slot < 36; slot++) {
            ItemStack stack = player.getInventory().getItem(slot);
            left += stack != null && stack.isSimilar(essences[tier]) ? stack.getAmount() : 0;
        }
        return left;
    }

    /** Clicks a raw slot of the open view; the click is cancelled and nothing is taken. Gives the title then open. */
    String click(int rawSlot) {
        InventoryView view = player.getOpenInventory();
        // Every menu click must be cancelled and leave the cursor empty, so no item can be lifted
        // out of a menu.
        assertTrue(view.click(rawSlot).isCancelled());
        assertNull(view.getCursor());
        // Colour codes are stripped so callers compare plain titles. A null result means the click
        // closed the menu.
        return player.getOpenInventory() == null ? null : ChatColor.stripColor(player.getOpenInventory().getTitle());
    }

    void buy(int tierButton, int enchantmentSlot) {
        server.dispatchCommand(player, "enchants");
        click(tierButton);
        click(enchantmentSlot);
    }

    /** With the item in hand, one level and one essence more than the price buys level 1 and leaves one of each. */
    void assertBuys(Material type, int tierButton, int enchantmentSlot, int levels, int tier, int essence,
            Enchantment enchantment, String loreLine) {
        player.getEquipment().setItemInMainHand(new ItemStack(type));
        // The essence is split across slots 9 and 30, so payment must draw from two stacks. For a
        // price of 14 that is 7 and 8, one more than the price.
        player.setLevel(levels + 1);
        player.getInventory().setItem(9, essence(tier, essence / 2));
        player.getInventory().setItem(30, essence(tier, essence - essence / 2 + 1));
        buy(tierButton, enchantmentSlot);
        ItemStack item = player.getEquipment().getItemInMainHand();
        // One level and one essence left over mean exactly the price was taken.
        assertEquals(1, player.getLevel());
        assertEquals(1, essenceLeft(tier));
        assertEquals(1, item.getItemMeta().getEnchantLevel(enchantment));
        // The lore becomes a single line: the enchantment's name and level in the tier's colour.
        assertEquals(List.of(loreLine), item.getItemMeta().getLore());
        assertNull(player.getOpenInventory());
    }

    /** Obliterate (3 levels, 14 common essence) is refused with that message; nothing is taken. */
    void assertRefused(ItemStack hand, int levels, ItemStack paid, String message, boolean staysOpen) {
        ItemStack before = hand.clone();
        player.getEquipment().setItemInMainHand(hand);
        player.setLevel(levels);
        player.getInventory().setItem(9, paid);
        player.getMessages().clear();
        // Tier button 10, then slot 11, picks obliterate.
        buy(10, 11);
        assertEquals(List.of(message), player.getMessages());
        // A refusal for the wrong item closes the menu, while a refusal for too few levels or too
        // little essence keeps it open.
        assertEquals(staysOpen, player.getOpenInventory() != null);
        assertEquals(levels, player.getLevel());
        assertTrue(paid.isSimilar(player.getInventory().getItem(9)));
        assertEquals(paid.getAmount(), player.getInventory().getItem(9).getAmount());
        assertTrue(before.isSimilar(player.getEquipment().getItemInMainHand()));
    }

    @Test
    void theClassMenuOpensEachTierAndEveryViewLeadsBack() {
        server.dispatchCommand(player, "enchants");
        String[] tiers = {"Common Enchantments", "Uncommon Enchantments", "Rare Enchantments", "Epic Enchantments"};
        for (int tier = 0; tier < 4; tier++) {
            // Class buttons 10 to 13 open the four tiers in order. Slot 0 in a tier menu keeps it
            // open, and 22 goes back.
            assertEquals(tiers[tier], click(10 + tier));
            assertEquals(tiers[tier], click(0));
            assertEquals("Enchanting Classes", click(22));
        }
        // Buttons 14 to 16 all open the same placeholder menu, where 12 keeps it open and 13 goes
        // back.
        for (int button = 14; button <= 16; button++) {
            assertEquals("Just a beta", click(button));
            assertEquals("Just a beta", click(12));
            assertEquals("Enchanting Classes", click(13));
        }
        player.getInventory().setItem(9, new ItemStack(Material.DIRT));
        // With a 27-slot top inventory, raw slot 27 is the player's own slot 9. That click is
        // still cancelled and the dirt stays.
        assertEquals("Enchanting Classes", click(27));
        assertEquals(Material.DIRT, player.getInventory().getItem(9).getType());

        // Raw slot -999 is Bukkit's slot for a click outside the window. Such a click is not
        // cancelled, and the menu stays open.
        InventoryClickEvent outside = player.getOpenInventory().click(-999);
        assertFalse(outside.isCancelled());
        assertEquals(ChatColor.BLACK + "Enchanting Classes", player.getOpenInventory().getTitle());
    }

    @Test
    void buyingCommonTakesLevelsAndEssenceAcrossStacksAndRewritesTheLore() {
        assertBuys(Material.DIAMOND_SWORD, 10, 11, 3, 0, 14, Plugin.obliterateEnchantment, ChatColor.GRAY + "Obliterate 1");
        player.setLevel(3);
        // Slot 9 is overwritten with 13. The purchase of 14 still succeeds only because the
        // essence left from the first buy sits in slot 30, so that payment emptied slot 9 first.
        player.getInventory().setItem(9, essence(0, 13));
        buy(10, 11);
        ItemStack sword = player.getEquipment().getItemInMainHand();
        // The second level costs the same 3 levels and 14 essence, leaving nothing.
        assertEquals(0, player.getLevel());
        assertEquals(0, essenceLeft(0));
        assertEquals(2, sword.getItemMeta().getEnchantLevel(Plugin.obliterateEnchantment));
        assertEquals(List.of(ChatColor.GRAY + "Obliterate 2"), sword.getItemMeta().getLore());
    }

    @Test
    void buyingUncommon() {
        assertBuys(Material.IRON_AXE, 11, 14, 6, 1, 16, Plugin.wrathEnchantment, ChatColor.GREEN + "Wrath 1");
    }

    @Test
    void buyingRare() {
        assertBuys(Material.IRON_BOOTS, 12, 13, 12, 2, 8, Plugin.bunnyEnchantment, ChatColor.BLUE + "Bunny 1");
    }

    @Test
    void buyingEpic() {
        assertBuys(Material.IRON_AXE, 13, 13, 16, 3, 12, Plugin.timberEnchantment, ChatColor.LIGHT_PURPLE + "Timber 1");
    }

    @Test
    void aRefusedPurchaseTakesNothingAndOnlyTellsTheBuyer() {
        Player other = new Player(player.getLocation());
        String wrongItem = ChatColor.RED + "You can't apply this enchantment to: ";
        assertRefused(new ItemStack(Material.DIAMOND_PICKAXE), 10, essence(0, 20), wrongItem + "DIAMOND_PICKAXE", false);
        // A sword already at obliterate 3 is refused with the same wrong-item message as a
        // pickaxe.
        assertRefused(enchanted(Material.DIAMOND_SWORD, Plugin.obliterateEnchantment, 3), 10, essence(0, 20),
                wrongItem + "DIAMOND_SWORD", false);
        assertRefused(new ItemStack(Material.DIAMOND_SWORD), 2, essence(0, 20), "You don't have enough levels", true);
        assertRefused(new ItemStack(Material.DIAMOND_SWORD), 10, essence(0, 13), "You don't have enough essence", true);
        // Gray dye is the common essence's material but lacks its name and lore, so it doesn't
        // count as essence.
        assertRefused(new ItemStack(Material.DIAMOND_SWORD), 10, new ItemStack(Material.GRAY_DYE, 20),
                "You don't have enough essence", true);
        // Refusal messages reach only the buyer.
        assertTrue(other.getMessages().isEmpty());
    }
}
