// CrankedUtils stand-in.
package net.selvalor.crankedutils.utils;

import org.bukkit.event.inventory.*;

public class InventoryClickUtils {

    public static boolean canClickItem(InventoryClickEvent event) {
        return event.getClick() == ClickType.LEFT || event.getClick() == ClickType.RIGHT;
    }
}
