/*
 * Coroutine body that watches the Firestore document users/{user.uid} and hands each snapshot to a
 * StateUpdater, which writes the three MutableState cells it was given. create copies every
 * captured value into a fresh instance bound to the new continuation, and invoke chains create and
 * invokeSuspend, following the Kotlin suspend-lambda pattern. The listener lives exactly as long
 * as the launching job.
 */
package app.connect;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.JobKt;
import com.google.firebase.firestore.ListenerRegistration;
import app.user.UserEntity;
import kotlin.ResultKt;
import kotlin.Unit;

import java.text.SimpleDateFormat;

public final class FirestoreSubscribeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public FirestoreSubscribeTask(FirebaseFirestore firestore, UserEntity user, SimpleDateFormat dateFormat, MutableState dateState, MutableState enabledState, MutableState hasPositionState, Continuation continuation) {
        super(2, continuation);
        this.firestore = firestore;
        this.user = user;
        this.dateFormat = dateFormat;
        this.dateState = dateState;
        this.enabledState = enabledState;
        this.hasPositionState = hasPositionState;
    }

    public final UserEntity user;

    public final MutableState enabledState;
    public final MutableState hasPositionState;

    public final FirebaseFirestore firestore;
    public final MutableState dateState;

    public final SimpleDateFormat dateFormat;

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new FirestoreSubscribeTask(firestore, user, dateFormat, dateState, enabledState, hasPositionState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FirestoreSubscribeTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendSignal) {
        // When the job is cancelled, this method is re-entered with a failure result and
        // throwOnFailure rethrows it, so no second listener is registered.
        ResultKt.throwOnFailure(suspendSignal);
        // Changes arrive through StateUpdater until the row leaves or its key changes: the task
        // then stays suspended until it is cancelled, and its end removes the listener.
        ListenerRegistration registration = this.firestore.collection("users").document(user.uid).addSnapshotListener(new StateUpdater(dateFormat, dateState, enabledState, hasPositionState));
        // Registered before suspending, so any end of the job removes the listener, whether by
        // cancellation or by failure.
        JobKt.getJob(getContext()).invokeOnCompletion(cause -> { registration.remove(); return Unit.INSTANCE; });
        // Returns the suspended marker on the first pass; the coroutine never completes normally.
        return DelayKt.awaitCancellation(this);
    }
}
