// Stand-in for the Bukkit API's Player: the members the plug-in and the server's side call.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.NamespacedKey;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, AnimalTamer, CommandSender {
    String getName();
    PlayerInventory getInventory();
    GameMode getGameMode();
    void setGameMode(GameMode mode);
    boolean hasDiscoveredRecipe(NamespacedKey recipe);
    boolean discoverRecipe(NamespacedKey recipe);
}
