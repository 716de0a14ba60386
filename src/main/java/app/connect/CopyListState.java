package app.connect;

import java.util.List;

// 로딩 중이 아니면 원본 목록을 대상 상태로 복사
public final class CopyListState extends F4.j_2 implements M4.e_2 {

    public final x0.U_2 loadingState;
    public final x0.U_2 sourceState;
    public final x0.U_2 targetState;

    public CopyListState(
            x0.U_2 loadingState,
            x0.U_2 sourceState,
            x0.U_2 targetState,
            D4.d_2 completion) {
        super(2, completion);
        this.loadingState = loadingState;
        this.sourceState = sourceState;
        this.targetState = targetState;
    }

    @Override
    public D4.d_2 create(Object value, D4.d_2 completion) {
        return new CopyListState(
            this.loadingState, this.sourceState, this.targetState, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CopyListState) create((V4.E_2) p1, (D4.d_2) p2))
            .invokeSuspend(z4.o_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        E4.a_2 suspended = E4.a_2.COROUTINE_SUSPENDED;
        O4.a_2.N(result);
        boolean tmpState = (Boolean) loadingState.getValue();
        // While loading, the target keeps its previous list until a later run sees loading as
        // false.
        if (!tmpState) {
            List tmpSourceList = (List) sourceState.getValue();
            targetState.setValue(tmpSourceList);
        }
        return z4.o_2.a;
    }
}
