// Stand-in for the Bukkit API's Event: what the server hands to listeners.
package org.bukkit.event;

public abstract class Event {
    /**
     * Bukkit also has ALLOW; this stub offers only DENY and DEFAULT.
     */
    public enum Result { DENY, DEFAULT }
}
