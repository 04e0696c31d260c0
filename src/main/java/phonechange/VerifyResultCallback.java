package phonechange;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import landatro.device.manager.security.changes.PhoneChangeAnswerActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The result of the app-lock check (VerifyPassword) that PhoneChangeAnswerActivity launches: on
 * RESULT_OK the change is accepted; the screen finishes either way.
 */
public final class VerifyResultCallback implements ActivityResultCallback {
    public final PhoneChangeAnswerActivity activity;
    /** 0 is the password check, the only result the activity registers. */
    public final int kind;

    public VerifyResultCallback(PhoneChangeAnswerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // -1 is Activity.RESULT_OK; a cancelled check leaves the change unanswered.
        if (result.getResultCode() == -1) {
            activity.finishChange();
        }
        activity.finish();
    }
}
