// Stand-in for Cobblemon's spawning: a named spawner that runs every registered influence on each spawn.
package com.cobblemon.mod.common.api.spawning.detail

import com.cobblemon.mod.common.api.spawning.influence.SpawningInfluence
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity
import com.cobblemon.mod.common.pokemon.Pokemon
import net.minecraft.class_1297

class Spawner(val name: String) {
    fun spawn(cause: class_1297?, pokemon: Pokemon) = PokemonEntity(pokemon).also { entity ->
        val action = PokemonSpawnAction(SpawnablePosition(this, SpawnCause(cause)))
        influences.forEach { it.affectSpawn(action, entity) }
    }

    companion object {
        val influences = mutableListOf<SpawningInfluence>()
    }
}

class SpawnCause(val entity: class_1297?)

class SpawnablePosition(val spawner: Spawner, val cause: SpawnCause)

open class SpawnAction<R>(val spawnablePosition: SpawnablePosition)

class PokemonSpawnAction(spawnablePosition: SpawnablePosition) : SpawnAction<PokemonEntity>(spawnablePosition)
