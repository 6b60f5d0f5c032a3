// Stand-in for the Bukkit API's Phantom entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Phantom extends LivingEntity {
    int getSize();
    void setSize(int size);
}
