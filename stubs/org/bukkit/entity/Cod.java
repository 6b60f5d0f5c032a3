// Stand-in for the Bukkit API's Cod entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Cod extends LivingEntity {}
