/*
 * Registers the chat delay and mute listeners when enabled and keeps a static handle to the plugin
 * instance for getPlugin. Any command, whatever its label or arguments, flips the shared static
 * ChatMuteUnmuteListener.chat flag.
 */
package me.renrivex;

import me.renrivex.listeners.ChatDelayListener;
import me.renrivex.listeners.ChatMuteUnmuteListener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatControl extends JavaPlugin {

    /**
     * Null until onEnable runs.
     */
    private static ChatControl plugin;

    public static ChatControl getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        plugin = this;
        getServer().getPluginManager().registerEvents(new ChatDelayListener(), this);
        getServer().getPluginManager().registerEvents(new ChatMuteUnmuteListener(), this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        ChatMuteUnmuteListener.chat = !ChatMuteUnmuteListener.chat;
        return true;
    }
}
