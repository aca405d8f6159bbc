// Bukkit 1.8 API stand-in.
package org.bukkit.command;

import org.bukkit.plugin.*;

public interface PluginIdentifiableCommand {

    Plugin getPlugin();
}
