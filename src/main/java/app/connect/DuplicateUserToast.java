package app.connect;

import android.content.Context;
import android.widget.Toast;

// 이미 등록된 사용자 안내 Toast
public final class DuplicateUserToast extends F4.j_2 implements M4.e_2 {

    public final Context context;

    public DuplicateUserToast(Context context, D4.d_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public D4.d_2 create(Object value, D4.d_2 completion) {
        return new DuplicateUserToast(context, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((DuplicateUserToast) create((V4.E_2) p1, (D4.d_2) p2))
            .invokeSuspend(z4.o_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        E4.a_2 suspended = E4.a_2.COROUTINE_SUSPENDED;
        O4.a_2.N(result);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, "이미 등록된 사용자입니다.", 0).show();
        return z4.o_2.a;
    }
}
