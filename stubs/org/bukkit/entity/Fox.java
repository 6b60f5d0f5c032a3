// Stand-in for the Bukkit API's Fox entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Fox extends Ageable {
    Type getFoxType();
    void setFoxType(Type foxType);

    enum Type { RED }
}
