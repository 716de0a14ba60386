package app.connect

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.compose.ComposeOutlines
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content lambda: p2 is the Composer and p3 the changed flags. It lays out a column
 * with a title, a name row and a hint.
 */
class QrGenerateContent(
    private val repository: CoroutineScope,
    private val context: Context,
    private val database: AppDatabase,
    private val firestore: FirebaseFirestore,
    private val nameState: MutableState<String>,
    private val statusState: MutableState<String?>
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {

        val composer = p2 as Composer

        val changed = (p3 as Number).toInt()
        // The body is skipped only when bit 4 is set, bit 0 is clear and the composer is skipping.
        // Otherwise it recomposes.
        if ((changed and 0x11) == 16) {
            val intState = composer.skipping
            if (intState) {
                composer.skipToGroupEnd()

                return Unit
            }

        }
        // Column node: title, input row and hint
        val interactionSource = Modifier
        val modifier = interactionSource.padding(16.dp)
        val periodicHierarchy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)

        val observer = composer.compoundKeyHash
        val prop = composer.currentCompositionLocalMap

        val ownerNode = composer.materializeModifier(modifier)
        val ownerFactory = ComposeUiNode.Constructor
        // Each startReusableNode must be matched by an endNode in the same order. The row closes
        // first and the column last.
        composer.startReusableNode()
        // A new node is created only while inserting; otherwise the existing node is reused.
        if (composer.inserting) {
            composer.createNode(ownerFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(periodicHierarchy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(prop, ComposeUiNode.SetResolvedCompositionLocals)

        val setPrevious = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when the stored value differs.
        if (composer.inserting || composer.rememberedValue() != observer) {
            ComposeOutlines.updateCompositeKeyHash(observer, composer, observer, setPrevious)
        }

        Updater<ComposeUiNode>(composer).set(ownerNode, ComposeUiNode.SetModifier)
        val color = (composer.consume(LocalTypography) as Typography).labelLarge

        val bodySmall = (composer.consume(LocalColorScheme) as ColorScheme).primary

        Text("내 기기 이름 설정", null, bodySmall, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0,
            null, color, composer, 6, 0, 65530)
        val spaceElements = 8.0f
        Spacer(interactionSource.height(spaceElements.dp), composer)

        // Row node: name field and button
        val crossAxis = Alignment.CenterVertically
        val patternHierarchy = rowMeasurePolicy(Arrangement.Start, crossAxis, composer, 48)
        val otherObserver = composer.compoundKeyHash
        val node = composer.currentCompositionLocalMap

        val factoryNode = composer.materializeModifier(interactionSource)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(ownerFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(patternHierarchy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(node, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != otherObserver) {
            ComposeOutlines.updateCompositeKeyHash(otherObserver, composer, otherObserver, setPrevious)
        }
        Updater<ComposeUiNode>(composer).set(factoryNode, ComposeUiNode.SetModifier)

        val dataState = nameState.value
        // weight(1f) gives the field whatever row width is left after the 8dp spacer and the 56dp
        // button.
        val childState = with(RowScopeInstance) { Modifier.weight(1f) }
        val paddingState = 12.0f

        val padding2State = RoundedCornerShape(paddingState.dp)
        // The setter is built only while the slot is still empty. Because it captures only
        // nameState, later recompositions reuse it.
        composer.startReplaceGroup(-812553452)
        var function1 = composer.rememberedValue()
        val function11 = Composer.Empty
        if (function1 === function11) {
            val factory = StateSetter(nameState, 2)

            composer.updateRememberedValue(factory)
            function1 = factory
        }
        composer.endReplaceGroup()

        val transformer = function1 as Function1<String, Unit>

        // The trailing integers are the changed and default bitmasks for exactly this argument
        // list. Changing which arguments are passed means the masks must change with them.
        OutlinedTextField(dataState, transformer, childState, false, false, null, null,
            QrGenerateLambdas.namePlaceholder, null, null, null, null, null,
            false, null, null, null, true, 0,
                0, null, padding2State, null, composer,
                12582960, 12582912, 0, 6160248)
        val spaceFactory = Modifier.width(spaceElements.dp)

        Spacer(spaceFactory, composer)
        val buttonShape = RoundedCornerShape(paddingState.dp)

        // The zero content padding lets the button content fill the fixed 56dp square.
        val chipFactory = PaddingValues(0.dp, 0.dp, 0.dp,
            0.dp
        )
        val factoryFactory = interactionSource.size(56.dp)
        composer.startReplaceGroup(-812537208)
        val composeNode = repository
        val elementFactory = composer.changedInstance(composeNode)
        val setterFactory = firestore

        // The non-short-circuit or makes every changedInstance call run, so each comparison slot
        // is read in the same order on every composition.
        val slotFactory = elementFactory or composer.changedInstance(setterFactory)
        val callbackFactory = composer.changedInstance(context)
        var clickAction = composer.rememberedValue()
        // The action is rebuilt on first composition or when repository, firestore or context
        // changes. database, nameState and statusState are not compared.
        if ((slotFactory or callbackFactory) || clickAction === function11) {

            val compositionSetter = SaveRegistrationAction(composeNode, context, database, setterFactory,
                nameState, statusState
            )

            composer.updateRememberedValue(compositionSetter)
            clickAction = compositionSetter
        }
        composer.endReplaceGroup()

        val callback7 = clickAction as Function0<Unit>
        val variable = 817889328
        val variable2 = 372

        Button(callback7, factoryFactory, false, buttonShape, null, null, null,
            chipFactory, null, QrGenerateLambdas.buttonContent, composer, variable, variable2
        )
        // Closes the row node opened above.
        composer.endNode()
        val oworkerFactory = (composer.consume(LocalTypography) as Typography).bodySmall
        val wireFactory = interactionSource.padding(start = 4.dp, top = 4.dp)
        val oauthState = Color.Gray

        Text("상대방이 나를 식별할 때 이 이름이 사용됩니다.", wireFactory,
            oauthState, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, oworkerFactory, composer, 390, 0, 65528)
        // Closes the column node opened at the top.
        composer.endNode()

        return Unit
    }
}
