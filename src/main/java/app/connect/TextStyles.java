/*
 * Ten shared ComposableLambda constants for title, icon and button slots. save, saveCancel, delete
 * and deleteCancel are backed by ButtonContent entries, and the other six by ComposableSlotContent
 * entries.
 */
package app.connect;

import androidx.compose.runtime.internal.ComposableLambda;


public abstract class TextStyles {

    /**
     * All ten are created together the first time any field of TextStyles is read, and each later
     * read returns that same instance.
     */
    public static final ComposableLambda findUserTitle = new ComposableLambda(1794747303, ComposableSlotContent.FIND_USER_TITLE, false);

    public static final ComposableLambda deleteUserTitle = new ComposableLambda(-1888632408, ComposableSlotContent.DELETE_USER_TITLE, false);

    public static final ComposableLambda darkBackIcon = new ComposableLambda(1025881608, ComposableSlotContent.DARK_BACK_ICON, false);

    public static final ComposableLambda deleteIconBox = new ComposableLambda(-1708020721, ComposableSlotContent.DELETE_ICON_BOX, false);

    public static final ComposableLambda save = new ComposableLambda(-1263802566, ButtonContent.SAVE, false);

    public static final ComposableLambda saveCancel = new ComposableLambda(-837248068, ButtonContent.SAVE_CANCEL, false);

    public static final ComposableLambda editIcon = new ComposableLambda(1879042945, ComposableSlotContent.EDIT_ICON, false);

    public static final ComposableLambda delete = new ComposableLambda(-1801385386, ButtonContent.DELETE, false);

    public static final ComposableLambda deleteCancel = new ComposableLambda(-415964187, ButtonContent.DELETE_CANCEL, false);

    public static final ComposableLambda editNameTitle = new ComposableLambda(-1400416662, ComposableSlotContent.EDIT_NAME_TITLE, false);
}
