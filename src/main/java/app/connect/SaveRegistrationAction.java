package app.connect;

import android.content.Context;

import com.dev.youandme.data.AppDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

// 등록 버튼 동작: 이름이 비어 있지 않고 코드가 있으면 저장 작업을 시작
public final class SaveRegistrationAction implements M4.a_2 {

    public final int kind;
    public final a5.e_2 scope;
    public final x0.U_2 nameState;
    public final x0.U_2 nicknameState;
    public final AppDatabase database;
    // kind 0이면 Context, kind 1이면 콜백
    public final Object contextOrCallback;
    // kind 0이면 FirebaseFirestore, kind 1이면 상태
    public final Object dbOrLoadingState;

    /**
     * kind 0 stores Context and FirebaseFirestore in the shared Object fields. invoke casts them
     * back by kind.
     */
    public SaveRegistrationAction(a5.e_2 scope, Context ctx, AppDatabase database, FirebaseFirestore db, x0.U_2 nameState, x0.U_2 nicknameState) {
        kind = 0;
        this.scope = scope;
        this.nameState = nameState;
        this.nicknameState = nicknameState;
        this.contextOrCallback = ctx;
        this.database = database;
        this.dbOrLoadingState = db;
    }

    /**
     * kind 1 stores a callback and a state in the same fields. Mixing kinds would fail the casts
     * in invoke.
     */
    public SaveRegistrationAction(M4.a_2 callback, a5.e_2 scope, AppDatabase database, x0.U_2 nameState, x0.U_2 nicknameState, x0.U_2 isLoadingState) {
        kind = 1;
        this.scope = scope;
        this.nameState = nameState;
        this.nicknameState = nicknameState;
        this.database = database;
        this.contextOrCallback = callback;
        this.dbOrLoadingState = isLoadingState;
    }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
        // The save starts only when U4.f_2.e0 is false for the name and the nickname is not null.
        // Otherwise the action does nothing.
        if (!U4.f_2.e0((String) nameState.getValue()) &&
                (String) nicknameState.getValue() != null) {

            FirebaseFirestore firestore = (FirebaseFirestore) dbOrLoadingState;
            Context context = (Context) contextOrCallback;
            AppDatabase appDatabase = database;

            // The job is launched and invoke returns at once without waiting for it.
            V4.G_2.w(scope, null, null,
                new SaveNameAndNotify(context, appDatabase, firestore, nicknameState, nameState, null),
                3);

        }
        return z4.o_2.a;
            }
            default: {
        // This is the same guard as kind 0, but it launches SaveProfileJob with the callback and
        // loading state.
        if (!U4.f_2.e0((String) nameState.getValue()) &&
                (String) nicknameState.getValue() != null) {

            x0.U_2 loadingState = (x0.U_2) dbOrLoadingState;
            AppDatabase appDatabase = database;
            M4.a_2 callback = (M4.a_2) contextOrCallback;

            V4.G_2.w(scope, null, null,
                new SaveProfileJob(appDatabase, callback, nicknameState, nameState, loadingState, null),
                3);

        }
        return z4.o_2.a;
            }
        }
    }
}
