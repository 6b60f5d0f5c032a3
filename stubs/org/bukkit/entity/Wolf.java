// Stand-in for the Bukkit API's Wolf entity interface: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface Wolf extends Tameable {
    DyeColor getCollarColor();
    void setCollarColor(DyeColor collarColor);
    boolean isAngry();
    void setAngry(boolean angry);
}
