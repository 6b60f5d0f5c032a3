// Stand-in for the Bukkit API's Allay entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Allay extends LivingEntity {}
