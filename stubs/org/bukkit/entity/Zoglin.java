// Stand-in for the Bukkit API's Zoglin entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Zoglin extends Ageable {}
