// Stand-in for the Bukkit API's Silverfish entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Silverfish extends LivingEntity {}
