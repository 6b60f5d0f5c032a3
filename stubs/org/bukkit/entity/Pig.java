// Stand-in for the Bukkit API's Pig entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Pig extends Steerable {}
