// Bukkit 1.8 API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.*;

public interface BukkitScheduler {

    /**
     * Returns nothing, where Bukkit returns the BukkitTask.
     */
    void runTaskLater(Plugin plugin, Runnable task, long delay);
}
