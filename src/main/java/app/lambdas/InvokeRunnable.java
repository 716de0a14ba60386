/*
 * Adapts a Function0 to Runnable: every run call invokes action once and drops its return value,
 * whatever kind holds.
 */
package app.lambdas;

public final class InvokeRunnable implements Runnable {
    // 두 분기 모두 같은 동작을 실행한다
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public InvokeRunnable(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: action.invoke(); break;
            default: action.invoke(); break;
        }
    }
}
