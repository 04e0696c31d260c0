/*
 * Holds three callbacks for GroupDialogFragment, chosen by kind. Kind 0 reads the "group_id"
 * argument for the fragment's lazy groupId. Kind 1 hides the host's progress indicator and starts
 * DeletePageCoroutine on the IO dispatcher. Any other kind shows that progress indicator. The
 * progress calls happen only when the host activity is a BaseActivity.
 */
package app.dialog;

import android.os.BaseBundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks2.BaseActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class GroupDataSupplier implements Function0 {
    public final int kind;
    public final GroupDialogFragment fragment;

    public GroupDataSupplier(GroupDialogFragment groupDialogFragment, int i) {
        this.kind = i;
        this.fragment = groupDialogFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseBundle bundle = this.fragment.getArguments();
                // Yields "" when there are no arguments or no "group_id" key, so
                // GroupDialogFragment can tell an existing group from a new one by length alone.
                String string = bundle != null ? bundle.getString("group_id", "") : null;
                return string == null ? "" : string;
            case 1:
                GroupDialogFragment groupDialogFragment = this.fragment;
                androidx.fragment.app.FragmentActivity activity = groupDialogFragment.getActivity();
                // The cast gives null for a detached fragment or a different host type, and the
                // progress call is then skipped silently.
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    baseActivity.dismissProgressDialog();
                }
                // Launched in the fragment's lifecycle scope, so the work is cancelled if the
                // fragment is destroyed first. invoke returns Unit at once without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(groupDialogFragment), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeletePageCoroutine(groupDialogFragment, null));
                return Unit.INSTANCE;
            default:
                androidx.fragment.app.FragmentActivity activity2 = this.fragment.getActivity();
                BaseActivity baseActivity2 = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
                if (baseActivity2 != null) {
                    baseActivity2.showDefaultProgress();
                }
                return Unit.INSTANCE;
        }
    }
}
