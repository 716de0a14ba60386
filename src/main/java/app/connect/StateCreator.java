/*
 * Each invoke makes a fresh CameraPositionState, so repeated calls never share one, and block
 * finishes its setup before the caller receives the instance.
 */
package app.connect;

import kotlin.jvm.functions.Function0;
import com.google.maps.android.compose.CameraPositionState;

/**
 * Creates a CameraPositionState, lets block configure it, then returns it.
 */
public final class StateCreator implements Function0 {

    public final MapStateLambda block;
    public StateCreator(MapStateLambda mapStateLambda){
        this.block = mapStateLambda;
    }
    @Override
    public final Object invoke() {
        CameraPositionState cameraPositionState = new CameraPositionState();
        this.block.invoke(cameraPositionState);
        return cameraPositionState;
    }
}
