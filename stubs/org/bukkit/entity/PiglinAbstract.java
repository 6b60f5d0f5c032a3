// Stand-in for the Bukkit API's PiglinAbstract entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface PiglinAbstract extends Ageable {}
