// Stand-in for the Bukkit API's Entity: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
    EntityType getType();
    World getWorld();
    Location getLocation();
    String getCustomName();
    void setCustomName(String name);
    boolean isCustomNameVisible();
    void setCustomNameVisible(boolean flag);
    boolean isFrozen();
    int getFreezeTicks();
    void setFreezeTicks(int ticks);
    boolean isVisualFire();
    void setVisualFire(boolean fire);
    boolean isGlowing();
    void setGlowing(boolean flag);
    boolean isSilent();
    void setSilent(boolean flag);
    void remove();
}
