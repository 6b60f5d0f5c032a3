// Stand-in for the Bukkit API's Turtle entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Turtle extends Ageable {}
