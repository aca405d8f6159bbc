// Bukkit 1.8 API stand-in.
package org.bukkit.plugin;

import java.util.logging.*;

import org.bukkit.*;

public interface Plugin {

    Server getServer();

    String getName();

    Logger getLogger();
}
