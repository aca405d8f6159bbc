// Bukkit 1.8 API stand-in.
package org.bukkit.command;

import java.util.*;

public class SimpleCommandMap implements CommandMap {

    protected final Map<String, Command> knownCommands = new HashMap<>();

    public boolean register(String label, String fallbackPrefix, Command command) {
        // Ignores fallbackPrefix and lets aliases overwrite existing entries, both unlike Bukkit.
        command.getAliases().forEach(alias -> knownCommands.put(alias, command));
        return knownCommands.put(label, command) == null;
    }

    public Command getCommand(String name) { return knownCommands.get(name); }

    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] args = commandLine.split(" +");
        Command command = getCommand(args[0]);
        return command != null && command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
    }
}
