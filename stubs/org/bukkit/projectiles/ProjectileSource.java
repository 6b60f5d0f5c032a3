// Stand-in for the Bukkit API's ProjectileSource: what can throw a projectile.
package org.bukkit.projectiles;

public interface ProjectileSource {}
