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

/**
 * Click action that starts location sharing for the shown user. It only does so when the user has
 * map visibility on.
 */
public final class MapVisibilityAction implements Function0 {

    public final UserEntity mapState;
    public final MutableState hiddenState;
    public final Context context;
    public final CoroutineScope scope;
    public final FirebaseFirestore firestore;
    public final AppDatabase database;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat dateFormat2;
    public final SimpleDateFormat dateFormat3;
    public final Function0 onDone;
    public final PartnerInfoMap mapStateHolder;

    public MapVisibilityAction(MutableState hiddenState, UserEntity mapState, Context context, CoroutineScope scope, FirebaseFirestore firestore, AppDatabase database, SimpleDateFormat dateFormat, SimpleDateFormat dateFormat2, SimpleDateFormat dateFormat3, PartnerInfoMap mapStateHolder, Function0 blockB) {
        super();
        this.hiddenState = hiddenState;
        this.mapState = mapState;
        this.context = context;
        this.scope = scope;
        this.firestore = firestore;
        this.database = database;
        this.dateFormat = dateFormat;
        this.dateFormat2 = dateFormat2;
        this.dateFormat3 = dateFormat3;
        this.mapStateHolder = mapStateHolder;
        this.onDone = blockB;
    }

    @Override
    public final Object invoke() {
        // Does nothing while hiddenState is true. The cell must hold a non-null Boolean, because
        // unboxing null throws.
        if (!((Boolean) hiddenState.getValue()).booleanValue()) {
            // For an inactive user, only a short toast is shown (0 is Toast.LENGTH_SHORT) and no
            // coroutine is started.
            if (!mapState.isActive) {
                Toast.makeText(context, "지도 노출이 꺼져있는 사용자입니다.", 0).show();
            } else {
                FirebaseFirestore firestore = this.firestore;
                AppDatabase database = this.database;
                Function0 blockB = this.onDone;
                Context context = this.context;
                UserEntity authUid = this.mapState;
                SimpleDateFormat dateFormat = this.dateFormat;
                SimpleDateFormat dateFormat2 = this.dateFormat2;
                SimpleDateFormat dateFormat3 = this.dateFormat3;
                PartnerInfoMap mapStateHolder = this.mapStateHolder;
                ShareLocationCoroutine shareLocationCoroutine = new ShareLocationCoroutine(firestore, authUid, context, database, dateFormat, dateFormat2, dateFormat3, mapStateHolder, blockB);
                // The coroutine runs in this.scope, and this action returns Unit before the
                // sharing work finishes.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, shareLocationCoroutine);
            }


        }
        return Unit.INSTANCE;
    }
}
