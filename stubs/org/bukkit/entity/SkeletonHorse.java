// Stand-in for the Bukkit API's SkeletonHorse entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface SkeletonHorse extends Tameable {
    int getTrapTime();
    void setTrapTime(int trapTime);
}
