// Stand-in for the Bukkit API's Horse entity interface: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.inventory.HorseInventory;

public interface Horse extends Tameable {
    Color getColor();
    void setColor(Color color);
    Style getStyle();
    void setStyle(Style style);
    HorseInventory getInventory();

    enum Color { WHITE }
    enum Style { NONE }
}
