// Stand-in for the Bukkit API's Vindicator entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Vindicator extends LivingEntity {
    boolean isJohnny();
    void setJohnny(boolean johnny);
}
