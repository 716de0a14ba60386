/*
 * Builds the root screen: each piece of map-screen state is remembered once and then handed down,
 * so child screens change it and the root's effects react. Start-up effects collect the other
 * users, run loadProfile, syncPins, listenRecentPins, the selection observer, moveCamera,
 * LocationServiceToggle and resetAfterDelay, each rerun only when its key changes. After that,
 * either the onboarding pager or the full-window PeopleScaffold is shown. PinListeners ties the
 * pin listeners' lifetime to the root.
 */
package com.dev.youandme

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableLongStateOf
import app.connect.BackPressAction
import app.connect.LocationServiceToggle
import app.connect.MapStateLambda
import app.connect.ObserveSelectedSubmit
import app.connect.PeopleScaffold
import app.connect.ScreenContentWrapper
import app.connect.StateCreator
import app.connect.listenRecentPins
import app.connect.loadProfile
import app.connect.moveCamera
import app.connect.resetAfterDelay
import app.connect.syncPins
import app.location.share.TabCardContent
import app.partner.PartnerInfoMap
import app.user.UserEntity
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.firebase.firestore.ListenerRegistration
import com.google.maps.android.compose.CameraPositionState
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import x0.remember

/** Onboarding pages: title and text. */
private val ONBOARDING_PAGES = listOf(
    "너와 나" to "서로의 QR 코드를 스캔해 상대방을 등록하세요.",
    "위치 조회" to "등록한 사용자의 위치를 지도에서 확인할 수 있습니다.",
    "내 위치 공유" to "설정에서 내 위치 공유를 켜고 끌 수 있습니다.",
)

/**
 * Once this preference is true, later starts skip onboarding, because onboarded is seeded from it.
 */
private const val ONBOARDED = "onboarded"

/**
 * The root: the map screen's states and start-up effects, onboarding on the first start, then the map
 * screen, whose panel state opens the other screens. Back closes the panel, then the sheet, then exits.
 */
