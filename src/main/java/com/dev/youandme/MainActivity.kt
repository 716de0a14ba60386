package com.dev.youandme

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import app.partner.PartnerInfoMap
import com.dev.youandme.data.AppDatabase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import x0.setContent

/**
 * The start: creates the database, the Firestore, the location client and the one PartnerInfoMap
 * that the map screen shares, asks for the location and camera permissions and shows MainScreen.
 */
class MainActivity : Activity() {
    lateinit var db: AppDatabase
    lateinit var firestore: FirebaseFirestore
    lateinit var fusedLocationClient: FusedLocationProviderClient

    /** Whether the location permission is held; the map and the sharing service follow it. */
    val locationGranted = x0.d_2.M(false, x0.O_2.f)

    /** The root's back handling, set while the map screen is shown. */
    var backAction: (() -> Any?)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseApp.initializeApp(this)
        db = AppDatabase.getInstance(this)
        firestore = FirebaseFirestore.getInstance()
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val saver = PartnerInfoMap()
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA), 1)
        locationGranted.value = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        setContent { composer, changed -> MainScreen(this, saver, composer, changed) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val fine = permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (fine >= 0) locationGranted.value = grantResults[fine] == PackageManager.PERMISSION_GRANTED
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val back = backAction
        if (back != null) back() else super.onBackPressed()
    }
}
