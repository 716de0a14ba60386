package app.lambdas;

public abstract class PopupSecondarySingletons {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final app.composable.ComposableLambda secondaryContentLambda =
        new app.composable.ComposableLambda(-1131826196, ContentBlocks.secondaryContent, false);
}
