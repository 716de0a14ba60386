/*
 * Runs one of three click actions chosen by mode. Its loosely typed fields take a real type that
 * depends on the mode. Mode 0 handles a back press in layers: it clears stateA if it holds
 * anything, otherwise clears a true stateB, and only then applies a two-second double-press rule
 * that either finishes the activity or records the time and shows a toast. Mode 1 launches savePin
 * and any other mode launches deletePin, each on the CoroutineScope held in activityRef, so invoke
 * returns before the database work finishes.
 */
package app.connect;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import com.dev.youandme.data.AppDatabase;
import app.partner.PartnerInfoMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class BackPressAction implements Function0 {

    /**
     * 0 selects the back press and 1 the save. The five-argument constructor always sets 2, which
     * falls to the delete branch.
     */
    public final int mode;
    public final Object activityRef;
    public final MutableState stateA;
    public final MutableState stateB;
    /**
     * A Context for the toast in mode 0, and an AppDatabase in the other modes.
     */
    public final Object contextRef;
    /**
     * In mode 0 a MutableLongState holding the last back press time in milliseconds; in the delete
     * branch a PartnerInfoMap.
     */
    public final Object sessionRef;

    public BackPressAction(CoroutineScope scope, AppDatabase database, PartnerInfoMap saver, MutableState stateA, MutableState stateB) {

        super();
        this.mode = 2;
        this.activityRef = scope;
        this.contextRef = database;
        this.sessionRef = saver;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * For mode 0, stateC must be a MutableLongState, since invoke casts sessionRef to that type.
     */
    public BackPressAction(Object activityRef, Object contextRef, MutableState stateA, MutableState stateB, MutableState stateC, int mode) {
        super();
        this.mode = mode;
        this.activityRef = activityRef;
        this.contextRef = contextRef;
        this.stateA = stateA;
        this.stateB = stateB;
        this.sessionRef = stateC;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                if (stateA.getValue() != null) {
                    this.stateA.setValue(null);
                } else if (((Boolean) this.stateB.getValue()).booleanValue()) {
                    this.stateB.setValue(false);
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: a stored press at 10000 ms and a new one at 11500 ms give 1500 <
                    // 2000, so the activity finishes. At 12500 ms the gap is 2500, so a toast
                    // shows and the window restarts.
                    if (currentTimeMillis - ((MutableLongState) this.sessionRef).getLongValue() < 2000) {
                        Activity activity = (Activity) this.activityRef;
                        // With a null activity nothing happens, and the stored time stays as it
                        // was.
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        ((MutableLongState) this.sessionRef).setLongValue(System.currentTimeMillis());
                        // The message tells the user to press the back button once more to exit.
                        Toast.makeText((Context) this.contextRef, "'뒤로' 버튼을 한 번 더 누르면 종료됩니다.", Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;

            // In mode 1, activityRef is the scope, contextRef the database and sessionRef a
            // MutableState.
            case 1:

                AppDatabase database = (AppDatabase) this.contextRef;
                MutableState selectedPin = this.stateA;
                MutableState isSaving = (MutableState) this.sessionRef;

                Function2<CoroutineScope, Continuation<? super Unit>, Object> saveJob = (s, c) -> SavePinCoroutineKt.savePin(database, selectedPin, this.stateB, isSaving, c);

                BuildersKt.launch((CoroutineScope) this.activityRef, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, saveJob);
                return Unit.INSTANCE;

            default:

                AppDatabase database2 = (AppDatabase) this.contextRef;
                PartnerInfoMap mapStateHolder = (PartnerInfoMap) this.sessionRef;
                MutableState selectedPin2 = this.stateA;
                MutableState isDeleting =  this.stateB;

                // Unlike savePin, deletePin receives the PartnerInfoMap, and stateB serves as its
                // deleting flag.
                Function2<CoroutineScope, Continuation<? super Unit>, Object> deleteJob = (s, c) -> DeletePinCoroutineKt.deletePin(database2, mapStateHolder, selectedPin2, isDeleting, c);
                BuildersKt.launch((CoroutineScope) this.activityRef, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deleteJob);

                return Unit.INSTANCE;
        }
    }
}
