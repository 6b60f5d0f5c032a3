// Stand-in for the Bukkit API's Steerable entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Steerable extends Ageable {
    boolean hasSaddle();
    void setSaddle(boolean saddle);
}
