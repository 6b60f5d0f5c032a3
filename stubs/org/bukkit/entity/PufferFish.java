// Stand-in for the Bukkit API's PufferFish entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface PufferFish extends LivingEntity {
    int getPuffState();
    void setPuffState(int puffState);
}
