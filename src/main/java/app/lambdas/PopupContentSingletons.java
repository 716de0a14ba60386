package app.lambdas;

public abstract class PopupContentSingletons {

    /**
     * One shared instance, used as the initial content of every PopupContentView.
     */
    public static final F0.c_2 contentLambda =
        new F0.c_2(210148896, ContentBlocks.content, false);
}
