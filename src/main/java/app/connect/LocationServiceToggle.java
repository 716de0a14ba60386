package app.connect;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dev.youandme.service.LocationService;
import app.lambda.SuspendLambda;
import app.function.ComposeBlock2;
import app.helpers.CoroutineHelpers;
import app.launcher.CoroutineScope;
import app.coroutine.Continuation;
import app.screen.ServiceStarter;
import app.intrinsics.SuspendState;
import app.runtime.StateCell;
import app.core.Unit;

/**
 * Starts or stops LocationService so that it matches the permission state and the enabled flag.
 */
public final class LocationServiceToggle extends SuspendLambda implements ComposeBlock2 {
    public final boolean enabled;
    public final Context context;

    public final StateCell isGranted;

    public LocationServiceToggle(Context context, boolean enabled, StateCell isGranted, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.enabled = enabled;
        this.isGranted = isGranted;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        return new LocationServiceToggle(this.context, this.enabled, this.isGranted, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LocationServiceToggle) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendSignal) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        CoroutineHelpers.throwOnFailure(suspendSignal);
        // isGranted must hold a non-null Boolean, because unboxing null throws.
        boolean isPermissionGranted = (Boolean) this.isGranted.getValue();

        Context contextRef = this.context;
        Intent intent = new Intent(contextRef, LocationService.class);

        // The service is stopped unless permission is granted and enabled is true. Stopping a
        // service that is not running has no effect.
        if (!isPermissionGranted || !this.enabled) {
            contextRef.stopService(intent);

        } else {

            // From API 26, the foreground start is used, and the service must then call
            // startForeground shortly after starting.
            if (Build.VERSION.SDK_INT >= 26) {
                ServiceStarter.startForegroundService(contextRef, intent);

            } else {
                contextRef.startService(intent);

            }
        }
        return Unit.INSTANCE;
    }
}
