// Bukkit 1.8 API stand-in.
package org.bukkit;

public enum Sound {
    ANVIL_LAND, SUCCESSFUL_HIT
}
