// Stand-in for Firebase's encoder Configurator and the EncoderConfig it configures.
package com.google.firebase.encoders.config

interface EncoderConfig<T>

fun interface Configurator {
    fun configure(encoderConfig: EncoderConfig<*>)
}
