// Stand-in for the Bukkit API's Ageable entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Ageable extends LivingEntity {
    int getAge();
    void setAge(int age);
    boolean isAdult();
}
