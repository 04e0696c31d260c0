package leakcheck;

import app.core.AppPrefs;
import app.model3.UserProfile;
import app.state.ContentStatusListener;
import app.state.ErrorState;
import app.state.LoadingFooterState;
import app.state.LoadingState;
import app.state.NoDataState;
import app.state.StateConfig;
import app.state.StateController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import landatro.device.manager.R;
import landatro.device.manager.ui.am_i_pawned.AmIPawnedActivity;

/**
 * The breach screen's lazy values. Kind 0: the e-mail address to check, the one the screen was
 * opened with ("email" extra) or else the signed-in user's. Kind 1: the list's state controller
 * (breach rows, placeholder rows while loading, and rows for no breaches and for an error).
 */
public final class LazyInitializer extends Lambda implements Function0 {
    public final AmIPawnedActivity activity;
    public final int kind;

    public LazyInitializer(AmIPawnedActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            String email = activity.getIntent() != null ? activity.getIntent().getStringExtra("email") : null;
            if (email == null || email.trim().isEmpty()) {
                AppPrefs prefs = activity.getPrefs();
                UserProfile user = prefs != null ? prefs.getUserData() : null;
                email = user != null ? user.getEmail() : "";
            }
            return email == null ? "" : email.trim();
        }
        return new StateController(new StateConfig(activity, null,
                new ContentStatusListener(R.layout.item_leaked_data, null, 2),
                new LoadingState(R.layout.item_leaked_data_shimmer, 5),
                new LoadingFooterState(null),
                new NoDataState(2131558840, null, 14),
                new ErrorState(2131558548, null, 14)));
    }
}
