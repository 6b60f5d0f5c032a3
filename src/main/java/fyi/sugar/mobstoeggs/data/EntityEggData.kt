/*
 * Copies a living mob's state into a PersistentDataContainer and later writes that state back onto
 * a mob. setEntitySpawnEggDataTags reads traits shared by all living entities, then traits
 * specific to the mob's EntityType name, and stores each under a plugin-namespaced key.
 * getEntitySpawnEggDataTags reads the same keys and applies them to entityGiven, restoring a
 * guarded field only when the per-type list from GetEntityFileData names it. Both methods act only
 * when the saveMobData config value is on. Both report unlisted types to targetPlayer. True/false
 * traits are stored as the integer 1 only when true, so a missing key means false.
 */
package fyi.sugar.mobstoeggs.data

import fyi.sugar.mobstoeggs.Main
import org.bukkit.Bukkit
import org.bukkit.ChatColor
import org.bukkit.DyeColor
import org.bukkit.Material
import org.bukkit.NamespacedKey
import org.bukkit.attribute.Attribute
import org.bukkit.block.data.BlockData
import org.bukkit.entity.Ageable
import org.bukkit.entity.Allay
import org.bukkit.entity.Axolotl
import org.bukkit.entity.Bat
import org.bukkit.entity.Bee
import org.bukkit.entity.Blaze
import org.bukkit.entity.Camel
import org.bukkit.entity.Cat
import org.bukkit.entity.CaveSpider
import org.bukkit.entity.Chicken
import org.bukkit.entity.Cod
import org.bukkit.entity.Cow
import org.bukkit.entity.Creeper
import org.bukkit.entity.Dolphin
import org.bukkit.entity.Donkey
import org.bukkit.entity.Drowned
import org.bukkit.entity.ElderGuardian
import org.bukkit.entity.EnderDragon
import org.bukkit.entity.Enderman
import org.bukkit.entity.Endermite
import org.bukkit.entity.Entity
import org.bukkit.entity.Evoker
import org.bukkit.entity.Fox
import org.bukkit.entity.Frog
import org.bukkit.entity.Ghast
import org.bukkit.entity.Giant
import org.bukkit.entity.GlowSquid
import org.bukkit.entity.Goat
import org.bukkit.entity.Guardian
import org.bukkit.entity.Hoglin
import org.bukkit.entity.Horse
import org.bukkit.entity.Husk
import org.bukkit.entity.Illusioner
import org.bukkit.entity.IronGolem
import org.bukkit.entity.LivingEntity
import org.bukkit.entity.Llama
import org.bukkit.entity.MagmaCube
import org.bukkit.entity.Mule
import org.bukkit.entity.MushroomCow
import org.bukkit.entity.Ocelot
import org.bukkit.entity.Panda
import org.bukkit.entity.Parrot
import org.bukkit.entity.Phantom
import org.bukkit.entity.Pig
import org.bukkit.entity.Piglin
import org.bukkit.entity.PigZombie
import org.bukkit.entity.PiglinBrute
import org.bukkit.entity.Pillager
import org.bukkit.entity.Player
import org.bukkit.entity.PolarBear
import org.bukkit.entity.PufferFish
import org.bukkit.entity.Rabbit
import org.bukkit.entity.Ravager
import org.bukkit.entity.Salmon
import org.bukkit.entity.Sheep
import org.bukkit.entity.Shulker
import org.bukkit.entity.Silverfish
import org.bukkit.entity.Skeleton
import org.bukkit.entity.SkeletonHorse
import org.bukkit.entity.Slime
import org.bukkit.entity.Snowman
import org.bukkit.entity.Spider
import org.bukkit.entity.Squid
import org.bukkit.entity.Steerable
import org.bukkit.entity.Stray
import org.bukkit.entity.Strider
import org.bukkit.entity.Tadpole
import org.bukkit.entity.Tameable
import org.bukkit.entity.TraderLlama
import org.bukkit.entity.TropicalFish
import org.bukkit.entity.Turtle
import org.bukkit.entity.Vex
import org.bukkit.entity.Villager
import org.bukkit.entity.Vindicator
import org.bukkit.entity.WanderingTrader
import org.bukkit.entity.Warden
import org.bukkit.entity.Witch
import org.bukkit.entity.Wither
import org.bukkit.entity.WitherSkeleton
import org.bukkit.entity.Wolf
import org.bukkit.entity.Zoglin
import org.bukkit.entity.Zombie
import org.bukkit.entity.ZombieHorse
import org.bukkit.entity.ZombieVillager
import org.bukkit.inventory.ItemStack
import org.bukkit.persistence.PersistentDataContainer
import org.bukkit.persistence.PersistentDataType

/**
 * Holds the inputs both directions share. entityGiven is the mob being read from or written to;
 * with saveMobData on, each method casts it to LivingEntity before touching any field, so it must
 * be a living entity. targetData is written in place by the setter and only read by the getter.
 * targetPlayer receives failure messages and is also the player whose Warden anger is read and
 * restored. The annotation silences deprecation and spelling warnings for the whole class.
 */
