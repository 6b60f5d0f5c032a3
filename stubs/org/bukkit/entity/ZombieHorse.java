// Stand-in for the Bukkit API's ZombieHorse entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface ZombieHorse extends Tameable {}
