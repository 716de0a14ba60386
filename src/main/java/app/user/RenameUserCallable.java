/*
 * Updates one user's name by uid. call() takes the repository's activeUsers holder, which the
 * database-backed UserRepository constructor fills with the kind-0 UserUpdateAdapter that sets
 * name for a uid, and runs it in a transaction. UserRepository.updateName builds one of these for
 * each rename.
 */
package app.user;

import com.dev.youandme.data.AppDatabase;
import com.dev.youandme.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

import s2.u_2;

import kotlin.Unit;

public final class RenameUserCallable implements Callable {

    public final UserRepository repository;
    public final String newName;
    public final String uid;

    public RenameUserCallable(UserRepository userRepository, String newName, String uid) {
        this.repository = userRepository;
        this.newName = newName;
        this.uid = uid;
    }

    @Override
    public final Object call() {
        u_2 sharedSQLiteStatement = (UserUpdateAdapter) this.repository.activeUsers;
        AppDatabase roomDatabase = (AppDatabase_Impl) this.repository.database;
        w2.h_2 acquire = sharedSQLiteStatement.a();
        // Positions 1 and 2 line up with the SQL's name and uid placeholders, in that order.
        acquire.f(1, this.newName);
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
            // This sits in the outer finally, so the statement is handed back to l() even when the
            // transaction throws.
            sharedSQLiteStatement.l(acquire);
        }
        return Unit.INSTANCE;
    }

}
