// Stand-in for the Bukkit API's Squid entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Squid extends LivingEntity {}
