// CrankedUtils stand-in.
package net.selvalor.crankedutils.utils;

import org.bukkit.*;

public class CC {

    public static String translate(String text) { return ChatColor.translateAlternateColorCodes('&', text); }

    public static String translateAlternating(String text, String first, String second) {
        return translate(text.replaceAll("(.)(.?)", first + "$1" + second + "$2"));
    }
}
