/*
 * Implements several callback interfaces in one class, and kind picks the result only in the two
 * invoke functions; every other callback ignores it. Each interface method works alone, and no
 * state is shared between calls beyond kind.
 */
package app.callback

import app.cleanup.SurfaceCleanup

import androidx.compose.ui.graphics.colorspace.DoubleFunction


import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig


import androidx.compose.animation.core.Easing


import app.model.WrappedResult


import app.result.Outcome

import app.rpc.Completable

import app.store.StoreResult

import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.utils.executor.CameraXExecutors


import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestoreException

// One class serving several callbacks; kind picks the behaviour where a callback has more than one
internal class TaskCallbackHandler(val kind: Int) : (Any?) -> Any?, OnFailureListener, Configurator,
    Preview.SurfaceProvider, Easing, OnSuccessListener<Any?>, Continuation<Void, Void>, DoubleFunction {

    // the first argument is not used
    constructor(source: Any?, kind: Int) : this(kind)

    /**
     * Kind 0 passes the argument through. Kind 8 wraps it in WrappedResult and throws
     * ClassCastException if it is not a StoreResult. Every other kind discards the argument and
     * returns Outcome.done.
     */
    override fun invoke(o: Any?): Any? {
        return when(kind){
            0 -> o
            8 -> WrappedResult(o as StoreResult)
            else -> Outcome.done
        }
    }

    /**
     * Identity easing for every kind, so 0.25 maps to 0.25.
     */
    override fun transform(fraction: Float): Float{
        return fraction
    }
    /**
     * Kinds 12 and 13 apply a piecewise curve to the magnitude: a scaled linear segment below the
     * threshold and a power curve above it. copySign then restores the sign, so -x maps to the
     * negative of x's result. Other kinds return x unchanged.
     */
    override fun invoke(x: Double): Double{
        return when(kind){
            12 -> {
        val isNegative = x < 0
        val abs = if (isNegative) -x else x
        val adjusted = if (abs >= 0.0031308049535603718) (Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 else abs / 0.07739938080495357
        Math.copySign(adjusted, x)} // linear to sRGB-encoded
            13 -> {
        val isNegative = x < 0
        val abs = if (isNegative) -x else x
        val adjusted = if (abs >= 0.04045) Math.pow(0.9478672985781991 * abs + 0.05213270142180095, 2.4) else abs * 0.07739938080495357
        Math.copySign(adjusted, x)} // sRGB-encoded to linear
            else -> x
        }
    }

    override fun configure(encoderConfig: EncoderConfig<*>){
    }

    /**
     * Backs the preview with a SurfaceTexture detached from any GL context and sized to the
     * requested resolution. The Surface and the texture go to SurfaceCleanup, which is the result
     * listener and runs on the main-thread executor.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        val texture = SurfaceTexture(0)
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        texture.detachFromGLContext()
        val surface = Surface(texture)
        request.provideSurface(surface, CameraXExecutors.mainThreadExecutor(), SurfaceCleanup(0, surface, texture))
    }

    /**
     * Only logs the failure; nothing is retried or rethrown.
     */
    override fun onFailure(e: Exception) {
    Log.e("LocationService", "Activity Transition Updates failed", e)
    }

    override fun onSuccess(result: Any?) {
        (result as Completable).complete()
    }

    override fun then(task: Task<Void>): Void? {
        if (task.isSuccessful) {
            return task.result
        }
        var exception: Exception? = task.exception
        // A FirebaseFirestoreException propagates unchanged; any other failure is wrapped as UNKNOWN, keeping
        // the original as its cause.
        if (exception is FirebaseFirestoreException) {
            throw exception
        }
        throw FirebaseFirestoreException(exception!!.message, FirebaseFirestoreException.Code.UNKNOWN, exception)
    }
}
