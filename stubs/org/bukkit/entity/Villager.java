// Stand-in for the Bukkit API's Villager entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Villager extends Ageable {
    Profession getProfession();
    void setProfession(Profession profession);
    Type getVillagerType();
    void setVillagerType(Type villagerType);
    int getVillagerExperience();
    void setVillagerExperience(int villagerExperience);
    int getVillagerLevel();
    void setVillagerLevel(int villagerLevel);

    enum Profession { NONE }
    enum Type { PLAINS }
}
