// Stand-in for the Bukkit API's Piglin entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Piglin extends PiglinAbstract {
    boolean isAbleToHunt();
    void setIsAbleToHunt(boolean flag);
}
