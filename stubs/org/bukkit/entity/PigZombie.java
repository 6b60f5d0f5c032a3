// Stand-in for the Bukkit API's PigZombie entity interface (the zombified piglin): the members the plug-in calls.
package org.bukkit.entity;

public interface PigZombie extends Zombie {}
