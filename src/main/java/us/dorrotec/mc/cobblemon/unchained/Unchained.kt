/*
 * Acts as the Fabric entrypoint. It loads config/unchained.json, then sets up TimCore's spawn
 * influence and the hidden booster. The config is loaded before either initializer runs. The six
 * getters read through config on each call, so a later loadConfig takes effect without
 * initializing again.
 */
package us.dorrotec.mc.cobblemon.unchained

import com.google.gson.GsonBuilder

import java.io.File

import net.fabricmc.api.ModInitializer

import us.dorrotec.mc.cobblemon.timcore.TimCore
import us.dorrotec.mc.cobblemon.unchained.booster.HiddenBooster
import us.dorrotec.mc.cobblemon.unchained.config.UnchainedConfig

object Unchained : ModInitializer {
    var config = UnchainedConfig()
    val hiddenSpawnBooster get() = config.hiddenSpawnBooster
    val hiddenFishBooster get() = config.hiddenFishBooster
    val hiddenSnackBooster get() = config.hiddenSnackBooster
    val hiddenEggBooster get() = config.hiddenEggBooster
    val hiddenRezBooster get() = config.hiddenRezBooster
    val hiddenCaptureBooster get() = config.hiddenCaptureBooster

    override fun onInitialize() {
        loadConfig()
        TimCore.initialize()
        HiddenBooster.initialize()
    }

    fun loadConfig() {
        val file = File("config/unchained.json")
        val gson = GsonBuilder().setPrettyPrinting().create()
        // A missing file is created with default values, including its parent folders. An existing
        // file is parsed, and as the tests show, any field it omits keeps its constructor default.
        config = if (file.exists()) gson.fromJson(file.readText(), UnchainedConfig::class.java)
        else UnchainedConfig().also { file.parentFile.mkdirs(); file.writeText(gson.toJson(it)) }
    }
}
