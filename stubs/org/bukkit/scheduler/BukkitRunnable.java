// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BukkitRunnable extends TimerTask {
    private static final Timer TIMER = new Timer(true);

    /**
     * Runs on a daemon timer thread at 50 ms per tick, not the Bukkit main thread.
     */
    public void runTaskTimer(Object plugin, long delay, long period) {
        TIMER.schedule(this, delay * 50, period * 50);
    }
}
