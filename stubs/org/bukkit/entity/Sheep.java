// Stand-in for the Bukkit API's Sheep entity interface: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface Sheep extends Ageable {
    DyeColor getColor();
    void setColor(DyeColor color);
    boolean isSheared();
    void setSheared(boolean sheared);
}
