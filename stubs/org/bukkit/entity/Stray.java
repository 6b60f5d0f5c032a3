// Stand-in for the Bukkit API's Stray entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Stray extends LivingEntity {}
