// Stand-in for the Bukkit API's Mule entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Mule extends Tameable {}
