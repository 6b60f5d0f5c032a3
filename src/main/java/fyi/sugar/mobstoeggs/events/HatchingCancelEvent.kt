package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.GetConfigValues
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerEggThrowEvent

/**
 * Stops thrown chicken eggs from hatching when hatching is disabled.
 */
class HatchingCancelEvent(private val plugin: Main) : Listener {

    @EventHandler(ignoreCancelled = true)
    fun onHatchingEvent(event: PlayerEggThrowEvent) {
        // When the flag is false, no thrown egg hatches chicks; when true, the game's own outcome
        // stands. ignoreCancelled skips throws already cancelled.
        if (!GetConfigValues(plugin).getEnableChickenEggHatching()) event.isHatching = false
    }

}
