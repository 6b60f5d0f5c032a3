// Stand-in for the Bukkit API's Ravager entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Ravager extends LivingEntity {}
