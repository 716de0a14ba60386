package app.connect;

import com.dev.youandme.data.AppDatabase;
import app.user.UserEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Click action that launches DatabaseUpdateAction for user in scope. It returns Unit at once,
 * so the update completes after this call.
 */
public final class LaunchTaskAction implements Function0 {

    public final CoroutineScope scope;
    public final AppDatabase database;
    public final UserEntity user;

    public LaunchTaskAction(CoroutineScope scope, AppDatabase database, UserEntity user) {
        super();
        this.scope = scope;
        this.database = database;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        DatabaseUpdateAction action = new DatabaseUpdateAction(database, user);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
