package app.location.share

import app.location.common.ButtonSingletons
import app.location.common.FieldSingletons
import app.location.common.TextChangeAction
import app.location.data.Entry
import icons.close.CloseIcon
import icons.menu.MenuIcon
import support.CallHelpers
import ui.core.Alignments
import ui.core.ModifierTools
import ui.core.PlainModifier
import ui.graphics.Palette
import ui.graphics.SolidFill
import ui.layout.Arrangements
import ui.layout.ColumnPolicies
import ui.layout.Spacers
import ui.material.Buttons
import ui.material.Fields
import ui.material.IconViews
import ui.material.OutlinedFields
import ui.material.Texts
import ui.node.NodeSetters
import ui.runtime.ComposeOps
import ui.runtime.ComposerDefaults
import ui.runtime.MutableValue
import ui.runtime.UiComposer
import ui.vector.PathBuilder
import ui.vector.VectorBuilder
import ui.vector.VectorDefaults

/**
 * Composable content picked by variant, all reading or writing the single state holder. The value
 * type that state must hold differs per variant.
 */
class ScreenLambda(
    val state: MutableValue<Any?>,
    val variant: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as UiComposer
        val t = (second as Number).toInt()

        when (variant) {
            0 -> {
                // The body re-runs unless the low two bits of t equal 2 and the composer allows
                // skipping.
                if ((t and 3) != 2 || !composer.isSkipping()) {
                    // Icon vectors are built once and cached
                    val icon = if (state.value as Boolean) {
                        var cached = CloseIcon.cached
                        if (cached == null) {
                            // Both icons use a 24 × 24 viewport. The close path's twelve vertices
                            // trace an X spanning 5 to 19 on both axes, with arm edges offset by
                            // 1.41, e.g. from (19, 6.41) to (17.59, 5.0).
                            val builder = VectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = VectorDefaults.fillType
                            val fill = SolidFill(Palette.pathColor)
                            val path = PathBuilder(0)
                            path.moveTo(19.0f, 6.41f)
                            path.lineTo(17.59f, 5.0f)
                            path.lineTo(12.0f, 10.59f)
                            path.lineTo(6.41f, 5.0f)
                            path.lineTo(5.0f, 6.41f)
                            path.lineTo(10.59f, 12.0f)
                            path.lineTo(5.0f, 17.59f)
                            path.lineTo(6.41f, 19.0f)
                            path.lineTo(12.0f, 13.41f)
                            path.lineTo(17.59f, 19.0f)
                            path.lineTo(19.0f, 17.59f)
                            path.lineTo(13.41f, 12.0f)
                            path.close()
                            VectorBuilder.addPath(builder, path.nodes, fill)
                            cached = builder.build()
                            CloseIcon.cached = cached
                        }
                        cached
                    } else {
                        var cached = MenuIcon.cached
                        if (cached == null) {
                            // Three bars, each 18 wide and 2 tall, run from x = 3 to x = 21 at y
                            // 16–18, 11–13 and 6–8.
                            val builder = VectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = VectorDefaults.fillType
                            val fill = SolidFill(Palette.pathColor)
                            val path = PathBuilder(0)
                            path.moveTo(3.0f, 18.0f)
                            path.horizontalBy(18.0f)
                            path.verticalBy(-2.0f)
                            path.lineTo(3.0f, 16.0f)
                            path.verticalBy(2.0f)
                            path.close()
                            path.moveTo(3.0f, 13.0f)
                            path.horizontalBy(18.0f)
                            path.verticalBy(-2.0f)
                            path.lineTo(3.0f, 11.0f)
                            path.verticalBy(2.0f)
                            path.close()
                            path.moveTo(3.0f, 6.0f)
                            path.verticalBy(2.0f)
                            path.horizontalBy(18.0f)
                            path.lineTo(21.0f, 6.0f)
                            path.lineTo(3.0f, 6.0f)
                            path.close()
                            VectorBuilder.addPath(builder, path.nodes, fill)
                            cached = builder.build()
                            MenuIcon.cached = cached
                        }
                        cached
                    }
                    IconViews.icon(
                        icon,
                        "Menu",
                        null,
                        Palette.iconColor,
                        composer,
                        3120,
                        4
                    )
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
                    // The column node is created on insertion, reused on recomposition, and closed
                    // by composer.end(true).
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
                    Texts.text(
                        "사용자의 이름을 입력해주세요.",
                        null,
                        0L,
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
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        131070
                    )
                    // An 8-unit spacer separates the prompt text from the field.
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.d(root, 8), composer)
                    // state.value must be a String here. The field shows it and writes edits back
                    // through TextChangeAction.
                    val str = state.value as String
                    val fieldModifier = androidx.compose.foundation.layout.c_2.c(root, 1.0f)
                    // The callback is created once per slot. ComposerDefaults.empty marks a fresh
                    // slot, and later recompositions reuse the stored instance, so the field keeps
                    // the same callback.
                    composer.startReplaceGroup(-467407072)
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerDefaults.empty) {
                        remembered = TextChangeAction(state, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as (Any?) -> Any?
                    composer.end(false)
                    OutlinedFields.field(
                        str,
                        onValueChange,
                        fieldModifier,
                        false,
                        false,
                        null,
                        null,
                        FieldSingletons.fieldLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        12583344,
                        12582912,
                        0,
                        8257400
                    )
                    composer.end(true)
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            2 -> {
                if ((t and 3) != 2 || !composer.isSkipping()) {
                    // state must hold an Entry whenever this variant is composed, since a null
                    // entry throws at entry!!. The entry's name appears in single quotes inside
                    // the confirmation sentence.
                    val entry = state.value as Entry?
                    Texts.text(
                        CallHelpers.concat(StringBuilder("'"), entry!!.name, "'을 삭제하시겠습니까?"),
                        null,
                        0L,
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
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            3 -> {
                if ((t and 3) != 2 || !composer.isSkipping()) {
                    // The click handler is remembered once per slot, like the text-change
                    // callbacks, so the button keeps one handler across recompositions.
                    composer.startReplaceGroup(-1237065892)
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerDefaults.empty) {
                        remembered = StateAction(state, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.end(false)
                    Buttons.textButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonSingletons.confirmLabel,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            4 -> {
                if ((t and 3) != 2 || !composer.isSkipping()) {
                    // state must hold a String. Edits go back through the remembered
                    // TextChangeAction.
                    val str2 = state.value as String
                    composer.startReplaceGroup(-1237073838)
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerDefaults.empty) {
                        remembered = TextChangeAction(state, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as (Any?) -> Any?
                    composer.end(false)
                    Fields.field(
                        str2,
                        onValueChange,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        12582912,
                        0
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }

            else -> {
                if ((t and 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceGroup(-1237046466)
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerDefaults.empty) {
                        // The confirm and cancel buttons differ here only in the StateAction
                        // argument, 8 for confirm and 9 for cancel.
                        remembered = StateAction(state, 9)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.end(false)
                    Buttons.textButton(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ButtonSingletons.cancelLabel,
                        composer,
                        805306374,
                        510
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
        }
    }
}
