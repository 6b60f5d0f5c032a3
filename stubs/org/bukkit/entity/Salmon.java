// Stand-in for the Bukkit API's Salmon entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Salmon extends LivingEntity {}
