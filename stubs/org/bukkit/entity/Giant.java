// Stand-in for the Bukkit API's Giant entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Giant extends LivingEntity {}
