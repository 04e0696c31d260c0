/*
 * Runs one of two follow-ups to a validated save, picked by the action code. Code 0 calls
 * prepareSave on the activity and then, if its view binding exists, launches a PasswordSaveTask on
 * the IO dispatcher in the activity's lifecycle scope. Any other code calls onSaveSkipped.
 * AddPasswordClickListener hands one instance of each code to AppUtils.showInterstitialThen.
 */
package app.passmanager.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.passmanager.AddPasswordActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.databinding.FragmentEditorBase;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AddPasswordCallback implements Function0 {
    /**
     * Selects the branch in invoke: 0 saves, and every other value skips.
     */
    public final int action;
    public final AddPasswordActivity activity;

    public AddPasswordCallback(AddPasswordActivity addPasswordActivity, int i) {
        this.action = i;
        this.activity = addPasswordActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        AddPasswordActivity addPasswordActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AddPasswordActivity.REQUEST_CODE;
                addPasswordActivity.prepareSave();
                FragmentEditorBase fragmentEditorBase2 = addPasswordActivity.binding;
                // Without a binding there are no form fields to pass to the save task, so nothing
                // is launched, though prepareSave has already run.
                if (fragmentEditorBase2 != null) {
                    CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(addPasswordActivity);
                    // The lifecycle scope cancels the task if the activity is destroyed, and the
                    // IO dispatcher keeps the task's work off the main thread.
                    BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PasswordSaveTask(addPasswordActivity, fragmentEditorBase2, null));
                }
                return unit;
            default:
                int i3 = AddPasswordActivity.REQUEST_CODE;
                addPasswordActivity.onSaveSkipped();
                return unit;
        }
    }
}
