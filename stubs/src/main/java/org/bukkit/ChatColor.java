// Bukkit 1.8 API stand-in.
package org.bukkit;

public final class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Keeps the code letter's case; Bukkit lower-cases it.
        return textToTranslate.replaceAll(altColorChar + "([0-9a-fA-Fk-oK-OrR])", "\u00a7$1");
    }
}
