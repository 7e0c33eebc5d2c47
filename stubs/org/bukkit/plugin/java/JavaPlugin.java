// Bukkit API stand-in; it reads config.yml from the class path.
package org.bukkit.plugin.java;

import java.util.HashMap;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

/**
 * saveDefaultConfig writes nothing, and getInt throws on a missing key, unlike Bukkit, which
 * returns 0.
 */
public class JavaPlugin {
    private Config config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Command getCommand(String name) {
        return executor -> {
        };
    }

    public Config getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), Config.class);
    }

    public void saveDefaultConfig() {
    }

    public static class Config extends HashMap<String, Object> {
        public String getString(String key) {
            return (String) get(key);
        }

        public int getInt(String key) {
            return (Integer) get(key);
        }
    }
}
