// Stand-in for the Bukkit API's Wither entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Wither extends LivingEntity {}
