package app.connect;

import kotlin.jvm.functions.Function0;
import app.saveable.StateSaver;
import app.session.ConnectState;
import app.session.ConnectStateFactory;

/**
 * Creates a ConnectState, lets block configure it, then returns it.
 */
public final class StateCreator implements Function0 {

    public final MapStateLambda block;
    public StateCreator(MapStateLambda mapStateLambda){
        this.block = mapStateLambda;
    }
    @Override
    public final Object invoke() {
        StateSaver saver = ConnectState.saver;
        ConnectState session = ConnectStateFactory.createState();
        // The block runs before the state is returned, so callers never receive it unconfigured.
        this.block.invoke(session);
        return session;
    }
}
