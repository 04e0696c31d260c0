/*
 * Handles the two buttons of MessageDialogFragment: mode 0 is wired to its OK text and mode 1 to
 * its negative text. With no ActionHandler set on the fragment, either button just dismisses the
 * fragment. With a handler set, OK does one of two things. It either passes the dialog to the
 * handler, or, for the Home screen's handler, closes the dialog and opens the system security
 * settings followed by the device-admin settings screen. The negative button only closes the
 * dialog and tells the handler nothing.
 */
package app.dialog;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.callbacks.ActionHandler;

import landatro.device.manager.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AdminAppsClickListener implements View.OnClickListener {
    public final MessageDialogFragment fragment;
    public final int mode;

    public AdminAppsClickListener(MessageDialogFragment fragment, int mode) {

        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MessageDialogFragment fragment = this.fragment;
                ActionHandler callback = fragment.callback;
                if (callback != null) {
                    DialogInterface dialogInterface = fragment.getDialog();
                    // Once a handler is set, a live dialog is required; if getDialog returns null
                    // this check throws instead of continuing.
                    Intrinsics.checkNotNull(dialogInterface);
                    // Only the Home screen's callback (kind 25) opens the admin settings; any
                    // other callback takes the OK as its positive action.
                    if (callback.kind != 25) {
                        callback.onDismiss(dialogInterface);
                        break;
                    }
                    // The target is cast without a type check, so a kind 25 handler must always
                    // carry a HomeFragment.
                    HomeFragment homeFragment = (HomeFragment) callback.target;
                    dialogInterface.dismiss();

                    try {
                        // The event is logged before either launch, so it is recorded even if a
                        // launch then fails.
                        homeFragment.getAnalytics().logEvent("Admin Apps");
                        homeFragment.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                        // This screen is launched second, so the device-admin list comes up on top
                        // of the security settings opened just before.
                        homeFragment.startActivity(
                                (new Intent()).setComponent(
                                        new ComponentName("com.android.settings",
                                                "com.android.settings.DeviceAdminSettings"
                                        )
                                )
                        );
                    } catch (Exception e) {
                    }
                } else {
                    fragment.dismiss();
                }

                break;
            }
            // Any mode other than 0 (here, 1 from the negative text) closes the dialog without
            // calling the handler.
            default: {
                MessageDialogFragment fragment2 = this.fragment;
                if (fragment2.callback != null) {
                    DialogInterface dialogInterface2 = fragment2.getDialog();
                    Intrinsics.checkNotNull(dialogInterface2);
                    dialogInterface2.dismiss();
                } else {
                    fragment2.dismiss();
                }
                break;
            }
        }
    }
}
