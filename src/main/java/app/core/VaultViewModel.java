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
        // Injection sets mSharedPrefs just after the constructor, whose coroutines may already
        // run: until then the app's own preferences store answers.
        return app.media.MediaUtils.getOrCreateAppController().getPrefs();
    }
}
