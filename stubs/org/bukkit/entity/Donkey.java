// Stand-in for the Bukkit API's Donkey entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Donkey extends Tameable {}
