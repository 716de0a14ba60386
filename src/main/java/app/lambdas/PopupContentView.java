package app.lambdas;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;

import x0.O_2;
import x0.b0_2;
import x0.i0_2;

/**
 * This view hosts composable content inside a window. Unless useMeasureSpec is set, it sizes that
 * window to its first child.
 */
public final class PopupContentView extends j1.a_2 {

    // 현재 표시할 컴포저블 내용
    public final b0_2 content;

    public final Window window;

    // true이면 전달된 측정 스펙을 그대로 사용하고 창 크기를 조정하지 않음
    public boolean useMeasureSpec;

    /**
     * Defaults to false, so no composition is created on attach until this is set.
     */
    public boolean shouldCreateComposition;

    public PopupContentView(Context context, Window window) {
        super(context);
        this.window = window;
        // Content starts as the shared contentLambda. Replacing the held value changes what a()
        // renders.
        this.content = x0.d_2.M(PopupContentSingletons.contentLambda, O_2.f);
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public void a(int changed, x0.o_2 composer) {
        composer.S(1735448596);
        int dirty = changed;
        // When bits 1 and 2 of changed are clear, they are filled from composer.h(this): 4 if
        // true, 2 if false.
        if ((changed & 6) == 0) {
            dirty = (composer.h(this) ? 4 : 2) | changed;
        }

        // Content is skipped only when the bits equal 2 and composer.x() is true. Otherwise it is
        // invoked.
        if (((dirty & 3) == 2) && composer.x()) {
            composer.L();
        } else {
            ((kotlin.jvm.functions.Function2) this.content.getValue()).invoke(composer, 0);
        }
        i0_2 scope = composer.r();
        if (scope != null) {
            // The restart block keeps the same changed flags, so a rerun sees the same incoming
            // bits.
            scope.d = new RestartContentBlock(this, changed, 0);
        }
    }

    // 화면 크기를 상한으로 측정
    @Override
    public void e(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.useMeasureSpec) {
            super.e(widthMeasureSpec, heightMeasureSpec);
        } else {
            Context context = this.getContext();
            float density = context.getResources().getDisplayMetrics().density;
            Configuration configuration = this.getContext().getResources().getConfiguration();
            // Example: screenWidthDp 360 at density 2.75 gives an AT_MOST limit of 990 px.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(
                Math.round(configuration.screenWidthDp * density),
                View.MeasureSpec.AT_MOST);
            float heightDensity = this.getContext().getResources().getDisplayMetrics().density;
            int screenHeightDp = this.getContext().getResources().getConfiguration().screenHeightDp;
            int height = Math.round(screenHeightDp * heightDensity);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
            super.e(widthSpec, heightSpec);
        }
    }

    @Override
    public void d(boolean changed, int l, int t, int r, int b) {
        super.d(changed, l, t, r, b);
        // This matches the measuring branch. Window size is only managed when the given spec was
        // not used.
        if (!this.useMeasureSpec) {
            // 창 크기를 첫 자식의 측정 크기에 맞춤
            View child = this.getChildAt(0);
            // With no child, the window keeps its previous layout size.
            if (child != null) {
                int childW = child.getMeasuredWidth();
                int childH = child.getMeasuredHeight();
                this.window.setLayout(childW, childH);
            }
        }
    }
}
