package app.location.share

import app.location.common.MapNodeFactory
import app.location.parts.PartSingletons
import effects.MapEffects
import mapview.MapApplier
import mapview.MapLocals
import mapview.MapSetters
import mapview.MapState
import mapview.MapUpdater
import support.CallHelpers
import ui.adapter.FactoryAdapter
import ui.core.Alignments
import ui.core.ModifierTools
import ui.core.PlainModifier
import ui.graphics.Palette
import ui.layout.Arrangements
import ui.layout.ColumnPolicies
import ui.material.Buttons
import ui.material.TextStyleLocal
import app.connect.TextStyles
import ui.material.Texts
import ui.node.NodeSetters
import ui.platform.PlatformLocals
import ui.runtime.ComposeOps
import ui.runtime.MutableValue
import ui.runtime.UiComposer
import ui.unit.DensityInfo
import ui.unit.Direction

/**
 * Composable content with three layouts picked by variant. primary and secondary are cast
 * differently in each variant, so passing the wrong kind of value for a variant fails at the cast
 * with ClassCastException.
 */
class ContentLambda(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?
) : (Any?, Any?) -> Any? {

    /**
     * first must be the UiComposer and second the changed-flags integer. Both are cast without any
     * check.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as UiComposer
        val t = (second as Number).toInt()

        when (variant) {
            0 -> {
                // The body re-runs unless the low two bits of t equal 2 and the composer allows
                // skipping. When both hold, skipGroup keeps the previous output.
                if ((t and 3) != 2 || !composer.isSkipping()) {
                    val alignment = Alignments.centered
                    val modifier = androidx.compose.foundation.layout.b_2.h(PlainModifier.root, 0.0f, 4, 1)
                    val measurePolicy = ColumnPolicies.column(Arrangements.top, alignment, composer, 48)
                    val keyHash = composer.keyHash
                    val locals = composer.localValues()
                    val materialized = ModifierTools.materialize(modifier, composer)
                    val factory = NodeSetters.factory
                    // startNode opens a node group that composer.end(true) closes below. Every
                    // call between them emits children of this column.
                    composer.startNode()
                    // A new node is created only on first insertion. On recomposition the existing
                    // node is reused and only the setters below change it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(NodeSetters.setPolicy, measurePolicy, composer)
                    ComposeOps.update(NodeSetters.setLocals, locals, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, so an unchanged recomposition skips the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CallHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.update(NodeSetters.setModifier, materialized, composer)
                    // primary and secondary are the click handlers of the two buttons, in that
                    // order, on either side of the separator.
                    Buttons.button(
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
                    Buttons.separator(
                        androidx.compose.foundation.layout.c_2.l(24),
                        1,
                        PartSingletons.separatorContent,
                        composer,
                        54,
                        0
                    )
                    Buttons.button(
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
                    composer.end(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            1 -> {
                if ((t and 3) != 2 || !composer.isSkipping()) {
                    val root = PlainModifier.root
                    val measurePolicy = ColumnPolicies.column(Arrangements.top, Alignments.leading, composer, 0)
                    val keyHash = composer.keyHash
                    val locals = composer.localValues()
                    val materialized = ModifierTools.materialize(root, composer)
                    val factory = NodeSetters.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(NodeSetters.setPolicy, measurePolicy, composer)
                    ComposeOps.update(NodeSetters.setLocals, locals, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CallHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOps.update(NodeSetters.setModifier, materialized, composer)
                    // primary must be a String here and is shown after the "ID: " prefix, e.g.
                    // "ID: 42".
                    Texts.text(
                        "ID: " + (primary as String),
                        null,
                        Palette.textColor,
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
                        (composer.consume(TextStyleLocal.key) as TextStyles).primary,
                        composer,
                        384,
                        3120,
                        55290
                    )
                    // secondary must be a MutableValue holding a String, or the cast fails. The
                    // text uses the text color at 0.8 alpha.
                    Texts.text(
                        com.google.android.gms.internal.auth.a_2.f(
                            "마지막 수신: ",
                            (secondary as MutableValue<*>).value as String
                        ),
                        null,
                        Palette.withAlpha(0.8f, Palette.textColor),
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
                        (composer.consume(TextStyleLocal.key) as TextStyles).secondary,
                        composer,
                        384,
                        3072,
                        57338
                    )
                    composer.end(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            else -> {
                // Mask 11 (binary 1011) covers bits 0, 1 and 3 of t, so bit 3 must also be clear
                // for a skip. For example, t = 2 may skip, while t = 10 gives 10 and 11 = 10, so
                // the body re-runs.
                if ((t and 11) != 2 || !composer.isSkipping()) {
                    // This group, the next startGroup and the node group from start(...) are
                    // closed by end(true), end(false), end(false), innermost first. Reordering or
                    // dropping one leaves the composer's groups unbalanced.
                    composer.startGroup(-2039993954)
                    val applier = composer.applier
                    val mapView = applier as MapApplier
                    val mapState = primary as MapState
                    // Android value 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which
                    // hides the map view and its children from accessibility services.
                    if (mapState.hideFromAccessibility.value as Boolean) {
                        mapView.view.setImportantForAccessibility(4)
                    }
                    val density = composer.consume(PlatformLocals.density) as DensityInfo
                    val direction = composer.consume(PlatformLocals.layoutDirection) as Direction
                    val map = mapView.map
                    // The factory is used only when inserting. On recomposition it is built but
                    // not called, and values reach the existing node through the setters below.
                    val nodeFactory = MapNodeFactory(mapState, map, density, direction, 1)
                    composer.startGroup(1886828752)
                    if (applier !is MapApplier) {
                        ComposeOps.invalidApplier()
                    }
                    composer.start(null, 125, 1, null)
                    composer.nodeExpected = true
                    if (composer.inserting) {
                        composer.createNode(FactoryAdapter(nodeFactory, 14))
                    } else {
                        composer.useNode()
                    }
                    // Density and layout direction come from the platform locals consumed above,
                    // so the map node follows the current screen configuration.
                    ComposeOps.set(MapSetters.density, density, composer)
                    ComposeOps.set(MapSetters.layoutDirection, direction, composer)
                    val description = mapState.description.value as String
                    ComposeOps.set(MapSetters.contentDescription, description, composer)
                    if (mapState.source.value != null) {
                        throw ClassCastException()
                    }
                    ComposeOps.update(MapUpdater(map, 16), null, composer)
                    // Each map property and UI setting is read once and passed to its own
                    // MapUpdater, selected by the second argument.
                    val buildings = mapState.properties().buildingsEnabled
                    ComposeOps.update(MapUpdater(map, 17), buildings, composer)
                    val indoor = mapState.properties().indoorEnabled
                    ComposeOps.update(MapUpdater(map, 18), indoor, composer)
                    val myLocation = mapState.properties().myLocationEnabled
                    ComposeOps.update(MapUpdater(map, 19), myLocation, composer)
                    val traffic = mapState.properties().trafficEnabled
                    ComposeOps.update(MapUpdater(map, 20), traffic, composer)
                    val bounds = mapState.properties().cameraBounds
                    ComposeOps.update(MapUpdater(map, 21), bounds, composer)
                    val styleOptions = mapState.properties().styleOptions
                    ComposeOps.update(MapUpdater(map, 0), styleOptions, composer)
                    val mapType = mapState.properties().mapType
                    ComposeOps.update(MapUpdater(map, 1), mapType, composer)
                    val maxZoom = mapState.properties().maxZoom
                    ComposeOps.update(MapUpdater(map, 2), maxZoom, composer)
                    val minZoom = mapState.properties().minZoom
                    ComposeOps.update(MapUpdater(map, 3), minZoom, composer)
                    val mapStyle = mapState.mapStyle.value
                    ComposeOps.update(MapUpdater(map, 4), mapStyle, composer)
                    val padding = mapState.padding.value
                    ComposeOps.update(MapUpdater(map, 5), padding, composer)
                    val compass = mapState.uiSettings().compassEnabled
                    ComposeOps.update(MapUpdater(map, 6), compass, composer)
                    val indoorPicker = mapState.uiSettings().indoorPickerEnabled
                    ComposeOps.update(MapUpdater(map, 7), indoorPicker, composer)
                    val toolbar = mapState.uiSettings().toolbarEnabled
                    ComposeOps.update(MapUpdater(map, 8), toolbar, composer)
                    val locationButton = mapState.uiSettings().locationButtonEnabled
                    ComposeOps.update(MapUpdater(map, 9), locationButton, composer)
                    val rotateGestures = mapState.uiSettings().rotateGestures
                    ComposeOps.update(MapUpdater(map, 10), rotateGestures, composer)
                    val scrollGestures = mapState.uiSettings().scrollGestures
                    ComposeOps.update(MapUpdater(map, 11), scrollGestures, composer)
                    val scrollDuringZoom = mapState.uiSettings().scrollDuringZoom
                    ComposeOps.update(MapUpdater(map, 12), scrollDuringZoom, composer)
                    val tiltGestures = mapState.uiSettings().tiltGestures
                    ComposeOps.update(MapUpdater(map, 13), tiltGestures, composer)
                    val zoomControls = mapState.uiSettings().zoomControls
                    ComposeOps.update(MapUpdater(map, 14), zoomControls, composer)
                    val zoomGestures = mapState.uiSettings().zoomGestures
                    ComposeOps.update(MapUpdater(map, 15), zoomGestures, composer)
                    // cameraHolder.value is read here for the node and read again when
                    // MapLocals.cameraState is provided below.
                    val cameraHolder = mapState.cameraState
                    val camera = cameraHolder.value
                    ComposeOps.set(MapSetters.cameraState, camera, composer)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)
                    // This runs after all three groups are closed, so the effects and the provided
                    // content sit outside the map node's groups.
                    MapEffects.register(0, composer)
                    // secondary must be a two-argument content lambda. It runs with
                    // MapLocals.cameraState bound to the current camera value.
                    ComposeOps.provide(
                        MapLocals.cameraState.provide(cameraHolder.value),
                        secondary as (Any?, Any?) -> Any?,
                        composer,
                        8
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
        }
    }
}
