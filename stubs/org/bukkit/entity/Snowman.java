// Stand-in for the Bukkit API's Snowman entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Snowman extends LivingEntity {
    boolean isDerp();
    void setDerp(boolean derp);
}
