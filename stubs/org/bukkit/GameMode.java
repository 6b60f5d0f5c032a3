// Stand-in for the Bukkit API's GameMode; a new player is in survival.
package org.bukkit;

public enum GameMode { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
