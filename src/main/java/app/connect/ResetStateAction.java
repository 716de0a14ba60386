package app.connect;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import app.user.UserEntity;
import com.google.maps.android.compose.CameraPositionState;
import D1.k_2;
import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.compose.MapPropertiesNode;
import com.google.maps.android.compose.MapUpdaterState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Two unrelated actions chosen by mode. The four Object fields change type with the mode.
 */
public final class ResetStateAction implements Function0 {
    public final Object third;
    public final Object second;

    public final Object first;
    public final Object fourth;

    public final int mode;

    public ResetStateAction(Object apiState, Object holder, Object nameBuffer, Object registered, int mode) {
        super();
        this.mode = mode;
        this.first = apiState;
        this.second = holder;
        this.third = nameBuffer;
        this.fourth = registered;
    }

    @Override
    public final Object invoke() {


        switch (mode) {
            // In mode 0, first is a UserEntity and the other three are MutableState states. The user is
            // stored, its name is copied into the third cell, and the fourth is set to true. A
            // null user fails only after the second cell has already been set.
            case 0:
                UserEntity currentUser = (UserEntity) this.first;
                ((MutableState) this.second).setValue(currentUser);
                ((MutableState) this.third).setValue(currentUser.name);
                ((MutableState) this.fourth).setValue(true);

                return Unit.INSTANCE;
            // Any other mode builds a new MapPropertiesNode from the map state's description and camera
            // and returns it in place of Unit. Nothing is stored here, so the caller owns the
            // result.
            default:

                MapUpdaterState mapState = (MapUpdaterState) this.first;
                String contentDescription = (String) mapState.description.getValue();
                CameraPositionState cameraPositionState = (CameraPositionState) mapState.cameraState.getValue();

                GoogleMap map = (GoogleMap) this.second;
                Density density = (Density) this.third;

                k_2 layoutDirection = (k_2) this.fourth;

                return new MapPropertiesNode(map, cameraPositionState, contentDescription, density, layoutDirection);

        }
    }
}
