/*
 * Gives the rest of the app its user-table operations. The constructor that takes AppDatabase_Impl
 * builds the insert and update adapters whose SQL the callables in this package run. The
 * suspend-style methods pass those callables, together with the caller's continuation, to
 * WithTransactionKt.withTransaction. The fields are typed Object because the no-argument
 * constructor fills them with int arrays, so what each field holds depends on which constructor
 * ran.
 */
package app.user;

import app.callback.CallbackHelper;
import app.connect.WithTransactionKt;

import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;

import com.dev.youandme.data.AppDatabase_Impl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

import s2.s_2;

public final class UserRepository {

    /**
     * A linear scan that returns true at the first match and false for an empty array.
     */
    public static boolean containsState(int[] states, int value) {
        for (int state : states) {
            if (state == value) {
                return true;
            }
        }
        return false;
    }

    public Object database;
    public Object connectivityTimer;
    public final Object cache;
    public Object activeUsers;
    public final Object pendingUsers;
    public final Object listener;

    public UserRepository(AppDatabase_Impl database) {
        this.database = database;
        this.cache = new UserInsertAdapter(database, 0);
        new UserInsertAdapter(database, 1);
        // The contents do not follow the field names: activeUsers holds the name update,
        // connectivityTimer the isActive update, pendingUsers the sortOrder update and listener
        // the delete by uid.
        this.activeUsers = new UserUpdateAdapter(database, 0);
        this.connectivityTimer = new UserUpdateAdapter(database, 1);
        this.pendingUsers = new UserUpdateAdapter(database, 2);
        this.listener = new UserUpdateAdapter(database, 3);
    }

    // Resource id groups consulted by resolveColorStateList
    public UserRepository() {
        this.connectivityTimer = new int[]{2131099704, 2131099664, 2131099703};
        this.cache = new int[]{2131099673, 2131099714, 2131099680, 2131099675, 2131099676, 2131099679, 2131099678};
        this.activeUsers = new int[]{2131099729, 2131099731, 2131099666, 2131099722, 2131099723, 2131099725, 2131099727, 2131099724, 2131099726, 2131099728};
        this.database = new int[]{2131099732, 2131099730, 2131099649};
        this.pendingUsers = new int[]{2131099720, 2131099733};
        this.listener = new int[]{2131099652, 2131099658, 2131099653, 2131099659};
    }

    public Task getCachedTask(String key) {
        synchronized (this.database) {
            return (Task) ((HashMap) this.cache).get(key);
        }
    }

    public final Flow<List<UserEntity>> observeOtherUsers() {
        // Leaves out the own-user row and orders by sortOrder, then by newest addedAt. For
        // example, two users with sortOrder 0 added at 100 and 200 are listed as 200 and then 100.
        s_2 acquire = s_2.d(0, "SELECT * FROM registered_users WHERE isMe = 0 ORDER BY sortOrder ASC, addedAt DESC");
        return kotlinx.coroutines.flow.FlowKt.flow(new s2.d_2((AppDatabase_Impl) this.database, new String[]{"registered_users"}, new UserQueryCallable(this, acquire, 0), null));
    }

    public final ArrayList snapshotUsers() {
        ArrayList users;
        synchronized (this.cache) {
            // Making the copy under the lock gives the caller a list it can read without holding
            // cache.
            users = new ArrayList((LinkedHashSet) this.activeUsers);
        }
        return users;
    }

    public final Object getCurrentUser(kotlin.coroutines.Continuation<? super UserEntity> continuation) {
        s_2 acquire = s_2.d(0, "SELECT * FROM registered_users WHERE isMe = 1 LIMIT 1");
        // Mode 1 reads only the first row and yields null when no row has isMe = 1.
        return WithTransactionKt.withTransaction((AppDatabase_Impl) this.database, new UserQueryCallable(this, acquire, 1), continuation);
    }

    public final Object upsert(UserEntity user, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Mode 1 of UserWriteCallable takes its INSERT OR REPLACE branch, so a row with a
        // conflicting key is overwritten rather than rejected.
        return WithTransactionKt.withTransaction((AppDatabase_Impl) this.database, new UserWriteCallable(this, user, 1), continuation);
    }

    // Each user's list position becomes its sortOrder, in one transaction.
    public final Object upsertAll(List users, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return CallbackHelper.handleResult(this, users, continuation);
    }

    public final Object setUserActive(boolean isActive, String uid, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return WithTransactionKt.withTransaction((AppDatabase_Impl) this.database, new SetUserActiveCallable(this, isActive, uid), continuation);
    }

    public final Object updateName(String uid, String name, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The callable takes the name before the uid, the reverse of this method's parameter
        // order, which is how each value reaches its own placeholder.
        return WithTransactionKt.withTransaction((AppDatabase_Impl) this.database, new RenameUserCallable(this, name, uid), continuation);
    }

    public final ArrayList getAllUsers() {
        ArrayList users;
        synchronized (this.cache) {
            users = new ArrayList();
            // snapshotUsers() and the inner block below lock cache again. Java monitors are
            // reentrant, so the thread that already holds the lock does not block.
            users.addAll(snapshotUsers());
            ArrayList pending;
            synchronized (this.cache) {
                pending = new ArrayList((LinkedHashSet) this.pendingUsers);
            }
            // Active entries come first, then pending ones. An entry that is in both sets appears
            // twice.
            users.addAll(pending);
        }
        return users;
    }

}
