/*
 * Sets one user's isActive flag by uid. call() takes the repository's connectivityTimer holder,
 * the kind-1 UserUpdateAdapter that sets isActive for a uid, and runs it in a transaction.
 * UserRepository.setUserActive creates one of these for each change.
 */
package app.user;

import com.dev.youandme.data.AppDatabase;
import com.dev.youandme.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

import s2.u_2;

import kotlin.Unit;

public final class SetUserActiveCallable implements Callable {

    public final UserRepository repository;
    public final boolean active;
    public final String uid;

    public SetUserActiveCallable(UserRepository repository, boolean active, String uid) {
        this.repository = repository;
        this.active = active;
        this.uid = uid;
    }

    @Override
    public final Object call() {
        AppDatabase roomDatabase = (AppDatabase_Impl) this.repository.database;
        u_2 sharedSQLiteStatement = (UserUpdateAdapter) this.repository.connectivityTimer;
        w2.h_2 acquire = sharedSQLiteStatement.a();
        // The flag is stored as an integer, with true as 1 and false as 0; UserQueryCallable reads
        // it back with getInt != 0.
        acquire.l(1, this.active ? 1L : 0L);
        acquire.f(2, this.uid);
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.d();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.l(acquire);
        }
        return Unit.INSTANCE;
    }

}
