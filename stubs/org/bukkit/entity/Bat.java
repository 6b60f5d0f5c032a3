// Stand-in for the Bukkit API's Bat entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Bat extends LivingEntity {
    boolean isAwake();
    void setAwake(boolean awake);
}
