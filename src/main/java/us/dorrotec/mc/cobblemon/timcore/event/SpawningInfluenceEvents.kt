/*
 * Carries the payload posted to TimCoreEvents.SPAWNING_SPAWN for each spawn the influence sees.
 */
package us.dorrotec.mc.cobblemon.timcore.event

import com.cobblemon.mod.common.api.spawning.detail.SpawnAction
import com.cobblemon.mod.common.api.spawning.detail.SpawnablePosition

import net.minecraft.class_1297

object SpawningInfluenceEvents {
    class Spawn(val position: SpawnablePosition, val action: SpawnAction<*>, val entity: class_1297)
}
