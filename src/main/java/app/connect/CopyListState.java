/*
 * Coroutine body that makes targetState mirror sourceState whenever draggingState is false. Each
 * invoke creates a new instance through create with the same three states and runs invokeSuspend
 * once, which never suspends and always returns Unit.
 */
package app.connect;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// 드래그 중이 아니면 원본 목록을 대상 상태로 복사
public final class CopyListState extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState draggingState;
    public final MutableState sourceState;
    public final MutableState targetState;

    public CopyListState(
            MutableState draggingState,
            MutableState sourceState,
            MutableState targetState,
            Continuation completion) {
        // Arity 2 matches the two Function2 arguments, the scope and the continuation.
        super(2, completion);
        this.draggingState = draggingState;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CopyListState(
            this.draggingState, this.sourceState, this.targetState, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CopyListState) create((CoroutineScope) p1, (Continuation) p2))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Because the value is unboxed, a null in draggingState throws NullPointerException.
        boolean isDragging = (Boolean) draggingState.getValue();
        // While dragging, the target keeps its previous list until a later run sees dragging as
        // false.
        if (!isDragging) {
            List tmpSourceList = (List) sourceState.getValue();
            // The same List object is stored, not a copy, so target and source then share one
            // list.
            targetState.setValue(tmpSourceList);
        }
        return Unit.INSTANCE;
    }
}
