// Stand-in for the Bukkit API's AnimalTamer: the owner of a tamed mob.
package org.bukkit.entity;

public interface AnimalTamer {
    String getName();
}
