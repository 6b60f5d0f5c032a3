// Stand-in for the Bukkit API's MushroomCow entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface MushroomCow extends Cow {
    Variant getVariant();
    void setVariant(Variant variant);

    enum Variant { RED }
}
