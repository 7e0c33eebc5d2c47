// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

/**
 * registerEvents here discards its listener, unlike Bukkit, which hooks up the listener's event
 * handlers.
 */
public final class Bukkit {
    public static PluginManager getPluginManager() {
        return (listener, plugin) -> {
        };
    }
}
