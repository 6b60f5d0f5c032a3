// Stand-in for the Bukkit API's Vex entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Vex extends LivingEntity {
    boolean isCharging();
    void setCharging(boolean charging);
}
