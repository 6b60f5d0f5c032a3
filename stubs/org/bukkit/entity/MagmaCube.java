// Stand-in for the Bukkit API's MagmaCube entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface MagmaCube extends Slime {}
