/*
 * Builds and opens 27-slot chest menus that show an enchantment catalogue to a player. The menus
 * are a picker with one coloured dye per rarity tier, one page per tier, and a one-icon beta
 * notice page. On each tier page the dye icons carry lore lines for max level, target item, cost
 * and description. Each of the nine static methods stands alone: it gets a fresh inventory with no
 * holder from the server through the shared plugin reference, builds a filler pane and its icons,
 * writes all 27 slots by index, then opens the result for the given player. No other state is kept
 * between calls, and no method here reads clicks or moves between pages.
 */
package Menu;

import java.util.ArrayList;

import me.N1L8.CustomEnchants.Plugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Only static builders live here and the class keeps no instance state. Listener is a Bukkit
 * marker interface with no methods, so implementing it requires nothing from the class.
 */
public class CustomInventory implements Listener {
	
	/**
	 * Shared by every builder and evaluated once, when the class is first initialised. Its only
	 * use here is getServer(), which is how each method reaches createInventory.
	 */
	private static Plugin plugin = Plugin.getPlugin(Plugin.class);
	
	/**
	 * Opens the tier picker. The seven icons run from the lowest tier to the highest. Each icon's
	 * display name is the same coloured text used as the title of the matching tier page:
	 * ChatColor.GRAY + "Common Enchantments" appears here and as CommonInventory's title, and the
	 * Ascended icon is built from the same MAGIC and WHITE pieces as AscendedInventory's title.
	 */
	public static void ClassesInventory(Player player) {
		// 9*3 gives three rows of nine, so 27 slots indexed 0 to 26; Bukkit requires chest
		// inventory sizes to be a multiple of nine. With a null holder no block or entity owns the
		// menu, so the coloured title is the only page-specific label on the inventory itself.
		Inventory i = plugin.getServer().createInventory(null, 9*3, ChatColor.BLACK + "Enchanting Classes");
		// This one stack object is placed in every filler slot, 20 times on this page (27 slots
		// minus 7 icons). The same stack is handed to setItem each time, and no separate stack is
		// built per slot.
		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		// getItemMeta hands back a copy, so the new name takes effect only when setItemMeta writes
		// the meta back two lines later. Every icon in this class follows the same get, change,
		// set order.
		ItemMeta emptyMeta = empty.getItemMeta();
		// A one-character name replaces the default item name, so the filler's tooltip is nearly
		// blank.
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);
		
		// Dye colour and name colour move together per tier: gray, green, blue, purple dye with
		// DARK_PURPLE text, yellow dye with GOLD text, red, then white.
		ItemStack common = new ItemStack(Material.GRAY_DYE, 1);
		ItemMeta commonmeta = common.getItemMeta();
		commonmeta.setDisplayName(ChatColor.GRAY + "Common Enchantments");
		common.setItemMeta(commonmeta);
		
		ItemStack uncommon = new ItemStack(Material.GREEN_DYE, 1);
		ItemMeta uncommonmeta = uncommon.getItemMeta();
		uncommonmeta.setDisplayName(ChatColor.GREEN + "Uncommon Enchantments");
		uncommon.setItemMeta(uncommonmeta);
		
		ItemStack rare = new ItemStack(Material.BLUE_DYE, 1);
		ItemMeta raremeta = rare.getItemMeta();
		raremeta.setDisplayName(ChatColor.BLUE + "Rare Enchantments");
		rare.setItemMeta(raremeta);
		
		ItemStack epic = new ItemStack(Material.PURPLE_DYE, 1);
		ItemMeta epicmeta = epic.getItemMeta();
		epicmeta.setDisplayName(ChatColor.DARK_PURPLE + "Epic Enchantments");
		epic.setItemMeta(epicmeta);
		
		ItemStack legendary = new ItemStack(Material.YELLOW_DYE, 1);
		ItemMeta legendarymeta = legendary.getItemMeta();
		legendarymeta.setDisplayName(ChatColor.GOLD + "Legendary Enchantments");
		legendary.setItemMeta(legendarymeta);
		
		ItemStack mythic = new ItemStack(Material.RED_DYE, 1);
		ItemMeta mythicmeta = mythic.getItemMeta();
		mythicmeta.setDisplayName(ChatColor.RED + "Mythic Enchantments");
		mythic.setItemMeta(mythicmeta);
		
		ItemStack ascended = new ItemStack(Material.WHITE_DYE, 1);
		ItemMeta ascendedmeta = ascended.getItemMeta();
		// MAGIC draws the text after it as scrambled, changing characters until the next colour
		// code. Here only "Ascended" is scrambled, and WHITE returns " Enchantments" to plain
		// readable text.
		ascendedmeta.setDisplayName(ChatColor.MAGIC + "Ascended" + ChatColor.WHITE + " Enchantments");
		ascended.setItemMeta(ascendedmeta);
		
