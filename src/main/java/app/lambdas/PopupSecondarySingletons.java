/*
 * Holds one ComposableLambda around ContentBlocks.secondaryContent, created once at class load and
 * shared by every caller.
 */
package app.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PopupSecondarySingletons {

    public static final ComposableLambda secondaryContentLambda =
        new ComposableLambda(-1131826196, ContentBlocks.secondaryContent, false);
}
