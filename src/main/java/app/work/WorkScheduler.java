package app.work;

import android.content.Context;

import landatro.device.manager.security.spy.PackageChangeWorker;
import landatro.device.manager.work_manager.FetchContactsWorker;
import landatro.device.manager.work_manager.MaliciousAppsWorker;
import landatro.device.manager.work_manager.SessionStartWorker;
import landatro.device.manager.work_manager.SyncVaultToDriveWorker;
import landatro.device.manager.work_manager.UpdateAppsWorker;
import landatro.device.manager.work_manager.UpdateUserProfileWorker;

import app.work2.ContentUriTriggers;
import app.work2.OneTimeWorkRequestBuilder;
import app.work2.WorkConstraints;
import app.work2.WorkData;
import app.work2.WorkRequest;
import app.work2.WorkRequestBuilder;
import app.work3.WorkManagerImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Enqueues one-time background jobs as unique work. When constructed without a Context,
 * workManager is null and every schedule call does nothing.
 */
public final class WorkScheduler {
    public final String advanceAppLockWorkName;
    public final String appAddedRemovedWorkName;
    public final String duplicateFilesWorkName;
    public final String every15MinuteWorkName;
    public final String every30DaysWorkName;
    public final String fetchAppsWorkName;
    public final String getProfileWorkName;
    public final String maliciousAppsWorkName;
    public final String newCreatedFilesWorkName;
    public final String notifHandlerWorkName;
    public final String packageChangesNowWorkName;
    public final String packageChangesWorkName;
    public final String suspiciousAppsWorkName;
    public final String updateApkSizeWorkName;
    public final WorkManagerImpl workManager;

    public WorkScheduler(Context context) {
        this.workManager = context != null ? WorkManagerImpl.getInstance(context) : null;
        // These strings are unique-work keys and must be kept exactly as written, including
        // spelling. Work already queued under an old key is not matched by a new one.
        this.suspiciousAppsWorkName = "ID_SUSPECIOUS_APPS";
        this.packageChangesWorkName = "SPY_PACKAGE_CHANGES";
        this.packageChangesNowWorkName = "SPY_PACKAGE_CHANGES_NOW";
        this.every15MinuteWorkName = "EVERY_15_MINUTE";
        this.notifHandlerWorkName = "NOTIF_HANDLER";
        this.newCreatedFilesWorkName = "NEW_CREATED_FILES";
        this.every30DaysWorkName = "EVERY_30_DAYS";
        this.advanceAppLockWorkName = "ADVANCE_APP_LOCK";
        this.maliciousAppsWorkName = "MALICIOUS_APPS";
        this.duplicateFilesWorkName = "FETCH_DUPLICATE_FILES";
        this.getProfileWorkName = "GET_PROFILE";
        this.fetchAppsWorkName = "FETCH_APPS";
        this.updateApkSizeWorkName = "UPDATE_APK_SIZE";
        this.appAddedRemovedWorkName = "APP_ADDED_REMOVED";
    }

    public final void scheduleSessionStart(String sessionId) {
        ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
        WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(SessionStartWorker.class);
        WorkConstraints constraints = new WorkConstraints(0);
        // Several constraint fields are assigned twice. Only the later values, such as network
        // type 2, end up in the request.
        constraints.requiredNetworkType = 1;
        constraints.triggerContentUpdateDelay = -1L;
        constraints.triggerMaxContentDelay = -1L;
        new HashSet();
        constraints.requiresCharging = false;
        constraints.requiresDeviceIdle = false;
        constraints.requiredNetworkType = 2;
        constraints.requiresBatteryNotLow = false;
        constraints.requiresStorageNotLow = false;
        constraints.contentUriTriggers = contentUriTriggers;
        constraints.triggerContentUpdateDelay = -1L;
        constraints.triggerMaxContentDelay = -1L;
        builder.setConstraints(constraints);
        HashMap inputArguments = new HashMap();
        // The session id is passed to the worker as input under "arg_session_id". The worker must
        // read the same key.
        inputArguments.put("arg_session_id", sessionId);
        WorkData workData = new WorkData(inputArguments);
        WorkData.validate(workData);
        builder.workSpec.input = workData;
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            // This call uses policy 1, while every other call here uses 2, so a repeated session
            // start is resolved differently when one is already pending under this name.
            workManagerImpl.enqueueUniqueWork("SessionStartWorker", 1, (WorkRequest) builder.build());
        }
    }

    public final void scheduleUpdateApps() {
        WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(UpdateAppsWorker.class);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            // Package add/remove updates share one unique name, so repeated calls resolve against
            // the job already pending under it.
            workManagerImpl.enqueueUniqueWork(this.appAddedRemovedWorkName, 2, (WorkRequest) builder.build());
        }
    }

    public final void scheduleFetchContacts() {
        WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(FetchContactsWorker.class);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            // These workers use fixed literal names rather than the fields above, so no field
            // rename affects them.
            workManagerImpl.enqueueUniqueWork("FetchContactsWorker", 2, (WorkRequest) builder.build());
        }
    }

    public final void scheduleUpdateUserProfile() {
        WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(UpdateUserProfileWorker.class);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            workManagerImpl.enqueueUniqueWork(this.getProfileWorkName, 2, (WorkRequest) builder.build());
        }
    }

    public final void scheduleMaliciousAppsCheck() {
        WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(MaliciousAppsWorker.class);
        ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
        WorkConstraints constraints = new WorkConstraints(0);
        constraints.requiredNetworkType = 1;
        constraints.triggerContentUpdateDelay = -1L;
        constraints.triggerMaxContentDelay = -1L;
        new HashSet();
        constraints.requiresCharging = false;
        constraints.requiresDeviceIdle = false;
        constraints.requiredNetworkType = 2;
        constraints.requiresBatteryNotLow = false;
        constraints.requiresStorageNotLow = false;
        constraints.contentUriTriggers = contentUriTriggers;
        constraints.triggerContentUpdateDelay = -1L;
        constraints.triggerMaxContentDelay = -1L;
        builder.setConstraints(constraints);
        // The malicious-apps check waits one minute after enqueueing before it can start.
        builder.setInitialDelay(1L, TimeUnit.MINUTES);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            workManagerImpl.enqueueUniqueWork(this.maliciousAppsWorkName, 2, (WorkRequest) builder.build());
        }
    }

    public final void schedulePackageChanges() {
        // This request uses packageChangesNowWorkName, not packageChangesWorkName, so it never
        // collides with work enqueued under the other name.
        WorkRequest packageScanRequest = (WorkRequest) new OneTimeWorkRequestBuilder(PackageChangeWorker.class).build();
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            workManagerImpl.enqueueUniqueWork(this.packageChangesNowWorkName, 2, packageScanRequest);
        }
    }

    public final void scheduleSyncVaultToDrive() {
        WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(SyncVaultToDriveWorker.class);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            workManagerImpl.enqueueUniqueWork("SyncVaultToDriveWorker", 2, (WorkRequest) builder.build());
        }
    }
}
