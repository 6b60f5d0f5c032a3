// Stand-in for the Bukkit API's Spider entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Spider extends LivingEntity {}
