/*
 * Performs one registered_users write, chosen by mode. Mode 0 deletes the row whose uid is the
 * String argument, using the repository's listener holder (the kind-3 delete). Every other mode
 * inserts or replaces the UserEntity argument through the cache holder (the kind-0 insert). Both
 * branches run inside a database transaction and return Unit.INSTANCE, and UserRepository.upsert
 * uses mode 1.
 */
package app.user;

import com.dev.youandme.data.AppDatabase;
import com.dev.youandme.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

import s2.u_2;

import kotlin.Unit;

public final class UserWriteCallable implements Callable {

    public final Object argument;
    public final int mode;
    public final UserRepository repository;

    public UserWriteCallable(UserRepository userRepository, Object argument, int mode) {
        this.mode = mode;
        this.repository = userRepository;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                AppDatabase roomDatabase = (AppDatabase_Impl) this.repository.database;
                u_2 sharedSQLiteStatement = (UserUpdateAdapter) this.repository.listener;
                w2.h_2 acquire = sharedSQLiteStatement.a();
                // argument must be a String here. Any other type fails the cast with
                // ClassCastException before a transaction opens.
                acquire.f(1, (String) this.argument);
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
            default: {
                AppDatabase roomDatabase = (AppDatabase_Impl) this.repository.database;
                // Unlike mode 0, the statement is acquired inside the open transaction and handed
                // back before setTransactionSuccessful() and endTransaction() run.
                roomDatabase.beginTransaction();
                try {
                    u_2 insertAdapter = (UserInsertAdapter) this.repository.cache;
                    // argument must be a UserEntity in this branch. The cast comes after
                    // beginTransaction, so a ClassCastException still reaches endTransaction in
                    // the finally.
                    UserEntity userEntity = (UserEntity) this.argument;
                    w2.h_2 acquire = insertAdapter.a();
                    try {
                        // Positions 1 to 6 follow the insert's column order: uid, name, addedAt,
                        // isMe, isActive, sortOrder. The booleans go in as 1 or 0.
                        acquire.f(1, userEntity.uid);
                        acquire.f(2, userEntity.name);
                        acquire.l(3, userEntity.addedAt);
                        acquire.l(4, userEntity.isMe ? 1L : 0L);
                        acquire.l(5, userEntity.isActive ? 1L : 0L);
                        acquire.l(6, userEntity.sortOrder);
                        acquire.b.executeInsert();
                    } finally {
                        insertAdapter.l(acquire);
                    }
                    // This is reached only if the insert did not throw; endTransaction() in the finally runs
                    // either way.
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
