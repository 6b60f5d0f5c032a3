// Stand-in for the Bukkit API's WanderingTrader entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface WanderingTrader extends Ageable {
    int getDespawnDelay();
    void setDespawnDelay(int despawnDelay);
}
