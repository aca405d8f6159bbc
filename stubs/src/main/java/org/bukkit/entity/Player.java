// Bukkit 1.8 API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

public interface Player extends CommandSender {

    String getName();

    World getWorld();

    Location getLocation();

    PlayerInventory getInventory();

    ItemStack getItemOnCursor();

    Player getKiller();

    void playSound(Location location, Sound sound, float volume, float pitch);
}
