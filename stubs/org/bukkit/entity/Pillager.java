// Stand-in for the Bukkit API's Pillager entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Pillager extends LivingEntity {}
