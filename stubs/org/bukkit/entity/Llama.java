// Stand-in for the Bukkit API's Llama entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Llama extends Tameable {
    Color getColor();
    void setColor(Color color);

    enum Color { CREAMY }
}
