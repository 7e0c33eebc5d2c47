// Bukkit API stand-in.
package org.bukkit;

/**
 * Replaces every altColorChar, unlike Bukkit, which converts it only before a valid color code.
 */
public final class ChatColor {
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replace(altColorChar, '\u00a7');
    }
}
