// Stand-in for the Bukkit API's Camel entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface Camel extends Tameable {
    boolean isDashing();
    void setDashing(boolean dashing);
}
