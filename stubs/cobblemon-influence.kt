// Stand-in for Cobblemon's spawning influence type.
package com.cobblemon.mod.common.api.spawning.influence

import com.cobblemon.mod.common.api.spawning.detail.SpawnAction
import net.minecraft.class_1297

interface SpawningInfluence {
    fun affectSpawn(action: SpawnAction<*>, entity: class_1297)
}
