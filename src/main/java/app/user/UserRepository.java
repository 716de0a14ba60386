package app.user;

import C3.v_2;

import S3.r_2;

import Y4.y_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;

import c4.u_2;

import com.dev.youandme.data.AppDatabase_Impl;
import com.google.android.gms.internal.firebase_auth_api.zzae;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import k.N_2;
import k.e0_2;
import k.n_2;
import k.x_2;

import o0.t_2;

import o4.l_2;

import q.M_2;

import s2.s_2;

/**
 * Each constructor gives the same fields different types. A method works only on an instance built
 * by the matching constructor; on any other instance its casts throw ClassCastException.
 */
public final class UserRepository {

    /**
     * This is a linear scan, and an empty array returns false.
     */
    public static boolean containsState(int[] states, int value) {
        for (int state : states) {
            if (state == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * ColorStateList uses the first state set that matches, so the order of the four entries sets
     * their precedence. The last entry maps to color unchanged.
     */
    public static ColorStateList createColorStateList(Context context, int color) {
        int colorAttr = e0_2.b(context, 2130837597);
        int colorAttrCompat = e0_2.a(context, 2130837595);
        int blend = N1.a_2.b(colorAttr, color);
        return new ColorStateList(new int[][]{e0_2.b, e0_2.d, e0_2.c, e0_2.f}, new int[]{colorAttrCompat, blend, N1.a_2.b(colorAttr, color), color});
    }

    /**
     * A null mode falls back to n_2.b. When x_2.a returns true, the filter goes on whatever
     * mutate() returns.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (x_2.a(drawable)) {
            drawable = drawable.mutate();
        }
        if (mode == null) {
            mode = n_2.b;
        }
        PorterDuff.Mode defaultMode = n_2.b;
        PorterDuffColorFilter filter;
        // Creating the filter is serialized on the n_2 class monitor.
        synchronized (n_2.class) {
            filter = N_2.e(color, mode);
        }
        drawable.setColorFilter(filter);
    }

    public Object database;
    public Object connectivityTimer;
    public final Object cache;
    public Object activeUsers;
    public final Object pendingUsers;
    public final Object listener;

    /**
     * This constructor serves getRecaptchaToken: database is the lock object, cache is the task
     * map, and pendingUsers is the FirebaseAuth.
     */
    public UserRepository(y3.f_2 reconnectSchedule, FirebaseAuth firebaseAuth) {
        this.database = new Object();
        this.cache = new HashMap();
        this.connectivityTimer = reconnectSchedule;
        this.pendingUsers = firebaseAuth;
        this.listener = new v_2();
    }

    /**
     * This constructor serves the Room callables. cache inserts users, activeUsers renames them,
     * connectivityTimer sets isActive, pendingUsers sets sortOrder, and listener deletes.
     */
    public UserRepository(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.cache = new UserInsertAdapter(appDatabase_Impl, 0);
        new UserInsertAdapter(appDatabase_Impl, 1);
        this.activeUsers = new UserUpdateAdapter(appDatabase_Impl, 0);
        this.connectivityTimer = new UserUpdateAdapter(appDatabase_Impl, 1);
        this.pendingUsers = new UserUpdateAdapter(appDatabase_Impl, 2);
        this.listener = new UserUpdateAdapter(appDatabase_Impl, 3);
    }

    /**
     * This constructor serves snapshotUsers and getAllUsers, which lock on cache and copy the
     * activeUsers and pendingUsers sets.
     */
    public UserRepository(F.l_2 clientConfig) {
        this.cache = new Object();
        this.activeUsers = new LinkedHashSet();
        this.connectivityTimer = new LinkedHashSet();
        this.pendingUsers = new LinkedHashSet();
        this.listener = new M_2(this);
        this.database = clientConfig;
    }

    /**
     * This constructor serves onConnectivityChanged, where cache schedules timers. database holds
     * the Task returned by Tasks.call.
     */
    public UserRepository(T3.f_2 grpcTimerScheduler, Context context, L3.e_2 grpcOptions, S3.n_2 grpcConfigListener) {
        this.cache = grpcTimerScheduler;
        this.pendingUsers = context;
        this.listener = grpcConfigListener;
        this.database = Tasks.call(T3.l_2.c, new r_2(this, 0));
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
        // This locks on database, so it works only on an instance from the FirebaseAuth
        // constructor. A missing key returns null.
        Object lock = this.database;
        synchronized (lock) {
            return (Task) ((HashMap) this.cache).get(key);
        }
    }

    public ColorStateList resolveColorStateList(Context context, int resId) {
        // Ids are tested in order and the first match wins. An id that matches none returns null.
        if (resId == 2131099669) {
            Object colorLock = h.a_2.a;
            return context.getColorStateList(2130968596);
        }
        if (resId == 2131099719) {
            Object colorLock = h.a_2.a;
            return context.getColorStateList(2130968599);
        }
        if (resId == 2131099718) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList colorStateListFromAttr = e0_2.c(context, 2130837603);
            // A stateful list supplies the first and last colors; otherwise both come from plain
            // lookups of the same attribute. The middle entry is the same in both branches.
            if (colorStateListFromAttr != null && colorStateListFromAttr.isStateful()) {
                states[0] = e0_2.b;
                colors[0] = colorStateListFromAttr.getColorForState(states[0], 0);
                states[1] = e0_2.e;
                colors[1] = e0_2.b(context, 2130837596);
                states[2] = e0_2.f;
                colors[2] = colorStateListFromAttr.getDefaultColor();
            } else {
                states[0] = e0_2.b;
                colors[0] = e0_2.a(context, 2130837603);
                states[1] = e0_2.e;
                colors[1] = e0_2.b(context, 2130837596);
                states[2] = e0_2.f;
                colors[2] = e0_2.b(context, 2130837603);
            }
            return new ColorStateList(states, colors);
        }
        if (resId == 2131099657) {
            return createColorStateList(context, e0_2.b(context, 2130837595));
        }
        if (resId == 2131099651) {
            return createColorStateList(context, 0);
        }
        if (resId == 2131099656) {
            return createColorStateList(context, e0_2.b(context, 2130837593));
        }
        if (resId == 2131099716 || resId == 2131099717) {
            Object colorLock = h.a_2.a;
            return context.getColorStateList(2130968598);
        }
        // These three branches need the no-argument constructor, which sets cache, pendingUsers
        // and listener to int arrays.
        if (containsState((int[]) this.cache, resId)) {
            return e0_2.c(context, 2130837598);
        }
        if (containsState((int[]) this.pendingUsers, resId)) {
            Object colorLock = h.a_2.a;
            return context.getColorStateList(2130968595);
        }
        if (containsState((int[]) this.listener, resId)) {
            Object colorLock = h.a_2.a;
            return context.getColorStateList(2130968594);
        }
        if (resId == 2131099713) {
            Object colorLock = h.a_2.a;
            return context.getColorStateList(2130968597);
        }
        return null;
    }

    public final void onConnectivityChanged(final p4.a_2 grpcChannel) {
        final l_2 connectivityState = grpcChannel.d.t();
        u_2.l(1, "GrpcCallProvider", "Current gRPC connectivity state: " + connectivityState);
        // Any earlier value of connectivityTimer has k() called on it and is cleared first, so at
        // most one is held at a time.
        if (((C.i_2) this.connectivityTimer) != null) {
            u_2.l(1, "GrpcCallProvider", "Clearing the connectivityAttemptTimer");
            ((C.i_2) this.connectivityTimer).k();
            this.connectivityTimer = null;
        }
        if (connectivityState == l_2.CONNECTING) {
            u_2.l(1, "GrpcCallProvider", "Setting the connectivityAttemptTimer");
            // This is scheduled only while the state is CONNECTING; 15000L is 15 seconds.
            this.connectivityTimer = ((T3.f_2) this.cache).a(T3.e_2.CONNECTIVITY_ATTEMPT_TIMER, 15000L, new S3.s_2(this, grpcChannel, 1));
        }
        // This runs for every state, including CONNECTING.
        grpcChannel.u(connectivityState, new S3.s_2(this, grpcChannel, 2));
    }

    public final Task getRecaptchaToken(String key, Boolean forceRefresh, final RecaptchaAction recaptchaAction) {
        // If zzae.zzc(key) is true, lookups use the shared "*" entry instead of the key.
        boolean useWildcard = zzae.zzc(key);
        String cacheKey = "*";
        if (useWildcard) {
            key = cacheKey;
        }
        Task cachedTask = getCachedTask(key);
        // This unboxes forceRefresh, so a null Boolean throws NullPointerException.
        if (forceRefresh.booleanValue() || cachedTask == null) {
            if (!zzae.zzc(key)) {
                cacheKey = key;
            }
            // A forced refresh skips the second lookup and always builds a new task, passing
            // cacheKey to t_2.
            if (forceRefresh.booleanValue() || (cachedTask = getCachedTask(cacheKey)) == null) {
                cachedTask = ((FirebaseAuth) this.pendingUsers).e.zza(((FirebaseAuth) this.pendingUsers).i, "RECAPTCHA_ENTERPRISE").continueWithTask(new t_2(3, this, cacheKey));
            }
        }
        // Whether cached or new, the task is chained with recaptchaAction before it is returned.
        return cachedTask.continueWithTask(new S2.i_2(recaptchaAction, 3));
    }

    public final y_2 observeOtherUsers() {
        // This excludes the current user, and ties on sortOrder put the newest addedAt first. For
        // example, sortOrder 0 with addedAt 200 comes before sortOrder 0 with addedAt 100.
        s_2 acquire = s_2.d(0, "SELECT * FROM registered_users WHERE isMe = 0 ORDER BY sortOrder ASC, addedAt DESC");
        // Mode 0 keeps the statement open across repeated runs of the callable.
        return new y_2(new s2.d_2((AppDatabase_Impl) this.database, new String[]{"registered_users"}, new UserQueryCallable(this, acquire, 0), null));
    }

    public final ArrayList snapshotUsers() {
        ArrayList users;
        synchronized (this.cache) {
            // The copy is taken under the cache lock, in insertion order, and changing the result
            // does not touch the set.
            users = new ArrayList((LinkedHashSet) this.activeUsers);
        }
        return users;
    }

    public final Object getCurrentUser(F4.j_2 continuation) {
        // Without ORDER BY, which isMe row is returned is unspecified if several exist. The result
        // is null if none exist.
        s_2 acquire = s_2.d(0, "SELECT * FROM registered_users WHERE isMe = 1 LIMIT 1");
        return e3.h_2.I((AppDatabase_Impl) this.database, new CancellationSignal(), new UserQueryCallable(this, acquire, 1), continuation);
    }

    public final ArrayList getAllUsers() {
        ArrayList users;
        synchronized (this.cache) {
            // Java monitors are reentrant, so re-locking cache in snapshotUsers and in the inner
            // block does not deadlock.
            users = new ArrayList();
            users.addAll(snapshotUsers());
            ArrayList pending;
            synchronized (this.cache) {
                pending = new ArrayList((LinkedHashSet) this.pendingUsers);
            }
            // Active users come first, then pending users. A user in both sets appears twice.
            users.addAll(pending);
        }
        return users;
    }

}
