// Stand-in for the Bukkit API's Strider entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Strider extends Steerable {
    boolean isShivering();
    void setShivering(boolean shivering);
}
