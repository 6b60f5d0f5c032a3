// Stand-in for the Bukkit API's ZombieVillager entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface ZombieVillager extends Zombie {
    Villager.Profession getVillagerProfession();
    void setVillagerProfession(Villager.Profession villagerProfession);
    Villager.Type getVillagerType();
    void setVillagerType(Villager.Type villagerType);
}
