/*
 * Five static ComposableLambda instances, three backed by ComposableSlotContent entries and two by
 * ButtonContent entries. Each is built once at class initialisation and shared by every caller
 * that reads the field.
 */
package app.connect;

import androidx.compose.runtime.internal.ComposableLambda;


public abstract class ChipStyles {
    public static final ComposableLambda registerUserTitle = new ComposableLambda(990895464, ComposableSlotContent.REGISTER_USER_TITLE, false);
    public static final ComposableLambda nameLabel = new ComposableLambda(-1068471767, ComposableSlotContent.NAME_LABEL, false);
    public static final ComposableLambda register = new ComposableLambda(118320018, ButtonContent.REGISTER, false);
    public static final ComposableLambda whiteBackIcon = new ComposableLambda(889371595, ComposableSlotContent.WHITE_BACK_ICON, false);
    public static final ComposableLambda registerCancel = new ComposableLambda(1299714434, ButtonContent.REGISTER_CANCEL, false);
}
