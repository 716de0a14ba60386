package app.connect

import x0.X_2
import androidx.compose.runtime.MutableState
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemSelectAction(
    private val coroutineScope: CoroutineScope,
    private val isDragging: MutableState<Boolean>,
    private val isOverDelete: MutableState<Boolean>,
    private val draggedIndex: MutableState<Int?>,
    private val items: MutableState<List<UserEntity>>,
    private val selectedUser: MutableState<UserEntity?>,
    private val showDelete: MutableState<Boolean>,
    private val userDb: AppDatabase,
    private val dragOffset: X_2
) : () -> Unit {
    // Either picks the item at the dragged index or stores the current list.
    override operator fun invoke() {
        // draggedIndex must be a valid index into the current list, or the lookup throws.
        if (isOverDelete.value && draggedIndex.value != null) {
            val item = items.value[draggedIndex.value!!]
            selectedUser.value = item
            showDelete.value = true
        } else {
            // The launched job reads items.value when it runs, not now, so it stores whatever list
            // is current at that moment.
            coroutineScope.launch {
                LoadItemsJob(userDb, items)()
            }
        }

        // These resets run in both branches, and without waiting for the launched write.
        draggedIndex.value = null
        dragOffset.g(0f)
        isOverDelete.value = false
        isDragging.value = false
    }
}
