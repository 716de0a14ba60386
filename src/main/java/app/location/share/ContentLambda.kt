/*
 * Emits Compose content for one of three layouts chosen by variant, each reading its inputs from
 * primary and secondary. Variant 0 emits a column holding the primary entry, an N0_2.d call and
 * the secondary entry. Variant 1 emits a column with an ID line above a second line built from
 * secondary. Any other variant creates or updates a map node, pushes every map property and UI
 * setting into it, and then runs nested content with the camera state provided. Each branch either
 * emits its content or, when its changed-flags test and composer.x() allow it, calls composer.L()
 * instead.
 */
package app.location.share

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import app.connect.ResetStateAction
import com.google.maps.android.compose.LocalCameraPositionState
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenerUpdater
import com.google.maps.android.compose.MapUpdaterState
import mapview.MapSetters
import mapview.MapUpdater
import C.m_2
import ui.adapter.FactoryAdapter
import u0.N0_2
import u0.z1_2
import u0.y1_2
import u0.q1_2
import i1.j_2
import x0.d_2
import androidx.compose.runtime.MutableState
import x0.o_2

/**
 * primary and secondary have no single type. Variant 0 needs two no-argument lambdas, variant 1
 * needs a String and a MutableState holding a String, and every other variant needs a
 * MapUpdaterState and a two-argument content lambda.
 */
