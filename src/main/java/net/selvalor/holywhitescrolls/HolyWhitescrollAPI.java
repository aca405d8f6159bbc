/*
 * Marks item stacks through NBT flags and lore lines, tagging scroll items, protected items and
 * corrupt items. isHolyWhitescroll reads the custom-item tag, while hasHolyWhitescroll and
 * isCorrupt read boolean flags. The add and remove methods first change the lore through
 * ItemBuilder, then wrap the built stack in a new NBTItem to write the flags, and return the stack
 * from getItem(). Callers in the listeners always store that returned stack.
 */
package net.selvalor.holywhitescrolls;

import de.tr7zw.nbtapi.NBTItem;

import java.util.List;

import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.items.ItemBuilder;

import org.bukkit.inventory.ItemStack;

public class HolyWhitescrollAPI {

    public static boolean isHolyWhitescroll(ItemStack itemStack) {
        if (itemStack == null)
            return false;

        NBTItem nbtItem = new NBTItem(itemStack);
        if (!nbtItem.hasNBTData())
            return false;

        // Checking for the key first makes a stack without it answer false, instead of relying on
        // what getString gives for an absent key.
        if (!nbtItem.hasKey("crankedCustomItem"))
            return false;

        // This is an exact, case-sensitive match on the stored tag value.
        return nbtItem.getString("crankedCustomItem").equals("holyWhiteScroll");
    }

    public static boolean hasHolyWhitescroll(ItemStack itemStack) {
        if (itemStack == null)
            return false;

        NBTItem nbtItem = new NBTItem(itemStack);
        if (!nbtItem.hasNBTData())
            return false;

        if (!nbtItem.hasKey("holyWhiteScrollEquipped"))
            return false;

        return nbtItem.getBoolean("holyWhiteScrollEquipped");
    }

    public static ItemStack removeHolyWhitescrollFromItem(ItemStack itemStack) {
        if (itemStack == null)
            return null;

        ItemBuilder itemBuilder = new ItemBuilder(itemStack);

        List<String> lore = itemBuilder.getLore();
        // Every lore line equal to the colour-translated protection line is dropped, so duplicate
        // protection lines go too.
        lore.removeIf(line -> line.equals(CC.translate("&f&lPROTECTED (&6&l*HOLY*&f&l)")));
        itemBuilder.setLore(lore);

        // The corrupt line and the corrupt flag set below are what later make ApplyHolyWhitescroll
        // refuse this item.
        itemBuilder.addLore("&c&lCORRUPT &7(Holy White Scrolls Blocked)");

        // The lore is built first and the flags are written on the built stack. Building after
        // setting the flags would work from the earlier stack instead.
        NBTItem nbtItem = new NBTItem(itemBuilder.colorize().build());
        nbtItem.setBoolean("holyWhiteScrollEquipped", false);
        nbtItem.setBoolean("holyWhiteScrollCorrupt", true);

        return nbtItem.getItem();
    }

    public static ItemStack addHolyWhitescrollToItem(ItemStack itemStack) {
        if (itemStack == null)
            return null;

        ItemBuilder itemBuilder = new ItemBuilder(itemStack);
        itemBuilder.addLore("&f&lPROTECTED (&6&l*HOLY*&f&l)");

        NBTItem nbtItem = new NBTItem(itemBuilder.colorize().build());
        // The equipped flag written here is the one PlayerDeathListener filters drops by.
        nbtItem.setBoolean("holyWhiteScrollEquipped", true);

        return nbtItem.getItem();
    }

    public static boolean isCorrupt(ItemStack itemStack) {
        if (itemStack == null)
            return false;

        NBTItem nbtItem = new NBTItem(itemStack);
        if (!nbtItem.hasNBTData())
            return false;

        return nbtItem.getBoolean("holyWhiteScrollCorrupt");
    }
}
