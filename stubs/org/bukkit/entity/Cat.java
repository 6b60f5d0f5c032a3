// Stand-in for the Bukkit API's Cat entity interface: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface Cat extends Tameable {
    Type getCatType();
    void setCatType(Type catType);
    DyeColor getCollarColor();
    void setCollarColor(DyeColor collarColor);

    enum Type { TABBY }
}
