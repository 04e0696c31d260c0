/*
 * Enqueues the app's one-time WorkManager jobs, each under a unique name, so a request made while
 * one with the same name is unfinished is resolved by that call's policy. Every schedule method
 * builds a OneTimeWorkRequest, may add a network constraint, a delay or input data, and then
 * enqueues it. When no WorkManager was obtained from the context, every schedule method does
 * nothing. The start methods group these calls into sets for the main screen.
 */
package app.work;

import android.content.Context;

import landatro.device.manager.security.spy.PackageChangeWorker;
import landatro.device.manager.work_manager.FetchContactsWorker;
import landatro.device.manager.work_manager.MaliciousAppsWorker;
import landatro.device.manager.work_manager.SessionStartWorker;
import landatro.device.manager.work_manager.SyncVaultToDriveWorker;
import landatro.device.manager.work_manager.UpdateAppsWorker;
import landatro.device.manager.work_manager.UpdateUserProfileWorker;

import landatro.device.manager.work_manager.DuplicateFilesFinderWorker;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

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
        // A null context leaves workManager null, which turns every schedule call into a silent
        // no-op rather than a crash.
        this.workManager = context != null ? WorkManagerImpl.getInstance(context) : null;
        // These are unique-work names: enqueueing again under the same name applies that call's
        // policy instead of running a second copy.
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
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SessionStartWorker.class);
        // The session start runs only once a network connection is available.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        builder.setConstraints(constraints);
        HashMap inputArguments = new HashMap();
        // The worker gets the session id from its input data under the arg_session_id key.
        inputArguments.put("arg_session_id", sessionId);
        Data workData = new Data.Builder().putAll(inputArguments).build();
        builder.setInputData(workData);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            // This call replaces, while every other call here keeps, so a repeated session start
            // is resolved differently when one is already pending under this name.
            workManagerImpl.enqueueUniqueWork("SessionStartWorker", ExistingWorkPolicy.REPLACE, builder.build());
        }
    }

    public final void scheduleUpdateApps() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UpdateAppsWorker.class);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            // Under KEEP, if app-update work under this name is still unfinished, this new request
            // is dropped.
            workManagerImpl.enqueueUniqueWork(this.appAddedRemovedWorkName, ExistingWorkPolicy.KEEP, builder.build());
        }
    }

    public final void scheduleFetchContacts() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FetchContactsWorker.class);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            // The contacts fetch is keyed by a literal name rather than one of the name fields.
            workManagerImpl.enqueueUniqueWork("FetchContactsWorker", ExistingWorkPolicy.KEEP, builder.build());
        }
    }

    public final void scheduleUpdateUserProfile() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UpdateUserProfileWorker.class);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            workManagerImpl.enqueueUniqueWork(this.getProfileWorkName, ExistingWorkPolicy.KEEP, builder.build());
        }
    }

    public final void scheduleMaliciousAppsCheck() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(MaliciousAppsWorker.class);
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        builder.setConstraints(constraints);
        // The check waits one minute after enqueue and then for a connection. Under KEEP, a repeat
        // call during that wait does not reset the delay.
        builder.setInitialDelay(1L, TimeUnit.MINUTES);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            workManagerImpl.enqueueUniqueWork(this.maliciousAppsWorkName, ExistingWorkPolicy.KEEP, builder.build());
        }
    }

    public final void schedulePackageChanges() {
        // With no constraints or delay, the scan can run as soon as it is enqueued, under the _NOW
        // name rather than packageChangesWorkName.
        OneTimeWorkRequest packageScanRequest = new OneTimeWorkRequest.Builder(PackageChangeWorker.class).build();
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            workManagerImpl.enqueueUniqueWork(this.packageChangesNowWorkName, ExistingWorkPolicy.KEEP, packageScanRequest);
        }
    }

    public final void scheduleSyncVaultToDrive() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncVaultToDriveWorker.class);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            // No network constraint is set, unlike the session start and the malicious-apps check.
            workManagerImpl.enqueueUniqueWork("SyncVaultToDriveWorker", ExistingWorkPolicy.KEEP, builder.build());
        }
    }

    /**
     * Storage work the main screen starts whether or not storage access is granted: the
     * duplicate-files scan, kept when one is already queued.
     */
    public final void startStorageWorkers() {
        // The scan has no constraints, so it is eligible as soon as it is queued.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DuplicateFilesFinderWorker.class);
        WorkManagerImpl workManagerImpl = this.workManager;
        if (workManagerImpl != null) {
            workManagerImpl.enqueueUniqueWork(this.duplicateFilesWorkName, ExistingWorkPolicy.KEEP, builder.build());
        }
    }

    /** Work the main screen starts when it sets up: the installed-apps update and the contacts fetch. */
    public final void startInitialWorkers() {
        // Both are queued in this order, but as separate unique works WorkManager may run them
        // side by side.
        scheduleUpdateApps();
        scheduleFetchContacts();
    }

    /** Runs the package-change scan once now, beside the periodic one the main screen schedules. */
    public final void startPeriodicWorkers() {
        schedulePackageChanges();
    }

    /** The rest of the main screen's work: the profile update and the malicious-apps check. */
    public final void startRemainingWorkers() {
        // The profile update has no constraints, while the malicious-apps check waits for its
        // delay and a network connection.
        scheduleUpdateUserProfile();
        scheduleMaliciousAppsCheck();
    }
}
