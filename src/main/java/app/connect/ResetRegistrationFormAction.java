/*
 * Function0 that closes the registration dialog and clears the form by setting showDialog to
 * false, scannedUid to null and nameState to empty. Both switch branches make the same three
 * writes, so kind does not change the result. Setting scannedUid to null lets scanning start
 * again, since BarcodeAnalyzer launches a lookup only while scannedUid is null.
 */
package app.connect;

import androidx.compose.runtime.MutableState;

// 다이얼로그를 닫고 uid와 이름 입력을 초기화
public final class ResetRegistrationFormAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final MutableState showDialog;
    public final MutableState scannedUid;
    public final MutableState nameState;

    public ResetRegistrationFormAction(MutableState showDialog, MutableState scannedUid, MutableState nameState, int kind) {
        this.kind = kind;
        this.showDialog = showDialog;
        this.scannedUid = scannedUid;
        this.nameState = nameState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
        showDialog.setValue(false);
        scannedUid.setValue(null);
        // The name resets to an empty string, while the uid resets to null.
        nameState.setValue("");
        return kotlin.Unit.INSTANCE;
            }
            default: {
        showDialog.setValue(false);
        scannedUid.setValue(null);
        nameState.setValue("");
        return kotlin.Unit.INSTANCE;
            }
        }
    }
}
