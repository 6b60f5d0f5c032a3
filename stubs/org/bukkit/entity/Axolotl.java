// Stand-in for the Bukkit API's Axolotl entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Axolotl extends Ageable {
    Variant getVariant();
    void setVariant(Variant variant);
    boolean isPlayingDead();
    void setPlayingDead(boolean playingDead);

    enum Variant { LUCY }
}
