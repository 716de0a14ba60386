/*
 * Click handler that does nothing during a drag. Otherwise it either shows a toast that this
 * user's map exposure is off or launches ShareLocationCoroutine on scope. Apart from isDragging
 * and scope, every field is passed unchanged to that coroutine. That includes onDone, which invoke
 * itself never calls. invoke returns Unit without waiting for the launched work.
 */
package app.connect;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import app.user.UserEntity;
import com.dev.youandme.data.AppDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import app.partner.PartnerInfoMap;
import kotlin.Unit;

import java.text.SimpleDateFormat;

public final class MapVisibilityAction implements Function0 {

    /**
     * isActive is read at each click from the UserEntity captured at construction.
     */
    public final UserEntity user;
    public final MutableState isDragging;
    public final Context context;
    public final CoroutineScope scope;
    public final FirebaseFirestore firestore;
    public final AppDatabase database;
    /**
     * The three formats reach the coroutine by position and share one type, so swapping them would
     * still compile.
     */
    public final SimpleDateFormat keyDateFormat;
    public final SimpleDateFormat timeFormat;
    public final SimpleDateFormat locationTimeFormat;
    public final Function0 onDone;
    public final PartnerInfoMap mapStateHolder;

    public MapVisibilityAction(MutableState isDragging, UserEntity user, Context context, CoroutineScope scope, FirebaseFirestore firestore, AppDatabase database, SimpleDateFormat keyDateFormat, SimpleDateFormat timeFormat, SimpleDateFormat locationTimeFormat, PartnerInfoMap mapStateHolder, Function0 onDone) {
        super();
        this.isDragging = isDragging;
        this.user = user;
        this.context = context;
        this.scope = scope;
        this.firestore = firestore;
        this.database = database;
        this.keyDateFormat = keyDateFormat;
        this.timeFormat = timeFormat;
        this.locationTimeFormat = locationTimeFormat;
        this.mapStateHolder = mapStateHolder;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Does nothing while isDragging is true. The cell must hold a non-null Boolean, because
        // unboxing null throws.
        if (!((Boolean) isDragging.getValue()).booleanValue()) {
            // For an inactive user, only a short toast is shown and no coroutine is started.
            if (!user.isActive) {
                // The Korean message says that this user has map exposure turned off.
                Toast.makeText(context, "지도 노출이 꺼져있는 사용자입니다.", Toast.LENGTH_SHORT).show();
            } else {
                // A new coroutine is made per click, so two clicks while not dragging start two
                // independent runs.
                ShareLocationCoroutine shareLocationCoroutine = new ShareLocationCoroutine(firestore, user, context, database, keyDateFormat, timeFormat, locationTimeFormat, mapStateHolder, onDone);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, shareLocationCoroutine);
            }


        }
        return Unit.INSTANCE;
    }
}
