// StarItems stand-in.
package net.selvalor.staritems;

import de.tr7zw.nbtapi.*;

import java.util.*;

import org.bukkit.entity.*;

public class StarItemsAPI {

    public static boolean playerHasStarItemInCache(Player player) { return playerHasStarItem(player, null); }

    public static boolean playerHasStarItem(Player player, String id) {
        return player != null && Arrays.stream(player.getInventory().getContents()).filter(Objects::nonNull).map(NBTItem::new)
                .anyMatch(nbtItem -> nbtItem.hasKey("starItem") && (id == null || nbtItem.getString("starItem").equals(id)));
    }
}
