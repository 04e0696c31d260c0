package pausedapps;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.HashSet;

import app.apps.query.AppDao;
import app.core.AppPrefs;
import app.media.MediaUtils;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import landatro.device.manager.room.main.tables.AppsModel;
import response.ApiResponse;
import response.ResultStatus;

/**
 * View model of the paused-apps screen: pausedAppList gets the installed apps of the apps table
 * (as a SUCCESS response of AppsModel rows), the paused ones checked; observePasswordState whether
 * any app is paused (the screen's overlay snackbar and its password check follow it). Both are read
 * again on load(); a tapped app is paused, or resumed when it was paused (toggle).
 */
public final class PausedAppViewModel extends AndroidViewModel {
    public final MutableLiveData pausedAppList = new MutableLiveData();
    public final MutableLiveData observePasswordState = new MutableLiveData();

    public PausedAppViewModel(Application application) {
        super(application);
        load();
    }

    public final AppPrefs getPrefs() {
        return MediaUtils.getOrCreateAppController().getPrefs();
    }

    /** Reads the installed apps and the paused packages, and posts them, off the main thread. */
    public final void load() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            HashSet<String> paused = getPrefs().getPausedApps();
            ArrayList<AppsModel> apps = new ArrayList<>();
            for (AppsModel app : AppDao.getAllApps(MediaUtils.getOrCreateAppController().myDatabase.getNotificationDao())) {
                // The app itself is never paused.
                if (app.getPackageName() != null && !app.getPackageName().equals(getApplication().getPackageName())) {
                    boolean isPaused = paused.contains(app.getPackageName());
                    app.setSelected(isPaused);
                    app.getMutableCheck().postValue(isPaused);
                    apps.add(app);
                }
            }
            pausedAppList.postValue(new ApiResponse(ResultStatus.SUCCESS, apps, ""));
            observePasswordState.postValue(!paused.isEmpty());
            return Unit.INSTANCE;
        });
    }

    /** Pauses the app, or resumes it when it is paused, and posts the lists again. */
    public final void toggle(String packageName) {
        HashSet<String> paused = getPrefs().getPausedApps();
        if (paused.contains(packageName)) {
            resume(packageName);
            return;
        }
        paused.add(packageName);
        getPrefs().savePausedApps(paused);
        load();
    }

    /** Takes the app out of the paused apps and posts the lists again. */
    public final void resume(String packageName) {
        AppPrefs prefs = getPrefs();
        HashSet<String> paused = prefs.getPausedApps();
        if (paused.remove(packageName)) {
            prefs.savePausedApps(paused);
        }
        load();
    }
}
