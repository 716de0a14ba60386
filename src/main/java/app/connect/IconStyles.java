/*
 * Six shared ComposableLambda constants for screen slots: close and saveIcon are backed by
 * ButtonContent, the other four by ComposableSlotContent.
 */
package app.connect;

import androidx.compose.runtime.internal.ComposableLambda;


public abstract class IconStyles {
    /**
     * Class initialisation creates all six together the first time any field is read, and each
     * later read returns that same instance.
     */
    public static final ComposableLambda myQrCodeTitle = new ComposableLambda(-692621541, ComposableSlotContent.MY_QR_CODE_TITLE, false);
    public static final ComposableLambda close = new ComposableLambda(1749959741, ButtonContent.CLOSE, false);
    public static final ComposableLambda saveIcon = new ComposableLambda(-1220675444, ButtonContent.SAVE_ICON, false);
    public static final ComposableLambda backIcon = new ComposableLambda(1964214609, ComposableSlotContent.BACK_ICON, false);
    public static final ComposableLambda displayNamePlaceholder = new ComposableLambda(1671156929, ComposableSlotContent.DISPLAY_NAME_PLACEHOLDER, false);
    public static final ComposableLambda qrScanHint = new ComposableLambda(1872509978, ComposableSlotContent.QR_SCAN_HINT, false);
}
