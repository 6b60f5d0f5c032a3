// Stand-in for the Bukkit API's CaveSpider entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface CaveSpider extends Spider {}
