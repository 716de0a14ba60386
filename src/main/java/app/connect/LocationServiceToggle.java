/*
 * Coroutine body that brings LocationService in line with two inputs: the enabled flag fixed at
 * construction and the permission flag read from isGranted when the body runs. The service is
 * started only when both are true and stopped otherwise. The body does its work in one pass and
 * returns Unit without suspending.
 */
package app.connect;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import com.dev.youandme.service.LocationService;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LocationServiceToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Context context;

    public final MutableState isGranted;

    public LocationServiceToggle(Context context, boolean enabled, MutableState isGranted, Continuation continuation) {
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
        ResultKt.throwOnFailure(suspendSignal);
        // The cell must hold a non-null Boolean; unboxing null throws before any service call.
        boolean isPermissionGranted = (Boolean) this.isGranted.getValue();

        Intent intent = new Intent(this.context, LocationService.class);

        if (!isPermissionGranted || !this.enabled) {
            // Covers three of the four cases: permission missing, sharing disabled, or both.
            this.context.stopService(intent);

        } else {

            // From API 26 the foreground variant is used, and Android then expects the service to
            // call startForeground shortly after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.context.startForegroundService(intent);

            } else {
                this.context.startService(intent);

            }
        }
        return Unit.INSTANCE;
    }
}
