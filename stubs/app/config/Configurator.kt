// Invented names of Firebase's encoder configurator and its config, as TaskCallbackHandler implements them
package app.config

class Config

fun interface Configurator {
    fun configure(cfg: Config)
}
