/*
 * Snapshot listener that copies three fields of one Firestore document into Compose states.
 * updatedAt is formatted with dateFormat into dateState, isSharing goes into enabledState, and
 * whether pos holds a GeoPoint goes into hasPositionState. The error argument is never read. A
 * null snapshot or a missing document leaves all three states as they were.
 */
package app.connect;

import androidx.compose.runtime.MutableState;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.Timestamp;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class StateUpdater implements EventListener<DocumentSnapshot> {
    public final MutableState dateState;

    public final MutableState enabledState;
    public final MutableState hasPositionState;

    public final SimpleDateFormat dateFormat;

    public StateUpdater(SimpleDateFormat dateFormat, MutableState dateState, MutableState enabledState, MutableState hasPositionState) {
        this.dateFormat = dateFormat;
        this.dateState = dateState;
        this.enabledState = enabledState;
        this.hasPositionState = hasPositionState;
    }

    @Override
    public final void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        Date snapshotDate;
        // 스냅샷 정제 시작
        if ((snapshot != null) && (snapshot.exists())) {
            Timestamp timestamp = snapshot.getTimestamp("updatedAt");
            // Without updatedAt the previous date string stays, while the other two states are
            // still updated.
            if (timestamp != null) {
                snapshotDate = timestamp.toDate();
                String dateString = dateFormat.format(snapshotDate);
                this.dateState.setValue(dateString);
            }
            boolean isEnabled;
            Boolean enabledValue = snapshot.getBoolean("isSharing");
            if (enabledValue != null) {
                isEnabled = enabledValue;
            } else {
                // A missing isSharing counts as sharing enabled.
                isEnabled = true;
            }
            this.enabledState.setValue(isEnabled);
            // False when pos is absent, so a document without a position clears the flag.
            boolean hasPosition = snapshot.get("pos", GeoPoint.class) != null;
            this.hasPositionState.setValue(hasPosition);
            // 스냅샷 정제 종료
        }
    }
}
