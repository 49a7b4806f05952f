/*
 * Gives the booster code one way to read a plain Pokémon or a spawned entity and to give either
 * one a hidden ability. It also holds the persistent-data key and the spawner kind names, and
 * exposes spawns as an event. initialize appends one influence to Spawner's shared list. That
 * influence posts each spawn's position, action and entity to SPAWNING_SPAWN, so spawns before
 * that call go unseen, and calling it twice posts each spawn twice.
 */
package us.dorrotec.mc.cobblemon.timcore

import com.cobblemon.mod.common.api.EventObservable
import com.cobblemon.mod.common.api.spawning.detail.SpawnAction
import com.cobblemon.mod.common.api.spawning.detail.Spawner
import com.cobblemon.mod.common.api.spawning.influence.SpawningInfluence
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.pokemon.Pokemon

import net.minecraft.class_1297
import net.minecraft.class_3222

import us.dorrotec.mc.cobblemon.timcore.event.SpawningInfluenceEvents

abstract class AbstractHandler<T> {
    abstract fun handle(evt: T)
}

/**
 * Every read and the ability change go to the same underlying Pokemon, and source keeps the
 * wrapped object for callers.
 */
sealed class PokemonRepresentation<T>(val source: T, private val pokemon: Pokemon) {
    val species get() = pokemon.species
    val form get() = pokemon.form
    /**
     * True whenever the form lists any hidden ability, whatever the current ability is.
     */
    val hasHiddenAbility get() = form.hiddenAbilities.isNotEmpty()
    val abilityName get() = pokemon.ability

    /**
     * Kotlin's random() throws NoSuchElementException on an empty list, so this needs
     * hasHiddenAbility to be true.
     */
    fun giveHiddenAbility() {
        pokemon.ability = form.hiddenAbilities.random()
    }

    class FromPokemon(pokemon: Pokemon) : PokemonRepresentation<Pokemon>(pokemon, pokemon)
    class FromEntity(entity: PokemonEntity) : PokemonRepresentation<PokemonEntity>(entity, entity.pokemon)
}

object TimCore {
    object DataKeys {
        const val RESERVED_FOR = "timcore:reserved_for"

        /**
         * These match getType's prefix. For example, spawner "fishing_1" gives "fishing".
         */
        object SpawnerTypes {
            const val PLAYER = "player"
            const val FISHING = "fishing"
            const val SNACK = "snack"
            const val HABITAT = "habitat"
        }
    }

    // Posts every spawn of every spawner to SPAWNING_SPAWN.
    fun initialize() {
        Spawner.influences += object : SpawningInfluence {
            override fun affectSpawn(action: SpawnAction<*>, entity: class_1297) =
                TimCoreEvents.SPAWNING_SPAWN.post(SpawningInfluenceEvents.Spawn(action.spawnablePosition, action, entity))
        }
    }
}

object TimCoreEvents {
    val SPAWNING_SPAWN = EventObservable<SpawningInfluenceEvents.Spawn>()
}

// A spawner's name starts with its kind.
fun Spawner.getType() = name.substringBefore('_')

/**
 * Stores the player's entity UUID from method_5667 and replaces any earlier reservation.
 */
fun Pokemon.reserveFor(player: class_3222) {
    persistentData[TimCore.DataKeys.RESERVED_FOR] = player.method_5667()
}
