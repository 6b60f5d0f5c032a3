// Stand-in for the Bukkit API's Slime entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Slime extends LivingEntity {
    int getSize();
    void setSize(int size);
}
