/*
 * Renumbers the stored users by their position in a given list, written as a suspending state
 * machine over a SuspendContinuation frame. A first call stores the repository, the list's
 * iterator and a counter starting at 0 in the frame. It then hands a callable to withTransaction.
 * A resumed call only rethrows a stored failure.
 */
package app.callback;

import app.connect.WithTransactionKt;
import app.user.SetSortOrderCallable;
import app.user.SuspendContinuation;
import app.user.UserEntity;
import app.user.UserRepository;

import com.dev.youandme.data.AppDatabase_Impl;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallbackHelper {

    /**
     * The body of UserRepository.upsertAll: in one transaction, each user's list position becomes
     * its sortOrder. label is the coroutine label, and its sign bit marks a resumed frame.
     */
    public static Object handleResult(Object repository, Object users, Continuation continuation) {
        SuspendContinuation frame;
        // A frame with the sign bit set is being resumed, and clearing the bit restores its saved
        // label. Any other continuation belongs to the caller, so a new frame wraps it.
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        switch (frame.label) {
            case 0: {
                frame.repository = (UserRepository) repository;
                frame.iterator = ((List) users).iterator();
                frame.sortOrder = 0;
                frame.label = 1;
                SuspendContinuation loop = frame;
                // The callable reads the counter and the iterator from the frame, and the
                // post-increment gives each user the next number. For example, the users [a, b, c]
                // get 0, 1 and 2.
                Object result = WithTransactionKt.withTransaction((AppDatabase_Impl) frame.repository.database, () -> {
                    while (loop.iterator.hasNext()) {
                        new SetSortOrderCallable(loop.repository, loop.sortOrder++, ((UserEntity) loop.iterator.next()).uid).call();
                    }
                    return Unit.INSTANCE;
                }, frame);
                // A suspended transaction passes the marker up; a finished one is reported as
                // Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
