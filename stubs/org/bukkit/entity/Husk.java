// Stand-in for the Bukkit API's Husk entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Husk extends Zombie {}