@Suppress("DEPRECATION", "SpellCheckingInspection")
class EntityEggData(
    private val plugin: Main,
    private val entityGiven: Entity?,
    private val targetPlayer: Player,
    private val targetData: PersistentDataContainer
) {

    /**
     * Built once, when the object is constructed, from the entity's EntityType. It is null when
     * entityGiven is null, and that makes getEntityData null as well.
     */
    private val getEntityFile = entityGiven?.let { GetEntityFileData(plugin, it.type) }
    /**
     * This per-type field list acts as the gate for restoring. Each guarded branch in
     * getEntitySpawnEggDataTags applies a stored value only when this list contains that field's
     * key name. It is tested with ?.contains(...) == true, so a null list counts as false and no
     * guarded field is restored. The setter never consults the list, so the container can hold
     * keys that the getter then ignores.
     */
    private val getEntityData = getEntityFile?.getEntityEggData()
    /**
     * The server version text is checked by substring in both methods. It decides whether the
     * freeze and visual-fire traits are handled. A version string containing 1.16.5 contains
     * "1.16", so those traits are skipped. One containing 1.19.2 matches none of "1.14", "1.15" or
     * "1.16", so they are included.
     */
    private val serverVersion = plugin.server.version

    /**
     * Applies the values stored in targetData to entityGiven and returns that same entity object.
     * With saveMobData off, it returns entityGiven untouched. Otherwise it restores traits in this
     * order: shared LivingEntity traits, then Ageable, Tameable and Steerable traits, then the
     * main-hand item, and last the traits of the one type chosen by EntityType name. entityForData
     * is only ever entityGiven re-cast, so no new entity is created.
     */
    fun getEntitySpawnEggDataTags(): Entity? {
        val saveMobData = GetConfigValues(plugin).saveMobData
        // A new GetConfigValues is built on each call to read this switch. When the switch is off,
        // control falls through to the final return of entityGiven.
        if (saveMobData) {

            // Declared as Entity? so that each type branch can re-assign it to a narrower cast of
            // the same object, and Kotlin then smart-casts it to that type. The LivingEntity cast
            // on the next line also smart-casts entityGiven to non-null, which is why
            // entityGiven.type can be read later without a safe call. The cast throws if
            // entityGiven is null or is not living.
            var entityForData: Entity?

            entityForData = entityGiven as LivingEntity
            // Check if name exists in stored data
            if (targetData.has(NamespacedKey(plugin, "customname"), PersistentDataType.STRING)) {
                // The name is applied only when the key exists and the type's list allows
                // customname. The visibility flag below is checked on its own. If only
                // iscustomnamevisible is allowed, visibility can be switched on while the stored
                // name is not applied.
                if (getEntityData?.contains("customname") == true) {
                    entityForData.customName = targetData.get(NamespacedKey(plugin, "customname"), PersistentDataType.STRING)
                }
            }
            if (targetData.has(NamespacedKey(plugin, "iscustomnamevisible"), PersistentDataType.INTEGER)) {
                // The setter writes this key only with the value 1. Any other value, or a missing
                // key, leaves the entity's current setting as it is; this restore never forces the
                // flag to false.
                val entityCustomNameVisible = targetData.get(NamespacedKey(plugin, "iscustomnamevisible"), PersistentDataType.INTEGER)
                if (entityCustomNameVisible == 1) {
                    if (getEntityData?.contains("iscustomnamevisible") == true) {
                        entityForData.isCustomNameVisible = true
                    }
                }
            }
            // Set entity health, capped at its max health
            if (targetData.has(NamespacedKey(plugin, "health"), PersistentDataType.DOUBLE)) {
                // Health is clamped to the entity's current GENERIC_MAX_HEALTH attribute value,
                // because Bukkit rejects a health above the maximum. A stored 30.0 with a maximum
                // of 20.0 sets 20.0. A stored 12.5 with the same maximum sets 12.5. The attribute
                // lookups use !!, so this branch assumes the entity has that attribute.
                if (getEntityData?.contains("health") == true) {
                    val storedHealth = targetData.get(NamespacedKey(plugin, "health"), PersistentDataType.DOUBLE)!!
                    if (storedHealth > entityForData.getAttribute(Attribute.GENERIC_MAX_HEALTH)?.value!!) {
                        entityForData.health = entityForData.getAttribute(Attribute.GENERIC_MAX_HEALTH)?.value!!
                    } else {
                        entityForData.health = storedHealth
                    }
                }
            }
            // Very new Minecraft version things, in 1.17 and every version after it
            if (!(serverVersion.contains("1.14") || serverVersion.contains("1.15") || serverVersion.contains("1.16"))) {
                if (targetData.has(NamespacedKey(plugin, "isfrozen"), PersistentDataType.INTEGER)) {
                    val entityIsFrozen = targetData.get(NamespacedKey(plugin, "isfrozen"), PersistentDataType.INTEGER)
                    if (entityIsFrozen == 1) {
                        if (getEntityData?.contains("isfrozen") == true) {
                            entityForData.isFrozen
                        }
                    }
                    // This check is nested inside the isfrozen check because the setter writes
                    // freezeticks only together with isfrozen. The tick count is applied whenever
                    // its key and allowed name are present, whatever value the isfrozen flag
                    // holds.
                    if (targetData.has(NamespacedKey(plugin, "freezeticks"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("freezeticks") == true) {
                            entityForData.freezeTicks = targetData.get(NamespacedKey(plugin, "freezeticks"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                // Visual fire only changes how the entity looks. It is restored with the same
                // pattern: stored value 1 and the name allowed in the type's list.
                if (targetData.has(NamespacedKey(plugin, "isvisualfire"), PersistentDataType.INTEGER)) {
                    val entityVisualFire = targetData.get(NamespacedKey(plugin, "isvisualfire"), PersistentDataType.INTEGER)
                    if (entityVisualFire == 1) {
                        if (getEntityData?.contains("isvisualfire") == true) {
                            entityForData.isVisualFire = true
                        }
                    }
                }
            }
            // Glowing, silent and invisible all follow one pattern. The key must be present, its
            // value must be 1, and the name must be in the type's list before the flag is turned
            // on. None of these flags is turned off here.
            if (targetData.has(NamespacedKey(plugin, "isglowing"), PersistentDataType.INTEGER)) {
                val entityGlow = targetData.get(NamespacedKey(plugin, "isglowing"), PersistentDataType.INTEGER)
                if (entityGlow == 1) {
                    if (getEntityData?.contains("isglowing") == true) {
                        entityForData.isGlowing = true
                    }
                }
            }
            if (targetData.has(NamespacedKey(plugin, "issilent"), PersistentDataType.INTEGER)) {
                val entitySilent = targetData.get(NamespacedKey(plugin, "issilent"), PersistentDataType.INTEGER)
                if (entitySilent == 1) {
                    if (getEntityData?.contains("issilent") == true) {
                        entityForData.isSilent = true
                    }
                }
            }
            if (targetData.has(NamespacedKey(plugin, "isinvisible"), PersistentDataType.INTEGER)) {
                val entityInvisible = targetData.get(NamespacedKey(plugin, "isinvisible"), PersistentDataType.INTEGER)
                if (entityInvisible == 1) {
                    if (getEntityData?.contains("isinvisible") == true) {
                        entityForData.isInvisible = true
                    }
                }
            }
            // Age is written back exactly as stored. In Bukkit a negative age marks a young
            // animal, so a stored -24000 restores a baby that still has that many ticks to grow.
            if (entityForData is Ageable) {
                if (targetData.has(NamespacedKey(plugin, "age"), PersistentDataType.INTEGER)) {
                    if (getEntityData?.contains("age") == true) {
                        entityForData.age = targetData.get(NamespacedKey(plugin, "age"), PersistentDataType.INTEGER)!!
                    }
                }
            }
            // A stored owner restores the tamed flag and the owner. Bukkit's getPlayer by name finds
            // online players only, so an offline owner resolves to null.
            if (entityForData is Tameable) {
                    if (targetData.has(NamespacedKey(plugin, "owner"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("owner") == true) {
                            // isTamed is set before the owner lookup. The entity therefore counts
                            // as tamed even when the stored name does not resolve and owner ends
                            // up null.
                            entityForData.isTamed = true
                            val entityOwner = targetData.get(NamespacedKey(plugin, "owner"), PersistentDataType.STRING).let {
                                Bukkit.getServer().getPlayer(
                                    it!!
                                )
                            }
                            entityForData.owner = entityOwner
                        }
                    }
            }
            // Saddles for Steerable mobs use the INTEGER flag under the key hassaddle. The HORSE
            // branch reads the same key name as a STRING that holds a material, so the two forms
            // stay apart by their PersistentDataType.
            if (entityForData is Steerable) {
                if (targetData.has(NamespacedKey(plugin, "hassaddle"), PersistentDataType.INTEGER)) {
                    val entitySaddle = targetData.get(NamespacedKey(plugin, "hassaddle"), PersistentDataType.INTEGER)
                    if (entitySaddle == 1) {
                        if (getEntityData?.contains("hassaddle") == true) {
                            entityForData.setSaddle(true)
                        }
                    }
                }
            }
            // Set item in main hand
            if (targetData.has(NamespacedKey(plugin, "iteminmainhand"), PersistentDataType.STRING)) {
                // This restore does not check the type's field list. The stored text is the
                // Material name that the setter wrote. It becomes a one-item stack through
                // Material.valueOf, which throws IllegalArgumentException for a name that is not a
                // Material constant. equipment is read with ?., so an entity without equipment
                // skips the assignment.
                entityForData.equipment?.itemInMainHand = ItemStack(targetData.get(NamespacedKey(plugin, "iteminmainhand"), PersistentDataType.STRING).toString().let { Material.valueOf(it) })
            }

            // Dispatch is on the EntityType name, not on instance checks. Each branch therefore
            // handles exactly one type, even where one Bukkit type extends another, as Husk does
            // Zombie. Each branch re-casts entityGiven so that entityForData exposes that type's
            // setters. A branch holding only the cast restores nothing beyond the shared traits
            // above.
            when (entityGiven.type.name) {
                "VILLAGER" -> {
                    // Villager realm
                    entityForData = entityGiven as Villager
                    // Set villager profession
                    if (targetData.has(NamespacedKey(plugin, "profession"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("profession") == true) {
                            // Enum fields are written by the setter with toString() and read back
                            // here with valueOf. The stored text must therefore be a constant name
                            // of that enum, such as FARMER; anything else throws
                            // IllegalArgumentException from valueOf.
                            entityForData.profession = targetData.get(NamespacedKey(plugin, "profession"), PersistentDataType.STRING)?.let { Villager.Profession.valueOf(it) }!!
                        }
                    }
                    if (targetData.has(NamespacedKey(plugin, "villagertype"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("villagertype") == true) {
                            entityForData.villagerType = targetData.get(NamespacedKey(plugin, "villagertype"), PersistentDataType.STRING)?.let { Villager.Type.valueOf(it) }!!
                        }
                    }
                    // Experience and level are restored as two separate integers, and neither is
                    // derived from the other. Both names must be allowed for a villager to keep
                    // its exact trading progress.
                    if (targetData.has(NamespacedKey(plugin, "villagerexperience"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("villagerexperience") == true) {
                            entityForData.villagerExperience = targetData.get(NamespacedKey(plugin, "villagerexperience"), PersistentDataType.INTEGER)!!
                        }
                    }
                    // The level is applied after the experience. It keeps the stored value even if
                    // that value and the experience restored just above do not match each other.
                    if (targetData.has(NamespacedKey(plugin, "villagerlevel"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("villagerlevel") == true) {
                            entityForData.villagerLevel = targetData.get(NamespacedKey(plugin, "villagerlevel"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "OCELOT" -> {
                    // Ocelot realm
                    entityForData = entityGiven as Ocelot
                }
                "PARROT" -> {
                    // Parrot realm
                    entityForData = entityGiven as Parrot
                    // Set Parrot variant
                    if (targetData.has(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("variant") == true) {
                            // The key variant is shared by Parrot, MushroomCow, Frog and Axolotl.
                            // Each branch parses it with its own Variant enum, so the text only
                            // has to match the type that the container was written from.
                            entityForData.variant = targetData.get(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)?.let { Parrot.Variant.valueOf(it) }!!
                        }
                    }
                }

                "VINDICATOR" -> {
                    // Vindicator realm
                    entityForData = entityGiven as Vindicator
                    // Set Johnny status
                    if (targetData.has(NamespacedKey(plugin, "isjohnny"), PersistentDataType.INTEGER)) {
                        val entityIsJohnny = targetData.get(NamespacedKey(plugin, "isjohnny"), PersistentDataType.INTEGER)
                        if (entityIsJohnny == 1) {
                            if (getEntityData?.contains("isjohnny") == true) {
                                // This is the same flag pattern as the shared traits: stored 1
                                // plus an allowed name switches isJohnny on, and any other case
                                // leaves it as it is.
                                entityForData.isJohnny = true
                            }
                        }
                    }
                }
                "PIGLIN" -> {
                    // Piglin realm
                    entityForData = entityGiven as Piglin
                    // Is able to hunt status
                    if (targetData.has(NamespacedKey(plugin, "isabletohunt"), PersistentDataType.INTEGER)) {
                        val entityIsAbleToHunt = targetData.get(NamespacedKey(plugin, "isabletohunt"), PersistentDataType.INTEGER)
                        if (entityIsAbleToHunt == 1) {
                            if (getEntityData?.contains("isabletohunt") == true) {
                                // Piglin hunting uses a setter method rather than a property. The
                                // flag is only ever switched on here, never off.
                                entityForData.setIsAbleToHunt(true)
                            }
                        }
                    }
                }
                "RABBIT" -> {
                    // Rabbit realm
                    entityForData = entityGiven as Rabbit
                    // Set rabbit type
                    if (targetData.has(NamespacedKey(plugin, "rabbittype"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("rabbittype") == true) {
                            // Parsed with Rabbit.Type.valueOf from the name the setter stored with
                            // toString().
                            entityForData.rabbitType = targetData.get(NamespacedKey(plugin, "rabbittype"), PersistentDataType.STRING)?.let { Rabbit.Type.valueOf(it) }!!
                        }
                    }
                }
                "SALMON" -> {
                    // Salmon realm
                    entityForData = entityGiven as Salmon
                }
                "SILVERFISH" -> {
                    // Silverfish realm
                    entityForData = entityGiven as Silverfish
                }
                "SPIDER" -> {
                    // Spider realm
                    entityForData = entityGiven as Spider
                }
                "TURTLE" -> {
                    // Turtle realm
                    entityForData = entityGiven as Turtle
                }
                "ENDERMAN" -> {
                    // Enderman realm
                    entityForData = entityGiven as Enderman
                    // Set enderman carried block
                    if (targetData.has(NamespacedKey(plugin, "carriedblock"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("carriedblock") == true) {
                            // The text is the block data string that the setter wrote with
                            // getAsString(true). createBlockData parses it back into BlockData,
                            // including any block states kept in that text. It throws
                            // IllegalArgumentException if the text cannot be parsed.
                            entityForData.carriedBlock = Bukkit.getServer().createBlockData(targetData.get(NamespacedKey(plugin, "carriedblock"), PersistentDataType.STRING).toString())
                        }
                    }
                }
                "WARDEN" -> {
                    // Warden realm
                    entityForData = entityGiven as Warden
                    // Set warden angry status
                    if (targetData.has(NamespacedKey(plugin, "anger"), PersistentDataType.INTEGER)) {
                        val wardenAngerLevel = targetData.get(NamespacedKey(plugin, "anger"), PersistentDataType.INTEGER)
                        // Warden anger is held per target. The value is applied toward
                        // targetPlayer, the same player the setter used to read it. This restore
                        // does not consult the type's field list, so the stored value is applied
                        // whenever the key is present. Bee uses the same key name for its single
                        // anger number.
                        entityForData.setAnger(targetPlayer, wardenAngerLevel!!)
                    }
                }
                "DOLPHIN" -> {
                    // Dolphin realm
                    entityForData = entityGiven as Dolphin
                }
                "WITHER" -> {
                    // Wither realm
                    entityForData = entityGiven as Wither
                }
                "DROWNED" -> {
                    // Drowned realm
                    entityForData = entityGiven as Drowned
                }
                "ZOGLIN" -> {
                    // Zoglin realm
                    entityForData = entityGiven as Zoglin
                }
                "ZOMBIE" -> {
                    // Zombie realm
                    entityForData = entityGiven as Zombie
                    // Zombie converting status
                    if (targetData.has(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)) {
                        val entityIsConverting = targetData.get(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)
                        if (entityIsConverting == 1) {
                            if (getEntityData?.contains("isconverting") == true) {
                                entityForData.isConverting
                            }
                        }
                    }
                    // Set Zombie conversion time
                    if (targetData.has(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("conversiontime") == true) {
                            // The setter writes conversiontime only while the zombie is
                            // converting. A container taken from a zombie that was not converting
                            // has no such key, and this step is skipped.
                            entityForData.conversionTime = targetData.get(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "SHULKER" -> {
                    // Shulker realm
                    entityForData = entityGiven as Shulker
                }
                "ILLUSIONER" -> {
                    // Illusioner realm
                    entityForData = entityGiven as Illusioner
                }
                "SKELETON" -> {
                    // Skeleton realm
                    entityForData = entityGiven as Skeleton
                }
                "ENDER_DRAGON" -> {
                    // Ender Dragon realm
                    entityForData = entityGiven as EnderDragon
                    // Ender dragon phase
                    if (targetData.has(NamespacedKey(plugin, "phase"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("phase") == true) {
                            // The dragon phase is parsed with EnderDragon.Phase.valueOf from the
                            // stored name and assigned directly.
                            entityForData.phase = targetData.get(NamespacedKey(plugin, "phase"), PersistentDataType.STRING)?.let { EnderDragon.Phase.valueOf(it) }!!
                        }
                    }
                }
                "SNOWMAN" -> {
                    // Snowman realm
                    entityForData = entityGiven as Snowman
                    // Set Snowman Derp status
                    if (targetData.has(NamespacedKey(plugin, "isderp"), PersistentDataType.INTEGER)) {
                        val entityIsDerp = targetData.get(NamespacedKey(plugin, "isderp"), PersistentDataType.INTEGER)
                        if (entityIsDerp == 1) {
                            if (getEntityData?.contains("isderp") == true) {
                                // The derp flag for a snowman is only switched on, following the
                                // shared flag pattern.
                                entityForData.isDerp = true
                            }
                        }
                    }
                }
                "SKELETON_HORSE" -> {
                    // Skeleton Horse realm
                    entityForData = entityGiven as SkeletonHorse
                    // Trap skele horse for x time
                    if (targetData.has(NamespacedKey(plugin, "traptime"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("traptime") == true) {
                            // The trap time is restored as the raw integer the setter read from
                            // the skeleton horse.
                            entityForData.trapTime = targetData.get(NamespacedKey(plugin, "traptime"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "STRIDER" -> {
                    // Strider realm
                    entityForData = entityGiven as Strider
                    // Set Strider Shivering status
                    if (targetData.has(NamespacedKey(plugin, "isshivering"), PersistentDataType.INTEGER)) {
                        val entityIsShivering = targetData.get(NamespacedKey(plugin, "isshivering"), PersistentDataType.INTEGER)
                        if (entityIsShivering == 1) {
                            if (getEntityData?.contains("isshivering") == true) {
                                // The shivering flag is restored only for the value 1 and an
                                // allowed name; otherwise the strider keeps its current state.
                                entityForData.isShivering = true
                            }
                        }
                    }
                }
                "ZOMBIFIED_PIGLIN" -> {
                    // Zombie Piglin realm
                    entityForData = entityGiven as PigZombie
                }
                "MUSHROOM_COW" -> {
                    // Mushroom Cow realm
                    entityForData = entityGiven as MushroomCow
                    // Set mushroom cow type
                    if (targetData.has(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("variant") == true) {
                            // Uses the shared variant key, parsed here with MushroomCow.Variant.
                            entityForData.variant = targetData.get(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)?.let { MushroomCow.Variant.valueOf(it) }!!
                        }
                    }
                }
                "TADPOLE" -> {
                    // Tadpole realm
                    entityForData = entityGiven as Tadpole
                }
                "GUARDIAN" -> {
                    // Guardian realm
                    entityForData = entityGiven as Guardian
                    // Set Guardian laser status
                    if (targetData.has(NamespacedKey(plugin, "haslaser"), PersistentDataType.INTEGER)) {
                        val entityHasLaser = targetData.get(NamespacedKey(plugin, "haslaser"), PersistentDataType.INTEGER)
                        if (entityHasLaser == 1) {
                            if (getEntityData?.contains("haslaser") == true) {
                                // The laser flag for a guardian is set through setLaser(true)
                                // only; it is never cleared here.
                                entityForData.setLaser(true)
                            }
                        }
                    }
                }
                "ZOMBIE_VILLAGER" -> {
                    // Zombie Villager realm
                    entityForData = entityGiven as ZombieVillager
                    // Set Zombie Villager profession
                    if (targetData.has(NamespacedKey(plugin, "profession"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("profession") == true) {
                            // Uses the same profession and villagertype keys as the VILLAGER
                            // branch and parses them with Villager's enums. It writes them through
                            // ZombieVillager's own villagerProfession and villagerType setters.
                            entityForData.villagerProfession = targetData.get(NamespacedKey(plugin, "profession"), PersistentDataType.STRING)?.let { Villager.Profession.valueOf(it) }!!
                        }
                    }
                    // Set Zombie Villager type
                    if (targetData.has(NamespacedKey(plugin, "villagertype"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("villagertype") == true) {
                            entityForData.villagerType = targetData.get(NamespacedKey(plugin, "villagertype"), PersistentDataType.STRING)?.let { Villager.Type.valueOf(it) }!!
                        }
                    }
                    if (targetData.has(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)) {
                        val entityIsConverting = targetData.get(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)
                        if (entityIsConverting == 1) {
                            if (getEntityData?.contains("isconverting") == true) {
                                entityForData.isConverting
                            }
                        }
                    }
                    if (targetData.has(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("conversiontime") == true) {
                            // Zombie villager conversion time is restored like a zombie's. The key
                            // exists only if the source was converting when it was captured.
                            entityForData.conversionTime = targetData.get(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "ZOMBIE_HORSE" -> {
                    // Zombie Horse realm
                    entityForData = entityGiven as ZombieHorse
                }
                "PUFFERFISH" -> {
                    // Pufferfish realm
                    entityForData = entityGiven as PufferFish
                    // Set Pufferfish puff state
                    if (targetData.has(NamespacedKey(plugin, "puffstate"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("puffstate") == true) {
                            // Puff state is restored as the raw integer the setter captured from
                            // the pufferfish.
                            entityForData.puffState = targetData.get(NamespacedKey(plugin, "puffstate"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "POLAR_BEAR" -> {
                    // Polar Bear realm
                    entityForData = entityGiven as PolarBear
                }
                "ELDER_GUARDIAN" -> {
                    // Elder Guardian realm
                    entityForData = entityGiven as ElderGuardian
                }
                "IRON_GOLEM" -> {
                    // Iron Golem realm
                    entityForData = entityGiven as IronGolem
                    // Set Iron Golem player created status
                    if (targetData.has(NamespacedKey(plugin, "isplayercreated"), PersistentDataType.INTEGER)) {
                        val entityIsPlayerCreated = targetData.get(NamespacedKey(plugin, "isplayercreated"), PersistentDataType.INTEGER)
                        if (entityIsPlayerCreated == 1) {
                            if (getEntityData?.contains("isplayercreated") == true) {
                                // The player-created flag for an iron golem follows the shared
                                // flag pattern and is only switched on.
                                entityForData.isPlayerCreated = true
                            }
                        }
                    }
                }
                "BAT" -> {
                    // Bat realm
                    entityForData = entityGiven as Bat
                    // Set Bat awake status
                    if (targetData.has(NamespacedKey(plugin, "isawake"), PersistentDataType.INTEGER)) {
                        val entityIsAwake = targetData.get(NamespacedKey(plugin, "isawake"), PersistentDataType.INTEGER)
                        if (entityIsAwake == 1) {
                            if (getEntityData?.contains("isawake") == true) {
                                // Bats are restored awake only when the stored flag is 1. A bat
                                // captured asleep has no key, so it keeps whatever state it has
                                // here.
                                entityForData.isAwake = true
                            }
                        }
                    }
                }
                "BEE" -> {
                    // Bee realm
                    entityForData = entityGiven as Bee
                    // Set Bee Anger
                    if (targetData.has(NamespacedKey(plugin, "anger"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("anger") == true) {
                            // Bee anger is a single integer with no target, unlike the per-player
                            // anger of a Warden that shares this key name.
                            entityForData.anger = targetData.get(NamespacedKey(plugin, "anger"), PersistentDataType.INTEGER)!!
                        }
                    }
                    // Set Bee Hive Tries
                    if (targetData.has(NamespacedKey(plugin, "cannotenterhiveticks"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("cannotenterhiveticks") == true) {
                            // The hive cooldown is restored as the raw tick count the setter
                            // stored.
                            entityForData.cannotEnterHiveTicks = targetData.get(NamespacedKey(plugin, "cannotenterhiveticks"), PersistentDataType.INTEGER)!!
                        }
                    }
                    // Bee flower
                    if (targetData.has(NamespacedKey(plugin, "flower"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("flower") == true) {
                            entityForData.flower
                        }
                    }
                    // Bee Hive
                    if (targetData.has(NamespacedKey(plugin, "hive"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("hive") == true) {
                            entityForData.hive
                        }
                    }
                    // Set Bee nectar status
                    if (targetData.has(NamespacedKey(plugin, "hasnectar"), PersistentDataType.INTEGER)) {
                        val entityHasNectar = targetData.get(NamespacedKey(plugin, "hasnectar"), PersistentDataType.INTEGER)
                        if (entityHasNectar == 1) {
                            if (getEntityData?.contains("hasnectar") == true) {
                                // Nectar and stung are two separate flags, each switched on only
                                // by its own stored 1 and allowed name.
                                entityForData.setHasNectar(true)
                            }
                        }
                    }
                    // Set Bee stung status
                    if (targetData.has(NamespacedKey(plugin, "hasstung"), PersistentDataType.INTEGER)) {
                        val entityHasStung = targetData.get(NamespacedKey(plugin, "hasstung"), PersistentDataType.INTEGER)
                        if (entityHasStung == 1) {
                            if (getEntityData?.contains("hasstung") == true) {
                                entityForData.setHasStung(true)
                            }
                        }
                    }
                }
                "CAT" -> {
                    // Cat realm
                    entityForData = entityGiven as Cat
                    // Set Cat type
                    if (targetData.has(NamespacedKey(plugin, "cattype"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("cattype") == true) {
                            // Parsed with Cat.Type.valueOf from the stored name. The collar
                            // restore below is an if without braces, so the assignment that
                            // follows is its whole body.
                            entityForData.catType = targetData.get(NamespacedKey(plugin, "cattype"), PersistentDataType.STRING)?.let { Cat.Type.valueOf(it) }!!
                        }
                    }
                    // Set Cat collar color
                    if (targetData.has(NamespacedKey(plugin, "collarcolor"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("collarcolor") == true)
                            // DyeColor names such as RED, as written by the setter's toString(),
                            // are turned back into colors by valueOf.
                            entityForData.collarColor = targetData.get(NamespacedKey(plugin, "collarcolor"), PersistentDataType.STRING)?.let {
                                DyeColor.valueOf(
                                    it
                                )
                            }!!
                    }
                }
                "COD" -> {
                    // Cod realm
                    entityForData = entityGiven as Cod
                }
                "COW" -> {
                    // Cow realm
                    entityForData = entityGiven as Cow
                }
                "FOX" -> {
                    // Fox realm
                    entityForData = entityGiven as Fox
                    // Set Fox type
                    if (targetData.has(NamespacedKey(plugin, "foxtype"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("foxtype") == true) {
                            // The fox type is parsed with Fox.Type.valueOf from the stored name.
                            entityForData.foxType = targetData.get(NamespacedKey(plugin, "foxtype"), PersistentDataType.STRING)?.let { Fox.Type.valueOf(it) }!!
                        }
                    }
                }
                "PIG" -> {
                    // Pig realm
                    entityForData = entityGiven as Pig
                }
                "VEX" -> {
                    // Vex realm
                    entityForData = entityGiven as Vex
                    // Set Vex charging status
                    if (targetData.has(NamespacedKey(plugin, "ischarging"), PersistentDataType.INTEGER)) {
                        val entityIsCharging = targetData.get(NamespacedKey(plugin, "ischarging"), PersistentDataType.INTEGER)
                        if (entityIsCharging == 1) {
                            if (getEntityData?.contains("ischarging") == true) {
                                // The charging flag for a vex follows the shared pattern: value 1
                                // and an allowed name switch it on.
                                entityForData.isCharging = true
                            }
                        }
                    }
                }
                "FROG" -> {
                    // Frog realm
                    entityForData = entityGiven as Frog
                    // Set Frog variant
                    if (targetData.has(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("variant") == true) {
                            // Uses the shared variant key, parsed here with Frog.Variant.
                            entityForData.variant = targetData.get(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)?.let { Frog.Variant.valueOf(it) }!!
                        }
                    }
                }
                "GOAT" -> {
                    // Goat realm
                    entityForData = entityGiven as Goat
                    // Set Goat screaming status
                    if (targetData.has(NamespacedKey(plugin, "isscreaming"), PersistentDataType.INTEGER)) {
                        val entityIsScreaming = targetData.get(NamespacedKey(plugin, "isscreaming"), PersistentDataType.INTEGER)
                        if (entityIsScreaming == 1) {
                            if (getEntityData?.contains("isscreaming") == true) {
                                // The screaming flag for a goat is only ever switched on by this
                                // restore.
                                entityForData.isScreaming = true
                            }
                        }
                    }
                }
                "HUSK" -> {
                    // Husk realm
                    entityForData = entityGiven as Husk
                    // Husk converting status
                    if (targetData.has(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)) {
                        val entityIsConverting = targetData.get(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)
                        if (entityIsConverting == 1) {
                            if (getEntityData?.contains("isconverting") == true) {
                                entityForData.isConverting
                            }
                        }
                    }
                    // Set Husk conversion time
                    if (targetData.has(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("conversiontime") == true) {
                            // Husk gets its own branch, apart from ZOMBIE, because dispatch is by
                            // type name. It reads the same isconverting and conversiontime keys.
                            entityForData.conversionTime = targetData.get(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "MULE" -> {
                    // Mule realm
                    entityForData = entityGiven as Mule
                }
                "WOLF" -> {
                    // Wolf realm
                    entityForData = entityGiven as Wolf
                    // Set Wolf collar color
                    if (targetData.has(NamespacedKey(plugin, "collarcolor"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("collarcolor") == true) {
                            // Wolf collar color uses the same collarcolor key and DyeColor parsing
                            // as Cat.
                            entityForData.collarColor = targetData.get(NamespacedKey(plugin, "collarcolor"), PersistentDataType.STRING)?.let { DyeColor.valueOf(it) }!!
                        }
                    }
                    // Set Wolf Angry status
                    if (targetData.has(NamespacedKey(plugin, "isangry"), PersistentDataType.INTEGER)) {
                        val entityIsAngry = targetData.get(NamespacedKey(plugin, "isangry"), PersistentDataType.INTEGER)
                        if (entityIsAngry == 1) {
                            if (getEntityData?.contains("isangry") == true) {
                                // The angry flag for a wolf is restored only when the stored value
                                // is 1 and the name is allowed.
                                entityForData.isAngry = true
                            }
                        }
                    }
                }
                "CAVE_SPIDER" -> {
                    // Cave Spider realm
                    entityForData = entityGiven as CaveSpider
                }
                "ALLAY" -> {
                    // Allay realm
                    entityForData = entityGiven as Allay
                }
                "BLAZE" -> {
                    // Blaze realm
                    entityForData = entityGiven as Blaze
                }
                "CAMEL" -> {
                    // Camel realm
                    entityForData = entityGiven as Camel
                    if (targetData.has(NamespacedKey(plugin, "isdashing"), PersistentDataType.INTEGER)) {
                        val entityIsDashing = targetData.get(NamespacedKey(plugin, "isdashing"), PersistentDataType.INTEGER)
                        if (entityIsDashing == 1) {
                            if (getEntityData?.contains("isdashing") == true) {
                                // The dashing flag for a camel follows the shared flag pattern.
                                entityForData.isDashing = true
                            }
                        }
                    }
                }
                "GHAST" -> {
                    // Ghast realm
                    entityForData = entityGiven as Ghast
                }
                "GIANT" -> {
                    // Giant realm
                    entityForData = entityGiven as Giant
                }
                "HORSE" -> {
                    // Horse realm
                    entityForData = entityGiven as Horse
                    // Set Horse color
                    if (targetData.has(NamespacedKey(plugin, "color"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("color") == true) {
                            // Horse, Llama, TraderLlama and Sheep all use the key color, but each
                            // parses it with a different enum: Horse.Color, Llama.Color or
                            // DyeColor. The text only has to match the type it came from.
                            entityForData.color = targetData.get(NamespacedKey(plugin, "color"), PersistentDataType.STRING)?.let { Horse.Color.valueOf(it) }!!
                        }
                    }
                    // Set Horse armor
                    if (targetData.has(NamespacedKey(plugin, "inventory"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("inventory") == true) {
                            // The armor slot is rebuilt as a new one-item stack of the stored
                            // Material. Only the item type comes back, not any other data of the
                            // original item.
                            entityForData.inventory.armor = ItemStack(targetData.get(NamespacedKey(plugin, "inventory"), PersistentDataType.STRING)!!.let { Material.valueOf(it) })
                        }
                    }
                    // set Horse saddle
                    if (targetData.has(NamespacedKey(plugin, "hassaddle"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("hassaddle") == true) {
                            // Under hassaddle, a horse stores the saddle's Material name as a
                            // STRING, so a new one-item stack of that Material is placed in the
                            // saddle slot.
                            entityForData.inventory.saddle = ItemStack(targetData.get(NamespacedKey(plugin, "hassaddle"), PersistentDataType.STRING)!!.let { Material.valueOf(it) })
                        }
                    }
                    // Set Horse style
                    if (targetData.has(NamespacedKey(plugin, "style"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("style") == true) {
                            // The horse style is parsed with Horse.Style.valueOf from the stored
                            // name.
                            entityForData.style = targetData.get(NamespacedKey(plugin, "style"), PersistentDataType.STRING)?.let { Horse.Style.valueOf(it) }!!
                        }
                    }
                }
                "LLAMA" -> {
                    // Llama realm
                    entityForData = entityGiven as Llama
                    // Set Llama color
                    if (targetData.has(NamespacedKey(plugin, "color"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("color") == true) {
                            // Parsed with Llama.Color, the same enum the TRADER_LLAMA branch uses.
                            entityForData.color = targetData.get(NamespacedKey(plugin, "color"), PersistentDataType.STRING)?.let { Llama.Color.valueOf(it) }!!
                        }
                    }
                }
                "PANDA" -> {
                    // Panda realm
                    entityForData = entityGiven as Panda
                    // Set Panda hidden gene
                    if (targetData.has(NamespacedKey(plugin, "hiddengene"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("hiddengene") == true) {
                            // Hidden and main genes are stored and restored separately, each as a
                            // Panda.Gene name.
                            entityForData.hiddenGene = targetData.get(NamespacedKey(plugin, "hiddengene"), PersistentDataType.STRING)?.let { Panda.Gene.valueOf(it) }!!
                        }
                    }
                    // Set Panda main gene
                    if (targetData.has(NamespacedKey(plugin, "maingene"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("maingene") == true) {
                            entityForData.mainGene = targetData.get(NamespacedKey(plugin, "maingene"), PersistentDataType.STRING)?.let { Panda.Gene.valueOf(it) }!!
                        }
                    }
                }
                "PIGLIN_BRUTE" -> {
                    // Piglin Brute realm
                    entityForData = entityGiven as PiglinBrute
                }
                "SHEEP" -> {
                    // Sheep realm
                    entityForData = entityGiven as Sheep
                    // Set Sheared status
                    if (targetData.has(NamespacedKey(plugin, "issheared"), PersistentDataType.INTEGER)) {
                        val entityIsSheared = targetData.get(NamespacedKey(plugin, "issheared"), PersistentDataType.INTEGER)
                        if (entityIsSheared == 1) {
                            if (getEntityData?.contains("issheared") == true) {
                                // Sheared is only switched on here. A sheep captured with wool has
                                // no key and keeps its wool.
                                entityForData.isSheared = true
                            }
                        }
                    }
                    // Set Sheep Color
                    if (targetData.has(NamespacedKey(plugin, "color"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("color") == true) {
                            // Sheep color accepts a null value, so this enum restore has no !!;
                            // the result of valueOf is assigned directly.
                            entityForData.color = targetData.get(NamespacedKey(plugin, "color"), PersistentDataType.STRING)?.let { DyeColor.valueOf(it) }
                        }
                    }
                }
                "SLIME" -> {
                    // Slime realm
                    entityForData = entityGiven as Slime
                    // Set Slime Size
                    if (targetData.has(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("size") == true) {
                            // Slime, Phantom and MagmaCube all keep their size under the shared
                            // key size as a plain integer.
                            entityForData.size = targetData.get(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "SQUID" -> {
                    // Squid realm
                    entityForData = entityGiven as Squid
                }
                "STRAY" -> {
                    // Stray realm
                    entityForData = entityGiven as Stray
                }
                "WITCH" -> {
                    // Witch realm
                    entityForData = entityGiven as Witch
                }
                "PHANTOM" -> {
                    // Phantom realm
                    entityForData = entityGiven as Phantom
                    // Set Phantom Size
                    if (targetData.has(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("size") == true) {
                            // The phantom size is restored from the same size key that slimes use.
                            entityForData.size = targetData.get(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "AXOLOTL" -> {
                    // Axolotl realm
                    entityForData = entityGiven as Axolotl
                    // Set Axolotls variant
                    if (targetData.has(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("variant") == true) {
                            // Uses the shared variant key, parsed here with Axolotl.Variant.
                            entityForData.variant = targetData.get(NamespacedKey(plugin, "variant"), PersistentDataType.STRING)?.let { Axolotl.Variant.valueOf(it) }!!
                        }
                    }
                    // Set Axolotls Playing dead status
                    if (targetData.has(NamespacedKey(plugin, "isplayingdead"), PersistentDataType.INTEGER)) {
                        val entityIsPlayingDead = targetData.get(NamespacedKey(plugin, "isplayingdead"), PersistentDataType.INTEGER)
                        if (entityIsPlayingDead == 1) {
                            if (getEntityData?.contains("isplayingdead") == true) {
                                // The playing-dead flag for an axolotl is only switched on,
                                // following the shared pattern.
                                entityForData.isPlayingDead = true
                            }
                        }
                    }
                }
                "PILLAGER" -> {
                    // Pillager realm
                    entityForData = entityGiven as Pillager
                }
                "ENDERMITE" -> {
                    // Endermite realm
                    entityForData = entityGiven as Endermite
                }
                "TRADER_LLAMA" -> {
                    // Trader Llama realm
                    entityForData = entityGiven as TraderLlama
                    // Set Trader Llama color
                    if (targetData.has(NamespacedKey(plugin, "color"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("color") == true) {
                            // The trader llama color uses the same key and enum as the LLAMA
                            // branch.
                            entityForData.color = targetData.get(NamespacedKey(plugin, "color"), PersistentDataType.STRING)?.let { Llama.Color.valueOf(it) }!!

                        }
                    }
                }
                "WANDERING_TRADER" -> {
                    // Wandering Trader realm
                    entityForData = entityGiven as WanderingTrader
                    // Set Wandering Trader despawn delay
                    if (targetData.has(NamespacedKey(plugin, "despawndelay"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("despawndelay") == true) {
                            // The despawn delay is restored as the raw tick count captured by the
                            // setter.
                            entityForData.despawnDelay = targetData.get(NamespacedKey(plugin, "despawndelay"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "MAGMA_CUBE" -> {
                    // Magma Cube realm
                    entityForData = entityGiven as MagmaCube
                    // Set Magma Cube Size
                    if (targetData.has(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("size") == true) {
                            // The magma cube size comes from the shared size key.
                            entityForData.size = targetData.get(NamespacedKey(plugin, "size"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "CHICKEN" -> {
                    // Chicken realm
                    entityForData = entityGiven as Chicken
                }
                "RAVAGER" -> {
                    // Ravager realm
                    entityForData = entityGiven as Ravager
                }
                "CREEPER" -> {
                    // Creeper realm
                    entityForData = entityGiven as Creeper
                    // Set Creeper explosion radius
                    if (targetData.has(NamespacedKey(plugin, "explosionradius"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("explosionradius") == true) {
                            // Explosion radius, fuse ticks and maximum fuse ticks are three
                            // independent integers, each gated by its own allowed name.
                            entityForData.explosionRadius = targetData.get(NamespacedKey(plugin, "explosionradius"), PersistentDataType.INTEGER)!!
                        }
                    }
                    // Set Creeper fuse ticks
                    if (targetData.has(NamespacedKey(plugin, "fuseticks"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("fuseticks") == true) {
                            entityForData.fuseTicks = targetData.get(NamespacedKey(plugin, "fuseticks"), PersistentDataType.INTEGER)!!
                        }
                    }
                    // Set Creeper max fuse ticks
                    if (targetData.has(NamespacedKey(plugin, "maxfuseticks"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("maxfuseticks") == true) {
                            // The maximum fuse is restored after the current fuse ticks, in the
                            // same order the setter writes them.
                            entityForData.maxFuseTicks = targetData.get(NamespacedKey(plugin, "maxfuseticks"), PersistentDataType.INTEGER)!!
                        }
                    }
                    // Set Creeper Powered status
                    if (targetData.has(NamespacedKey(plugin, "ispowered"), PersistentDataType.INTEGER)) {
                        val entityIsPowered = targetData.get(NamespacedKey(plugin, "ispowered"), PersistentDataType.INTEGER)
                        if (entityIsPowered == 1) {
                            if (getEntityData?.contains("ispowered") == true) {
                                // The charged state of a creeper is only switched on here, never
                                // cleared.
                                entityForData.isPowered = true
                            }
                        }
                    }
                }
                "WITHER_SKELETON" -> {
                    // Wither Skeleton realm
                    entityForData = entityGiven as WitherSkeleton
                }
                "TROPICAL_FISH" -> {
                    // Tropical Fish realm
                    entityForData = entityGiven as TropicalFish
                    // Tropical Fish pattern.....
                    if (targetData.has(NamespacedKey(plugin, "pattern"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("pattern") == true) {
                            // Pattern, body color and pattern color are three separate keys. A
                            // fish whose list allows only some of them keeps its current values
                            // for the rest.
                            entityForData.pattern = targetData.get(NamespacedKey(plugin, "pattern"), PersistentDataType.STRING)?.let { TropicalFish.Pattern.valueOf(it) }!!
                        }
                    }
                    // TropicalFish body color
                    if (targetData.has(NamespacedKey(plugin, "bodycolor"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("bodycolor") == true) {
                            entityForData.bodyColor = targetData.get(NamespacedKey(plugin, "bodycolor"), PersistentDataType.STRING)?.let { DyeColor.valueOf(it) }!!
                        }
                    }
                    // Tropical Fish pattern color
                    if (targetData.has(NamespacedKey(plugin, "patterncolor"), PersistentDataType.STRING)) {
                        if (getEntityData?.contains("patterncolor") == true) {
                            // The pattern color is parsed with DyeColor, the same enum as the body
                            // color.
                            entityForData.patternColor = targetData.get(NamespacedKey(plugin, "patterncolor"), PersistentDataType.STRING)?.let { DyeColor.valueOf(it) }!!
                        }
                    }
                }
                "GLOW_SQUID" -> {
                    // Glow Squid realm
                    entityForData = entityGiven as GlowSquid
                    // Set GlowSquids dark ticks remaining till glowing again
                    if (targetData.has(NamespacedKey(plugin, "darkticksremaining"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("darkticksremaining") == true) {
                            // The dark-ticks countdown is restored as the raw integer the setter
                            // read.
                            entityForData.darkTicksRemaining = targetData.get(NamespacedKey(plugin, "darkticksremaining"), PersistentDataType.INTEGER)!!
                        }
                    }
                }
                "DONKEY" -> {
                    // Donkey realm
                    entityForData = entityGiven as Donkey
                }
                "EVOKER" -> {
                    // Evoker realm
                    entityForData = entityGiven as Evoker
                }
                "HOGLIN" -> {
                    // Hoglin realm
                    entityForData = entityGiven as Hoglin
                    // Hoglin converting status
                    if (targetData.has(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)) {
                        val entityIsConverting = targetData.get(NamespacedKey(plugin, "isconverting"), PersistentDataType.INTEGER)
                        if (entityIsConverting == 1) {
                            if (getEntityData?.contains("isconverting") == true) {
                                entityForData.isConverting
                            }
                        }
                    }
                    // Set Hoglin conversion time
                    if (targetData.has(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)) {
                        if (getEntityData?.contains("conversiontime") == true) {
                            // The hoglin conversion time is read from the shared conversiontime
                            // key, written only while the hoglin was converting.
                            entityForData.conversionTime = targetData.get(NamespacedKey(plugin, "conversiontime"), PersistentDataType.INTEGER)!!
                        }
                    }
                    // Hoglin ability to be hunted status
                    if (targetData.has(NamespacedKey(plugin, "isabletobehaunted"), PersistentDataType.INTEGER)) {
                        val entityIsAbleToBeHunted = targetData.get(NamespacedKey(plugin, "isabletobehaunted"), PersistentDataType.INTEGER)
                        if (entityIsAbleToBeHunted == 1) {
                            if (getEntityData?.contains("isabletobehaunted") == true) {
                                // The key is spelled isabletobehaunted, and it must match the
                                // setter's spelling exactly for this flag to round-trip.
                                entityForData.setIsAbleToBeHunted(true)
                            }
                        }
                    }
                    // Set Hoglin immunity to zombification
                    if (targetData.has(NamespacedKey(plugin, "isimmunetozombification"), PersistentDataType.INTEGER)) {
                        val entityIsImmuneToZombification = targetData.get(NamespacedKey(plugin, "isimmunetozombification"), PersistentDataType.INTEGER)
                        if (entityIsImmuneToZombification == 1) {
                            if (getEntityData?.contains("isimmunetozombification") == true) {
                                // Zombification immunity is only switched on, following the shared
                                // flag pattern.
                                entityForData.isImmuneToZombification = true
                            }
                        }
                    }
                }
                // If mob is not in the list, send error message
                else -> {
                    // Any EntityType name without a branch ends here. The shared traits above have
                    // already been applied, so the entity is still returned with those restored.
                    // The language entry must exist, because of !!. Its &-style codes are turned
                    // into chat colors.
                    targetPlayer.sendMessage(
                        ChatColor.translateAlternateColorCodes(
                            '&',
                            plugin.configmanager.language.getString("try-get-egg-data-fail")!!
                        )
                    )
                }
            }
            // This is the same object as entityGiven, whichever cast was last assigned to it.
            return entityForData
        }
        // Reached only when saveMobData is off; nothing was changed.
        return entityGiven
    }

    /**
     * Captures entityGiven's state into targetData and returns that same container. It follows the
     * getter's order: shared traits, interface traits, main-hand item, then the type branch. Key
     * names and PersistentDataTypes here must agree with the getter's reads, or the getter will
     * not find or parse them. Nothing is written when saveMobData is off.
     */
    fun setEntitySpawnEggDataTags(): PersistentDataContainer {
        val saveMobData = GetConfigValues(plugin).saveMobData
        if (saveMobData) {

            var entityForData: Entity?

            entityForData = entityGiven as LivingEntity
            // Add name tag if there is one
            if (entityForData.customName != null) {
                targetData.set(
                    NamespacedKey(plugin, "customname"),
                    PersistentDataType.STRING,
                    entityForData.customName.toString()
                )
                // Check if name tag is visible
                if (entityForData.isCustomNameVisible) {
                    targetData.set(
                        NamespacedKey(plugin, "iscustomnamevisible"),
                        PersistentDataType.INTEGER,
                        1
                    )
                }
            }
            // Very new Minecraft version things, in 1.17 and every version after it
            if (!(serverVersion.contains("1.14") || serverVersion.contains("1.15") || serverVersion.contains("1.16"))) {
                // Add is frozen if frozen
                if (entityForData.isFrozen) {
                    // Freeze ticks are saved only together with isfrozen, which is why the getter
                    // looks for them inside its isfrozen check.
                    targetData.set(
                        NamespacedKey(plugin, "isfrozen"),
                        PersistentDataType.INTEGER,
                        1
                    )
                    // Add freeze ticks remaining if frozen
                    targetData.set(NamespacedKey(plugin, "freezeticks"), PersistentDataType.INTEGER, entityForData.freezeTicks)
                }
                // Add mob shows visual fire if it does
                if (entityForData.isVisualFire) {
                    // Visual fire is recorded only when set, as the integer 1.
                    targetData.set(
                        NamespacedKey(plugin, "isvisualfire"),
                        PersistentDataType.INTEGER,
                        1
                    )
                }
            }
            // Add mob is glowing if glowing
            if (entityForData.isGlowing) {
                // Glowing, silent and invisible are each written as 1 only when true. A false
                // trait leaves no key, and that is how the getter tells it apart.
                targetData.set(
                    NamespacedKey(plugin, "isglowing"),
                    PersistentDataType.INTEGER,
                    1
                )
            }
            // Add mob is silent if silent
            if (entityForData.isSilent) {
                targetData.set(
                    NamespacedKey(plugin, "issilent"),
                    PersistentDataType.INTEGER,
                    1
                )
            }
            // Add mob is invisible if invisible
            if (entityForData.isInvisible) {
                targetData.set(
                    NamespacedKey(plugin, "isinvisible"),
                    PersistentDataType.INTEGER,
                    1
                )
            }
            // Store mob Health
            targetData.set(
                NamespacedKey(plugin, "health"),
                PersistentDataType.DOUBLE,
                entityForData.health
            )
            // Store mobs age, though using Ageable to include super interface, Breedable rather than both
            if (entityForData is Ageable) {
                // Age is stored as the raw value, so a negative baby age comes back negative and
                // the mob is restored as a baby.
                targetData.set(
                    NamespacedKey(plugin, "age"),
                    PersistentDataType.INTEGER,
                    entityForData.age
                )
            }
            // Store Tameable mobs owners name
            if (entityForData is Tameable) {
                // Only a tamed entity gets an owner key. The getter treats that key's presence as
                // the signal to mark the entity tamed again.
                if (entityForData.isTamed) {
                    val owner = entityForData.owner
                    // Only the owner's name is kept. The getter finds the owner again by that name
                    // among the players it can look up.
                    targetData.set(
                        NamespacedKey(plugin, "owner"),
                        PersistentDataType.STRING,
                        owner?.name.toString()
                    )
                }
            }
            // Store Steerable has saddle status
            if (entityForData is Steerable) {
                // Saddled Steerable mobs record the INTEGER 1. Horses record their saddle
                // separately in the HORSE branch.
                if (entityForData.hasSaddle()) {
                    targetData.set(
                        NamespacedKey(plugin, "hassaddle"),
                        PersistentDataType.INTEGER,
                        1
                    )
                }
            }
            // Store main hand usable item
            val itemInHand = entityForData.equipment?.itemInMainHand?.amount
            // An amount below 1 writes nothing. Otherwise only the item's Material name is kept,
            // so stack size and any other item data are not part of what the getter restores.
            if (itemInHand!! >= 1) {
                val type = entityForData.equipment?.itemInMainHand?.type!!
                targetData.set(
                    NamespacedKey(plugin, "iteminmainhand"),
                    PersistentDataType.STRING,
                    type.toString()
                )
            }

            // Uses the same EntityType names as the getter's dispatch. A type reaching else still
            // keeps the shared traits already written above.
            when (entityGiven.type.name) {
                "VILLAGER" -> {
                    // Villager realm
                    entityForData = entityGiven as Villager
                    // Store mob profession
                    targetData.set(
                        NamespacedKey(plugin, "profession"),
                        PersistentDataType.STRING,
                        entityForData.profession.toString()
                    )
                    // Villager type is stored by name, to be parsed back with
                    // Villager.Type.valueOf.
                    targetData.set(
                        NamespacedKey(plugin, "villagertype"),
                        PersistentDataType.STRING,
                        entityForData.villagerType.toString()
                    )
                    // Experience and level are both saved as raw integers and restored separately.
                    targetData.set(
                        NamespacedKey(plugin, "villagerexperience"),
                        PersistentDataType.INTEGER,
                        entityForData.villagerExperience
                    )
                    targetData.set(
                        NamespacedKey(plugin, "villagerlevel"),
                        PersistentDataType.INTEGER,
                        entityForData.villagerLevel
                    )
                }
                "OCELOT" -> {
                    // Ocelot realm
                    entityForData = entityGiven as Ocelot
                }
                "SALMON" -> {
                    // Salmon realm
                    entityForData = entityGiven as Salmon
                }
                "PARROT" -> {
                    // Parrot realm
                    entityForData = entityGiven as Parrot
                    // Store parrot type
                    targetData.set(
                        NamespacedKey(plugin, "variant"),
                        PersistentDataType.STRING,
                        entityForData.variant.toString()
                    )
                }
                "VINDICATOR" -> {
                    // Vindicator realm
                    entityForData = entityGiven as Vindicator
                    // Store Johnny status
                    if (entityForData.isJohnny) {
                        // Johnny status is written as 1 only when it is on.
                        targetData.set(
                            NamespacedKey(plugin, "isjohnny"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "PIGLIN" -> {
                    // Piglin realm
                    entityForData = entityGiven as Piglin
                    // Store Piglin able to hunt status
                    if (entityForData.isAbleToHunt) {
                        // Hunting ability is written only when true; the getter's
                        // setIsAbleToHunt(true) pairs with this.
                        targetData.set(
                            NamespacedKey(plugin, "isabletohunt"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "RABBIT" -> {
                    // Rabbit realm
                    entityForData = entityGiven as Rabbit
                    // Store rabbit type
                    targetData.set(
                        NamespacedKey(plugin, "rabbittype"),
                        PersistentDataType.STRING,
                        entityForData.rabbitType.toString()
                    )
                }
                "SILVERFISH" -> {
                    // Silverfish realm
                    entityForData = entityGiven as Silverfish
                }
                "SPIDER" -> {
                    // Spider realm
                    entityForData = entityGiven as Spider
                }
                "TURTLE" -> {
                    // Turtle realm
                    entityForData = entityGiven as Turtle
                }
                "ENDERMAN" -> {
                    // Enderman realm
                    entityForData = entityGiven as Enderman
                    // Store carried block
                    val carriedblock: BlockData? = entityForData.carriedBlock
                    // An enderman carrying nothing has a null carried block and writes no key.
                    // getAsString(true) leaves out block states that were not explicitly set, and
                    // createBlockData later parses the resulting text.
                    if (carriedblock != null) {
                        targetData.set(
                            NamespacedKey(plugin, "carriedblock"),
                            PersistentDataType.STRING,
                            carriedblock.getAsString(true)
                        )
                    }
                }
                "WARDEN" -> {
                    // Warden realm
                    entityForData = entityGiven as Warden
                    // Store warden anger level
                    targetData.set(
                        NamespacedKey(plugin, "anger"),
                        PersistentDataType.INTEGER,
                        entityForData.getAnger(targetPlayer)
                    )
                }
                "DOLPHIN" -> {
                    // Dolphin realm
                    entityForData = entityGiven as Dolphin
                }
                "WITHER" -> {
                    // Wither realm
                    entityForData = entityGiven as Wither
                }
                "DROWNED" -> {
                    // Drowned realm
                    entityForData = entityGiven as Drowned
                }
                "ZOGLIN" -> {
                    // Zoglin realm
                    entityForData = entityGiven as Zoglin
                }
                "ZOMBIE" -> {
                    // Zombie realm
                    entityForData = entityGiven as Zombie
                    // Store Zombies turned status and time
                    if (entityForData.isConverting) {
                        // The converting flag and the countdown are written together, and only
                        // while converting. A non-converting zombie leaves both keys absent.
                        targetData.set(
                            NamespacedKey(plugin, "isconverting"),
                            PersistentDataType.INTEGER,
                            1
                        )
                        targetData.set(
                            NamespacedKey(plugin, "conversiontime"),
                            PersistentDataType.INTEGER,
                            entityForData.conversionTime
                        )
                    }
                }
                "SHULKER" -> {
                    // Shulker realm
                    entityForData = entityGiven as Shulker
                }
                "ILLUSIONER" -> {
                    // Illusioner realm
                    entityForData = entityGiven as Illusioner
                }
                "SKELETON" -> {
                    // Skeleton realm
                    entityForData = entityGiven as Skeleton
                }
                "ENDER_DRAGON" -> {
                    // Ender Dragon realm
                    entityForData = entityGiven as EnderDragon
                    // Store Ender Dragon phase
                    targetData.set(
                        NamespacedKey(plugin, "phase"),
                        PersistentDataType.STRING,
                        entityForData.phase.toString()
                    )
                }
                "SNOWMAN" -> {
                    // Snowman realm
                    entityForData = entityGiven as Snowman
                    // Store Snowman derp status
                    if (entityForData.isDerp) {
                        // The derp flag is saved only when it is on.
                        targetData.set(
                            NamespacedKey(plugin, "isderp"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "SKELETON_HORSE" -> {
                    // Skeleton Horse realm
                    entityForData = entityGiven as SkeletonHorse
                    // Store skeleton horse trapped time
                    targetData.set(
                        NamespacedKey(plugin, "traptime"),
                        PersistentDataType.INTEGER,
                        entityForData.trapTime
                    )
                }
                "STRIDER" -> {
                    // Strider realm
                    entityForData = entityGiven as Strider
                    // Store Strider shivering status
                    if (entityForData.isShivering) {
                        // Shivering is saved only when true.
                        targetData.set(
                            NamespacedKey(plugin, "isshivering"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "ZOMBIFIED_PIGLIN" -> {
                    // Zombie Piglin realm
                    entityForData = entityGiven as PigZombie
                }
                "MUSHROOM_COW" -> {
                    // Mooshroom realm
                    entityForData = entityGiven as MushroomCow
                    // Store mooshroom variant
                    targetData.set(
                        NamespacedKey(plugin, "variant"),
                        PersistentDataType.STRING,
                        entityForData.variant.toString()
                    )
                }
                "TADPOLE" -> {
                    // Tadpole realm
                    entityForData = entityGiven as Tadpole
                }
                "GUARDIAN" -> {
                    // Guardian realm
                    entityForData = entityGiven as Guardian
                    // Store Guardian laser status
                    if (entityForData.hasLaser()) {
                        // The laser flag is read through hasLaser() and saved as 1.
                        targetData.set(
                            NamespacedKey(plugin, "haslaser"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "ZOMBIE_VILLAGER" -> {
                    // Zombie Villager realm
                    entityForData = entityGiven as ZombieVillager
                    // Store Zombie villager profession
                    targetData.set(
                        NamespacedKey(plugin, "profession"),
                        PersistentDataType.STRING,
                        entityForData.villagerProfession.toString()
                    )
                    // Uses the same villagertype key as the VILLAGER branch, so both branches
                    // parse it with Villager.Type.
                    targetData.set(
                        NamespacedKey(plugin, "villagertype"),
                        PersistentDataType.STRING,
                        entityForData.villagerType.toString()
                    )
                    // Like ZOMBIE, the flag and the countdown for a zombie villager are saved
                    // together only while converting.
                    if (entityForData.isConverting) {
                        targetData.set(
                            NamespacedKey(plugin, "isconverting"),
                            PersistentDataType.INTEGER,
                            1
                        )
                        targetData.set(
                            NamespacedKey(plugin, "conversiontime"),
                            PersistentDataType.INTEGER,
                            entityForData.conversionTime
                        )
                    }
                }
                "ZOMBIE_HORSE" -> {
                    // Zombie Horse realm
                    entityForData = entityGiven as ZombieHorse
                }
                "PUFFERFISH" -> {
                    // Pufferfish realm
                    entityForData = entityGiven as PufferFish
                    // Store Puffer fish puff state
                    targetData.set(
                        NamespacedKey(plugin, "puffstate"),
                        PersistentDataType.INTEGER,
                        entityForData.puffState
                    )
                }
                "POLAR_BEAR" -> {
                    // Polar Bear realm
                    entityForData = entityGiven as PolarBear
                }
                "ELDER_GUARDIAN" -> {
                    // Elder Guardian realm
                    entityForData = entityGiven as ElderGuardian
                }
                "IRON_GOLEM" -> {
                    // Iron Golem realm
                    entityForData = entityGiven as IronGolem
                    // Store Iron golem player made status
                    if (entityForData.isPlayerCreated) {
                        // Saved only for a golem marked player-created.
                        targetData.set(
                            NamespacedKey(plugin, "isplayercreated"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "BAT" -> {
                    // Bat realm
                    entityForData = entityGiven as Bat
                    // Store Bat awake status
                    if (entityForData.isAwake) {
                        // A sleeping bat writes no key; an awake one writes 1.
                        targetData.set(
                            NamespacedKey(plugin, "isawake"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "BEE" -> {
                    // Bee realm
                    entityForData = entityGiven as Bee
                    // Store Bee anger
                    targetData.set(
                        NamespacedKey(plugin, "anger"),
                        PersistentDataType.INTEGER,
                        entityForData.anger
                    )
                    // Store Bee hive tries
                    targetData.set(
                        NamespacedKey(plugin, "cannotenterhiveticks"),
                        PersistentDataType.INTEGER,
                        entityForData.cannotEnterHiveTicks
                    )
                    // Store Bee flower
                    targetData.set(
                        NamespacedKey(plugin, "flower"),
                        PersistentDataType.STRING,
                        entityForData.flower.toString()
                    )
                    // Store Bee hive
                    targetData.set(
                        NamespacedKey(plugin, "hive"),
                        PersistentDataType.STRING,
                        entityForData.hive.toString()
                    )
                    // Store Bee nectar status
                    if (entityForData.hasNectar()) {
                        // Nectar and stung are independent flags, each saved only when true.
                        targetData.set(
                            NamespacedKey(plugin, "hasnectar"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                    // Store Bee stung status
                    if (entityForData.hasStung()) {
                        targetData.set(
                            NamespacedKey(plugin, "hasstung"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "CAT" -> {
                    // Cat realm
                    entityForData = entityGiven as Cat
                    // Store Cat type
                    targetData.set(
                        NamespacedKey(plugin, "cattype"),
                        PersistentDataType.STRING,
                        entityForData.catType.toString()
                    )
                    // Store Collar color
                    targetData.set(
                        NamespacedKey(plugin, "collarcolor"),
                        PersistentDataType.STRING,
                        entityForData.collarColor.toString()
                    )
                }
                "COD" -> {
                    // Cod realm
                    entityForData = entityGiven as Cod
                }
                "COW" -> {
                    // Cow realm
                    entityForData = entityGiven as Cow
                }
                "FOX" -> {
                    // Fox realm
                    entityForData = entityGiven as Fox
                    // Store Fox type
                    targetData.set(
                        NamespacedKey(plugin, "foxtype"),
                        PersistentDataType.STRING,
                        entityForData.foxType.toString()
                    )
                }
                "PIG" -> {
                    // Pig realm
                    entityForData = entityGiven as Pig
                }
                "VEX" -> {
                    // Vex realm
                    entityForData = entityGiven as Vex
                    // Store Vex charging status
                    if (entityForData.isCharging) {
                        // Charging is saved only when true.
                        targetData.set(
                            NamespacedKey(plugin, "ischarging"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "FROG" -> {
                    // Frog realm
                    entityForData = entityGiven as Frog
                    // Store Frog Variant
                    targetData.set(
                        NamespacedKey(plugin, "variant"),
                        PersistentDataType.STRING,
                        entityForData.variant.toString()
                    )
                }
                "GOAT" -> {
                    // Goat realm
                    entityForData = entityGiven as Goat
                    // Store Goat screaming status
                    if (entityForData.isScreaming) {
                        // Screaming is saved only when true.
                        targetData.set(
                            NamespacedKey(plugin, "isscreaming"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "HUSK" -> {
                    // Husk realm
                    entityForData = entityGiven as Husk
                    // Store Husks turned status and time
                    if (entityForData.isConverting) {
                        // A husk's converting state and countdown are saved together under the
                        // same keys zombies use.
                        targetData.set(
                            NamespacedKey(plugin, "isconverting"),
                            PersistentDataType.INTEGER,
                            1
                        )
                        targetData.set(
                            NamespacedKey(plugin, "conversiontime"),
                            PersistentDataType.INTEGER,
                            entityForData.conversionTime
                        )
                    }
                }
                "MULE" -> {
                    // Mule realm
                    entityForData = entityGiven as Mule
                }
                "WOLF" -> {
                    // Wolf realm
                    entityForData = entityGiven as Wolf
                    // Store Wolf collar dye color
                    targetData.set(
                        NamespacedKey(plugin, "collarcolor"),
                        PersistentDataType.STRING,
                        entityForData.collarColor.toString()
                    )
                    // Store Wolf anger status
                    if (entityForData.isAngry) {
                        // The collar color above is always written for a wolf. The angry flag is
                        // written only when true.
                        targetData.set(
                            NamespacedKey(plugin, "isangry"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "CAVE_SPIDER" -> {
                    // Cave Spider realm
                    entityForData = entityGiven as CaveSpider
                }
                "ALLAY" -> {
                    // Allay realm
                    entityForData = entityGiven as Allay
                }
                "BLAZE" -> {
                    // Blaze realm
                    entityForData = entityGiven as Blaze
                }
                "CAMEL" -> {
                    // Camel realm
                    entityForData = entityGiven as Camel
                    // Store Camel status dashing
                    if (entityForData.isDashing) {
                        // Dashing is saved only when true.
                        targetData.set(
                            NamespacedKey(plugin, "isdashing"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "GHAST" -> {
                    // Ghast realm
                    entityForData = entityGiven as Ghast
                }
                "GIANT" -> {
                    // Giant realm
                    entityForData = entityGiven as Giant
                }
                "HORSE" -> {
                    // Horse realm
                    entityForData = entityGiven as Horse
                    // Store Horse color
                    targetData.set(
                        NamespacedKey(plugin, "color"),
                        PersistentDataType.STRING,
                        entityForData.color.toString()
                    )
                    // Store Horse inventory
                    if (!entityForData.inventory.isEmpty) {
                        // Slots are read only when the horse inventory holds something. Each slot
                        // is null when empty, and a non-null slot is saved as its Material name.
                        val armor = entityForData.inventory.armor
                        if (armor != null) {
                            targetData.set(
                                NamespacedKey(plugin, "inventory"),
                                PersistentDataType.STRING,
                                armor.type.toString()
                            )
                        }
                        // The saddle is stored as a STRING material name under hassaddle, unlike
                        // the INTEGER flag used for Steerable mobs. The getter's HORSE branch
                        // reads it back with the STRING type.
                        val saddle = entityForData.inventory.saddle
                        if (saddle != null) {
                            targetData.set(
                                NamespacedKey(plugin, "hassaddle"),
                                PersistentDataType.STRING,
                                saddle.type.toString()
                            )
                        }
                    }
                    // Store horse style
                    targetData.set(
                        NamespacedKey(plugin, "style"),
                        PersistentDataType.STRING,
                        entityForData.style.toString()
                    )
                }
                "LLAMA" -> {
                    // Llama realm
                    entityForData = entityGiven as Llama
                    // Store Llama color
                    targetData.set(
                        NamespacedKey(plugin, "color"),
                        PersistentDataType.STRING,
                        entityForData.color.toString()
                    )
                }
                "PANDA" -> {
                    // Panda realm
                    entityForData = entityGiven as Panda
                    // Store Panda hidden gene
                    targetData.set(
                        NamespacedKey(plugin, "hiddengene"),
                        PersistentDataType.STRING,
                        entityForData.hiddenGene.toString()
                    )
                    // Store Panda main gene
                    targetData.set(
                        NamespacedKey(plugin, "maingene"),
                        PersistentDataType.STRING,
                        entityForData.mainGene.toString()
                    )
                }
                "PIGLIN_BRUTE" -> {
                    // Piglin Brute realm
                    entityForData = entityGiven as PiglinBrute
                }
                "SHEEP" -> {
                    // Sheep realm
                    entityForData = entityGiven as Sheep
                    // Store Sheep shaved status
                    if (entityForData.isSheared) {
                        // Sheared is saved only when true. The wool color below is written for
                        // every sheep.
                        targetData.set(
                            NamespacedKey(plugin, "issheared"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                    // Store Sheeps fur color
                    targetData.set(
                        NamespacedKey(plugin, "color"),
                        PersistentDataType.STRING,
                        entityForData.color.toString()
                    )
                }
                "SLIME" -> {
                    // Slime realm
                    entityForData = entityGiven as Slime
                    // Store slime Size
                    targetData.set(
                        NamespacedKey(plugin, "size"),
                        PersistentDataType.INTEGER,
                        entityForData.size
                    )
                }
                "SQUID" -> {
                    // Squid realm
                    entityForData = entityGiven as Squid
                }
                "STRAY" -> {
                    // Stray realm
                    entityForData = entityGiven as Stray
                }
                "WITCH" -> {
                    // Witch realm
                    entityForData = entityGiven as Witch
                }
                "PHANTOM" -> {
                    // Phantom realm
                    entityForData = entityGiven as Phantom
                    // Store Phantom Size
                    targetData.set(
                        NamespacedKey(plugin, "size"),
                        PersistentDataType.INTEGER,
                        entityForData.size
                    )
                }
                "AXOLOTL" -> {
                    // Axolotl realm
                    entityForData = entityGiven as Axolotl
                    // Store Axolotl variant
                    targetData.set(
                        NamespacedKey(plugin, "variant"),
                        PersistentDataType.STRING,
                        entityForData.variant.toString()
                    )
                    // Store Axolotl playing dead status
                    if (entityForData.isPlayingDead) {
                        // Playing dead is saved only when true. The variant above is written for
                        // every axolotl.
                        targetData.set(
                            NamespacedKey(plugin, "isplayingdead"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "PILLAGER" -> {
                    // Pillager realm
                    entityForData = entityGiven as Pillager
                }
                "ENDERMITE" -> {
                    // Endermite realm
                    entityForData = entityGiven as Endermite
                }
                "TRADER_LLAMA" -> {
                    // Trader Llama realm
                    entityForData = entityGiven as TraderLlama
                    // Store trader llama color
                    targetData.set(
                        NamespacedKey(plugin, "color"),
                        PersistentDataType.STRING,
                        entityForData.color.toString()
                    )
                }
                "WANDERING_TRADER" -> {
                    // Wandering Trader realm
                    entityForData = entityGiven as WanderingTrader
                    // Store wandering trader despawn delay
                    targetData.set(
                        NamespacedKey(plugin, "despawndelay"),
                        PersistentDataType.INTEGER,
                        entityForData.despawnDelay
                    )
                }
                "MAGMA_CUBE" -> {
                    // Magma Cube realm
                    entityForData = entityGiven as MagmaCube
                    // Store Magma Cube Size
                    targetData.set(
                        NamespacedKey(plugin, "size"),
                        PersistentDataType.INTEGER,
                        entityForData.size
                    )
                }
                "CHICKEN" -> {
                    // Chicken realm
                    entityForData = entityGiven as Chicken
                }
                "RAVAGER" -> {
                    // Ravager realm
                    entityForData = entityGiven as Ravager
                }
                "CREEPER" -> {
                    // Creeper realm
                    entityForData = entityGiven as Creeper
                    // Store Creeper explosion radius
                    targetData.set(
                        NamespacedKey(plugin, "explosionradius"),
                        PersistentDataType.INTEGER,
                        entityForData.explosionRadius
                    )
                    // Store Creeper fuse ticks
                    targetData.set(
                        NamespacedKey(plugin, "fuseticks"),
                        PersistentDataType.INTEGER,
                        entityForData.fuseTicks
                    )
                    // Store Creeper max fuse ticks
                    targetData.set(
                        NamespacedKey(plugin, "maxfuseticks"),
                        PersistentDataType.INTEGER,
                        entityForData.maxFuseTicks
                    )
                    // Store Creeper zapped status
                    if (entityForData.isPowered) {
                        // The charged state of a creeper is saved as 1 only when powered. The
                        // three fuse and radius integers above are written for every creeper.
                        targetData.set(
                            NamespacedKey(plugin, "ispowered"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                "WITHER_SKELETON" -> {
                    // Wither Skeleton realm
                    entityForData = entityGiven as WitherSkeleton
                }
                "TROPICAL_FISH" -> {
                    // Tropical Fish realm
                    entityForData = entityGiven as TropicalFish
                    // Store Tropical Fish pattern.....
                    targetData.set(
                        NamespacedKey(plugin, "pattern"),
                        PersistentDataType.STRING,
                        entityForData.pattern.toString()
                    )
                    // Body color is saved by DyeColor name, next to the pattern and the pattern
                    // color.
                    targetData.set(
                        NamespacedKey(plugin, "bodycolor"),
                        PersistentDataType.STRING,
                        entityForData.bodyColor.toString()
                    )
                    // Store Tropical Fish pattern color
                    targetData.set(
                        NamespacedKey(plugin, "patterncolor"),
                        PersistentDataType.STRING,
                        entityForData.patternColor.toString()
                    )
                }
                "GLOW_SQUID" -> {
                    // Glow Squid realm
                    entityForData = entityGiven as GlowSquid
                    // Store GlowSquids dark ticks remaining till glowing again
                    targetData.set(
                        NamespacedKey(plugin, "darkticksremaining"),
                        PersistentDataType.INTEGER,
                        entityForData.darkTicksRemaining
                    )
                }
                "DONKEY" -> {
                    // Donkey realm
                    entityForData = entityGiven as Donkey
                }
                "EVOKER" -> {
                    // Evoker realm
                    entityForData = entityGiven as Evoker
                }
                "HOGLIN" -> {
                    // Hoglin realm
                    entityForData = entityGiven as Hoglin
                    // Store Hoglins hunted status
                    if (entityForData.isAbleToBeHunted) {
                        // Written under the key spelled isabletobehaunted, matching the getter's
                        // read of the same spelling.
                        targetData.set(
                            NamespacedKey(plugin, "isabletobehaunted"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                    // Store Hoglins turned status and time
                    if (entityForData.isConverting) {
                        // The converting flag and the conversion time are written as a pair, only
                        // while the hoglin is converting.
                        targetData.set(
                            NamespacedKey(plugin, "isconverting"),
                            PersistentDataType.INTEGER,
                            1
                        )
                        targetData.set(
                            NamespacedKey(plugin, "conversiontime"),
                            PersistentDataType.INTEGER,
                            entityForData.conversionTime
                        )
                    }
                    // Store Hoglins immunity to zombification
                    if (entityForData.isImmuneToZombification) {
                        // Zombification immunity is saved only when true.
                        targetData.set(
                            NamespacedKey(plugin, "isimmunetozombification"),
                            PersistentDataType.INTEGER,
                            1
                        )
                    }
                }
                // If mob is not in the list, send error message
                else -> {
                    // Sends the same language message as the getter for an unlisted type. The
                    // shared traits written earlier stay in targetData.
                    targetPlayer.sendMessage(
                        ChatColor.translateAlternateColorCodes(
                            '&',
                            plugin.configmanager.language.getString("try-get-egg-data-fail")!!
                        )
                    )
                    // This returns the same container as the final return below; the only
                    // difference is that it exits from inside the branch.
                    return targetData
                }
            }
        }
        // targetData has been changed in place, so the returned reference is the same container
        // that was passed in.
        return targetData
    }
}
