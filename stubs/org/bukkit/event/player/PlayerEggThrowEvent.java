// Stand-in for the Bukkit API's PlayerEggThrowEvent: a thrown chicken egg lands, and hatches or not.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerEggThrowEvent extends Event {
    private boolean hatching;

    public PlayerEggThrowEvent(boolean hatching) {
        this.hatching = hatching;
    }

    public boolean isHatching() { return hatching; }

    public void setHatching(boolean hatching) { this.hatching = hatching; }
}
