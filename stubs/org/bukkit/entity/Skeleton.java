// Stand-in for the Bukkit API's Skeleton entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {}
