package app.lock2;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;

import app.group.AppGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Dialog action that deletes the given group and then closes the dialog.
 */
public final class DismissAndSaveAction implements Function0 {
    public final PermissionFragment fragment;
    public final DialogInterface dialog;
    public final AppGroup group;

    public DismissAndSaveAction(PermissionFragment permissionFragment, DialogInterface dialogInterface, AppGroup appGroup) {
        this.fragment = permissionFragment;
        this.dialog = dialogInterface;
        this.group = appGroup;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PermissionFragment permissionFragment = this.fragment;
        permissionFragment.adapter();
        // The delete is launched as a separate coroutine, so the dialog closes without waiting for
        // the write to finish or fail.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(permissionFragment), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupUpdateCoroutine(permissionFragment, this.group, null));
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
