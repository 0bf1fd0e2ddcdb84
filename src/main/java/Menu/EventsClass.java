/*
 * Turns clicks in a set of chest-style menus into menu navigation and paid custom-enchantment
 * upgrades for the item in the clicking player's main hand. Each click is routed by the view
 * title. The classes menu opens a tier menu through CustomInventory, and each tier menu matches
 * the clicked icon's display name to one enchantment. An upgrade passes three gates in order: the
 * held item's type and current level, then the player's experience level, then a count of that
 * tier's essence item. Only when all three pass does it take the essence and levels, raise the
 * enchantment by one and rewrite its lore line. Clicks in any of these menus are cancelled, so
 * icons can't be taken out.
 */
package Menu;

import java.util.ArrayList;
import java.util.List;

import me.N1L8.CustomEnchants.Plugin;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds no fields, so each click is handled only from the event and the player's current
 * inventory. The handler runs only once an instance is registered as a Bukkit listener.
 */
public class EventsClass implements Listener {

    /**
     * Runs for every inventory click on the server, not only in these menus, so each branch first
     * compares the view title and any other click falls through untouched. The title checks are
     * separate ifs, not an else chain. This works because the titles are distinct strings and at
     * most one can match. Within a menu the icon-name checks work the same way.
     */
    @EventHandler
    public void InvenClick(InventoryClickEvent event){
        Player player = (Player)event.getWhoClicked();
        // getClickedInventory is null when the click lands outside any inventory window. The early
        // return below drops those clicks before any title is compared.
        Inventory open = event.getClickedInventory();
        ItemStack item = event.getCurrentItem();
        // Read once, before any branch. Every upgrade reads and changes this same stack, so the
        // enchantment goes onto whatever the player was holding when they clicked, never onto the
        // clicked icon.
        ItemStack iteminhand =  event.getWhoClicked().getInventory().getItemInMainHand();
        if(open == null){
            return;
        }
        // Titles and names are compared with their colour-code prefix included. Only a title
        // carrying the same BLACK prefix matches this branch; the bare text alone would not.
        if(event.getView().getTitle().equals(ChatColor.BLACK + "Enchanting Classes")) {
            // Cancelled before the item checks. Clicks on empty slots, or on the player's own
            // inventory below the menu, therefore still can't move items while this view is open.
            event.setCancelled(true);
            // Empty slots and items without meta have no display name to match, so handling ends
            // here after the cancel.
            if(item == null || !item.hasItemMeta()){
                return;
            }
            // Each tier icon closes the classes menu first and then opens its own tier menu for
            // the same player.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "Common Enchantments")) {
                player.closeInventory();
                CustomInventory.CommonInventory(player);
            }
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Uncommon Enchantments")) {
                player.closeInventory();
                CustomInventory.UncommonInventory(player);
            }
            if(item.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Rare Enchantments")) {
                player.closeInventory();
                CustomInventory.RareInventory(player);
            }
            if(item.getItemMeta().getDisplayName().equals(ChatColor.DARK_PURPLE + "Epic Enchantments")) {
                player.closeInventory();
                CustomInventory.EpicInventory(player);
            }
            // The Legendary, Mythic and Ascended icons all call BetaInventory rather than a tier
            // method of their own.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Legendary Enchantments")) {
                player.closeInventory();
                CustomInventory.BetaInventory(player);
            }
            if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Mythic Enchantments")) {
                player.closeInventory();
                CustomInventory.BetaInventory(player);
            }
            // ChatColor.MAGIC makes the first word display as scrambled characters. The match is
            // still made on the exact codes and text, not on how the name looks.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.MAGIC+"Ascended"+ChatColor.WHITE + " Enchantments")) {
                player.closeInventory();
                CustomInventory.BetaInventory(player);
            }
        }

        // Common tier, paid in common essence. Each enchantment branch checks the held item, then
        // levels, then essence, and only a pass at all three changes anything.
        if(event.getView().getTitle().equals(ChatColor.GRAY +"Common Enchantments")) {
            event.setCancelled(true);
            if(item == null || !item.hasItemMeta()){
                return;
            }
            // Built fresh on every click in this menu. The material, name and lore together define
            // what counts as common essence, because containsAtLeast and removeItem match by
            // similarity (type plus meta), not by material alone. A plain gray dye without this
            // exact name and lore is never counted or taken.
            List<String> resourcelore=new ArrayList<>();
            ItemStack commonessence = new ItemStack(Material.GRAY_DYE,1);
            ItemMeta commonessencemeta = commonessence.getItemMeta();
            resourcelore.add(ChatColor.WHITE+"Used for common enchantments");
            commonessencemeta.setLore(resourcelore);
            commonessencemeta.setDisplayName(ChatColor.GRAY+"Common essence");
            commonessence.setItemMeta(commonessencemeta);
            resourcelore.clear();

            // Obliterate goes on swords or axes below level 3 and costs 3 experience levels and 14
            // common essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "Obliterate")) {
                // "SWORD" matches every sword type, and "_AXE" matches every axe but not a
                // pickaxe, since PICKAXE has no underscore before AXE. getEnchantLevel gives 0
                // when the enchantment is absent. With the < 3 cap, an item at 2 passes and
                // becomes 3, and one at 3 is refused, so 3 is the highest reachable level.
                if((iteminhand.getType().name().endsWith("SWORD") && iteminhand.getItemMeta().getEnchantLevel(Plugin.obliterateEnchantment) < 3) || (iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.obliterateEnchantment) < 3)){
                    // Levels are checked before essence, and exactly the same amount is subtracted
                    // later, so the level never goes negative. A player at level 3 pays 3 and ends
                    // at 0.
                    if(player.getLevel() >= 3){
                        // containsAtLeast sums the amounts of all similar stacks. For example, a
                        // stack of 10 plus a stack of 4 passes the 14 check.
                        if(player.getInventory().containsAtLeast(commonessence, 14)){
                            // The template stack has amount 1, so each removeItem call takes one
                            // matching item wherever it sits. Fourteen calls remove 14 in total,
                            // across several stacks if needed, and the check above guarantees
                            // every call finds one.
                            for(int i=0;i<14;i++){
                                player.getInventory().removeItem(commonessence);
                            }
                            // Levels are charged after the essence is gone. Both were checked
                            // beforehand, so neither removal can fail halfway.
                            player.setLevel(player.getLevel()-3);
                            // Read before the enchantment is added, so level holds the old value.
                            // That value is used both for the +1 and for the lore line to replace.
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.obliterateEnchantment);
                            // addUnsafeEnchantment skips the enchantment's own maximum-level and
                            // target checks. That leaves the type suffix and the cap test above as
                            // the only limits on what gets applied.
                            iteminhand.addUnsafeEnchantment(Plugin.obliterateEnchantment, level+1);
                            // The meta is fetched after the enchantment is added. Writing it back
                            // below therefore keeps the new level together with the edited lore.
                            ItemMeta meta = iteminhand.getItemMeta();
                            // An item with no lore starts from a new empty list.
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            // Drops the first exact match of the old level's line, e.g.
                            // "Obliterate 2" before "Obliterate 3" is added. On a first
                            // application level is 0, so nothing matches "Obliterate 0" and only
                            // the new line is added. The new line always goes at the end of the
                            // lore, so the enchantment's line moves below any others each time it
                            // is upgraded.
                            lore.remove(ChatColor.GRAY + "Obliterate " + level);
                            lore.add(ChatColor.GRAY + "Obliterate " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            // Closing ends the session after a success. The essence and level
                            // failures leave the menu open so the player can try again, while a
                            // wrong item closes it.
                            player.closeInventory();
                        }else{
                            // The message goes to the player who clicked only.
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        // Reached when the held item and cap pass but the player's level is below
                        // the cost. Nothing has been removed at this point.
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    // The message names the held item's material, e.g. "DIAMOND_HOE". This branch
                    // also covers an allowed item that has already reached the cap, and the same
                    // message is shown then.
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Confusion goes on helmets only, below level 3, and costs 5 levels and 12 common
            // essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "Confusion")) {
                // Any material name ending in HELMET qualifies; the other armour slots are
                // refused.
                if((iteminhand.getType().name().endsWith("HELMET") && iteminhand.getItemMeta().getEnchantLevel(Plugin.confusionEnchantment) < 3)){
                    if(player.getLevel() >= 5){
                        if(player.getInventory().containsAtLeast(commonessence, 12)){
                            for(int i=0;i<12;i++){
                                player.getInventory().removeItem(commonessence);
                            }
                            // Charges 5 levels; for example, a player at level 7 is left at 2.
                            player.setLevel(player.getLevel()-5);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.confusionEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.confusionEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.GRAY + "Confusion " + level);
                            lore.add(ChatColor.GRAY + "Confusion " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Experience can reach level 5 (cap < 5) and costs 3 levels and 10 common essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "Experience")) {
                // This test uses "AXE" with no underscore, so pickaxes pass along with axes, and
                // shovels are allowed too.
                if((iteminhand.getType().name().endsWith("AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.experienceEnchantment) < 5) || (iteminhand.getType().name().endsWith("SHOVEL") && iteminhand.getItemMeta().getEnchantLevel(Plugin.experienceEnchantment) < 5)){
                    if(player.getLevel() >= 3){
                        if(player.getInventory().containsAtLeast(commonessence, 10)){
                            for(int i=0;i<10;i++){
                                player.getInventory().removeItem(commonessence);
                            }
                            player.setLevel(player.getLevel()-3);
                            // The old level is read again here, as in every branch, so each
                            // upgrade is built from the item's own current state and no shared
                            // counter is involved.
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.experienceEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.experienceEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.GRAY + "Experience " + level);
                            lore.add(ChatColor.GRAY + "Experience " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Haste has a cap of < 1, so it can be applied only once, reaching level 1. It costs 6
            // levels and 14 common essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "Haste")) {
                // Uses the same "AXE" suffix as Experience, so pickaxes and shovels qualify as
                // well as axes.
                if((iteminhand.getType().name().endsWith("AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.hasteEnchantment) < 1) || (iteminhand.getType().name().endsWith("SHOVEL") && iteminhand.getItemMeta().getEnchantLevel(Plugin.hasteEnchantment) < 1)){
                    if(player.getLevel() >= 6){
                        if(player.getInventory().containsAtLeast(commonessence, 14)){
                            for(int i=0;i<14;i++){
                                player.getInventory().removeItem(commonessence);
                            }
                            player.setLevel(player.getLevel()-6);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.hasteEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.hasteEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.GRAY + "Haste " + level);
                            lore.add(ChatColor.GRAY + "Haste " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Heavy goes on any armour piece, matched by the helmet, chestplate, leggings or boots
            // suffix. It can be applied only once (< 1) and costs 4 levels and 20 common essence,
            // the most essence in this tier.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GRAY + "Heavy")) {
                // Each slot repeats the same cap test. An item whose name matches none of the four
                // suffixes, such as an elytra, is refused.
                if((iteminhand.getType().name().endsWith("HELMET") && iteminhand.getItemMeta().getEnchantLevel(Plugin.heavyEnchantment) < 1) || (iteminhand.getType().name().endsWith("CHESTPLATE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.heavyEnchantment) < 1) || (iteminhand.getType().name().endsWith("LEGGINGS") && iteminhand.getItemMeta().getEnchantLevel(Plugin.heavyEnchantment) < 1) || (iteminhand.getType().name().endsWith("BOOTS") && iteminhand.getItemMeta().getEnchantLevel(Plugin.heavyEnchantment) < 1)){
                    if(player.getLevel() >= 4){
                        if(player.getInventory().containsAtLeast(commonessence, 20)){
                            for(int i=0;i<20;i++){
                                player.getInventory().removeItem(commonessence);
                            }
                            player.setLevel(player.getLevel()-4);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.heavyEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.heavyEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.GRAY + "Heavy " + level);
                            lore.add(ChatColor.GRAY + "Heavy " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Sends the player back to the classes menu. Every tier menu has an icon with this
            // same red name.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "RETURN TO MENU")) {
                player.closeInventory();
                CustomInventory.ClassesInventory(player);
            }
        }

        // Uncommon tier, paid in uncommon essence. Lore lines written to items here use GREEN.
        if(event.getView().getTitle().equals(ChatColor.GREEN +"Uncommon Enchantments")) {
            event.setCancelled(true);
            if(item == null || !item.hasItemMeta()){
                return;
            }
            List<String> resourcelore=new ArrayList<>();
            // Green dye with this name and lore is the only item accepted as uncommon essence. Dye
            // from the other tiers never matches, because name and lore differ.
            ItemStack uncommonessence = new ItemStack(Material.GREEN_DYE,1);
            ItemMeta uncommonessencemeta = uncommonessence.getItemMeta();
            resourcelore.add(ChatColor.WHITE+"Used for uncommon enchantments");
            uncommonessencemeta.setLore(resourcelore);
            uncommonessencemeta.setDisplayName(ChatColor.GREEN+"Uncommon essence");
            uncommonessence.setItemMeta(uncommonessencemeta);
            resourcelore.clear();

            // Abate goes on swords and axes below 3 and costs 6 levels and 8 uncommon essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Abate")) {
                // "_AXE" keeps pickaxes out, as in Obliterate.
                if((iteminhand.getType().name().endsWith("SWORD") && iteminhand.getItemMeta().getEnchantLevel(Plugin.abateEnchantment) < 3) || (iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.abateEnchantment) < 3)){
                    if(player.getLevel() >= 6){
                        if(player.getInventory().containsAtLeast(uncommonessence, 8)){
                            for(int i=0;i<8;i++){
                                player.getInventory().removeItem(uncommonessence);
                            }
                            player.setLevel(player.getLevel()-6);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.abateEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.abateEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.GREEN + "Abate " + level);
                            lore.add(ChatColor.GREEN + "Abate " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Damage control goes on all four armour slots below 5 and costs 8 levels and 14
            // uncommon essence. The lore text includes the space, e.g. "Damage control 4" is
            // replaced by "Damage control 5".
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Damage control")) {
                if((iteminhand.getType().name().endsWith("HELMET") && iteminhand.getItemMeta().getEnchantLevel(Plugin.damagecontrolEnchantment) < 5) || (iteminhand.getType().name().endsWith("CHESTPLATE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.damagecontrolEnchantment) < 5) || (iteminhand.getType().name().endsWith("LEGGINGS") && iteminhand.getItemMeta().getEnchantLevel(Plugin.damagecontrolEnchantment) < 5) || (iteminhand.getType().name().endsWith("BOOTS") && iteminhand.getItemMeta().getEnchantLevel(Plugin.damagecontrolEnchantment) < 5)){
                        if(player.getLevel() >= 8){
                            if(player.getInventory().containsAtLeast(uncommonessence, 14)){
                                for(int i=0;i<14;i++){
                                    player.getInventory().removeItem(uncommonessence);
                                }
                                // Charges 8 levels; a player at 10 is left at 2.
                                player.setLevel(player.getLevel()-8);
                                int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.damagecontrolEnchantment);
                                iteminhand.addUnsafeEnchantment(Plugin.damagecontrolEnchantment, level+1);
                                ItemMeta meta = iteminhand.getItemMeta();
                                List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                                lore.remove(ChatColor.GREEN + "Damage control " + level);
                                lore.add(ChatColor.GREEN + "Damage control " + (level + 1));
                                meta.setLore(lore);
                                iteminhand.setItemMeta(meta);
                                player.closeInventory();
                            }else{
                                player.sendMessage("You don't have enough essence");
                            }
                        }else{
                            player.sendMessage("You don't have enough levels");
                        }
                    }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Counter can be applied once only, to swords or axes. It is the most expensive
            // upgrade in this tier, at 14 levels and 22 uncommon essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Counter")) {
                if((iteminhand.getType().name().endsWith("SWORD") && iteminhand.getItemMeta().getEnchantLevel(Plugin.counterEnchantment) < 1) || (iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.counterEnchantment) < 1)){
                    if(player.getLevel() >= 14){
                        if(player.getInventory().containsAtLeast(uncommonessence, 22)){
                            for(int i=0;i<22;i++){
                                player.getInventory().removeItem(uncommonessence);
                            }
                            player.setLevel(player.getLevel()-14);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.counterEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.counterEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.GREEN + "Counter " + level);
                            lore.add(ChatColor.GREEN + "Counter " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Wrath goes on swords or axes up to level 5 and costs 6 levels and 16 uncommon
            // essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Wrath")) {
                if((iteminhand.getType().name().endsWith("SWORD") && iteminhand.getItemMeta().getEnchantLevel(Plugin.wrathEnchantment) < 5) || (iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.wrathEnchantment) < 5)){
                    if(player.getLevel() >= 6){
                        if(player.getInventory().containsAtLeast(uncommonessence, 16)){
                            for(int i=0;i<16;i++){
                                player.getInventory().removeItem(uncommonessence);
                            }
                            player.setLevel(player.getLevel()-6);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.wrathEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.wrathEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.GREEN + "Wrath " + level);
                            lore.add(ChatColor.GREEN + "Wrath " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Luck goes on pickaxes only. Its cap is < 7, so it can reach level 7, the highest cap
            // in this tier. It costs 6 levels and 16 uncommon essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Luck")) {
                // Only names ending in PICKAXE qualify, so axes are refused here even though they
                // pass the "AXE" tests elsewhere.
                if((iteminhand.getType().name().endsWith("PICKAXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.luckEnchantment) < 7)){
                    if(player.getLevel() >= 6){
                        if(player.getInventory().containsAtLeast(uncommonessence, 16)){
                            for(int i=0;i<16;i++){
                                player.getInventory().removeItem(uncommonessence);
                            }
                            player.setLevel(player.getLevel()-6);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.luckEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.luckEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.GREEN + "Luck " + level);
                            lore.add(ChatColor.GREEN + "Luck " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Same return icon as in the other tier menus.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "RETURN TO MENU")) {
                player.closeInventory();
                CustomInventory.ClassesInventory(player);
            }
        }
        // Rare tier, paid in rare essence, with lore lines in BLUE.
        if(event.getView().getTitle().equals(ChatColor.BLUE +"Rare Enchantments")) {
            event.setCancelled(true);
            if(item == null || !item.hasItemMeta()){
                return;
            }
            List<String> resourcelore=new ArrayList<>();
            //BLUE ESSENCE//
            ItemStack rareessence = new ItemStack(Material.BLUE_DYE,1);
            // The rare essence template is blue dye with its own name and lore. Only stacks
            // similar to it count toward the costs in this menu.
            ItemMeta rareessencemeta = rareessence.getItemMeta();
            resourcelore.add(ChatColor.WHITE+"Used for rare enchantments");
            rareessencemeta.setLore(resourcelore);
            rareessencemeta.setDisplayName(ChatColor.BLUE+"Rare essence");
            rareessence.setItemMeta(rareessencemeta);
            resourcelore.clear();
            // Lumbering goes on axes only, up to level 5, and costs 8 levels and 14 rare essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Lumbering")) {
                // "_AXE" excludes pickaxes, and swords are not accepted for this enchantment.
                if((iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.lumberingEnchantment) < 5)){
                    if(player.getLevel() >= 8){
                        if(player.getInventory().containsAtLeast(rareessence, 14)){
                            for(int i=0;i<14;i++){
                                player.getInventory().removeItem(rareessence);
                            }
                            player.setLevel(player.getLevel()-8);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.lumberingEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.lumberingEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.BLUE + "Lumbering " + level);
                            lore.add(ChatColor.BLUE + "Lumbering " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }

            }
            // Harmful goes on swords or axes up to level 5 and costs 8 levels and 12 rare essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Harmful")) {
                if((iteminhand.getType().name().endsWith("SWORD") && iteminhand.getItemMeta().getEnchantLevel(Plugin.harmfulEnchantment) < 5) || (iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.harmfulEnchantment) < 5)){
                    if(player.getLevel() >= 8){
                        if(player.getInventory().containsAtLeast(rareessence, 12)){
                            for(int i=0;i<12;i++){
                                player.getInventory().removeItem(rareessence);
                            }
                            player.setLevel(player.getLevel()-8);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.harmfulEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.harmfulEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.BLUE + "Harmful " + level);
                            lore.add(ChatColor.BLUE + "Harmful " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Bunny goes on boots only, up to level 3. It costs 12 levels but only 8 rare essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Bunny")) {
                // A player holding any other armour piece gets the refusal message and the menu
                // closes.
                if((iteminhand.getType().name().endsWith("BOOTS") && iteminhand.getItemMeta().getEnchantLevel(Plugin.bunnyEnchantment) < 3)){
                    if(player.getLevel() >= 12){
                        if(player.getInventory().containsAtLeast(rareessence, 8)){
                            for(int i=0;i<8;i++){
                                player.getInventory().removeItem(rareessence);
                            }
                            player.setLevel(player.getLevel()-12);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.bunnyEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.bunnyEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.BLUE + "Bunny " + level);
                            lore.add(ChatColor.BLUE + "Bunny " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Whirlwind goes on swords or axes up to level 3 and costs 6 levels and 16 rare
            // essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Whirlwind")) {
                if((iteminhand.getType().name().endsWith("SWORD") && iteminhand.getItemMeta().getEnchantLevel(Plugin.whirlwindEnchantment) < 3) || (iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.whirlwindEnchantment) < 3)){
                    if(player.getLevel() >= 6){
                        if(player.getInventory().containsAtLeast(rareessence, 16)){
                            for(int i=0;i<16;i++){
                                player.getInventory().removeItem(rareessence);
                            }
                            player.setLevel(player.getLevel()-6);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.whirlwindEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.whirlwindEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.BLUE + "Whirlwind " + level);
                            lore.add(ChatColor.BLUE + "Whirlwind " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Chipping can be applied once only (< 1), to swords or axes, and costs 6 levels and
            // 16 rare essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.BLUE + "Chipping")) {
                // Once an item carries Chipping 1, every later click here takes the refusal branch
                // and closes the menu.
                if((iteminhand.getType().name().endsWith("SWORD") && iteminhand.getItemMeta().getEnchantLevel(Plugin.chippingEnchantment) < 1) || (iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.chippingEnchantment) < 1)){
                    if(player.getLevel() >= 6){
                        if(player.getInventory().containsAtLeast(rareessence, 16)){
                            for(int i=0;i<16;i++){
                                player.getInventory().removeItem(rareessence);
                            }
                            player.setLevel(player.getLevel()-6);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.chippingEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.chippingEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.BLUE + "Chipping " + level);
                            lore.add(ChatColor.BLUE + "Chipping " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Same return icon as in the other tier menus.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "RETURN TO MENU")) {
                player.closeInventory();
                CustomInventory.ClassesInventory(player);
            }
        }

        // Epic tier. The essence and the menu icons are named in DARK_PURPLE, but the lore lines
        // written to items use LIGHT_PURPLE, so each removal looks for the LIGHT_PURPLE form of
        // the old line.
        if(event.getView().getTitle().equals(ChatColor.DARK_PURPLE +"Epic Enchantments")) {
            event.setCancelled(true);
            if(item == null || !item.hasItemMeta()){
                return;
            }
            // The epic essence template is purple dye with its own name and lore. The costs below
            // count only stacks similar to it.
            List<String> resourcelore=new ArrayList<>();
            //PURPLE ESSENCE//
            ItemStack epicessence = new ItemStack(Material.PURPLE_DYE,1);
            ItemMeta epicessencemeta = epicessence.getItemMeta();
            resourcelore.add(ChatColor.WHITE+"Used for epic enchantments");
            epicessencemeta.setLore(resourcelore);
            epicessencemeta.setDisplayName(ChatColor.DARK_PURPLE+"Epic essence");
            epicessence.setItemMeta(epicessencemeta);
            resourcelore.clear();

            // Paralysis goes on swords or axes up to level 3 and costs 16 levels and 8 epic
            // essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.DARK_PURPLE + "Paralysis")) {
                if((iteminhand.getType().name().endsWith("SWORD") && iteminhand.getItemMeta().getEnchantLevel(Plugin.paralysisEnchantment) < 3) || (iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.paralysisEnchantment) < 3)){
                    if(player.getLevel() >= 16){
                        if(player.getInventory().containsAtLeast(epicessence, 8)){
                            for(int i=0;i<8;i++){
                                player.getInventory().removeItem(epicessence);
                            }
                            player.setLevel(player.getLevel()-16);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.paralysisEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.paralysisEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            // For example, with level 1 this removes the LIGHT_PURPLE "Paralysis
                            // 1" line and appends "Paralysis 2".
                            lore.remove(ChatColor.LIGHT_PURPLE + "Paralysis " + level);
                            lore.add(ChatColor.LIGHT_PURPLE + "Paralysis " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Smelting goes on pickaxes only, up to level 3, and costs 18 levels and 10 epic
            // essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.DARK_PURPLE + "Smelting")) {
                if((iteminhand.getType().name().endsWith("PICKAXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.smeltingEnchantment) < 3)){
                    if(player.getLevel() >= 18){
                        if(player.getInventory().containsAtLeast(epicessence, 10)){
                            for(int i=0;i<10;i++){
                                player.getInventory().removeItem(epicessence);
                            }
                            player.setLevel(player.getLevel()-18);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.smeltingEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.smeltingEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.LIGHT_PURPLE + "Smelting " + level);
                            lore.add(ChatColor.LIGHT_PURPLE + "Smelting " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Timber goes on axes only and can be applied once. It costs 16 levels and 12 epic
            // essence.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.DARK_PURPLE + "Timber")) {
                if((iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.timberEnchantment) < 1)){
                    if(player.getLevel() >= 16){
                        if(player.getInventory().containsAtLeast(epicessence, 12)){
                            for(int i=0;i<12;i++){
                                player.getInventory().removeItem(epicessence);
                            }
                            player.setLevel(player.getLevel()-16);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.timberEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.timberEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.LIGHT_PURPLE + "Timber " + level);
                            lore.add(ChatColor.LIGHT_PURPLE + "Timber " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Leech goes on swords or axes up to level 5. At 24 levels plus 14 epic essence, it
            // has the highest level cost of any upgrade handled here.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.DARK_PURPLE + "Leech")) {
                if((iteminhand.getType().name().endsWith("SWORD") && iteminhand.getItemMeta().getEnchantLevel(Plugin.leechEnchantment) < 5) || (iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.leechEnchantment) < 5)){
                    if(player.getLevel() >= 24){
                        if(player.getInventory().containsAtLeast(epicessence, 14)){
                            for(int i=0;i<14;i++){
                                player.getInventory().removeItem(epicessence);
                            }
                            player.setLevel(player.getLevel()-24);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.leechEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.leechEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.LIGHT_PURPLE + "Leech " + level);
                            lore.add(ChatColor.LIGHT_PURPLE + "Leech " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Saturation costs 6 levels and 16 epic essence, and its cap depends on the item type.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.DARK_PURPLE + "Saturation")) {
                // A sword may go up to 7 (< 7), while an axe stops at 5 (< 5). For example, an axe
                // at 5 is refused, while a sword at 5 passes and becomes 6.
                if((iteminhand.getType().name().endsWith("SWORD") && iteminhand.getItemMeta().getEnchantLevel(Plugin.saturationEnchantment) < 7) || (iteminhand.getType().name().endsWith("_AXE") && iteminhand.getItemMeta().getEnchantLevel(Plugin.saturationEnchantment) < 5)){
                    if(player.getLevel() >= 6){
                        if(player.getInventory().containsAtLeast(epicessence, 16)){
                            for(int i=0;i<16;i++){
                                player.getInventory().removeItem(epicessence);
                            }
                            player.setLevel(player.getLevel()-6);
                            int level = iteminhand.getItemMeta().getEnchantLevel(Plugin.saturationEnchantment);
                            iteminhand.addUnsafeEnchantment(Plugin.saturationEnchantment, level+1);
                            ItemMeta meta = iteminhand.getItemMeta();
                            List<String> lore = (meta.hasLore() ? meta.getLore() : new ArrayList<String>());
                            lore.remove(ChatColor.LIGHT_PURPLE + "Saturation " + level);
                            lore.add(ChatColor.LIGHT_PURPLE + "Saturation " + (level + 1));
                            meta.setLore(lore);
                            iteminhand.setItemMeta(meta);
                            player.closeInventory();
                        }else{
                            player.sendMessage("You don't have enough essence");
                        }
                    }else{
                        player.sendMessage("You don't have enough levels");
                    }
                }else{
                    player.sendMessage(ChatColor.RED+"You can't apply this enchantment to: "+iteminhand.getType());
                    player.closeInventory();
                }
            }
            // Same return icon as in the other tier menus.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "RETURN TO MENU")) {
                player.closeInventory();
                CustomInventory.ClassesInventory(player);
            }
        }
        // In the view titled "Just a beta", only the "BETA!" icon does anything: it closes this
        // view and reopens the classes menu.
        if(event.getView().getTitle().equals(ChatColor.RED +"Just a beta")) {
            event.setCancelled(true);
            if(item == null || !item.hasItemMeta()){
                return;
            }
            // Every other icon in this view is simply cancelled, with no message.
            if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + "BETA!")) {
                player.closeInventory();
                CustomInventory.ClassesInventory(player);
            }
        }
        // Clicks in the Ascended view are cancelled like those in every other menu here, and empty
        // slots or items without meta stop at the check below.
        if(event.getView().getTitle().equals(ChatColor.MAGIC+"Ascended"+ChatColor.WHITE + " Enchantments")) {
            event.setCancelled(true);
            if(item == null || !item.hasItemMeta()){
                return;
            }
            // Builds white-dye ascended essence with its own name and lore, in the same way as the
            // other tiers.
            List<String> resourcelore=new ArrayList<>();
            ItemStack ascendedessence = new ItemStack(Material.WHITE_DYE,1);
            ItemMeta ascendedessencemeta = ascendedessence.getItemMeta();
            resourcelore.add(ChatColor.WHITE+"Used for ascended enchantments");
            ascendedessencemeta.setLore(resourcelore);
            ascendedessencemeta.setDisplayName(ChatColor.WHITE+"Ascended essence");
            ascendedessence.setItemMeta(ascendedessencemeta);
            resourcelore.clear();
            if(item.getItemMeta().getDisplayName().equals(ChatColor.MAGIC + "Fly")) {

            }
        }

    }

}
