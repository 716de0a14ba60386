/*
 * Packs many two-argument callbacks into one class: the kind fixed at construction picks a branch
 * in invoke, and that branch casts both arguments to the types it expects. Kind 0 maps a
 * UserEntity to its uid. Kind 1 and every kind outside 0 to 20 read a position out of a camera or
 * marker state. Kinds 2 to 20 push one value into the e4.g0_2 receiver, either through a call on
 * its b field or by storing a callback in one of its fields. The class keeps no state besides
 * kind.
 */
package app.connect

import android.os.RemoteException
import androidx.compose.runtime.saveable.SaverScope
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import app.user.UserEntity
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState

// Shared two-argument callback; [kind] selects the list key, a saver or a marker property update.
class MapPropertyUpdater(private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * A receiver or argument of the wrong type makes the branch's cast throw ClassCastException
     * before any call is made. Branches 2 to 20 return Unit, so only kind 0, kind 1 and the
     * fallback yield a value a caller can use.
     */
    override operator fun invoke(receiver: Any?, arg: Any?): Any? {
        when (kind) {
            // The result is the item's uid, so two items that share a uid give the same value.
            0 -> {
                val index = receiver as Int
                val item = arg as UserEntity
                return item.uid
            }
            // Saver branch: the scope is unused and the CameraPosition held in value.position is
            // returned.
            1 -> {
                val state = receiver as SaverScope
                val value = arg as CameraPositionState
                return value.position
            }
            // A null descriptor is passed on as null; otherwise its a field is passed, so a null
            // argument is never dereferenced.
            2 -> {
                val state = receiver as e4.g0_2
                val value = arg as BitmapDescriptor?
                val map = state.b.a
                // Every remote call in this class is wrapped the same way: the checked
                // RemoteException is rethrown as the unchecked RuntimeRemoteException, so the
                // failure reaches the caller and is not swallowed.
                try {
                    if (value == null) {
                        map.zzt(null)
                    } else {
                        map.zzt(value.a)
                    }
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            // The packed P0.c_2 is split into two components by the static d and e helpers applied
            // to value.a_3, and both go to a single call in that order.
            3 -> {
                val state = receiver as e4.g0_2
                val value = arg as P0.c_2
                val left = P0.c_2.d(value.a_3)
                val bottom = P0.c_2.e(value.a_3)
                val marker = state.b
                try {
                    marker.a.zzv(left, bottom)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            // The LatLng is passed through unchanged.
            4 -> {
                val state = receiver as e4.g0_2
                val value = arg as LatLng
                val marker = state.b
                try {
                    marker.a.zzw(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            5 -> {
                val state = receiver as e4.g0_2
                val value = arg as Float
                val marker = state.b
                try {
                    marker.a.zzx(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            // This branch makes three steps. It sets the string, then makes a second call whose
            // boolean result decides whether a third call runs. A throw from the first step skips
            // the other two.
            6 -> {
                val state = receiver as e4.g0_2
                val value = arg as String
                val map = state.b.a
                try {
                    map.zzy(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val isInfoWindowShown = try {
                    map.zzH()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                if (isInfoWindowShown) {
                    try {
                        map.zzD()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
                return Unit
            }
            // The argument is not cast, so an object of any type is accepted here. It is wrapped
            // with ObjectWrapper.wrap because the call takes a wrapped object rather than the raw
            // value.
            7 -> {
                val state = receiver as e4.g0_2
                val value = arg
                val marker = state.b
                try {
                    val wrapper = ObjectWrapper.wrap(value)
                    marker.a.zzz(wrapper)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            // This branch follows the same three steps as kind 6, but the string goes to zzA
            // instead of zzy.
            8 -> {
                val state = receiver as e4.g0_2
                val value = arg as String
                val map = state.b.a
                try {
                    map.zzA(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                val isInfoWindowShown = try {
                    map.zzH()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                if (isInfoWindowShown) {
                    try {
                        map.zzD()
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                }
                return Unit
            }
            // The Boolean is passed through unchanged to zzB.
            9 -> {
                val state = receiver as e4.g0_2
                val value = arg as Boolean
                val marker = state.b
                try {
                    marker.a.zzB(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            10 -> {
                val state = receiver as e4.g0_2
                val value = arg as Float
                val marker = state.b
                try {
                    marker.a.zzC(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            // Kinds 11 to 14 make no remote call. Each one only replaces the callback stored in
            // field d, e, f or g of the receiver.
            11 -> {
                val state = receiver as e4.g0_2
                val value = arg as Function1<*, *>
                state.d = value
                return Unit
            }
            12 -> {
                val state = receiver as e4.g0_2
                val value = arg as Function1<*, *>
                state.e = value
                return Unit
            }
            13 -> {
                val state = receiver as e4.g0_2
                val value = arg as Function1<*, *>
                state.f = value
                return Unit
            }
            14 -> {
                val state = receiver as e4.g0_2
                val value = arg as Function1<*, *>
                state.g = value
                return Unit
            }
            // Kinds 15 and 16 store a nullable three-argument function, and passing null clears
            // it. Kind 15 writes field i, while kind 16 writes h.
            15 -> {
                val state = receiver as e4.g0_2
                val value = arg as Function3<*, *, *, *>?
                state.i = value
                return Unit
            }
            16 -> {
                val state = receiver as e4.g0_2
                val value = arg as Function3<*, *, *, *>?
                state.h = value
                return Unit
            }
            // The Float is passed unchanged to zzp, one of four Float or Boolean pass-through
            // branches along with kinds 5, 10 and 19 to 20.
            17 -> {
                val state = receiver as e4.g0_2
                val value = arg as Float
                val marker = state.b
                try {
                    marker.a.zzp(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            // This branch unpacks the pair the same way as kind 3, but sends it to zzq instead of
            // zzv.
            18 -> {
                val state = receiver as e4.g0_2
                val value = arg as P0.c_2
                val left = P0.c_2.d(value.a_3)
                val top = P0.c_2.e(value.a_3)
                val marker = state.b
                try {
                    marker.a.zzq(left, top)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            // Kinds 19 and 20 each pass a Boolean straight to a single call, zzr and zzs
            // respectively.
            19 -> {
                val state = receiver as e4.g0_2
                val value = arg as Boolean
                val marker = state.b
                try {
                    marker.a.zzr(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            20 -> {
                val state = receiver as e4.g0_2
                val value = arg as Boolean
                val marker = state.b
                try {
                    marker.a.zzs(value)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return Unit
            }
            else -> {
                // Saver branch for every remaining kind; it returns the LatLng held in holder.position.
                val saverScope = receiver as SaverScope
                // If the kind is outside 0 to 20 and the argument is not a MarkerState, this
                // branch fails with ClassCastException.
                val holder = arg as MarkerState
                return holder.position
            }
        }
    }
}
