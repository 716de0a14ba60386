/*
 * Static helpers for the predictive-back API, available from API level 33. One wraps a Function0
 * in an OnBackInvokedCallback, and the other two add or remove such a callback on the dispatcher
 * found from a view. Register and unregister accept any Object and do nothing unless it is an
 * OnBackInvokedCallback and the view yields a dispatcher.
 */
package app.lambdas;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackHelper {

    public static OnBackInvokedCallback createBackCallback(kotlin.jvm.functions.Function0 onBack) {
        return new InvokeOnBackCallback(onBack, 0);
    }

    public static void registerBackCallback(View view, Object callback) {
        if (callback instanceof OnBackInvokedCallback) {
            // findOnBackInvokedDispatcher returns null when the view is not attached to a window,
            // and then nothing is registered.
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // PRIORITY_OVERLAY (1000000) is above the default priority 0, so this callback
                // takes back events before default-priority ones.
                dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                    (OnBackInvokedCallback) callback);
            }
        }
    }

    public static void unregisterBackCallback(View view, Object callback) {
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // Removal matches by instance, so the same callback object given to
                // registerBackCallback must be passed here.
                dispatcher.unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
            }
        }
    }
}
