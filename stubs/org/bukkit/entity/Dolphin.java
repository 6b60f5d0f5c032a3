// Stand-in for the Bukkit API's Dolphin entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Dolphin extends LivingEntity {}
