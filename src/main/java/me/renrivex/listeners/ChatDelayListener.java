/*
 * Enforces a per-player chat cooldown. An uncancelled chat from a player without op or the
 * chatcontrol.* or chatcontrol.delay permission is cancelled if it arrives within ChatCooldown
 * seconds of that player's last accepted message. The player then gets the configured
 * ChatWhileDelayed text with the remaining seconds filled in. Accepted times live in a weak map
 * keyed by player, and the handler is synchronized so concurrent async chat events never
 * interleave their map updates.
 */
package me.renrivex.listeners;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

import me.renrivex.ChatControl;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatDelayListener implements Listener {

    String chatwhiledelay = ChatControl.getPlugin().getConfig().getString("ChatWhileDelayed");

    WeakHashMap<Player, Long> times = new WeakHashMap<>();
    NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
    DecimalFormat df = (DecimalFormat) nf;

    @EventHandler(priority = EventPriority.HIGHEST)
    public synchronized void onPlayerChat(AsyncPlayerChatEvent e) {
        if (e.isCancelled()) {
            return;
        }
        Player p = e.getPlayer();
        int chatcooldown = ChatControl.getPlugin().getConfig().getInt("ChatCooldown");
        if (!p.hasPermission("chatcontrol.*") && !p.hasPermission("chatcontrol.delay") && !p.isOp()) {
            if (times.containsKey(p)) {
                Long last = times.get(p);
                Long now = System.currentTimeMillis();
                // With a cooldown of 3 and the last message 1000 ms ago, 1000 < 3000 cancels it,
                // and (last + 3000 - now) / 1000 = 2.0 is shown as "2"; commas become dots for
                // locales that use them.
                if (now - last < chatcooldown * 1000) {
                    e.setCancelled(true);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                            chatwhiledelay).replace("%chatdelay%", new DecimalFormat("##.#")
                            .format((last + chatcooldown * 1000 - now) / 1000D).replace(",", "."))
                            .replace("%player%", p.getName()));
                } else {
                    // Only accepted messages restart the timer, so blocked attempts do not extend
                    // the wait.
                    times.put(p, System.currentTimeMillis());
                }
            } else {
                times.put(p, System.currentTimeMillis());
            }
        }
    }
}
