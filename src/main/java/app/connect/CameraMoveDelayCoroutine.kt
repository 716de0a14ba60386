/*
 * Animates the map camera over one second to a partner's position at zoom 16, suspending until the
 * animation finishes.
 */
package app.connect

import app.partner.PartnerInfo
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

suspend fun cameraMoveDelay(cameraPositionState: CameraPositionState, loc: PartnerInfo) {
    cameraPositionState.animate(
        CameraUpdateFactory.newLatLngZoom(
            loc.position,
            16f
        ),
        1000
    )
}
