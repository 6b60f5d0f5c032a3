// Stand-in for the Bukkit API's Endermite entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Endermite extends LivingEntity {}
