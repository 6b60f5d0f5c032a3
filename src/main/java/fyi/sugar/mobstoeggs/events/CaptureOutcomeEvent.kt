/*
 * Runs a capture attempt and acts on its result. On success it may clear the mob's name, then
 * turns the mob into a dropped spawn egg. If enabled, it plays the configured particle and sound
 * at the mob, and it unlocks the capsule recipe. On failure it may play a fail sound at the player
 * and refund one capsule. All settings are read fresh from GetConfigValues at each use.
 */
package fyi.sugar.mobstoeggs.events

import fyi.sugar.mobstoeggs.Main
import fyi.sugar.mobstoeggs.data.CapsuleData
import fyi.sugar.mobstoeggs.data.GetConfigValues
import org.bukkit.Particle
import org.bukkit.Sound
import org.bukkit.entity.Entity
import org.bukkit.entity.Player

class CaptureOutcomeEvent(
    private val plugin: Main, private val entityHit: Entity,
    private val playerTarget: Player
) {

    fun onOutcome() {

        // onChallenge may already have charged items or money by the time it returns true.
        if (CaptureChallengeEvent(plugin, entityHit, playerTarget).onChallenge()) {
            // A caught named mob loses its name when names are not kept.
            if (entityHit.customName != null && !GetConfigValues(plugin).getNamedMobsKeepName()) entityHit.customName = ""
            // The name is cleared before this object is built, because the egg's field
            // initializers read the entity at construction.
            SpawnEggCreateEvent(plugin, entityHit, playerTarget).onSpawnEggCreate()

            if (GetConfigValues(plugin).getCatchEffectsUseCatchEffects()){
                // Particle.valueOf and Sound.valueOf throw if the configured names don't match a
                // constant.
                entityHit.world.spawnParticle(Particle.valueOf(GetConfigValues(plugin).getCatchEffectsParticleEffect()),
                    entityHit.location, GetConfigValues(plugin).getCatchEffectsParticleCount(),
                    GetConfigValues(plugin).getCatchEffectsParticleX(), GetConfigValues(plugin).getCatchEffectsParticleY(),
                    GetConfigValues(plugin).getCatchEffectsParticleZ())
                entityHit.world.playSound(entityHit.location, Sound.valueOf(GetConfigValues(plugin).getCatchEffectsSound()),
                    GetConfigValues(plugin).getCatchEffectsSoundVolume(),
                    GetConfigValues(plugin).getCatchEffectsSoundPitch())
            }

            if (GetConfigValues(plugin).getCapsuleCraftingRecipeUse()){
                // The recipe is unlocked only when the player has not discovered it yet.
                if (!playerTarget.hasDiscoveredRecipe(CapsuleData(plugin).getKey()))
                playerTarget.discoverRecipe(CapsuleData(plugin).getKey())
            }

        } else {
            if (GetConfigValues(plugin).getCatchEffectsUseCatchEffects()){
                // The fail sound plays at the player's location, while the success effects play at
                // the mob's location.
                playerTarget.world.playSound(playerTarget.location, Sound.valueOf(GetConfigValues(plugin).getCatchEffectsSoundFail()),
                    GetConfigValues(plugin).getCatchEffectsSoundFailVolume(),
                    GetConfigValues(plugin).getCatchEffectsSoundFailPitch())
            }

            if (GetConfigValues(plugin).getRefundCapsuleOnUnsuccessfulCapture()){
                // Refunds exactly one capsule when a capture is refused.
                CapsuleCreateEvent(plugin, 1, playerTarget, false).onCapsuleCreate()
            }

        }
    }

}
