/*
 * Pans the camera to loc over 800 ms, only when a marker is selected, loc is non-null and the
 * camera is not already moving.
 */
package app.connect

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

suspend fun moveCamera(
    loc: LatLng?,
    cameraPositionState: CameraPositionState,
    selectedMarkerId: MutableState<String?>,
) {
    if (selectedMarkerId.value != null && loc != null && !cameraPositionState.isMoving) {
        cameraPositionState.animate(CameraUpdateFactory.newLatLng(loc), 800)
    }
}
