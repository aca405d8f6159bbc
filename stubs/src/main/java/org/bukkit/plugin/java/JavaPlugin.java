// Bukkit 1.8 API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {

    public Server getServer() { return Bukkit.getServer(); }
    /**
     * Class simple name; Bukkit uses the name from plugin.yml.
     */
    public String getName() { return getClass().getSimpleName(); }
    public Logger getLogger() { return Logger.getLogger(getName()); }
    public void onEnable() {}
    public void onDisable() {}
}
