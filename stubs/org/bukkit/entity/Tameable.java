// Stand-in for the Bukkit API's Tameable entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Tameable extends Ageable {
    boolean isTamed();
    void setTamed(boolean tamed);
    AnimalTamer getOwner();
    void setOwner(AnimalTamer owner);
}
