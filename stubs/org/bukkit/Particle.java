// Stand-in for the Bukkit API's Particle: the particle the default config names.
package org.bukkit;

public enum Particle { CLOUD }
