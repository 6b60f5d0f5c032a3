package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.GetConfigValues
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerEggThrowEvent

/**
 * Overrides the hatching outcome of every thrown chicken egg.
 */
class HatchingCancelEvent(private val plugin: Main) : Listener {

    @EventHandler(ignoreCancelled = true)
    fun onHatchingEvent(event: PlayerEggThrowEvent) {
        // When the flag is false, no thrown egg hatches chicks; when true, every thrown egg is set
        // to hatch. ignoreCancelled skips throws already cancelled.
        event.isHatching = GetConfigValues(plugin).getEnableChickenEggHatching()
    }

}
