// Stand-in for the Bukkit API's PiglinBrute entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface PiglinBrute extends PiglinAbstract {}
