package app.lambdas;

public abstract class PopupSecondarySingletons {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final F0.c_2 secondaryContentLambda =
        new F0.c_2(-1131826196, ContentBlocks.secondaryContent, false);
}
