// Stand-in for the Bukkit API's Hoglin entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Hoglin extends Ageable {
    boolean isAbleToBeHunted();
    void setIsAbleToBeHunted(boolean flag);
    boolean isConverting();
    int getConversionTime();
    void setConversionTime(int conversionTime);
    boolean isImmuneToZombification();
    void setImmuneToZombification(boolean immuneToZombification);
}
