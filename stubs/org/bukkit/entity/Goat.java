// Stand-in for the Bukkit API's Goat entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Goat extends Ageable {
    boolean isScreaming();
    void setScreaming(boolean screaming);
}
