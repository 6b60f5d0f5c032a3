// Stand-in for the Bukkit API's WitherSkeleton entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface WitherSkeleton extends LivingEntity {}
