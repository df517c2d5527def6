/*
 * While the static chat flag is false, chat from players lacking ChatControl.bypass is cancelled
 * and they get the configured mute message; while it is true, chat passes through untouched.
 */
package me.renrivex.listeners;

import me.renrivex.ChatControl;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatMuteUnmuteListener implements Listener {

    /**
     * Static, so this one flag governs chat for every instance of this listener.
     */
    public static boolean chat = true;
    String chatwhilemute = ChatControl.getPlugin().getConfig().getString("ChatWhileMute");

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        if (chat) {
            return;
        }
        if (!e.getPlayer().hasPermission("ChatControl.bypass")) {
            e.setCancelled(true);
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', chatwhilemute));
        }
    }
}
