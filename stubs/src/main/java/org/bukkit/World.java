// Bukkit 1.8 API stand-in.
package org.bukkit;

public interface World {

    String getName();
}
