// Stand-in for the Bukkit API's Rabbit entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Rabbit extends Ageable {
    Type getRabbitType();
    void setRabbitType(Type rabbitType);

    enum Type { BROWN }
}
