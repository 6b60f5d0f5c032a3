// Stand-in for the Bukkit API's IronGolem entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface IronGolem extends LivingEntity {
    boolean isPlayerCreated();
    void setPlayerCreated(boolean playerCreated);
}
