// Stand-in for the Bukkit API's Shulker entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Shulker extends LivingEntity {}
