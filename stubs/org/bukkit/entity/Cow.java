// Stand-in for the Bukkit API's Cow entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Cow extends Ageable {}
