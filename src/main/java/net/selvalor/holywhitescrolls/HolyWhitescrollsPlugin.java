/*
 * Plugin entry point that, when enabled, registers the admin command with the command framework
 * and the two listeners. One listener applies scrolls through inventory clicks, and the other
 * returns or drops protected items on death.
 */
package net.selvalor.holywhitescrolls;

import me.mattstudios.mf.base.CommandManager;

import net.selvalor.holywhitescrolls.commands.HolyWhitescrollCommand;
import net.selvalor.holywhitescrolls.listeners.ApplyHolyWhitescroll;
import net.selvalor.holywhitescrolls.listeners.PlayerDeathListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class HolyWhitescrollsPlugin extends JavaPlugin {

    @Override
    public void onEnable() {

        CommandManager commandManager = new CommandManager(this);
        commandManager.register(new HolyWhitescrollCommand());

        //Register listeners
        PluginManager pluginManager = getServer().getPluginManager();
        pluginManager.registerEvents(new ApplyHolyWhitescroll(), this);
        // The death listener receives the plugin because it schedules its delayed give-back task
        // with it.
        pluginManager.registerEvents(new PlayerDeathListener(this), this);
    }

    @Override
    public void onDisable() {}
}
