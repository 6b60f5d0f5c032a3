// Stand-in for the Bukkit API's Ghast entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Ghast extends LivingEntity {}
