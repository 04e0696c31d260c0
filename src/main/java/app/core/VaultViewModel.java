package app.core;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public class VaultViewModel extends ViewModel {

    public final Application mContext;

    public final Application ctx;

    public AppPrefs mSharedPrefs;

    public VaultViewModel(Application context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.mContext = context;
        // Both fields hold the same Application.
        this.ctx = context;
    }

    public final AppPrefs getSharedPrefs() {
        final AppPrefs prefs;
        if ((prefs = this.mSharedPrefs) != null) {
            return prefs;
        }
        // Throws when mSharedPrefs is unassigned, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mSharedPrefs");
        return null;
    }
}
