// Bukkit 1.8 API stand-in.
package org.bukkit.event.entity;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

/**
 * Unlike Bukkit's, this class extends no Event.
 */
public class PlayerDeathEvent {

    private final Player entity;

    private final List<ItemStack> drops;

    public PlayerDeathEvent(Player entity, List<ItemStack> drops) {
        this.entity = entity;
        this.drops = drops;
    }

    public Player getEntity() { return entity; }
    public List<ItemStack> getDrops() { return drops; }
}
