/*
 * Builds the plugin's custom items, a paper scroll and a holy water potion, each colourized and
 * tagged with its id under crankedCustomItem. Both public builders go through buildCustomItem,
 * which returns the NBTItem so a caller can add tags before taking the stack with getItem.
 */
package net.selvalor.holywhitescrolls.struct;

import de.tr7zw.nbtapi.NBTItem;

import java.util.Arrays;

import net.selvalor.crankedutils.utils.items.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CustomItemBuilder {

    public static ItemStack buildHolyWhiteScroll(int amount) {
        return buildCustomItem(Material.PAPER, amount, "&f&lHoly White Scroll", "holyWhiteScroll", "&7Protects a weapon or armour piece on death").getItem();
    }

    public static ItemStack buildHolyWater(int amount, Integer max) {
        // Without max the water has empty lore and no holyWaterMax tag; max 5 gives a Max: 5 lore
        // line and the tag string 5.
        if (max == null)
            return buildCustomItem(Material.POTION, amount, "&b&lHoly Water", "holyWater").getItem();

        NBTItem nbtItem = buildCustomItem(Material.POTION, amount, "&b&lHoly Water", "holyWater", "&7Max: &f" + max);
        nbtItem.setString("holyWaterMax", String.valueOf(max));
        return nbtItem.getItem();
    }

    private static NBTItem buildCustomItem(Material material, int amount, String name, String id, String... lore) {
        ItemStack itemStack = new ItemStack(material, amount);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(name);
        itemMeta.setLore(Arrays.asList(lore));
        itemStack.setItemMeta(itemMeta);

        NBTItem nbtItem = new NBTItem(new ItemBuilder(itemStack).colorize().build());
        nbtItem.setString("crankedCustomItem", id);
        return nbtItem;
    }
}
