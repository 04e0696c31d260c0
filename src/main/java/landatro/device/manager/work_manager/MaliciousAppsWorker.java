package landatro.device.manager.work_manager;

import app.apps.query.MediaDao;
import app.consent.ConsentPrefs;
import app.contacts.loader.DatabaseTaskRunner;

import android.content.Context;

import androidx.room.util.DBUtil;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;

import landatro.device.manager.callers.model.BaseApiModel;
import landatro.device.manager.room.main.MyDatabase;

import kotlin.text.StringsKt;

/**
 * Downloads the malware list (the "apps" of the server's answer) and stores it in the
 * malicious_apps table, which MaliciousAppsActivity matches against the installed apps.
 */
public final class MaliciousAppsWorker extends Worker {
    public final MyDatabase database;

    public MaliciousAppsWorker(Context context, WorkerParameters params, MyDatabase database) {
        super(context, params);
        this.database = database;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Without consent the check ends as success, so it is not retried.
        if (!ConsentPrefs.isUserConsentGiven(getApplicationContext())) {
            return ListenableWorker.Result.success();
        }
        // The list's address is a setting; without one there is no server to ask.
        String url = getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("MALWARE_LIST_URL", null);
        if (url == null || StringsKt.isBlank(url)) {
            return ListenableWorker.Result.success();
        }
        ANResponse response = new ANRequest.GetRequestBuilder(url).build().executeForObject(BaseApiModel.class);
        // A failed download is tried again later; the stored list stays as it was.
        if (!response.isSuccess() || response.getResult() == null) {
            return ListenableWorker.Result.retry();
        }
        MediaDao dao = this.database.getMediaDao();
        DBUtil.performBlocking(dao.database, false, true, new DatabaseTaskRunner(19, dao, ((BaseApiModel) response.getResult()).getMaliciousApps()));
        return ListenableWorker.Result.success();
    }
}
