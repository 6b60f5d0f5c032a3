// Stand-in for the Bukkit API's CommandSender: who runs a command, and gets messages.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
    boolean hasPermission(String name);
    boolean isOp();
    void setOp(boolean value);
}
