// Stand-in for the Bukkit API's EnderDragon entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface EnderDragon extends LivingEntity {
    Phase getPhase();
    void setPhase(Phase phase);

    enum Phase { CIRCLING }
}
