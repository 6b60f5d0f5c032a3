// Stand-in for the Bukkit API's Creeper entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Creeper extends LivingEntity {
    int getExplosionRadius();
    void setExplosionRadius(int explosionRadius);
    int getFuseTicks();
    void setFuseTicks(int fuseTicks);
    int getMaxFuseTicks();
    void setMaxFuseTicks(int maxFuseTicks);
    boolean isPowered();
    void setPowered(boolean powered);
}
