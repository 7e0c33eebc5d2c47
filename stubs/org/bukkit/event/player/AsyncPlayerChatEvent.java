// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Cancellation is read through the public field cancelled, where Bukkit offers isCancelled.
 */
public class AsyncPlayerChatEvent {
    public boolean cancelled;
    private final Player player;

    public AsyncPlayerChatEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
