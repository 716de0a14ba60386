package app.connect;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import com.dev.youandme.data.AppDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// 등록 버튼 동작: 이름이 비어 있지 않고 코드가 있으면 저장 작업을 시작
public final class SaveRegistrationAction implements Function0 {

    public final int kind;
    public final CoroutineScope scope;
    public final MutableState nameState;
    public final MutableState uidState;
    public final AppDatabase database;
    // kind 0이면 Context, kind 1이면 콜백
    public final Object contextOrCallback;
    // kind 0이면 FirebaseFirestore, kind 1이면 상태
    public final Object dbOrShowDialog;

    /**
     * kind 0 stores Context and FirebaseFirestore in the shared Object fields. invoke casts them
     * back by kind.
     */
    public SaveRegistrationAction(CoroutineScope scope, Context ctx, AppDatabase database, FirebaseFirestore db, MutableState nameState, MutableState uidState) {
        kind = 0;
        this.scope = scope;
        this.nameState = nameState;
        this.uidState = uidState;
        this.contextOrCallback = ctx;
        this.database = database;
        this.dbOrShowDialog = db;
    }

    /**
     * kind 1 stores a callback and a state in the same fields. Mixing kinds would fail the casts
     * in invoke.
     */
    public SaveRegistrationAction(Function0 callback, CoroutineScope scope, AppDatabase database, MutableState nameState, MutableState uidState, MutableState showDialog) {
        kind = 1;
        this.scope = scope;
        this.nameState = nameState;
        this.uidState = uidState;
        this.database = database;
        this.contextOrCallback = callback;
        this.dbOrShowDialog = showDialog;
    }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
        // The save starts only when the name is not blank and the uid is not null.
        // Otherwise the action does nothing.
        if (!StringsKt.isBlank((String) nameState.getValue()) &&
                uidState.getValue() != null) {

            FirebaseFirestore firestore = (FirebaseFirestore) dbOrShowDialog;
            Context context = (Context) contextOrCallback;
            AppDatabase appDatabase = database;

            // The job is launched and invoke returns at once without waiting for it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new SaveNameAndNotify(context, appDatabase, firestore, uidState, nameState).run(c)
                );

        }
        return Unit.INSTANCE;
            }
            default: {
        // This is the same guard as kind 0, but it launches SaveProfileJob with the callback and
        // dialog state.
        if (!StringsKt.isBlank((String) nameState.getValue()) &&
                uidState.getValue() != null) {

            MutableState showDialog = (MutableState) dbOrShowDialog;
            AppDatabase appDatabase = database;
            Function0 callback = (Function0) contextOrCallback;

            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> new SaveProfileJob(appDatabase, callback, uidState, nameState, showDialog).invoke(c)
                );

        }
        return Unit.INSTANCE;
            }
        }
    }
}
