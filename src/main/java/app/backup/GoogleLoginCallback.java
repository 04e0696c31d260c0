/*
 * A Function1 with two behaviours on the backup-apps screen, chosen by the action number. Case 0
 * pushes a loaded ApiResponse into the screen's state controller. Any other value handles a Google
 * sign-in result by clicking the toolbar's content frame when an account is present; a null
 * account does nothing.
 */
package app.backup;

import landatro.device.manager.ui.backup_apps.BackupAppsActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.databinding.ToolbarListBinding;

import app.state.StateController;

import response.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class GoogleLoginCallback implements Function1 {
    public final int action;
    public final BackupAppsActivity activity;

    public GoogleLoginCallback(BackupAppsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit u = Unit.INSTANCE;
        BackupAppsActivity that = activity;
        switch (action) {
            case 0: {
                ApiResponse apiResponse = (ApiResponse) obj;
                // Unused static read
                int marker = BackupAppsActivity.initMarker;
                StateController stateController = that.getStateController();
                // A null response throws here before it reaches the state controller.
                Intrinsics.checkNotNull(apiResponse);
                stateController.setData(apiResponse);
                break;
            }
            default: {
                GoogleSignInAccount account = (GoogleSignInAccount) obj;
                if (account != null) {
                    ToolbarListBinding toolbarListBinding4 = that.binding;
                    // binding is assigned after construction, so reading it before then throws the
                    // uninitialized-property exception rather than a NullPointerException.
                    if (toolbarListBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The simulated tap runs whatever click handler the content frame already has.
                    toolbarListBinding4.toolbarBinding.contentFrame.performClick();
                }
                break;
            }
        }
        return u;
    }
}
