// Stand-in for Play services' fused location provider: the device position is the system property youandme.location ("lat,lng"); without it there is none.
@file:JvmName("FusedLocation")

package com.google.android.gms.location

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient()
}

class LocationRequest private constructor(@JvmField val intervalMillis: Long) {
    class Builder(private val intervalMillis: Long) {
        fun build() = LocationRequest(intervalMillis)
    }
}

class LocationResult(@JvmField val lastLocation: Location)

abstract class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class FusedLocationProviderClient internal constructor() {
    private val running = HashMap<LocationCallback, Pair<Handler, Runnable>>()

    /**
     * The task is already complete when returned here, whereas Play services completes it later,
     * once the provider answers.
     */
    fun getLastLocation(): Task<Location> = Tasks.forResult(current())

    /** Reports the position at once, then every interval, on [looper], until removed. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        removeLocationUpdates(callback)
        val handler = Handler(looper)
        val tick = object : Runnable {
            override fun run() {
                current()?.let { callback.onLocationResult(LocationResult(it)) }
                handler.postDelayed(this, request.intervalMillis)
            }
        }
        synchronized(running) { running[callback] = handler to tick }
        handler.post(tick)
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        synchronized(running) { running.remove(callback) }?.let { (handler, tick) -> handler.removeCallbacks(tick) }
    }

    private fun current(): Location? {
        val parts = System.getProperty("youandme.location")?.split(",") ?: return null
        val lat = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return null
        val lng = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
        // Only latitude, longitude and time are set, while Play services' fused fixes also carry
        // accuracy and elapsed realtime.
        return Location("fused").apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        }
    }
}
