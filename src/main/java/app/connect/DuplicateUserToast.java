/*
 * Coroutine body that shows a short toast saying the user is already registered, using the
 * captured context. invoke builds a fresh instance through create and runs it once, and it never
 * suspends.
 */
package app.connect;

import android.content.Context;
import android.widget.Toast;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// 이미 등록된 사용자 안내 Toast
public final class DuplicateUserToast extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public DuplicateUserToast(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DuplicateUserToast(context, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((DuplicateUserToast) create((CoroutineScope) p1, (Continuation) p2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Toast needs a thread with a Looper, usually the main thread, so the launching scope must
        // run there.
        Toast.makeText(context, "이미 등록된 사용자입니다.", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
