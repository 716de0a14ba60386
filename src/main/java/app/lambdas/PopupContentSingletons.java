package app.lambdas;

public abstract class PopupContentSingletons {

    /**
     * One shared instance, used as the initial content of every PopupContentView.
     */
    public static final app.composable.ComposableLambda contentLambda =
        new app.composable.ComposableLambda(210148896, ContentBlocks.content, false);
}
