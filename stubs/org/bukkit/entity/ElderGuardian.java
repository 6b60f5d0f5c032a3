// Stand-in for the Bukkit API's ElderGuardian entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface ElderGuardian extends Guardian {}