class ContentLambda(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?
) : (Any?, Any?) -> Any? {

    /**
     * first must be the composer (o_2) and second the changed-flags integer. Both are cast without any
     * check.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as o_2
        val changed = (second as Number).toInt()

        // Variants 0 and 1 are matched explicitly. Any other value, such as 2 or -1, builds the
        // map.
        when (variant) {
            0 -> {
                // The body re-runs unless the low two bits of changed equal 2 and the composer
                // allows skipping. When both hold, skipGroup keeps the previous output.
                if ((changed and 3) != 2 || !composer.x()) {
                    val alignment = J0.b_2.d0
                    val modifier = androidx.compose.foundation.layout.b_2.h(Modifier, 0.0f, 4f, 1)
                    val measurePolicy = f0.s_2.a(f0.k_2.c, alignment, composer, 48)
                    // keyHash and locals are captured before U() opens the node, then applied to
                    // the node after it is created or reused.
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = J0.a_2.d(modifier, composer)
                    val factory = j_2.b
                    // startNode opens a node group that composer.p(true) closes below. Every
                    // call between them emits children of this column.
                    composer.U()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.d0()
                    }
                    // Measure policy, locals, key hash and modifier are set in this fixed order on
                    // both new and reused nodes.
                    d_2.T(j_2.f, measurePolicy, composer)
                    d_2.T(j_2.e, locals, composer)
                    val setKeyHash = j_2.g
                    // m_2.r runs only on insertion or when the value returned by G() differs from
                    // keyHash. An unchanged hash on recomposition skips the call.
                    if (composer.O || composer.G() != keyHash) {
                        m_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    d_2.T(j_2.d, materialized, composer)
                    // primary is cast unchecked to a no-argument lambda and passed with
                    // primaryLabel. The secondary call below repeats the same flags, 196608 and
                    // 30.
                    N0_2.e(
                        primary as () -> Any?,
                        null,
                        false,
                        null,
                        null,
                        ShareSingletons.primaryLabel,
                        composer,
                        196608,
                        30
                    )
                    // Emitted between the two entries, so it comes between them in the column. It
                    // is built from c_2.l(24f).
                    N0_2.d(
                        androidx.compose.foundation.layout.c_2.l(24f),
                        1f,
                        Q0.t_2.d,
                        composer,
                        54,
                        0
                    )
                    // secondary is cast the same way and emitted last, after the N0_2.d call.
                    N0_2.e(
                        secondary as () -> Any?,
                        null,
                        false,
                        null,
                        null,
                        ShareSingletons.secondaryLabel,
                        composer,
                        196608,
                        30
                    )
                    composer.p(true)
                } else {
                    composer.L()
                }
                return Unit
            }

            // Uses the same node sequence as variant 0, but with a bare Modifier, J0.b_2.c0 and
            // flag 0 in place of the b_2.h modifier, J0.b_2.d0 and 48.
            1 -> {
                if ((changed and 3) != 2 || !composer.x()) {
                    val root = Modifier
                    val measurePolicy = f0.s_2.a(f0.k_2.c, J0.b_2.c0, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = J0.a_2.d(root, composer)
                    val factory = j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.d0()
                    }
                    d_2.T(j_2.f, measurePolicy, composer)
                    d_2.T(j_2.e, locals, composer)
                    val setKeyHash = j_2.g
                    if (composer.O || composer.G() != keyHash) {
                        m_2.r(keyHash, composer, keyHash, setKeyHash)
                    }
                    d_2.T(j_2.d, materialized, composer)
                    // primary must be a non-null String. The line uses color Q0.t_2.b and style
                    // field l of the y1_2 read through z1_2.a, and the line below uses field o.
                    q1_2.b(
                        "ID: " + (primary as String),
                        null,
                        Q0.t_2.b,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        (composer.k(z1_2.a) as y1_2).l,
                        composer,
                        384,
                        3120,
                        55290
                    )
                    // secondary must be a MutableState holding a String, or the cast fails. The
                    // text uses the text color at 0.8 alpha.
                    q1_2.b(
                        com.google.android.gms.internal.auth.a_2.f(
                            "마지막 수신: ",
                            (secondary as MutableState<*>).value as String
                        ),
                        null,
                        Q0.t_2.b(0.8f, Q0.t_2.b),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        2,
                        0,
                        null,
                        (composer.k(z1_2.a) as y1_2).o,
                        composer,
                        384,
                        3072,
                        57338
                    )
                    composer.p(true)
                } else {
                    composer.L()
                }
                return Unit
            }

            else -> {
                // Mask 11 (binary 1011) covers bits 0, 1 and 3 of changed, so bit 3 must also be
                // clear for a skip. For example, changed = 2 may skip, while changed = 10 gives
                // 10 and 11 = 10, so the body re-runs.
                if ((changed and 11) != 2 || !composer.x()) {
                    composer.Q(-2039993954)
                    val applier = composer.applier
                    // The map and its view below both come from this applier, so this branch works
                    // only under a MapApplier.
                    val mapApplier = applier as MapApplier
                    val mapState = primary as MapUpdaterState
                    // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS (value 4) hides the map view
                    // and its children from accessibility services.
                    if (mapState.hideFromAccessibility.value as Boolean) {
                        mapApplier.view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                    }
                    // density and direction are read once and used twice: the node factory
                    // captures them, and MapSetters sets them, so new and reused nodes get the
                    // same values.
                    val density = composer.k(LocalDensity) as Density
                    val direction = composer.k(LocalLayoutDirection) as D1.k_2
                    val map = mapApplier.map
                    // The factory is built on every pass but used only on insertion, wrapped in
                    // FactoryAdapter with 14.
                    val nodeFactory = ResetStateAction(mapState, map, density, direction, 1)
                    composer.Q(1886828752)
                    if (applier !is MapApplier) {
                        d_2.invalidApplier()
                    }
                    composer.U()
                    if (composer.O) {
                        // The adapter runs only when composer.O is true. On recomposition d0()
                        // keeps the existing map node, and only the setters below run.
                        composer.l(FactoryAdapter(nodeFactory, 14))
                    } else {
                        composer.d0()
                    }
                    d_2.set(MapSetters.density, density, composer)
                    d_2.set(MapSetters.layoutDirection, direction, composer)
                    // description must be a non-null String, or the cast throws.
                    val description = mapState.description.value as String
                    d_2.set(MapSetters.contentDescription, description, composer)
                    if (mapState.source.value != null) {
                        throw ClassCastException()
                    }
                    // Each MapUpdater index from 0 to 21 appears once, so every property below
                    // goes through its own updater. Index 16 always receives null.
                    d_2.T(MapUpdater(map, 16), null, composer)
                    // properties() and uiSettings() are called again for every field rather than
                    // stored once, so each field reads the result of its own call.
                    val buildings = mapState.properties().buildingsEnabled
                    d_2.T(MapUpdater(map, 17), buildings, composer)
                    val indoor = mapState.properties().indoorEnabled
                    d_2.T(MapUpdater(map, 18), indoor, composer)
                    val myLocation = mapState.properties().myLocationEnabled
                    d_2.T(MapUpdater(map, 19), myLocation, composer)
                    val traffic = mapState.properties().trafficEnabled
                    d_2.T(MapUpdater(map, 20), traffic, composer)
                    val bounds = mapState.properties().cameraBounds
                    d_2.T(MapUpdater(map, 21), bounds, composer)
                    val styleOptions = mapState.properties().styleOptions
                    // Indices do not follow call order: 16 to 21 come first, then 0 to 15. Match
                    // updaters by index, not by position.
                    d_2.T(MapUpdater(map, 0), styleOptions, composer)
                    val mapType = mapState.properties().mapType
                    d_2.T(MapUpdater(map, 1), mapType, composer)
                    val maxZoom = mapState.properties().maxZoom
                    d_2.T(MapUpdater(map, 2), maxZoom, composer)
                    val minZoom = mapState.properties().minZoom
                    d_2.T(MapUpdater(map, 3), minZoom, composer)
                    // mapStyle and padding come from state holders, not from properties().
                    val mapStyle = mapState.mapStyle.value
                    d_2.T(MapUpdater(map, 4), mapStyle, composer)
                    val padding = mapState.padding.value
                    d_2.T(MapUpdater(map, 5), padding, composer)
                    val compass = mapState.uiSettings().compassEnabled
                    d_2.T(MapUpdater(map, 6), compass, composer)
                    val indoorPicker = mapState.uiSettings().indoorPickerEnabled
                    d_2.T(MapUpdater(map, 7), indoorPicker, composer)
                    val toolbar = mapState.uiSettings().toolbarEnabled
                    d_2.T(MapUpdater(map, 8), toolbar, composer)
                    val locationButton = mapState.uiSettings().locationButtonEnabled
                    d_2.T(MapUpdater(map, 9), locationButton, composer)
                    val rotateGestures = mapState.uiSettings().rotateGestures
                    d_2.T(MapUpdater(map, 10), rotateGestures, composer)
                    val scrollGestures = mapState.uiSettings().scrollGestures
                    d_2.T(MapUpdater(map, 11), scrollGestures, composer)
                    val scrollDuringZoom = mapState.uiSettings().scrollDuringZoom
                    d_2.T(MapUpdater(map, 12), scrollDuringZoom, composer)
                    val tiltGestures = mapState.uiSettings().tiltGestures
                    d_2.T(MapUpdater(map, 13), tiltGestures, composer)
                    val zoomControls = mapState.uiSettings().zoomControls
                    d_2.T(MapUpdater(map, 14), zoomControls, composer)
                    val zoomGestures = mapState.uiSettings().zoomGestures
                    d_2.T(MapUpdater(map, 15), zoomGestures, composer)
                    // cameraHolder.value is read here for the node and read again when
                    // LocalCameraPositionState is provided below.
                    val cameraHolder = mapState.cameraState
                    val camera = cameraHolder.value
                    d_2.set(MapSetters.cameraState, camera, composer)
                    // p(true) closes the U() node. The two p(false) calls then pair with
                    // Q(1886828752) and Q(-2039993954) in reverse order, so every setter above
                    // must stay before them.
                    composer.p(true)
                    composer.p(false)
                    composer.p(false)
                    // Runs after all three groups close, with composer and 0, on every pass that
                    // is not skipped.
                    MapClickListenerUpdater(composer, 0)
                    // secondary must be a two-argument content lambda. It runs with
                    // LocalCameraPositionState bound to the current camera value.
                    d_2.provide(
                        LocalCameraPositionState.provide(cameraHolder.value),
                        secondary as (Any?, Any?) -> Any?,
                        composer,
                        8
                    )
                } else {
                    composer.L()
                }
                return Unit
            }
        }
    }
}