		// Slot n sits at row n / 9, column n % 9. The icons take slots 10 to 16, the middle row
		// without its edge slots 9 and 17. For example, slot 13 is row 1, column 4, the exact
		// centre. Every other slot gets the filler, so no cell is left empty.
		i.setItem(0, empty); 
		i.setItem(1, empty); 
		i.setItem(2, empty); 
		i.setItem(3, empty); 
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty); 
		i.setItem(9, empty);
		i.setItem(10, common);
		i.setItem(11, uncommon);
		i.setItem(12, rare);
		i.setItem(13, epic); 
		i.setItem(14, legendary); 
		i.setItem(15, mythic);
		i.setItem(16, ascended);
		i.setItem(17, empty); 
		i.setItem(18, empty); 
		i.setItem(19, empty);
		i.setItem(20, empty);
		i.setItem(21, empty);
		i.setItem(22, empty);
		i.setItem(23, empty); 
		i.setItem(24, empty); 
		i.setItem(25, empty); 
		i.setItem(26, empty); 
		// The menu is opened only after all 27 slots are set, so it is complete when shown.
		player.openInventory(i);
	}
	
	/**
	 * Opens the common tier page; its title is the exact coloured name of the gray dye in
	 * ClassesInventory. Five enchantment icons sit in the middle row, with a return barrier below
	 * them.
	 */
	public static void CommonInventory(Player player) {
		Inventory i = plugin.getServer().createInventory(null, 9*3, ChatColor.GRAY + "Common Enchantments");
		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		// The filler is rebuilt on every call, so each page opened gets its own new stack objects.
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);
		
		ItemStack obliterate = new ItemStack(Material.GRAY_DYE, 1);
		// Each lore entry is a gray label followed by a white value. The entries appear under the
		// item name in list order, here Max level, Apply to, Cost, then Description.
		ArrayList<String> obliteratelore = new ArrayList<String>();
		obliteratelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		obliteratelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		obliteratelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "3 Levels & 14 Common essence");
		obliteratelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A small chance to deal extreme knockback");
		ItemMeta obliteratemeta = obliterate.getItemMeta();
		// Lore and name both go into the same meta copy before setItemMeta, so the order of these
		// two calls does not affect the result.
		obliteratemeta.setLore(obliteratelore);
		obliteratemeta.setDisplayName(ChatColor.GRAY + "Obliterate");
		obliterate.setItemMeta(obliteratemeta);
		
		ItemStack confusion = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> confusionlore = new ArrayList<String>();
		confusionlore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		confusionlore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Helmets");
		confusionlore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "5 Levels & 12 Common essence");
		confusionlore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A small chance to deal your opponent nausea");
		ItemMeta confusionmeta = confusion.getItemMeta();
		confusionmeta.setLore(confusionlore);
		confusionmeta.setDisplayName(ChatColor.GRAY + "Confusion");
		confusion.setItemMeta(confusionmeta);
		
		ItemStack experience = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> experiencelore = new ArrayList<String>();
		experiencelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "5");
		experiencelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Tools");
		experiencelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "3 Levels & 10 Common essence");
		experiencelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A chance to get experience");
		// This continuation entry has no label and only white text, so it reads as the second half
		// of the Description line above it. Longer descriptions are split across lore entries this
		// way.
		experiencelore.add(ChatColor.WHITE + "while mining any block");
		ItemMeta experiencemeta = experience.getItemMeta();
		experiencemeta.setLore(experiencelore);
		experiencemeta.setDisplayName(ChatColor.GRAY + "Experience");
		experience.setItemMeta(experiencemeta);
		
		ItemStack haste = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> hastelore = new ArrayList<String>();
		hastelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "1");
		hastelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Tools");
		hastelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "6 Levels & 14 Common essence");
		hastelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "Permament haste boost while mining");
		ItemMeta hastemeta = haste.getItemMeta();
		hastemeta.setLore(hastelore);
		hastemeta.setDisplayName(ChatColor.GRAY + "Haste");
		haste.setItemMeta(hastemeta);
		
		ItemStack heavy = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> heavylore = new ArrayList<String>();
		heavylore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "1");
		heavylore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Armor");
		heavylore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "4 Levels & 20 Common essence");
		heavylore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "More protection less movement speed");
		ItemMeta heavymeta = heavy.getItemMeta();
		heavymeta.setLore(heavylore);
		heavymeta.setDisplayName(ChatColor.GRAY + "Heavy");
		heavy.setItemMeta(heavymeta);
		
		// This is the return button: a BARRIER named "RETURN TO MENU". Its
		// lore list is empty, so the tooltip shows the name only.
		ItemStack back = new ItemStack(Material.BARRIER, 1);
		ArrayList<String> backlore = new ArrayList<String>();
		ItemMeta backmeta = back.getItemMeta();
		backmeta.setLore(backlore);
		backmeta.setDisplayName(ChatColor.RED + "RETURN TO MENU");
		back.setItemMeta(backmeta);
		
		// The grid is the same as the picker's, but only slots 11 to 15 hold enchantments, so
		// slots 10 and 16 become filler and the row is centred on 13. The barrier goes to slot 22
		// (row 2, column 4), directly under the centre icon.
		i.setItem(0, empty); 
		i.setItem(1, empty); 
		i.setItem(2, empty); 
		i.setItem(3, empty); 
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty); 
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, obliterate);
		i.setItem(12, confusion);
		i.setItem(13, experience); 
		i.setItem(14, haste); 
		i.setItem(15, heavy);
		i.setItem(16, empty);
		i.setItem(17, empty); 
		i.setItem(18, empty); 
		i.setItem(19, empty);
		i.setItem(20, empty);
		i.setItem(21, empty);
		i.setItem(22, back);
		i.setItem(23, empty); 
		i.setItem(24, empty); 
		i.setItem(25, empty); 
		i.setItem(26, empty); 
		player.openInventory(i);
	}

	/**
	 * Opens the uncommon tier page with the same layout as CommonInventory: green dye icons in
	 * slots 11 to 15 and the return barrier at 22. The locals reuse the common page's names, so
	 * each name marks a slot position rather than an enchantment; here obliterate holds Abate and
	 * heavy holds Luck.
	 */
	public static void UncommonInventory(Player player) {
		Inventory i = plugin.getServer().createInventory(null, 9*3, ChatColor.GREEN + "Uncommon Enchantments");
		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);
		
		ItemStack obliterate = new ItemStack(Material.GREEN_DYE, 1);
		ArrayList<String> obliteratelore = new ArrayList<String>();
		// Lore follows the common page's order: Max level, Apply to, Cost, then Description with
		// any continuation lines last.
		obliteratelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		obliteratelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		// A cost combines experience levels with an amount of essence for this page's tier, here 6
		// levels and 8 Uncommon essence. These figures are display text only, and nothing in this
		// class checks or charges them.
		obliteratelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "6 Levels & 8 Uncommon essence");
		obliteratelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A chance to reduces the enemy's speed");
		ItemMeta obliteratemeta = obliterate.getItemMeta();
		obliteratemeta.setLore(obliteratelore);
		obliteratemeta.setDisplayName(ChatColor.GREEN + "Abate");
		obliterate.setItemMeta(obliteratemeta);
		
		ItemStack confusion = new ItemStack(Material.GREEN_DYE, 1);
		ArrayList<String> confusionlore = new ArrayList<String>();
		confusionlore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "5");
		confusionlore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Armor");
		confusionlore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "8 Levels & 14 Uncommon essence");
		confusionlore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A small chance to mitigate all damage");
		ItemMeta confusionmeta = confusion.getItemMeta();
		confusionmeta.setLore(confusionlore);
		confusionmeta.setDisplayName(ChatColor.GREEN + "Damage control");
		confusion.setItemMeta(confusionmeta);
		
		ItemStack experience = new ItemStack(Material.GREEN_DYE, 1);
		ArrayList<String> experiencelore = new ArrayList<String>();
		experiencelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "1");
		experiencelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		experiencelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "14 Levels & 22 Uncommon essence");
		experiencelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A chance to block enemy attack and");
		experiencelore.add(ChatColor.WHITE + "convert 50% of dealt damage to hp");
		ItemMeta experiencemeta = experience.getItemMeta();
		experiencemeta.setLore(experiencelore);
		experiencemeta.setDisplayName(ChatColor.GREEN + "Counter");
		experience.setItemMeta(experiencemeta);
		
		ItemStack haste = new ItemStack(Material.GREEN_DYE, 1);
		ArrayList<String> hastelore = new ArrayList<String>();
		hastelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "5");
		hastelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		hastelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "6 Levels & 16 Uncommon essence");
		hastelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "Deals more damage the lower your hp falls");
		ItemMeta hastemeta = haste.getItemMeta();
		hastemeta.setLore(hastelore);
		hastemeta.setDisplayName(ChatColor.GREEN + "Wrath");
		haste.setItemMeta(hastemeta);
		
		ItemStack heavy = new ItemStack(Material.GREEN_DYE, 1);
		ArrayList<String> heavylore = new ArrayList<String>();
		heavylore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "7");
		heavylore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Pickaxes");
		heavylore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "6 Levels & 16 Uncommon essence");
		// Luck's description runs onto a second white entry, as Counter's does above. Each
		// continuation follows directly after its labelled Description line.
		heavylore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A chance to recieve any ore");
		heavylore.add(ChatColor.WHITE + "when mining stone");
		ItemMeta heavymeta = heavy.getItemMeta();
		heavymeta.setLore(heavylore);
		heavymeta.setDisplayName(ChatColor.GREEN + "Luck");
		heavy.setItemMeta(heavymeta);
		
		// The return barrier is rebuilt here with the same red name as on the common page. All
		// four pages that put one at slot 22 (common, uncommon, rare and epic) therefore show an
		// identical button.
		ItemStack back = new ItemStack(Material.BARRIER, 1);
		ArrayList<String> backlore = new ArrayList<String>();
		ItemMeta backmeta = back.getItemMeta();
		backmeta.setLore(backlore);
		backmeta.setDisplayName(ChatColor.RED + "RETURN TO MENU");
		back.setItemMeta(backmeta);
		
		i.setItem(0, empty); 
		i.setItem(1, empty); 
		i.setItem(2, empty); 
		i.setItem(3, empty); 
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty); 
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, obliterate);
		i.setItem(12, confusion);
		i.setItem(13, experience); 
		i.setItem(14, haste); 
		i.setItem(15, heavy);
		i.setItem(16, empty);
		i.setItem(17, empty); 
		i.setItem(18, empty); 
		i.setItem(19, empty);
		i.setItem(20, empty);
		i.setItem(21, empty);
		i.setItem(22, back);
		i.setItem(23, empty); 
		i.setItem(24, empty); 
		i.setItem(25, empty); 
		i.setItem(26, empty); 
		player.openInventory(i);
	}

	/**
	 * Opens the rare tier page: blue dye icons with BLUE names, the same five-slot row, and a
	 * return barrier at slot 22. As on the uncommon page the local names are positional; here
	 * confusion holds Harmful and heavy holds Chipping.
	 */
	public static void RareInventory(Player player) {
		Inventory i = plugin.getServer().createInventory(null, 9*3, ChatColor.BLUE + "Rare Enchantments");
		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);
		
		ItemStack obliterate = new ItemStack(Material.BLUE_DYE, 1);
		ArrayList<String> obliteratelore = new ArrayList<String>();
		obliteratelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "5");
		obliteratelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Axes");
		// Lumbering is the only rare entry aimed at axes; the four others go to weapons or boots.
		obliteratelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "8 Levels & 14 Rare essence");
		obliteratelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A chance to get an extra log");
		ItemMeta obliteratemeta = obliterate.getItemMeta();
		obliteratemeta.setLore(obliteratelore);
		obliteratemeta.setDisplayName(ChatColor.BLUE + "Lumbering");
		obliterate.setItemMeta(obliteratemeta);
		
		ItemStack confusion = new ItemStack(Material.BLUE_DYE, 1);
		ArrayList<String> confusionlore = new ArrayList<String>();
		confusionlore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "5");
		confusionlore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		confusionlore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "8 Levels & 12 Rare essence");
		confusionlore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A chance to deal more damage");
		confusionlore.add(ChatColor.WHITE + "sacrificing durability and health");
		ItemMeta confusionmeta = confusion.getItemMeta();
		confusionmeta.setLore(confusionlore);
		confusionmeta.setDisplayName(ChatColor.BLUE + "Harmful");
		confusion.setItemMeta(confusionmeta);
		
		ItemStack experience = new ItemStack(Material.BLUE_DYE, 1);
		ArrayList<String> experiencelore = new ArrayList<String>();
		experiencelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		experiencelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Boots");
		experiencelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "12 Levels & 8 Rare essence");
		experiencelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "Jump higher");
		ItemMeta experiencemeta = experience.getItemMeta();
		experiencemeta.setLore(experiencelore);
		experiencemeta.setDisplayName(ChatColor.BLUE + "Bunny");
		experience.setItemMeta(experiencemeta);
		
		ItemStack haste = new ItemStack(Material.BLUE_DYE, 1);
		ArrayList<String> hastelore = new ArrayList<String>();
		hastelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		hastelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		hastelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "6 Levels & 16 Rare essence");
		hastelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A chance to summon a");
		hastelore.add(ChatColor.WHITE + "whirlwind while fighting");
		ItemMeta hastemeta = haste.getItemMeta();
		hastemeta.setLore(hastelore);
		hastemeta.setDisplayName(ChatColor.BLUE + "Whirlwind");
		haste.setItemMeta(hastemeta);
		
		ItemStack heavy = new ItemStack(Material.BLUE_DYE, 1);
		ArrayList<String> heavylore = new ArrayList<String>();
		heavylore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "1");
		heavylore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		heavylore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "14 Levels & 20 Rare essence");
		heavylore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "Chance to cut the enemy");
		heavylore.add(ChatColor.WHITE + "wich causes them to lose hp when moving");
		ItemMeta heavymeta = heavy.getItemMeta();
		heavymeta.setLore(heavylore);
		heavymeta.setDisplayName(ChatColor.BLUE + "Chipping");
		heavy.setItemMeta(heavymeta);
		
		ItemStack back = new ItemStack(Material.BARRIER, 1);
		ArrayList<String> backlore = new ArrayList<String>();
		ItemMeta backmeta = back.getItemMeta();
		backmeta.setLore(backlore);
		backmeta.setDisplayName(ChatColor.RED + "RETURN TO MENU");
		back.setItemMeta(backmeta);
		
		i.setItem(0, empty); 
		i.setItem(1, empty); 
		i.setItem(2, empty); 
		i.setItem(3, empty); 
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty); 
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, obliterate);
		i.setItem(12, confusion);
		i.setItem(13, experience); 
		i.setItem(14, haste); 
		i.setItem(15, heavy);
		i.setItem(16, empty);
		i.setItem(17, empty); 
		i.setItem(18, empty); 
		i.setItem(19, empty);
		i.setItem(20, empty);
		i.setItem(21, empty);
		// Slot 22 is the only slot outside the middle row that holds something other than filler.
		i.setItem(22, back);
		i.setItem(23, empty); 
		i.setItem(24, empty); 
		i.setItem(25, empty); 
		i.setItem(26, empty); 
		player.openInventory(i);
	}

	/**
	 * Opens the epic tier page: purple dye icons with DARK_PURPLE names, the five-slot row, and a
	 * return barrier at 22. Unlike the three lower pages, every lore list here puts the
	 * Description lines before Cost, so Cost is always the last line of the tooltip.
	 */
	public static void EpicInventory(Player player) {
		Inventory i = plugin.getServer().createInventory(null, 9*3, ChatColor.DARK_PURPLE + "Epic Enchantments");
		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);
		
		ItemStack obliterate = new ItemStack(Material.PURPLE_DYE, 1);
		ArrayList<String> obliteratelore = new ArrayList<String>();
		obliteratelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		obliteratelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		// The description is split over two entries: the labelled first half here and a white
		// continuation on the next line, before the Cost line.
		obliteratelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A small chance to render");
		obliteratelore.add(ChatColor.WHITE + "your opponent unable to move");
		obliteratelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "16 Levels & 8 Epic essence");
		ItemMeta obliteratemeta = obliterate.getItemMeta();
		obliteratemeta.setLore(obliteratelore);
		obliteratemeta.setDisplayName(ChatColor.DARK_PURPLE + "Paralysis");
		obliterate.setItemMeta(obliteratemeta);
		
		ItemStack confusion = new ItemStack(Material.PURPLE_DYE, 1);
		ArrayList<String> confusionlore = new ArrayList<String>();
		confusionlore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		confusionlore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Pickaxes");
		confusionlore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "Smelts ore when mining");
		// Smelting's description takes three entries: the labelled first line and two white
		// continuations. With Max level, Apply to and Cost, its tooltip has six lore lines.
		confusionlore.add(ChatColor.WHITE + "lvl 2 or higher adds a chance to");
		confusionlore.add(ChatColor.WHITE + "get more then 1 ore");
		confusionlore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "18 Levels & 10 Epic essence");
		ItemMeta confusionmeta = confusion.getItemMeta();
		confusionmeta.setLore(confusionlore);
		confusionmeta.setDisplayName(ChatColor.DARK_PURPLE + "Smelting");
		confusion.setItemMeta(confusionmeta);
		
		ItemStack experience = new ItemStack(Material.PURPLE_DYE, 1);
		ArrayList<String> experiencelore = new ArrayList<String>();
		experiencelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "1");
		experiencelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Axes");
		experiencelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "Break the entire log");
		experiencelore.add(ChatColor.WHITE + "from a tree when mining the bottom log");
		experiencelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "16 Levels & 12 Epic essence");
		ItemMeta experiencemeta = experience.getItemMeta();
		experiencemeta.setLore(experiencelore);
		experiencemeta.setDisplayName(ChatColor.DARK_PURPLE + "Timber");
		experience.setItemMeta(experiencemeta);
		
		ItemStack haste = new ItemStack(Material.PURPLE_DYE, 1);
		ArrayList<String> hastelore = new ArrayList<String>();
		hastelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "5");
		hastelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		hastelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A chance to leech life");
		hastelore.add(ChatColor.WHITE + "from the entity you're hitting");
		hastelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "14 Levels & 8 Epic essence");
		ItemMeta hastemeta = haste.getItemMeta();
		hastemeta.setLore(hastelore);
		hastemeta.setDisplayName(ChatColor.DARK_PURPLE + "Leech");
		haste.setItemMeta(hastemeta);
		
		ItemStack heavy = new ItemStack(Material.PURPLE_DYE, 1);
		ArrayList<String> heavylore = new ArrayList<String>();
		heavylore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "7");
		heavylore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		// Saturation allows up to level 7, the highest max level on this page.
		heavylore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE +  "A chance to recover");
		heavylore.add(ChatColor.WHITE + "hunger while fighting");
		heavylore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "10 Levels & 8 Epic essence");
		ItemMeta heavymeta = heavy.getItemMeta();
		heavymeta.setLore(heavylore);
		heavymeta.setDisplayName(ChatColor.DARK_PURPLE + "Saturation");
		heavy.setItemMeta(heavymeta);
		
		ItemStack back = new ItemStack(Material.BARRIER, 1);
		ArrayList<String> backlore = new ArrayList<String>();
		ItemMeta backmeta = back.getItemMeta();
		backmeta.setLore(backlore);
		backmeta.setDisplayName(ChatColor.RED + "RETURN TO MENU");
		back.setItemMeta(backmeta);
		
		i.setItem(0, empty); 
		i.setItem(1, empty); 
		i.setItem(2, empty); 
		i.setItem(3, empty); 
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty); 
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, obliterate);
		i.setItem(12, confusion);
		i.setItem(13, experience); 
		i.setItem(14, haste); 
		i.setItem(15, heavy);
		i.setItem(16, empty);
		i.setItem(17, empty); 
		i.setItem(18, empty); 
		i.setItem(19, empty);
		i.setItem(20, empty);
		i.setItem(21, empty);
		i.setItem(22, back);
		i.setItem(23, empty); 
		i.setItem(24, empty); 
		i.setItem(25, empty); 
		i.setItem(26, empty); 
		player.openInventory(i);
	}

	/**
	 * Opens the page titled in gold for the legendary tier. Its five icons carry gray dye and gray
	 * names, with the same enchantment names, targets and max levels as the common page. Their
	 * lore puts Description before Cost and gives costs in levels alone. Slot 22 gets filler, so
	 * this page has no return barrier.
	 */
	public static void LegendaryInventory(Player player) {
		Inventory i = plugin.getServer().createInventory(null, 9*3, ChatColor.GOLD + "Legendary Enchantments");
		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);
		
		ItemStack obliterate = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> obliteratelore = new ArrayList<String>();
		obliteratelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		obliteratelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		obliteratelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A small chance to deal extreme knockback");
		// The cost line names levels only, without the essence amount shown on the common page for
		// the same enchantment.
		obliteratelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "3 Levels");
		ItemMeta obliteratemeta = obliterate.getItemMeta();
		obliteratemeta.setLore(obliteratelore);
		obliteratemeta.setDisplayName(ChatColor.GRAY + "Obliterate");
		obliterate.setItemMeta(obliteratemeta);
		
		ItemStack confusion = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> confusionlore = new ArrayList<String>();
		confusionlore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		confusionlore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Helmets");
		confusionlore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A small chance to deal your opponent nausea");
		confusionlore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "5 Levels");
		ItemMeta confusionmeta = confusion.getItemMeta();
		confusionmeta.setLore(confusionlore);
		confusionmeta.setDisplayName(ChatColor.GRAY + "Confusion");
		confusion.setItemMeta(confusionmeta);
		
		ItemStack experience = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> experiencelore = new ArrayList<String>();
		experiencelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "5");
		experiencelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Tools");
		// Here the experience description stays on one lore entry instead of being split across
		// two as on the common page.
		experiencelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A chance to get experience while mining any block");
		experiencelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "3 Levels");
		ItemMeta experiencemeta = experience.getItemMeta();
		experiencemeta.setLore(experiencelore);
		experiencemeta.setDisplayName(ChatColor.GRAY + "Experience");
		experience.setItemMeta(experiencemeta);
		
		ItemStack haste = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> hastelore = new ArrayList<String>();
		hastelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "1");
		hastelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Tools");
		hastelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "Permament haste boost while mining");
		hastelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "6 Levels");
		ItemMeta hastemeta = haste.getItemMeta();
		hastemeta.setLore(hastelore);
		hastemeta.setDisplayName(ChatColor.GRAY + "Haste");
		haste.setItemMeta(hastemeta);
		
		ItemStack heavy = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> heavylore = new ArrayList<String>();
		heavylore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "1");
		heavylore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Armor");
		heavylore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "More protection less movement speed");
		heavylore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "4 Levels");
		ItemMeta heavymeta = heavy.getItemMeta();
		heavymeta.setLore(heavylore);
		heavymeta.setDisplayName(ChatColor.GRAY + "Heavy");
		heavy.setItemMeta(heavymeta);
		
		// The grid matches the other tier pages except slot 22, which is filler here: 22 of the 27
		// slots hold the pane.
		i.setItem(0, empty); 
		i.setItem(1, empty); 
		i.setItem(2, empty); 
		i.setItem(3, empty); 
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty); 
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, obliterate);
		i.setItem(12, confusion);
		i.setItem(13, experience); 
		i.setItem(14, haste); 
		i.setItem(15, heavy);
		i.setItem(16, empty);
		i.setItem(17, empty); 
		i.setItem(18, empty); 
		i.setItem(19, empty);
		i.setItem(20, empty);
		i.setItem(21, empty);
		i.setItem(22, empty);
		i.setItem(23, empty); 
		i.setItem(24, empty); 
		i.setItem(25, empty); 
		i.setItem(26, empty); 
		player.openInventory(i);
	}
	
	/**
	 * Opens the page titled in red for the mythic tier. Its contents are built exactly like
	 * LegendaryInventory's: the same five gray icons with level-only costs in slots 11 to 15 and
	 * filler at slot 22. Only the title differs between the two pages.
	 */
	public static void MythicInventory(Player player) {
		Inventory i = plugin.getServer().createInventory(null, 9*3, ChatColor.RED + "Mythic Enchantments");
		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);
		
		ItemStack obliterate = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> obliteratelore = new ArrayList<String>();
		obliteratelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		obliteratelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Weapons");
		obliteratelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A small chance to deal extreme knockback");
		obliteratelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "3 Levels");
		ItemMeta obliteratemeta = obliterate.getItemMeta();
		obliteratemeta.setLore(obliteratelore);
		obliteratemeta.setDisplayName(ChatColor.GRAY + "Obliterate");
		obliterate.setItemMeta(obliteratemeta);
		
		ItemStack confusion = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> confusionlore = new ArrayList<String>();
		confusionlore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "3");
		confusionlore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Helmets");
		confusionlore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A small chance to deal your opponent nausea");
		confusionlore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "5 Levels");
		ItemMeta confusionmeta = confusion.getItemMeta();
		confusionmeta.setLore(confusionlore);
		confusionmeta.setDisplayName(ChatColor.GRAY + "Confusion");
		confusion.setItemMeta(confusionmeta);
		
		ItemStack experience = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> experiencelore = new ArrayList<String>();
		experiencelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "5");
		experiencelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Tools");
		experiencelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "A chance to get experience while mining any block");
		experiencelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "3 Levels");
		ItemMeta experiencemeta = experience.getItemMeta();
		experiencemeta.setLore(experiencelore);
		experiencemeta.setDisplayName(ChatColor.GRAY + "Experience");
		experience.setItemMeta(experiencemeta);
		
		ItemStack haste = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> hastelore = new ArrayList<String>();
		hastelore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "1");
		hastelore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Tools");
		hastelore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "Permament haste boost while mining");
		hastelore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "6 Levels");
		ItemMeta hastemeta = haste.getItemMeta();
		hastemeta.setLore(hastelore);
		hastemeta.setDisplayName(ChatColor.GRAY + "Haste");
		haste.setItemMeta(hastemeta);
		
		ItemStack heavy = new ItemStack(Material.GRAY_DYE, 1);
		ArrayList<String> heavylore = new ArrayList<String>();
		heavylore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "1");
		heavylore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Armor");
		heavylore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "More protection less movement speed");
		heavylore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "4 Levels");
		ItemMeta heavymeta = heavy.getItemMeta();
		heavymeta.setLore(heavylore);
		heavymeta.setDisplayName(ChatColor.GRAY + "Heavy");
		heavy.setItemMeta(heavymeta);
		
		// The slot assignments are identical to the legendary page, with icons at 11 to 15 and
		// filler everywhere else.
		i.setItem(0, empty); 
		i.setItem(1, empty); 
		i.setItem(2, empty); 
		i.setItem(3, empty); 
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty); 
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, obliterate);
		i.setItem(12, confusion);
		i.setItem(13, experience); 
		i.setItem(14, haste); 
		i.setItem(15, heavy);
		i.setItem(16, empty);
		i.setItem(17, empty); 
		i.setItem(18, empty); 
		i.setItem(19, empty);
		i.setItem(20, empty);
		i.setItem(21, empty);
		i.setItem(22, empty);
		i.setItem(23, empty); 
		i.setItem(24, empty); 
		i.setItem(25, empty); 
		i.setItem(26, empty); 
		player.openInventory(i);
	}

	/**
	 * Opens the ascended tier page. Its title is built from the same MAGIC and WHITE pieces as the
	 * ascended icon in ClassesInventory. It shows a single white dye icon in centre slot 13 and
	 * filler everywhere else, including slot 22, so it has no return barrier.
	 */
	public static void AscendedInventory(Player player) {
		Inventory i = plugin.getServer().createInventory(null, 9*3, ChatColor.MAGIC + "Ascended" + ChatColor.WHITE + " Enchantments");
		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);
		
		ItemStack fly = new ItemStack(Material.WHITE_DYE, 1);
		ArrayList<String> flylore = new ArrayList<String>();
		flylore.add(ChatColor.GRAY + "Max level: " + ChatColor.WHITE + "1");
		flylore.add(ChatColor.GRAY + "Apply to: " + ChatColor.WHITE + "Boots");
		flylore.add(ChatColor.GRAY + "Description: " + ChatColor.WHITE + "Flight");
		// At 100 levels plus 3 Ascended essence, this is the highest cost listed in the catalogue.
		flylore.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + "100 Levels & 3 Ascended essence");
		ItemMeta flymeta = fly.getItemMeta();
		flymeta.setLore(flylore);
		// No colour code follows MAGIC, so the whole name "Fly" is drawn as scrambled characters.
		// The lore lines start with their own GRAY and WHITE codes and stay readable.
		flymeta.setDisplayName(ChatColor.MAGIC + "Fly");
		fly.setItemMeta(flymeta);
		
		// Only slot 13 differs from the filler: 13 / 9 = 1 and 13 % 9 = 4, the middle of the
		// middle row. The other 26 slots share the one pane stack.
		i.setItem(0, empty); 
		i.setItem(1, empty); 
		i.setItem(2, empty); 
		i.setItem(3, empty); 
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty); 
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, empty);
		i.setItem(12, empty);
		i.setItem(13, fly); 
		i.setItem(14, empty); 
		i.setItem(15, empty);
		i.setItem(16, empty);
		i.setItem(17, empty); 
		i.setItem(18, empty); 
		i.setItem(19, empty);
		i.setItem(20, empty);
		i.setItem(21, empty);
		i.setItem(22, empty);
		i.setItem(23, empty); 
		i.setItem(24, empty); 
		i.setItem(25, empty); 
		i.setItem(26, empty); 
		player.openInventory(i);
	}
	
	/**
	 * Opens a notice page titled "Just a beta" in red, with one barrier icon in slot 13 and filler
	 * in the other 26 slots. The icon's third lore line tells the player that a click returns to
	 * the enchantments menu, but nothing in this class acts on clicks; it only builds and opens
	 * the inventory.
	 */
	public static void BetaInventory(Player player) {
		Inventory i = plugin.getServer().createInventory(null, 9*3, ChatColor.RED + "Just a beta");
		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);
		
		// This is the same item type as the return buttons on the tier pages, but with its own red
		// name "BETA!" and three white lore lines instead of an empty lore list.
		ItemStack beta = new ItemStack(Material.BARRIER, 1);
		ArrayList<String> betalore = new ArrayList<String>();
		betalore.add(ChatColor.WHITE + "This is just a beta, more");
		betalore.add(ChatColor.WHITE + "enchantments are coming soon!");
		betalore.add(ChatColor.WHITE + "Click to return to enchantments menu");
		ItemMeta betameta = beta.getItemMeta();
		betameta.setLore(betalore);
		betameta.setDisplayName(ChatColor.RED + "BETA!");
		beta.setItemMeta(betameta);
		
		i.setItem(0, empty); 
		i.setItem(1, empty); 
		i.setItem(2, empty); 
		i.setItem(3, empty); 
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty); 
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, empty);
		i.setItem(12, empty);
		i.setItem(13, beta); 
		i.setItem(14, empty); 
		i.setItem(15, empty);
		i.setItem(16, empty);
		i.setItem(17, empty); 
		i.setItem(18, empty); 
		i.setItem(19, empty);
		i.setItem(20, empty);
		i.setItem(21, empty);
		i.setItem(22, empty);
		i.setItem(23, empty); 
		i.setItem(24, empty); 
		i.setItem(25, empty); 
		i.setItem(26, empty); 
		player.openInventory(i);
	}
}
