// CrankedUtils stand-in.
package net.selvalor.crankedutils.utils.items;

import org.bukkit.inventory.*;

public class ItemUtils {

    public static boolean isWeapon(ItemStack itemStack) {
        return itemStack.getType().name().matches(".*_(SWORD|AXE)");
    }

    public static boolean isArmor(ItemStack itemStack) {
        return itemStack.getType().name().matches(".*_(HELMET|CHESTPLATE|LEGGINGS|BOOTS)");
    }
}
