// CrankedMasks stand-in.
package net.selvalor.crankedmasks;

import de.tr7zw.nbtapi.*;

import org.bukkit.entity.*;

public class CrankedMasksAPI {

    public static boolean hasMaskEquipped(Player player, String mask) {
        return player != null && player.getInventory().getItem(39) != null && new NBTItem(player.getInventory().getItem(39)).getString("crankedMask").equals(mask);
    }
}
