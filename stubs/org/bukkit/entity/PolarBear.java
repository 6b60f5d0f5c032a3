// Stand-in for the Bukkit API's PolarBear entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface PolarBear extends Ageable {}
