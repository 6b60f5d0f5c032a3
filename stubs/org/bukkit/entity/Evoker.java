// Stand-in for the Bukkit API's Evoker entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Evoker extends LivingEntity {}
