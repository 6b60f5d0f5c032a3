// Stand-in for the Bukkit API's Frog entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Frog extends Ageable {
    Variant getVariant();
    void setVariant(Variant variant);

    enum Variant { TEMPERATE }
}
