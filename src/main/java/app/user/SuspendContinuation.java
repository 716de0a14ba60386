package app.user;

import app.callback.CallbackHelper;

import java.util.Iterator;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Iterator iterator;
    public int sortOrder;
    public UserRepository repository;
    public Object result;
    public int label;

    public SuspendContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    /**
     * Stores obj and sets the sign bit of label before handing this continuation back to
     * CallbackHelper.handleResult.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallbackHelper.handleResult(null, null, this);
    }

}
