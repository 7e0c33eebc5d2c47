/*
 * Rate-limits chat for players who lack the configured bypass permission and are not op. A
 * player's first message starts a countdown stored in two static maps keyed by player. Any message
 * sent while that countdown is active is cancelled and answered with the configured notice. A
 * repeating task lowers the count every 20 ticks and removes both entries at zero. The reload
 * command rereads the config, so later reads see new values.
 */
package me.pritalix.antispam;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class Antispam extends JavaPlugin implements Listener {

    /**
     * Remaining count per player; a key being present is what blocks that player's chat.
     */
    public static HashMap<Player, Integer> cooldownTime;
    /**
     * Repeating countdown task per player, added and removed together with its count entry.
     */
    public static HashMap<Player, BukkitRunnable> cooldownTask;
    @Override
    public void onEnable() {
        cooldownTime = new HashMap<>();
        cooldownTask = new HashMap<>();

        PluginManager pm = Bukkit.getPluginManager();

        pm.registerEvents(this, this);
        this.getCommand("antispamreload").setExecutor(this);

        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        saveDefaultConfig();
    }

    @EventHandler (priority = EventPriority.NORMAL)
    public synchronized void antispam(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();

        // Players with the bypass permission or op status are not rate-limited
        if(!p.hasPermission(getConfig().getString("bypasspermission")) && !p.isOp()) {
            if(cooldownTime.containsKey(p)) {
                e.setCancelled(true);
                // %time shows the current count; with time 5 and two runs done, it shows 3.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("message")).replaceAll("%time", String.valueOf(cooldownTime.get(p))));
            }
            else {
                // Not really needed but to make sure that there aren't any "garbage" values in the hashmap.
                cooldownTime.remove(p);
                cooldownTask.remove(p);
                // With time 3 the count goes 2, 1, 0 over three runs and is then cleared; a value
                // of 0 or less clears on the first run.
                cooldownTime.put(p, getConfig().getInt("time"));
                cooldownTask.put(p, new BukkitRunnable() {
                    @Override
                    public void run() {
                        synchronized (Antispam.this) {
                            cooldownTime.put(p, cooldownTime.get(p) - 1);
                            if (cooldownTime.get(p) <= 0) {
                                cooldownTime.remove(p);
                                cooldownTask.remove(p);
                                cancel();
                            }
                        }
                    }
                });
                // First run after 20 ticks, then every 20 ticks.
                cooldownTask.get(p).runTaskTimer(this, 20, 20);
            }
        }
    }


    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!sender.hasPermission(getConfig().getString("reloadpermission"))) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("nopermission")));
            // Returning true keeps Bukkit from printing the command's usage text.
            return true;
        }

        reloadConfig();
        // Writes the bundled default config only when no config file exists.
        saveDefaultConfig();

        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("reloadmessage")));
        return true;
    }
}
