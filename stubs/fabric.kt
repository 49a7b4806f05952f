// Stand-in for Fabric Loader's entrypoint type.
package net.fabricmc.api

interface ModInitializer {
    fun onInitialize()
}
