/*
 * Wraps three no-argument actions, with variant choosing the branch on each invoke: flip a Boolean
 * state and then run a callback, build a map marker icon into a state once, or reset two states.
 * target and state are cast unchecked to what each variant needs, and Unit is always returned.
 */
package app.location.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.dev.youandme.R
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import androidx.compose.runtime.MutableState

class ActionLambda : () -> Any? {
    val variant: Int
    val target: Any?
    val state: Any?

    constructor(variant: Int, target: Any?, state: Any?) {
        this.variant = variant
        this.target = target
        this.state = state
    }

    /**
     * Fixes variant 2 and takes state before target, the reverse of the other constructor's order.
     */
    constructor(state: MutableState<Any?>, target: MutableState<Any?>) {
        this.variant = 2
        this.state = state
        this.target = target
    }

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val toggle = state as MutableState<Any?>
                // The flip comes before the callback, so the callback sees the new value.
                toggle.value = !(toggle.value as Boolean)
                (target as () -> Any?).invoke()
            }

            1 -> {
                val context = target as Context
                val markerState = state as MutableState<Any?>
                // Builds only while the state is null. A null drawable or any thrown exception
                // stores null, so a later call tries again.
                if (markerState.value as BitmapDescriptor? == null) {
                    var marker: BitmapDescriptor? = null
                    try {
                        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_location_arrow_nav)
                        if (drawable != null) {
                            val bitmap = Bitmap.createBitmap(110, 110, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            drawable.setBounds(0, 0, 110, 110)
                            drawable.draw(canvas)
                            marker = BitmapDescriptorFactory.fromBitmap(bitmap)
                        }
                    } catch (_: Exception) {
                    }
                    markerState.value = marker
                }
            }

            2 -> {
                (state as MutableState<Any?>).value = false
                (target as MutableState<Any?>).value = null
            }

        }
        return Unit
    }
}
