package app.focus;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.state.StateConfig;
import app.state.StateController;
import app.state.StatePair;
import kotlin.jvm.functions.Function0;
import landatro.device.manager.R;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;

/**
 * The lists of the focus mode screen, by kind: 0 the apps in focus mode (a tap moves one out,
 * AppsListActionListener kind 0), 1 the other apps (a tap moves one in, kind 1), each a header
 * above its rows (FocusModeResultObserver fills them); 2 the focus schedules (FocusModeUpdateAction
 * fills it; a row opens its schedule, its switch turns it off: ModelActionHandler kind 1); 3 both app sections in one adapter.
 */
public final class FocusModeAdaptersProvider implements Function0 {
    /** App row with its icon and state (AppItemBinding4, item_unlocked_app). */
    private static final int APP_ITEM_LAYOUT = 2131558763;
    /** Section title row (list_limit_screen_items), as the usage limit screen's sections use. */
    private static final int HEADER_LAYOUT = 2131558736;

    public final FocusModeActivity activity;
    public final int kind;

    public FocusModeAdaptersProvider(FocusModeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                StateConfig rows = new StateConfig(APP_ITEM_LAYOUT, null, new AppsListActionListener(this.activity, this.kind), null, this.activity, 894);
                StateConfig header = new StateConfig(HEADER_LAYOUT, null, null, null, this.activity, 1022);
                return new StatePair(rows, header);
            case 2:
                return new StateController(new StateConfig(R.layout.item_focus_schedules, null, new ModelActionHandler(1, this.activity), null, this.activity, 894));
            default:
                return new ConcatAdapter(new RecyclerView.Adapter[]{
                        ((StatePair) this.activity.firstAdapter.getValue()).getAdapter(),
                        ((StatePair) this.activity.secondAdapter.getValue()).getAdapter()});
        }
    }
}
