package pausedapps;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.HashSet;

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
 * View model of the paused-apps screen: pausedAppList gets the paused apps that are installed (as a
 * SUCCESS response of AppsModel rows), observePasswordState whether any app is paused (the screen's
 * overlay snackbar and its password check follow it). Both are read again on load().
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

    /** Reads the paused packages from the prefs and posts their apps, off the main thread. */
    public final void load() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            HashSet<String> paused = getPrefs().getPausedApps();
            ArrayList<AppsModel> apps = new ArrayList<>();
            for (String packageName : paused) {
                // A paused package that is no longer installed is not listed.
                AppsModel app = com.bumptech.glide.c_2.p(getApplication(), packageName);
                if (app != null) {
                    app.setSelected(true);
                    app.getMutableCheck().postValue(true);
                    apps.add(app);
                }
            }
            pausedAppList.postValue(new ApiResponse(ResultStatus.SUCCESS, apps, ""));
            observePasswordState.postValue(!paused.isEmpty());
            return Unit.INSTANCE;
        });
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
