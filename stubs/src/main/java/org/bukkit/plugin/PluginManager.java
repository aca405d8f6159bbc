// Bukkit 1.8 API stand-in.
package org.bukkit.plugin;

import org.bukkit.event.*;

public interface PluginManager {

    void registerEvents(Listener listener, Plugin plugin);

    /**
     * Takes any Object, unlike Bukkit, whose callEvent accepts only an Event.
     */
    void callEvent(Object event);
}
