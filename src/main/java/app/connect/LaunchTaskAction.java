package app.connect;

import com.dev.youandme.data.AppDatabase;
import app.user.UserEntity;
import app.function.ActionBlock;
import app.launcher.CoroutineLauncher;
import app.scope.LocationRepository;
import app.core.Unit;

/**
 * Click action that launches DatabaseUpdateAction for mapState in scope. It returns Unit at once,
 * so the update completes after this call.
 */
public final class LaunchTaskAction implements ActionBlock {

    public final LocationRepository scope;
    public final AppDatabase database;
    public final UserEntity mapState;

    public LaunchTaskAction(LocationRepository scope, AppDatabase database, UserEntity mapState) {
        super();
        this.scope = scope;
        this.database = database;
        this.mapState = mapState;
    }

    @Override
    public final Object invoke() {
        UserEntity user = this.mapState;
        AppDatabase db = this.database;
        DatabaseUpdateAction action = new DatabaseUpdateAction(db, user, null);
        CoroutineLauncher.launch(this.scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
