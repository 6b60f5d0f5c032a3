// Stand-in for the Bukkit API's Sound: the sounds the default config names.
package org.bukkit;

public enum Sound { ENTITY_PLAYER_LEVELUP, ENTITY_ITEM_BREAK }
