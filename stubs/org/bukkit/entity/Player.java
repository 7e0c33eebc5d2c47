// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Any permission check returns isOp, unlike Bukkit, which resolves each permission node.
 */
public record Player(String name, boolean isOp) implements CommandSender {
    public boolean hasPermission(String permission) {
        return isOp;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}
