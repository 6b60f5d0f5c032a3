// Stand-in for the Bukkit API's Blaze entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Blaze extends LivingEntity {}
