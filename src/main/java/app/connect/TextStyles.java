package app.connect;

import app.composable.ComposableLambda;

public abstract class TextStyles {

    public static final ComposableLambda textStyleA = new ComposableLambda(1794747303, ComposableSlotContent.textStyleAContent, false);

    public static final ComposableLambda textStyleB = new ComposableLambda(-1888632408, ComposableSlotContent.textStyleBContent, false);

    public static final ComposableLambda textStyleC = new ComposableLambda(1025881608, ComposableSlotContent.textStyleCContent, false);

    public static final ComposableLambda textStyleD = new ComposableLambda(-1708020721, ComposableSlotContent.textStyleDContent, false);

    public static final ComposableLambda textStyleE = new ComposableLambda(-1263802566, ButtonContent.textStyleEContent, false);

    public static final ComposableLambda textStyleF = new ComposableLambda(-837248068, ButtonContent.textStyleFContent, false);

    public static final ComposableLambda textStyleG = new ComposableLambda(1879042945, ComposableSlotContent.textStyleGContent, false);

    public static final ComposableLambda textStyleH = new ComposableLambda(-1801385386, ButtonContent.textStyleHContent, false);

    public static final ComposableLambda textStyleI = new ComposableLambda(-415964187, ButtonContent.textStyleIContent, false);

    public static final ComposableLambda textStyleJ = new ComposableLambda(-1400416662, ComposableSlotContent.textStyleJContent, false);
}
