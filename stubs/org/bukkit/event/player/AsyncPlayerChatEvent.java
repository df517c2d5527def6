// Stand-in for Bukkit's chat event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Carries no message text, unlike Bukkit's event.
 */
public class AsyncPlayerChatEvent {
    Player player;
    boolean cancelled;

    public AsyncPlayerChatEvent(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
