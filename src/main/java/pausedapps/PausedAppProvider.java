package pausedapps;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.state.StateConfig;
import app.state.StateController;
import callbacks.AppActionCallback;
import kotlin.jvm.functions.Function0;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.paused_apps.PausedAppActivity;

/**
 * Parts of the paused-apps list, by kind: 0 the info header, 1 the combined adapter (header, empty
 * note, apps), 2 the apps (rows with a check, checked when paused; the uninstall list's row layout),
 * 3 the note shown when no app is paused (an info card, as the header), 4 a tapped row: its app is
 * paused, or resumed when paused.
 */
public final class PausedAppProvider implements Function0, AppActionCallback {
    public final PausedAppActivity activity;
    public final int kind;

    public PausedAppProvider(PausedAppActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new StateController(new StateConfig(2131558738, null, null, null, this.activity, 1022));
            case 1:
                return new ConcatAdapter(new RecyclerView.Adapter[]{
                        ((StateController) this.activity.headerLazy.getValue()).concatAdapter,
                        ((StateController) this.activity.emptyLazy.getValue()).concatAdapter,
                        ((StateController) this.activity.footerLazy.getValue()).concatAdapter});
            case 2:
                return new StateController(new StateConfig(2131558761, null, new PausedAppProvider(this.activity, 4), null, this.activity, 894));
            default:
                return new StateController(new StateConfig(2131558738, null, null, null, this.activity, 1022));
        }
    }

    @Override
    public final void onAction(Object item) {
        String packageName = ((AppsModel) item).getPackageName();
        if (packageName != null) {
            ((PausedAppViewModel) this.activity.viewModel.getValue()).toggle(packageName);
        }
    }
}
