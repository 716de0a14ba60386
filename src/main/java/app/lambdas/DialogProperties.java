/*
 * Immutable holder of three dialog flags, with equals and hashCode defined over all three fields.
 */
package app.lambdas;

public final class DialogProperties {
    public final boolean focusable;
    public final boolean clippingEnabled;
    public final boolean secureFlag;

    public DialogProperties(int defaultConstructorMarker) {
        // 비트 4가 세 번째 값을 결정, 나머지 두 값은 항상 true
        boolean secureFlag = (defaultConstructorMarker & 4) != 0;
        this.focusable = true;
        this.clippingEnabled = true;
        this.secureFlag = secureFlag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialogProperties)) return false;
        DialogProperties o = (DialogProperties) other;
        if (this.focusable != o.focusable || this.clippingEnabled != o.clippingEnabled || this.secureFlag != o.secureFlag) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = C.m_2.e(Boolean.hashCode(focusable) * 31, 31, clippingEnabled);
        int h2 = C.m_2.e((q.w_2.h(1) + h) * 31, 31, secureFlag);
        // Boolean.hashCode(true) is the constant 1231, so the hash depends only on the three
        // fields and equal objects hash alike.
        return Boolean.hashCode(true) + h2;
    }
}
