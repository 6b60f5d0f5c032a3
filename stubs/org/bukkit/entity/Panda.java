// Stand-in for the Bukkit API's Panda entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Panda extends Ageable {
    Gene getHiddenGene();
    void setHiddenGene(Gene hiddenGene);
    Gene getMainGene();
    void setMainGene(Gene mainGene);

    enum Gene { NORMAL }
}
