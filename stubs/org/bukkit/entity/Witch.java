// Stand-in for the Bukkit API's Witch entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Witch extends LivingEntity {}
