// Stand-in for the Bukkit API's Warden entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Warden extends LivingEntity {
    int getAnger(Entity entity);
    void setAnger(Entity entity, int anger);
}
