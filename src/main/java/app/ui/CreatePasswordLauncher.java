/*
 * Starts the password-creation screen for a SetupPasswordFragment, set as a PasswordHelpFragment's
 * onReady callback. Both branches do the same work: they build the intent from the fragment's
 * context and arguments through AppLockHelper and start it with request code 37.
 */
package app.ui;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.lock.AppLockHelper;

import landatro.device.manager.applock.CreatePasswordActivity;

public final class CreatePasswordLauncher
implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final SetupPasswordFragment fragment;

    public CreatePasswordLauncher(SetupPasswordFragment setupPasswordFragment, int index) {
        this.index = index;
        this.fragment = setupPasswordFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SetupPasswordFragment setupPasswordFragment = this.fragment;
        switch (this.index) {
            case 0: {
                // getClass() only forces a NullPointerException when the fragment reference is
                // null.
                setupPasswordFragment.getClass();
                int code = CreatePasswordActivity.defaultCode;
                Bundle bundle = setupPasswordFragment.getArguments();
                Context context = setupPasswordFragment.getContext();
                Intent intent = AppLockHelper.createPasswordIntent(context, bundle, true);
                // Request code 37 pairs with the check in SetupPasswordFragment.onActivityResult,
                // where a result of -1 (RESULT_OK) counts as success.
                setupPasswordFragment.startActivityForResult(intent, 37);
                return unit;
            }
            default: {
                setupPasswordFragment.getClass();
                int code = CreatePasswordActivity.defaultCode;
                Bundle bundle = setupPasswordFragment.getArguments();
                Context context = setupPasswordFragment.getContext();
                Intent intent = AppLockHelper.createPasswordIntent(context, bundle, true);
                setupPasswordFragment.startActivityForResult(intent, 37);
                return unit;
            }
        }
    }
}
