package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.CapsuleData
import org.bukkit.entity.Egg
import org.bukkit.entity.LivingEntity
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.entity.ProjectileHitEvent

/**
 * Starts a capture when a capsule thrown by a player hits a living mob. A plain egg catches nothing.
 */
class CapsuleHitEvent(private val plugin: Main) : Listener {

    @EventHandler
    fun onCapsuleHit(event: ProjectileHitEvent) {
        // Only eggs; any other projectile is ignored.
        val capsule = event.entity as? Egg ?: return
        // An egg with no player as shooter catches nothing, e.g. one shot from a dispenser.
        val playerTarget = capsule.shooter as? Player ?: return
        val entityHit = event.hitEntity
        // Players and non-living entities are never caught; the test throws a capsule at the
        // player to check this.
        if (entityHit !is LivingEntity || entityHit is Player) return
        if (!CapsuleData(plugin).isCapsule(capsule.item)) return
        CaptureOutcomeEvent(plugin, entityHit, playerTarget).onOutcome()
    }
}
