// Stand-in for the Bukkit API's Guardian entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Guardian extends LivingEntity {
    boolean hasLaser();
    void setLaser(boolean laser);
}
