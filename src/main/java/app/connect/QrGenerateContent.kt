/*
 * Supplies the device-name settings content as a three-argument callback that ignores its first
 * argument, takes the composer from the second and change flags from the third. It emits an outer
 * layout node with a heading string, a spacer, an inner node and a hint string. The inner node
 * holds an OutlinedTextField bound to nameState and a button that runs SaveRegistrationAction. The
 * field setter and the click action are kept in composer slots, so later recompositions reuse them
 * instead of building new ones.
 */
package app.connect

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import u0.N0_2
import androidx.compose.material3.ColorScheme
import u0.z1_2
import androidx.compose.material3.OutlinedTextField
import u0.q1_2
import u0.y1_2
import x0.o_2
import androidx.compose.runtime.MutableState
import x0.d_2
import androidx.compose.ui.Modifier
import i1.j_2
import androidx.compose.ui.unit.dp
import C.m_2
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope

class QrGenerateContent(
    private val scope: CoroutineScope,
    private val context: Context,
    private val database: AppDatabase,
    private val firestore: FirebaseFirestore,
    private val nameState: MutableState<String>,
    private val uidState: MutableState<String?>
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {

        val composer = p2 as o_2

        val changed = (p3 as Number).toInt()
        // Only bits 0x1 and 0x10 of changed are tested: changed = 0x10 gives 16 and may return
        // early, while 0x11 gives 17 and always goes on to emit the content.
        if ((changed and 0x11) == 16) {
            if (composer.x()) {
                composer.L()

                return Unit
            }

        }
        // Column node: title, input row and hint
        val modifier = androidx.compose.foundation.layout.b_2.f(Modifier, 16.dp)
        val columnPolicy = f0.s_2.a(f0.k_2.c, J0.b_2.c0, composer, 0)

        val columnKey = composer.P
        val columnLocals = composer.m()

        val columnModifier = J0.a_2.d(modifier, composer)
        val nodeFactory = j_2.b
        composer.U()
        // nodeFactory is passed to l only when composer.O is set, and d0 is called otherwise; the
        // inner node repeats this with the same factory.
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        d_2.T(j_2.f, columnPolicy, composer)
        d_2.T(j_2.e, columnLocals, composer)

        val setCompositeKey = j_2.g
        // The composite key is written again when composer.O is set or when the slot value read
        // back differs from the key captured before the node began.
        if (composer.O || composer.G() != columnKey) {
            m_2.r(columnKey, composer, columnKey, setCompositeKey)
        }

        d_2.T(j_2.d, columnModifier, composer)
        val titleStyle = (composer.k(z1_2.a) as y1_2).m

        val titleColor = (composer.k(u0.E_2.a) as ColorScheme).primary

        q1_2.b("내 기기 이름 설정", null, titleColor, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composer, 6, 0, 65530)
        // The same 8 dp value sizes the spacer under the heading and the gap between the field and
        // the button.
        val spaceElements = 8.0f
        f0.c_2.a(androidx.compose.foundation.layout.c_2.d(Modifier, spaceElements.dp), composer)

        // Row node: name field and button
        val crossAxis = J0.b_2.a0
        val rowPolicy = f0.P_2.a(f0.k_2.a, crossAxis, composer, 48)
        val rowKey = composer.P
        val rowLocals = composer.m()

        val rowModifier = J0.a_2.d(Modifier, composer)
        composer.U()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.d0()
        }
        d_2.T(j_2.f, rowPolicy, composer)
        d_2.T(j_2.e, rowLocals, composer)
        if (composer.O || composer.G() != rowKey) {
            m_2.r(rowKey, composer, rowKey, setCompositeKey)
        }
        d_2.T(j_2.d, rowModifier, composer)

        val name = nameState.value
        val childState = f0.S_2.a()
        val cornerRadius = 12.0f

        val fieldShape = l0.e_2.a(cornerRadius.dp)
        composer.Q(-812553452)
        // StateSetter is built only when the slot read back equals x0.l_2.a and is then stored
        // with a0, so later passes give the field the same function.
        var rememberedSetter = composer.G()
        val empty = x0.l_2.a
        if (rememberedSetter === empty) {
            val factory = StateSetter(nameState, 2)

            composer.a0(factory)
            rememberedSetter = factory
        }
        composer.p(false)

        val onNameChange = rememberedSetter as Function1<String, Unit>

        // The field shows nameState.value and sends edits through the stored setter; the field and
        // the button both use the 12 dp corner radius.
        OutlinedTextField(name, onNameChange, childState, false, false, null, null,
            IconStyles.displayNamePlaceholder, null, null, null, null, null,
            false, null, null, null, true, 0,
                0, null, fieldShape, null, composer,
                12582960, 12582912, 0, 6160248)
        val spaceFactory = Modifier.width(spaceElements.dp)

        f0.c_2.a(spaceFactory, composer)
        val buttonShape = l0.e_2.a(cornerRadius.dp)

        // Padding is zero on all four sides; the button's modifier is built separately from 56 dp.
        val contentPadding = PaddingValues(0.dp, 0.dp, 0.dp,
            0.dp
        )
        val buttonModifier = androidx.compose.foundation.layout.c_2.i(Modifier, 56.dp)
        composer.Q(-812537208)
        val scopeChanged = composer.h(scope)

        // firestoreChanged already includes the scope check, so it is true when either scope or
        // firestore differs.
        val firestoreChanged = scopeChanged or composer.h(firestore)
        val contextChanged = composer.h(context)
        var clickAction = composer.G()
        // The action is rebuilt on first composition or when scope, firestore or context
        // changes. database, nameState and uidState are not compared.
        if ((firestoreChanged or contextChanged) || clickAction === empty) {

            val saveAction = SaveRegistrationAction(scope, context, database, firestore,
                nameState, uidState
            )

            composer.a0(saveAction)
            clickAction = saveAction
        }
        composer.p(false)

        val onSave = clickAction as Function0<Unit>

        // onSave is the stored SaveRegistrationAction, so it keeps the database, nameState and
        // uidState captured when it was built.
        N0_2.b(onSave, buttonModifier, false, buttonShape, null, null, null,
            contentPadding, null, IconStyles.saveIcon, composer, 817889328, 372
        )
        composer.p(true)
        val hintStyle = (composer.k(z1_2.a) as y1_2).l
        val hintModifier = androidx.compose.foundation.layout.b_2.i(Modifier, 4.dp, 4.dp, 0f, 0f, 12)
        val hintColor = Q0.t_2.c

        // The hint uses field l of the z1_2.a local, where the heading used field m, and takes a
        // fixed color from Q0.t_2.c.
        q1_2.b("상대방이 나를 식별할 때 이 이름이 사용됩니다.", hintModifier,
            hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, hintStyle, composer, 390, 0, 65528)
        composer.p(true)

        return Unit
    }
}