fun MainScreen(activity: MainActivity, saver: PartnerInfoMap, composer: x0.o_2, changed: Int) {
    val policy = x0.O_2.f
    // The onboarded flag lives in this private preferences file; it is read into onboarded below
    // and written by onNext.
    val prefs = activity.getSharedPreferences("youandme", Context.MODE_PRIVATE)
    composer.S(-1541233201)
    composer.Q(-1541232940)
    // The camera state is built once and then shared by loadProfile, the selection observer,
    // moveCamera and the scaffold, so they all move one camera.
    val camState = remember(composer) { StateCreator(MapStateLambda(saver, 0)).invoke() as CameraPositionState }
    val locationGranted = activity.locationGranted
    val markerIcon = remember(composer) { x0.d_2.M<BitmapDescriptor?>(null, policy) }
    val titleState = remember(composer) { x0.d_2.M<String?>(null, policy) }
    val selectedMarker = remember(composer) { x0.d_2.M<String?>(null, policy) }
    val checkedState = remember(composer) { x0.d_2.M(false, policy) }
    val itemsState = remember(composer) { x0.d_2.M<Any?>(emptyList<Any>(), policy) }
    val showDialog = remember(composer) { x0.d_2.M(false, policy) }
    // Filled by the database flow collected in start; its value is the pin sync's key, so each new
    // member list reruns syncPins.
    val membersState = remember(composer) { x0.d_2.M<List<UserEntity>>(emptyList(), policy) }
    // The map message is the pending selection that ObserveSelectedSubmit sets; resetAfterDelay clears it.
    val messageState = selectedMarker
    val userId = remember(composer) { x0.d_2.M<String?>(null, policy) }
    val userName = remember(composer) { x0.d_2.M<String?>(null, policy) }
    // Read from preferences only on the first composition; after that only onNext changes it,
    // which switches the branch below without a restart.
    val onboarded = remember(composer) { x0.d_2.M(prefs.getBoolean(ONBOARDED, false), policy) }
    val lastBackPress = remember(composer) { mutableLongStateOf(0L) }
    val pinListeners = remember(composer) { PinListeners() }
    // The same pattern as the sheet's visit format, shared by the pin sync and the scaffold.
    val dateFormat = remember(composer) { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }
    composer.p(false)
    val scope = composer.scope

    // Start-up effects, each keyed by what it follows.
    composer.Q(-1541190466)
    val start: suspend CoroutineScope.() -> Unit = {
        launch {
            // collect suspends for as long as the flow runs, so it sits in its own child coroutine
            // and loadProfile starts at once.
            activity.db.userRepository().observeOtherUsers().collect(FlowCollector<List<UserEntity>> { membersState.value = it })
        }
        loadProfile(activity.firestore, activity.db, locationGranted.value, saver, activity.fusedLocationClient, userId,
            checkedState, userName, camState)
    }
    // The Unit key never changes, so this block runs once when the root enters the composition.
    x0.d_2.e(start, Unit, composer)
    x0.d_2.e(effect { syncPins(pinListeners, membersState, saver, selectedMarker, activity.firestore, dateFormat) },
        membersState.value, composer)
    x0.d_2.e(effect { listenRecentPins(titleState, activity.firestore, itemsState) }, titleState.value, composer)
    // Keyed by the selection held in saver, so every change of selectedUid, including its reset to
    // null, runs the observer again.
    x0.d_2.e(ObserveSelectedSubmit(saver, titleState, showDialog, selectedMarker, scope, camState, null),
        saver.selectedUid.value, composer)
    // Null when nothing is selected or the selected uid has no pin yet. Because markers is backed
    // by state, a pin that syncPins stores later turns this value from null into a position, and
    // the camera effect then runs again.
    val selectedPosition = selectedMarker.value?.let { saver.markers[it]?.position }
    x0.d_2.e(effect { moveCamera(selectedPosition, camState, selectedMarker) }, selectedPosition, composer)
    // Keyed on both the switch and the permission, so granting location after start-up, or
    // flipping the switch, reruns the toggle with the current checked value.
    x0.d_2.e(LocationServiceToggle(activity, checkedState.value, locationGranted, null),
        listOf(checkedState.value, locationGranted.value), composer)
    // Each new message restarts resetAfterDelay with that value.
    x0.d_2.e(effect { resetAfterDelay(messageState) }, messageState.value, composer)
    composer.p(false)

    // Onboarding and the map are separate groups, and all the states above sit outside both, so
    // they survive the switch from one to the other.
    if (!onboarded.value) {
        composer.Q(-1541150322)
        // The page count comes from ONBOARDING_PAGES, which gives three pages here.
        val pager = remember(composer) { i0.d_2(0) { ONBOARDING_PAGES.size } }
        val onNext = remember(composer) {
            {
                // With three pages the bound is 2, so values 0 and 1 scroll to the next page and
                // any other value finishes onboarding.
                if (pager.j() < ONBOARDING_PAGES.size - 1) {
                    scope.launch { pager.scrollToPage(pager.j() + 1) }
                } else {
                    // apply writes in the background, but onboarded is set at once, so the screen
                    // does not wait for the disk.
                    prefs.edit().putBoolean(ONBOARDED, true).apply()
                    onboarded.value = true
                }
            }
        }
        TabCardContent(onNext, pager, ONBOARDING_PAGES).invoke(f0.v_2, composer, 0)
        composer.p(false)
    } else {
        composer.Q(-1541120127)
        val back = remember(composer) { BackPressAction(activity, activity, titleState, showDialog, lastBackPress, 0) }
        // The back action is published from an effect and only in this branch; during onboarding
        // backAction stays null, so back falls through to the activity's default.
        x0.d_2.e(effect { activity.backAction = back }, Unit, composer)
        // The scaffold has no bars: the map screen gets the whole window.
        PeopleScaffold(camState, locationGranted.value, saver, activity, dateFormat, markerIcon, titleState, selectedMarker,
            checkedState, itemsState, showDialog, membersState, messageState).invoke(PaddingValues(0f, 0f, 0f, 0f), composer, 6)
        composer.p(false)
    }
    // ScreenContentWrapper receives activity, changed and saver, the same arguments this call was
    // made with.
    composer.r()?.d = ScreenContentWrapper(activity, changed, 0, saver)
}

/**
 * This only fixes the lambda's type as a suspend block on CoroutineScope, so the inline lambdas
 * above can be passed as effects; the block is returned unchanged.
 */
private fun effect(block: suspend CoroutineScope.() -> Unit) = block

/** The live pin listeners by uid; all are removed when the root leaves. */
private class PinListeners : HashMap<String, ListenerRegistration>(), RememberObserver {
    override fun onRemembered() {}

    /**
     * Removes every registered Firestore listener and empties the map, so no listener outlives the
     * root and a later remember starts empty.
     */
    override fun onForgotten() {
        values.forEach { it.remove() }
        clear()
    }
}
