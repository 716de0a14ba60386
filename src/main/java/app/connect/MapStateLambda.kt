/*
 * Writes a callback value into partner state by kind. Kind 0 copies cameraPosition into a
 * CameraPositionState, and any other kind stores a String as selectedUid. An argument of the wrong
 * type fails the cast.
 */
package app.connect

import app.partner.PartnerInfoMap
import com.google.maps.android.compose.CameraPositionState

class MapStateLambda(
    private val state: PartnerInfoMap,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (this.kind) {
            0 -> {
                val cameraPositionState = value as CameraPositionState
                cameraPositionState.position = state.cameraPosition.value
            }
            else -> {
                val uid = value as String
                state.selectedUid.value = uid
            }
        }
    }
}
