// Stand-in for Minecraft under its intermediary names: the entity, server player and text this mod calls.
package net.minecraft

import java.util.UUID

open class class_1297 {
    private val uuid = UUID.randomUUID()
    fun method_5667(): UUID = uuid
}

class class_3222(private val name: String) : class_1297() {
    fun method_5477() = class_2561(name)
}

class class_2561(val string: String)
