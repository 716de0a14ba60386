/*
 * Runs location sharing as a foreground service. onStartCommand posts the ongoing notification and
 * registers the location callback once, each fix then goes to write, and onDestroy removes the
 * callback before the final write. write merges into the signed-in user's document, so fields it
 * does not set are kept, and it does nothing when no user is signed in.
 */
package com.dev.youandme.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import com.dev.youandme.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.firestore.SetOptions

/**
 * Foreground service that shares my location: while it runs, each fix is merged into
 * users/{uid} as pos and updatedAt with isSharing = true; stopping it writes isSharing = false.
 */
class LocationService : Service() {
    private lateinit var client: FusedLocationProviderClient
    /**
     * onStartCommand runs on every start request while onCreate runs once, so this flag stops a
     * second registration of the same callback.
     */
    private var updating = false

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val loc = result.lastLocation
            // Timestamp.now() is the device clock when the result is delivered, not a time read
            // from the fix.
            write(mapOf("pos" to GeoPoint(loc.latitude, loc.longitude), "updatedAt" to Timestamp.now(), "isSharing" to true))
        }
    }

    override fun onCreate() {
        super.onCreate()
        client = LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // This runs on every start; re-creating a channel with an existing id does not add a
        // second channel.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "위치 공유", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_location_arrow_nav)
            .setContentTitle("내 위치를 공유하고 있습니다.")
            .setOngoing(true)
            .build()
        // The same notification id is used on every start, so repeated starts keep a single
        // notification.
        startForeground(NOTIFICATION_ID, notification)
        if (!updating) {
            // Updates are requested every INTERVAL_MS, 5000 ms, and delivered on the main looper;
            // the callback is the same object that onDestroy removes.
            client.requestLocationUpdates(LocationRequest.Builder(INTERVAL_MS).build(), callback, Looper.getMainLooper())
            updating = true
        }
        // After a kill the system may recreate the service and call this with a null intent, which
        // is harmless because the intent is never read.
        return START_STICKY
    }

    override fun onDestroy() {
        client.removeLocationUpdates(callback)
        // Written after updates are removed, so a late fix cannot set isSharing back to true.
        write(mapOf("isSharing" to false))
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun write(fields: Map<String, Any>) {
        // With no signed-in user there is no document to write, so the fields are dropped.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        // Merge keeps the document's other fields: a fix updates three fields, while the stop
        // write changes only isSharing.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(fields, SetOptions.merge())
    }

    private companion object {
        const val CHANNEL = "location"
        const val NOTIFICATION_ID = 1
        const val INTERVAL_MS = 5_000L
    }
}
