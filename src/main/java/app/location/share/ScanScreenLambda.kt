/*
 * Supplies four callbacks for one screen, all sharing imageState and picked by kind. Kind 2 wraps
 * a new ScanScreenLambda of kind 1 through F0.h_2.b and hands it to N0_2.c, and kind 1 reads
 * imageState as a String. Any other kind reads the same imageState as a Bitmap and, when it is not
 * null, wraps a QrCodeLambda of kind 2 around it. Kind 0 builds a StateAction over imageState once
 * and passes it with ShareSingletons.topBarAction to N0_2.e. Because kind 1 and the last kind cast
 * imageState.value to different types, a state holding the wrong type throws ClassCastException in
 * whichever kind reads it.
 */
package app.location.share

import android.graphics.Bitmap
import C.m_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.shared.StateAction
import u0.N0_2
import u0.q1_2
import u0.y1_2
import u0.z1_2

class ScanScreenLambda(
    @JvmField val imageState: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as f0.S_2
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                // Flags 16 skip the body only when composer.x() is true; flags 0 and 17 always run
                // it because neither masks to 16.
                if (flags and 17 != 16 || !composer.x()) {
                    composer.Q(387722472)
                    var rememberedNavigate = composer.G()
                    // StateAction is created only on the first pass and stored with a0, so the same
                    // navigate instance is passed on every recomposition.
                    if (rememberedNavigate === x0.l_2.a) {
                        rememberedNavigate = StateAction(imageState, 1)
                        composer.a0(rememberedNavigate)
                    }
                    // The stored value must be a function of no arguments; anything else kept
                    // under this group throws ClassCastException here.
                    val navigate = rememberedNavigate as () -> Any?
                    composer.p(false)
                    N0_2.e(navigate, null, false, null, null, ShareSingletons.topBarAction, composer, 196614, 30)
                } else {
                    composer.L()
                }
                return Unit
            }

            1 -> {
                val rowScope = p1 as f0.v_2
                val composer = p2 as x0.o_2
                val flags = (p3 as Number).toInt()
                if (flags and 17 != 16 || !composer.x()) {
                    // A null value becomes an empty string, while a value that is not a String
                    // throws ClassCastException.
                    val value = imageState.value as String?
                    val text = value ?: ""
                    val color = Q0.t_2.e
                    q1_2.b(
                        text,
                        androidx.compose.foundation.layout.b_2.g(Modifier, 20f, 10f),
                        color,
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
                        432,
                        0,
                        131064
                    )
                } else {
                    composer.L()
                }
                return Unit
            }

            2 -> {
                val avScope = p1 as Y.w_2
                val composer = p2 as x0.o_2
                (p3 as Number).toInt()
                // A new ScanScreenLambda of kind 1 is created on every call and passed through
                // F0.h_2.b with 1186147481, so the text inside follows imageState through kind 1.
                N0_2.c(
                    null,
                    l0.e_2.a(24f),
                    N0_2.g(
                        Q0.t_2.b(0.7f, Q0.t_2.b),
                        composer,
                        6
                    ),
                    null,
                    null,
                    F0.h_2.b(1186147481, ScanScreenLambda(imageState, 1), composer),
                    composer,
                    196608,
                    25,
                )
                return Unit
            }

            else -> {
                val animatedVisibilityScope = p1 as Y.w_2
                val composer = p2 as x0.o_2
                (p3 as Number).toInt()
                val horizontalAlignment = J0.b_2.d0
                val modifier = Modifier

                // Column node
                val columnPolicy = f0.s_2.a(f0.k_2.c, horizontalAlignment, composer, 48)
                val keyHash = composer.P
                val locals = composer.m()
                val materialized = J0.a_2.d(modifier, composer)
                val nodeFactory = i1.j_2.b
                composer.U()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.d0()
                }
                x0.d_2.T(i1.j_2.f, columnPolicy, composer)
                x0.d_2.T(i1.j_2.e, locals, composer)
                val setKeyHash = i1.j_2.g
                if (composer.O || composer.G() != keyHash) {
                    m_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                x0.d_2.T(i1.j_2.d, materialized, composer)

                // When the state holds null no QR card is drawn, but the spacer and both texts
                // still are. The group opened by composer.Q below is closed on both paths.
                val value = imageState.value as Bitmap?
                composer.Q(2081595100)
                if (value != null) {
                    // elevation and the QrCodeLambda are created only in this branch, and the
                    // bitmap passed is the value checked above, not a second read of imageState.
                    val elevation = N0_2.h(62, 8f)
                    N0_2.c(
                        null,
                        l0.e_2.a(24f),
                        N0_2.g(
                            Q0.t_2.e,
                            composer,
                            6
                        ),
                        elevation,
                        null,
                        F0.h_2.b(2025579522, QrCodeLambda(value, 2), composer),
                        composer,
                        196608,
                        17,
                    )
                }
                composer.p(false)
                // f0.c_2.a gets a c_2.d modifier with 32f and runs on both paths, between the QR
                // branch and the two fixed texts.
                f0.c_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 32f), composer)
                val typography = z1_2.a
                // Both texts take their styles from the same composer.k(typography) value, h for
                // the title and k for the body; a value that is not a y1_2 throws
                // ClassCastException.
                val titleStyle = (composer.k(typography) as y1_2).h
                q1_2.b(
                    "상대방의 카메라로 스캔하세요",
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
                    titleStyle,
                    composer,
                    6,
                    0,
                    65534,
                )
                val bodyStyle = (composer.k(typography) as y1_2).k
                // Unlike the title, the body also passes Q0.t_2.c as its third argument, and the
                // two numbers after composer change with it.
                q1_2.b(
                    "내 위치를 공유할 준비가 되었습니다.",
                    null,
                    Q0.t_2.c,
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
                    bodyStyle,
                    composer,
                    390,
                    0,
                    65530,
                )
                // Closes the column.
                composer.p(true)
                return Unit
            }
        }
    }
}
