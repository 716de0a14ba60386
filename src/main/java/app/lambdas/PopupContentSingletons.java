/*
 * Holds one ComposableLambda around ContentBlocks.content, created at class load and shared by its
 * users, including PopupContentView.
 */
package app.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PopupContentSingletons {

    public static final ComposableLambda contentLambda =
        new ComposableLambda(210148896, ContentBlocks.content, false);
}
