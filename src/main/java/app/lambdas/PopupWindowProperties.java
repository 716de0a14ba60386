/*
 * Turns popup options into a window flag word plus four booleans and compares instances by value.
 * focusable, clippingEnabled and the secure value 2 survive only as bits of windowFlags, and
 * isDialogMode records the value 1.
 */
package app.lambdas;

import android.view.WindowManager;

public final class PopupWindowProperties {
    public final int windowFlags;
    public final boolean isDialogMode;
    public final boolean dismissOnClickOutside;
    public final boolean dismissOnBack;
    public final boolean securePolicy;

    /**
     * flagSecureWindowVal 1 sets dialog mode and 2 adds 0x2000. Any other value sets neither.
     * securePolicy is stored unchanged.
     */
    public PopupWindowProperties(boolean focusable, boolean dismissOnClickOutside, boolean dismissOnBack, int flagSecureWindowVal, boolean securePolicy, boolean clippingEnabled) {
        x0.w_2 popupLocal = PopupLocals.current;
        int flags;
        // 포커스 불가이면 FLAG_NOT_FOCUSABLE(0x8) 포함
        if (!focusable) {
            // FLAG_WATCH_OUTSIDE_TOUCH (0x40000) is set in every case, so touches outside the
            // window are reported to it as ACTION_OUTSIDE.
            flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        } else {
            flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        }
        // 값이 2이면 FLAG_SECURE(0x2000) 추가
        if (flagSecureWindowVal == 2) {
            flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
        // FLAG_LAYOUT_NO_LIMITS(0x200)
        int windowFlags = !clippingEnabled ? flags | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS : flags;
        boolean isDialogMode = flagSecureWindowVal == 1;
        this.windowFlags = windowFlags;
        this.isDialogMode = isDialogMode;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.dismissOnBack = dismissOnBack;
        this.securePolicy = securePolicy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PopupWindowProperties)) {
            return false;
        } else {
            PopupWindowProperties other = (PopupWindowProperties) obj;
            // Only stored fields are compared, so two instances built with secure values 0 and 3
            // are equal, while focusable true and false differ through the 0x8 bit.
            if (this.windowFlags != other.windowFlags) {
                return false;
            } else if (this.isDialogMode != other.isDialogMode) {
                return false;
            } else if (this.dismissOnClickOutside != other.dismissOnClickOutside) {
                return false;
            } else if (this.dismissOnBack != other.dismissOnBack) {
                return false;
            } else {
                return this.securePolicy == other.securePolicy;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal instances get equal hashes;
        // Boolean.hashCode(false) is the constant 1237.
        return Boolean.hashCode(false) + C.m_2.e(C.m_2.e(C.m_2.e(C.m_2.e(windowFlags * 31, 31, isDialogMode), 31, dismissOnClickOutside), 31, dismissOnBack), 31, securePolicy);
    }
}
