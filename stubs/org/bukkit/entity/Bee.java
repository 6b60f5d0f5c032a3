// Stand-in for the Bukkit API's Bee entity interface: the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.jetbrains.annotations.Nullable;

public interface Bee extends Ageable {
    int getAnger();
    void setAnger(int anger);
    int getCannotEnterHiveTicks();
    void setCannotEnterHiveTicks(int cannotEnterHiveTicks);
    @Nullable
    Location getFlower();
    @Nullable
    Location getHive();
    boolean hasNectar();
    void setHasNectar(boolean nectar);
    boolean hasStung();
    void setHasStung(boolean stung);
}
