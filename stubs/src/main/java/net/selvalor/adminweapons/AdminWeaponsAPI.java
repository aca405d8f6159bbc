// AdminWeapons stand-in.
package net.selvalor.adminweapons;

import de.tr7zw.nbtapi.*;

import org.bukkit.entity.*;

public class AdminWeaponsAPI {

    public static boolean hasAdminWeaponEquipped(Player player, String id) {
        return player != null && player.getInventory().getItem(0) != null && new NBTItem(player.getInventory().getItem(0)).getString("adminWeapon").equals(id);
    }
}
