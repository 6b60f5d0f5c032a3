// Stand-in for the Bukkit API's Action: how a player clicked.
package org.bukkit.event.block;

/**
 * Bukkit also has left-click, air-click and PHYSICAL actions; this stub has only this one.
 */
public enum Action { RIGHT_CLICK_BLOCK }
