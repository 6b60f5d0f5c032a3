// Stand-in for the Bukkit API's Command: a command of plugin.yml, with its usage, permission and plug-in.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
    private final String usage;
    private final String permission;
    private final JavaPlugin owner;

    public Command(String usage, String permission, JavaPlugin owner) {
        this.usage = usage == null ? "/<command>" : usage;
        this.permission = permission;
        this.owner = owner;
    }

    public String getUsage() { return usage; }

    public String getPermission() { return permission; }

    public JavaPlugin getOwner() { return owner; }
}
