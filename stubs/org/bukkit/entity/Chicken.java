// Stand-in for the Bukkit API's Chicken entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Chicken extends Ageable {}
