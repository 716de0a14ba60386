package app.connect

import x0.X_2
import androidx.compose.runtime.MutableState
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemSelectAction(
    private val coroutineScope: CoroutineScope,
    private val selectedUser: MutableState<Boolean>,
    private val inputMode: MutableState<Boolean>,
    private val pendingPosition: MutableState<Int?>,
    private val items: MutableState<List<UserEntity>>,
    private val dropdownItem: MutableState<UserEntity?>,
    private val isEditing: MutableState<Boolean>,
    private val userDb: AppDatabase,
    private val currentPage: X_2
) : () -> Unit {
    // Either picks the item at the pending position or stores the current list.
    override operator fun invoke() {
        // pendingPosition must be a valid index into the current list, or the lookup throws.
        if (inputMode.value && pendingPosition.value != null) {
            val item = items.value[pendingPosition.value!!]
            dropdownItem.value = item
            isEditing.value = true
        } else {
            // The launched job reads items.value when it runs, not now, so it stores whatever list
            // is current at that moment.
            coroutineScope.launch {
                LoadItemsJob(userDb, items)()
            }
        }

        // These resets run in both branches, and without waiting for the launched write.
        pendingPosition.value = null
        currentPage.g(0f)
        inputMode.value = false
        selectedUser.value = false
    }
}
