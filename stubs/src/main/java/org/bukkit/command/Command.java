// Bukkit 1.8 API stand-in.
package org.bukkit.command;

import java.util.*;
import java.util.stream.*;

import org.bukkit.*;
import org.bukkit.entity.*;

public abstract class Command {

    private final String name;

    private List<String> aliases = new ArrayList<>();

    protected Command(String name) { this.name = name; }
    public String getName() { return name; }
    public List<String> getAliases() { return aliases; }

    public Command setAliases(List<String> aliases) {
        this.aliases = new ArrayList<>(aliases);
        return this;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        // Lists every online name, ignoring args; Bukkit keeps only those starting with the last
        // argument.
        return Bukkit.getOnlinePlayers().stream().map(Player::getName).collect(Collectors.toList());
    }
}
