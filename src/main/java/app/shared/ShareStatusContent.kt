package app.shared

import androidx.compose.runtime.MutableState
import app.connect.ResetStateAction
import app.connect.TextStyles
import app.user.UserEntity
import u0.N0_2

/**
 * Trailing slot of a partner row (kind 1, the only one the files use): an edit button that picks the
 * user, copies its name into editText and opens the rename dialog.
 */
class ShareStatusContent(
    private val user: UserEntity,
    private val selectedUser: MutableState<*>,
    private val editText: MutableState<*>,
    private val showEdit: MutableState<*>,
    private val kind: Int,
) : (x0.o_2, Int) -> Unit {
    override fun invoke(composer: x0.o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            // The action is rebuilt only when the row's user changes.
            composer.Q(-1718034121)
            val userChanged = composer.f(user)
            var remembered = composer.G()
            if (userChanged || remembered === x0.l_2.a) {
                remembered = ResetStateAction(user, selectedUser, editText, showEdit, 0)
                composer.a0(remembered)
            }
            val onEdit = remembered as () -> Any?
            composer.p(false)
            N0_2.e(onEdit, null, false, null, null, TextStyles.editIcon, composer, 196608, 30)
        }
    }
}
