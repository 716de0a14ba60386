/*
 * Sets one user's sortOrder by uid. call() takes the repository's pendingUsers holder, the kind-2
 * UserUpdateAdapter that sets sortOrder for a uid, and runs it in a transaction. The transaction
 * is marked successful only after d() returns, and endTransaction runs either way.
 */
package app.user;

import com.dev.youandme.data.AppDatabase;
import com.dev.youandme.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

import s2.u_2;

import kotlin.Unit;

public final class SetSortOrderCallable implements Callable {

    public final UserRepository repository;
    public final int sortOrder;
    public final String uid;

    public SetSortOrderCallable(UserRepository repository, int sortOrder, String uid) {
        this.repository = repository;
        this.sortOrder = sortOrder;
        this.uid = uid;
    }

    @Override
    public final Object call() {
        AppDatabase roomDatabase = (AppDatabase_Impl) this.repository.database;
        u_2 sharedSQLiteStatement = (UserUpdateAdapter) this.repository.pendingUsers;
        w2.h_2 acquire = sharedSQLiteStatement.a();
        // The int sortOrder goes to placeholder 1 and the uid to placeholder 2, the order used by
        // the kind-2 SQL.
        acquire.l(1, this.sortOrder);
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
