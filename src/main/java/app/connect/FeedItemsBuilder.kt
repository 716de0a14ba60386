package app.connect

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import x0.X_2
import androidx.compose.runtime.MutableState
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import app.screen.PartnerInfoMap
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat

/**
 * Builds the feed's lazy list content, passing every shared state through to each row unchanged.
 */
class FeedItemsBuilder(
    private val feedItems: MutableState<List<UserEntity>>,
    private val firestore: FirebaseFirestore,
    private val dateFormat: SimpleDateFormat,
    private val dropdownItem: MutableState<UserEntity?>,
    private val inputMode: X_2,
    private val context: Context,
    private val currentUser: CoroutineScope,
    private val timeFormat: SimpleDateFormat,
    private val selectedTab: SimpleDateFormat,
    private val enterTransition: PartnerInfoMap,
    private val onItemCreated: () -> Unit,
    private val permissionsNeeded: MutableState<Boolean>,
    private val userDb: AppDatabase,
    private val userSessionState: MutableState<Boolean>,
    private val settingsViewModelState: MutableState<Boolean>,
    private val applyUserGoogle: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope) {
        // The list is read once and the same snapshot is handed to every item.
        val items = feedItems.value
        // Rows are keyed by uid, so uids must be unique within the list: Compose rejects duplicate
        // keys. A stable key keeps a row's remembered state with its item when the list is
        // reordered. Each row gets the whole snapshot plus its own index, not just its item.
        lazyListScope.itemsIndexed(
            items = items,
            key = { index, item -> item.uid },
            itemContent = { index, item ->

                ListItemContent(
                    items = items,
                    firestore = firestore,
                    dateFormat = dateFormat,
                    dropdownItem = dropdownItem,
                    inputMode = inputMode,
                    context = context,
                    currentUser = currentUser,
                    timeFormat = timeFormat,
                    selectedTab = selectedTab,
                    enterTransition = enterTransition,
                    onItemCreated = onItemCreated,
                    userDb = userDb,
                    permissionsNeeded = permissionsNeeded,
                    userSessionState = userSessionState,
                    settingsViewModelState = settingsViewModelState,
                    applyUserGoogle = applyUserGoogle,
                    index = index
                )
            })
    }
}
