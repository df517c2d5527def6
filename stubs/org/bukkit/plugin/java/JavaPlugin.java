// Stand-in for the Bukkit server, plugin manager and config, running one plug-in.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    List<Listener> listeners = new ArrayList<>();
    Map<String, Object> config = yaml("config.yml");

    public abstract void onEnable();
    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public JavaPlugin getConfig() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public String getString(String key) { return (String) config.get(key); }
    public int getInt(String key) { return (Integer) config.get(key); }

    static Map<String, Object> yaml(String name) {
        return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + name));
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yaml("plugin.yml").get("main")).newInstance();
        plugin.onEnable();
        Map<String, Player> players = new HashMap<>();
        for (String arg : args) {
            String[] words = arg.split(" ", 2);
            if (arg.startsWith("/")) {
                // Passes null sender, command and args, unlike Bukkit.
                plugin.onCommand(null, null, arg.substring(1), null);
                continue;
            }
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(players.computeIfAbsent(words[0], Player::new));
            for (Listener listener : plugin.listeners)
                for (Method method : listener.getClass().getDeclaredMethods()) method.invoke(listener, event);
            System.out.println(event.isCancelled() ? "" : "<" + event.getPlayer().getName() + "> " + words[1]);
        }
    }
}
