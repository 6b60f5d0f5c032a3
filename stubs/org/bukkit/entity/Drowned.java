// Stand-in for the Bukkit API's Drowned entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Drowned extends Zombie {}
