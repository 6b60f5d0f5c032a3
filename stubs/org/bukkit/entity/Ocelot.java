// Stand-in for the Bukkit API's Ocelot entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Ocelot extends Ageable {}
