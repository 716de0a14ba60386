package app.connect;

import androidx.compose.runtime.MutableState;

// 로딩 상태를 끄고 사진과 이름 입력을 초기화
public final class ResetRegistrationFormAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final MutableState loadingState;
    public final MutableState photoState;
    public final MutableState nicknameState;

    public ResetRegistrationFormAction(MutableState isLoadingState, MutableState photoUriState, MutableState nameState, int i) {
        this.kind = i;
        this.loadingState = isLoadingState;
        this.photoState = photoUriState;
        this.nicknameState = nameState;
    }

    @Override
    public Object invoke() {
        // Both kinds run identical steps. kind does not change the result.
        switch (kind) {
            case 0: {
        loadingState.setValue(false);
        photoState.setValue(null);
        // The name resets to an empty string, while the photo resets to null.
        nicknameState.setValue("");
        return kotlin.Unit.INSTANCE;
            }
            default: {
        loadingState.setValue(false);
        photoState.setValue(null);
        nicknameState.setValue("");
        return kotlin.Unit.INSTANCE;
            }
        }
    }
}
