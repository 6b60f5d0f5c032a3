// Stand-in for the Bukkit API's Parrot entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Parrot extends Tameable {
    Variant getVariant();
    void setVariant(Variant variant);

    enum Variant { RED }
}
