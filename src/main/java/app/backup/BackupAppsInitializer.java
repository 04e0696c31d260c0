/*
 * One Function0 carries three tasks for the backup-apps screen, and the action number picks one.
 * Case 0 builds the state controller that switches the list among content, loading, footer, empty
 * and error layouts. Case 1 closes the progress dialog and launches the upload coroutine on the IO
 * dispatcher. Any other value shows the default progress dialog. Only case 0 returns a new object;
 * the other cases return Unit.
 */
package app.backup;

import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.ui.backup_apps.BackupAppsActivity;

import app.state.ContentStatusListener;
import app.state.ErrorState;
import app.state.LoadingFooterState;
import app.state.LoadingState;
import app.state.NoDataState;
import app.state.StateConfig;
import app.state.StateController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BackupAppsInitializer implements Function0 {
    public final int action;
    public final BackupAppsActivity activity;

    public BackupAppsInitializer(BackupAppsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit u = Unit.INSTANCE;
        BackupAppsActivity that = activity;
        switch (action) {
            case 0: {
                // Unused static read
                int marker = BackupAppsActivity.initMarker;
                ContentStatusListener contentState = new ContentStatusListener(2131558761, new ToggleCheckCallback(), 12);
                LoadingState loadingState = new LoadingState(2131558762, 5);
                LoadingFooterState loadingFooterState = new LoadingFooterState(2131558549);
                NoDataState noDataState = new NoDataState(2131558840, null, 14);
                // The retry click on the error layout uses listener action 3, which falls into
                // that listener's default branch and reloads the apps.
                ErrorState errorState = new ErrorState(2131558548, new BackupAppsClickListener(that, 3), 12);
                StateConfig stateConfig = new StateConfig(that, null, contentState, loadingState, loadingFooterState, noDataState, errorState);
                return new StateController(stateConfig);
            }
            case 1:
                that.dismissProgressDialog();
                // The launch is bound to the activity's lifecycle scope, so it is cancelled when
                // that scope ends, and its body runs on the IO dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(that), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadCoroutine(that, null));
                break;
            default:
                that.showDefaultProgress();
                break;
        }
        return u;
    }
}
