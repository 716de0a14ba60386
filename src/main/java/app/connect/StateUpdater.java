package app.connect;

import app.firestore.LocationResult;
import app.firestore.PositionCoords;
import app.firestore.ResultCallback;
import app.firestore.ResultConsumer;
import app.runtime.StateCell;
import app.time.TimeStamp;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Snapshot listener that copies three things from a location document into state cells: its
 * timestamp as text, its enabled flag, and whether it has a "pos" field.
 */
public final class StateUpdater implements ResultConsumer {
    public final StateCell dateState;

    public final StateCell enabledState;
    public final StateCell flagState;

    public final SimpleDateFormat dateFormat;

    public StateUpdater(SimpleDateFormat dateFormat2, StateCell dateState, StateCell enabledState, StateCell flagState) {
        this.dateFormat = dateFormat2;
        this.dateState = dateState;
        this.enabledState = enabledState;
        this.flagState = flagState;
    }

    @Override
    public final void accept(Object locationSnapshot, ResultCallback callback) {
        Date snapshotDate;
        LocationResult snapshot = ((LocationResult) locationSnapshot);
        // 스냅샷 정제 시작
        if ((snapshot != null) && (snapshot.fix != null)) {
            TimeStamp timestamp = snapshot.getTimestamp();
            // A missing timestamp keeps the previous date text, but the other two cells still
            // update.
            if (timestamp != null) {
                snapshotDate = timestamp.toDate();
                String dateString = dateFormat.format(snapshotDate);
                this.dateState.setValue(dateString);
            }
            boolean isEnabled;
            Boolean enabledValue = snapshot.isEnabled();
            // A missing enabled value counts as enabled.
            if (enabledValue != null) {
                isEnabled = enabledValue;
            } else {
                isEnabled = true;
            }
            this.enabledState.setValue(isEnabled);
            boolean hasPosition;
            // Only the presence of "pos" is used; the coordinates themselves are never read.
            Boolean positionValue = snapshot.getExtra(PositionCoords.class, "pos") != null;
            hasPosition = positionValue;
            this.flagState.setValue(hasPosition);
            // 스냅샷 정제 종료
        }
    }
}
