// Stand-in for a Bukkit player, made from "name[,permission...]".
package org.bukkit.entity;

public class Player {
    String name, permissions;

    public Player(String id) {
        name = id.split(",")[0];
        permissions = id.substring(name.length()).toLowerCase() + ",";
    }

    public String getName() { return name; }
    public boolean isOp() { return permissions.contains(",op,"); }
    public boolean hasPermission(String p) { return isOp() || permissions.contains("," + p.toLowerCase() + ","); }
    /**
     * Prints to stdout, unlike Bukkit, which messages the player.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
