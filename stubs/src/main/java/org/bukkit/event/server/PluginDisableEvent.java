// Bukkit 1.8 API stand-in.
package org.bukkit.event.server;

import org.bukkit.plugin.*;

/**
 * Extends no Event class, unlike Bukkit's PluginDisableEvent.
 */
public class PluginDisableEvent {

    private final Plugin plugin;

    public PluginDisableEvent(Plugin plugin) { this.plugin = plugin; }
    public Plugin getPlugin() { return plugin; }
}
