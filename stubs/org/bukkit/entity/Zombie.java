// Stand-in for the Bukkit API's Zombie entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Zombie extends Ageable {
    boolean isConverting();
    int getConversionTime();
    void setConversionTime(int conversionTime);
}
