// Stand-in for the Bukkit API's Bee entity interface: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Bee extends Ageable {
    int getAnger();
    void setAnger(int anger);
    int getCannotEnterHiveTicks();
    void setCannotEnterHiveTicks(int cannotEnterHiveTicks);
    Location getFlower();
    Location getHive();
    boolean hasNectar();
    boolean hasStung();
}
