// Stand-in for the Bukkit API's GlowSquid entity interface: the members the plug-in calls.
package org.bukkit.entity;

public interface GlowSquid extends Squid {
    int getDarkTicksRemaining();
    void setDarkTicksRemaining(int darkTicksRemaining);
}
