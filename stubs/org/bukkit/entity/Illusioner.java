// Stand-in for the Bukkit API's Illusioner entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Illusioner extends LivingEntity {}
