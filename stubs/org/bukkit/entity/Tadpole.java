// Stand-in for the Bukkit API's Tadpole entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Tadpole extends LivingEntity {}
