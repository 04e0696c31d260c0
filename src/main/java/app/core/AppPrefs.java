/*
 * Wraps one SharedPreferences store and its editor as typed getters and setters for the app's
 * flags, counters, account strings and JSON-encoded lists, sets and profile objects. Missing
 * strings read as an empty string, missing counters as 0, and every setter calls apply right after
 * its put. The locked-app list is filtered through SettingsPackages on read, write and lookup, so
 * no settings package is kept or reported as locked. Adding the first locked app also enqueues a
 * delayed AdvanceAppLockWorker, and adds and removes are reported to the TaskHandler. Several
 * methods are aliases that read or write the same key under another name.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.handler.TaskHandler;
import java.util.HashSet;
import app.lock.SettingsPackages;
import app.media.MediaUtils;
import app.model3.ReferralInfo;
import app.model3.UserProfile;
import app.work.WorkScheduler;

import landatro.device.manager.work_manager.AdvanceAppLockWorker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AppPrefs
{
    /**
     * Told logLockState(true) after each addLockedApp that gets past the settings-package check,
     * and logLockState(false) after every removeLockedApp.
     */
    public final TaskHandler lockStateStore;

    public final Gson gson;

    /**
     * Provides the WorkManager and unique work name that addLockedApp uses; when its workManager
     * is null the lock worker is simply not enqueued.
     */
    public final WorkScheduler workerManager;

    public final SharedPreferences prefs;
    /**
     * Shared by every setter here; each put is followed by apply, which updates the in-memory
     * values at once and writes to disk in the background.
     */
    public final SharedPreferences.Editor editor;

    public AppPrefs(final Context applicationContext, final WorkScheduler myWorkerManager, final TaskHandler lockStateStore, final SharedPreferences.Editor edit,
                    final SharedPreferences pref, final Gson gson) {
        // applicationContext is neither checked nor kept, and lockStateStore is stored without a
        // check.
        Intrinsics.checkNotNullParameter(myWorkerManager, "myWorkerManager");
        Intrinsics.checkNotNullParameter(edit, "edit");
        Intrinsics.checkNotNullParameter(pref, "pref");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.workerManager = myWorkerManager;
        this.lockStateStore = lockStateStore;
        this.editor = edit;
        this.prefs = pref;
        this.gson = gson;
    }

    public final String getApiToken() {
        final String string = this.prefs.getString("api_token", "");
        return string;
    }

    public final String getBackupDir() {
        final String string = this.prefs.getString("BACKUP_DIR", "");
        return string;
    }

    public final String getCountry() {
        final String string = this.prefs.getString("country", "");
        return string;
    }

    /**
     * Returns a new empty set when the key is absent or its JSON parses to null; otherwise it
     * returns the set Gson builds, so edits to it stay local until saveDefaultFocusApps is called.
     */
    public final HashSet<String> getDefaultFocusApps() {
        HashSet<String> hashSet = new HashSet<String>();
        if (this.prefs.contains("DEFAULT_FOCUS_APPS")) {
            final String string = this.prefs.getString("DEFAULT_FOCUS_APPS", (String)null);
            // The anonymous TypeToken subclass keeps the HashSet<String> element type that Gson
            // needs to build the set.
            final TypeToken<?> typeToken = new TypeToken<HashSet<String>>() {};
            hashSet = MediaUtils.getOrCreateAppController().getGson().fromJson(string, typeToken.getType());
            if (hashSet == null) {
                hashSet = new HashSet<String>();
            }
        }
        return hashSet;
    }

    public final String getGoogleAccountName() {
        final String string = this.prefs.getString("google_account_name", "");
        return string;
    }

    /**
     * Parses the stored JSON array and drops settings packages, keeping order and duplicates; with
     * no stored key the result is empty. A new list is returned on each call.
     */
    public final ArrayList<String> getLockedApps() {
        Collection<String> s = new ArrayList<String>();
        if (this.prefs.contains("LOCKED_APP")) {
            final String[] array = this.gson.fromJson(
                    this.prefs.getString("LOCKED_APP", (String)null), String[].class);

            final String[] elements = array;
            // A stored value that parses to null, such as the JSON literal null, makes this throw
            // a NullPointerException.
            Intrinsics.checkNotNull(elements);
            s = new ArrayList<String>();
            for (final String s2 : elements) {
                if (!SettingsPackages.isSettingsPackage(s2)) {
                    s.add(s2);
                }
            }
        }
        return new ArrayList<String>(s);
    }

    /**
     * With nothing stored, Gson is given an empty string and returns null, so callers must handle
     * a null profile.
     */
    public final UserProfile getUserData() {
        final String string = this.prefs.getString("user_data", "");
        return this.gson.fromJson(string, UserProfile.class);
    }

    /**
     * Defaults to true when never set; isOverlayPromptShown and isOverlayPromptSkipped read this
     * same key.
     */
    public final boolean hasOverlayPermission() {
        return this.prefs.getBoolean("overlay_permission", true);
    }

    /** The underlying SharedPreferences, under the name the uninstall screen reads. */
    public final SharedPreferences getSharedPreferences() {
        return this.prefs;
    }

    /**
     * The same stored flag under the name the app-list screens read: whether the overlay
     * explanation dialog is to be skipped in favour of the app's settings page.
     */
    public final boolean isOverlayPromptShown() {
        return hasOverlayPermission();
    }

    /**
     * The lock type the password setup stores under "PASSWORD_TYPE" (1 PIN, 2 pattern); -1 when no
     * app lock is set.
     */
    public final int getLockType() {
        return this.prefs.getInt("PASSWORD_TYPE", -1);
    }

    public final String getPassword() {
        return this.prefs.contains("password") ? this.prefs.getString("password", "") : "";
    }

    /**
     * Follows the same scheme as getDefaultFocusApps under the paused_apps key: an absent key or
     * JSON null gives an empty set.
     */
    public final HashSet<String> getPausedApps() {
        HashSet<String> hashSet = new HashSet<String>();
        if (this.prefs.contains("paused_apps")) {
            final String string = this.prefs.getString("paused_apps", (String)null);
            final TypeToken<?> typeToken = new TypeToken<HashSet<String>>() {};
            hashSet = MediaUtils.getOrCreateAppController().getGson().fromJson(string, typeToken.getType());
            if (hashSet == null) {
                hashSet = new HashSet<String>();
            }
        }
        return hashSet;
    }

    public final int getRateAlertCount() {
        return this.prefs.getInt("count_of_rate_alert", 0);
    }

    /**
     * Like getUserData, this returns null when nothing is stored.
     */
    public final ReferralInfo getReferralData() {
        final String string = this.prefs.getString("referral_data", "");
        return this.gson.fromJson(string, ReferralInfo.class);
    }

    /**
     * Settings packages report false before storage is read. Otherwise the stored array is scanned
     * with equals, so the match is exact and case-sensitive; an absent key gives false.
     */
    public final boolean isAppLocked(final String anObject) {
        boolean b = false;
        if (SettingsPackages.isSettingsPackage(anObject)) {
            return false;
        }
        if (this.prefs.contains("LOCKED_APP")) {
            final String string = this.prefs.getString("LOCKED_APP", (String) null);
            final String[] array = this.gson.fromJson(string, String[].class);
            Intrinsics.checkNotNullParameter((Object)array, "array");
            int n = 0;
            while (true) {
                final String[] array2 = array;
                final int length = array2.length;
                final int n2 = n;
                // b is reset on each pass and set to true only on a match, so reaching the end of
                // the array returns false.
                b = false;
                if (n2 >= length) {
                    break;
                }
                if (array2[n2].equals(anObject)) {
                    b = true;
                    break;
                }
                ++n;
            }
        }
        return b;
    }

    public final boolean isFocusModeEnabled() {
        return this.prefs.getBoolean("focus_mode_enabled", false);
    }

    public final boolean isMiuiAlertPermissionAsked() {
        return this.prefs.getBoolean("IS_MIUI_ALERT_PERMISSION_ASKED", false);
    }

    /**
     * Settings packages are ignored without logging. The list is read before the new entry is
     * added, so the emptiness test detects the first locked app, and that is when the worker is
     * enqueued.
     */
    public final void addLockedApp(final String s) {
        if (SettingsPackages.isSettingsPackage(s)) {
            return;
        }
        final ArrayList<String> lockedApps = this.getLockedApps();
        if (lockedApps.isEmpty()) {
            // First locked app: schedule the periodic app lock worker
            final WorkScheduler workerManager = this.workerManager;
            final androidx.work.WorkRequest.Builder requestBuilder = new androidx.work.OneTimeWorkRequest.Builder(AdvanceAppLockWorker.class);
            // The one-off request waits one hour; with ExistingWorkPolicy.KEEP, an unfinished work
            // already queued under advanceAppLockWorkName stays and this request is dropped.
            requestBuilder.setInitialDelay(1L, TimeUnit.HOURS);
            final androidx.work.impl.WorkManagerImpl workManager = workerManager.workManager;
            if (workManager != null) {
                final androidx.work.OneTimeWorkRequest request = (androidx.work.OneTimeWorkRequest) requestBuilder.build();
                workManager.enqueueUniqueWork(workerManager.advanceAppLockWorkName, androidx.work.ExistingWorkPolicy.KEEP, request);
            }
        }
        // Appended without a duplicate check; removeLockedApp removes every copy.
        lockedApps.add(s);
        this.saveLockedApps(lockedApps);
        this.lockStateStore.logLockState(true);
    }

    /**
     * Removes every matching entry. It logs the unlocked state even if the app was not in
     * the list.
     */
    public final void removeLockedApp(final String s) {
        final ArrayList<String> lockedApps = this.getLockedApps();
        // remove(Object) drops one occurrence per call and returns false once none is left, so the
        // empty loop clears all duplicates.
        while (lockedApps.remove(s)) {
        }
        // The list is saved even when nothing was removed, which also rewrites it without settings
        // packages.
        this.saveLockedApps(lockedApps);
        this.lockStateStore.logLockState(false);
    }

    /**
     * The key is first overwritten with an empty string and applied, then with the JSON, and only
     * the second value remains. Returns the JSON written.
     */
    public final String saveContacts(final ArrayList<?> arrayList) {
        Intrinsics.checkNotNullParameter((Object)arrayList, "result");
        this.editor.putString("contact_data", "");
        this.editor.apply();
        final String json = this.gson.toJson(arrayList);
        this.editor.putString("contact_data", json);
        this.editor.apply();
        Intrinsics.checkNotNull(json);
        return json;
    }

    public final void saveDefaultFocusApps(final HashSet<String> set) {
        // A null set is written as the JSON literal null, which getDefaultFocusApps reads back as
        // an empty set.
        final String json = MediaUtils.getOrCreateAppController().getGson().toJson(set);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        this.editor.putString("DEFAULT_FOCUS_APPS", json);
        this.editor.apply();
    }

    /**
     * Filters settings packages out of the list before writing, keeping order and duplicates; the
     * caller's list is left unchanged.
     */
    public final void saveLockedApps(final List<String> list) {
        final ArrayList<String> filtered = new ArrayList<String>();
        for (final String s : list) {
            if (!SettingsPackages.isSettingsPackage(s)) {
                filtered.add(s);
            }
        }
        final String json = this.gson.toJson(filtered);
        this.editor.putString("LOCKED_APP", json);
        this.editor.apply();
    }

    public final void savePausedApps(final HashSet<String> set) {
        final String json = MediaUtils.getOrCreateAppController().getGson().toJson(set);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        this.editor.putString("paused_apps", json);
        this.editor.apply();
    }

    public final void setGoogleAccountName(final String s) {
        this.editor.putString("google_account_name", s);
        this.editor.apply();
    }

    // Whether the installed apps changed since the app list was last built.
    public final void setAppsChanged(final boolean b) {
        this.editor.putBoolean("apps_changed", b);
        this.editor.apply();
    }

    /**
     * setFocusLocked writes through here, so both names set the LAST_APP_UNLOCKED flag.
     */
    public final void setLastAppUnlocked(final boolean b) {
        this.editor.putBoolean("LAST_APP_UNLOCKED", b);
        this.editor.apply();
    }

    /**
     * The focus-mode block dialog's outcome: true when the user got through, so the lock check
     * lets the app in front pass (the same LAST_APP_UNLOCKED flag the lock overlay sets).
     */
    public final void setFocusLocked(final boolean b) {
        setLastAppUnlocked(b);
    }

    /** getUserData under the name the referral screen calls it by. */
    public final UserProfile getUserProfile() {
        return getUserData();
    }

    /** The apps-shared count (getAppShareCount) under the name the share screens call it by. */
    public final int getShareCount() {
        return getAppShareCount();
    }

    /**
     * Writes count_of_app_share, the key that getShareCount and getAppShareCount read.
     */
    public final void setShareCount(final int i) {
        setAppShareCount(i);
    }

    public final void setUserData(final UserProfile userProfile) {
        // Written with a default Gson instance; getUserData parses with the injected one.
        final String json = new Gson().toJson((Object)userProfile);
        this.editor.putString("user_data", json);
        this.editor.apply();
    }

    /**
     * Only ever sets the flag to true; no method here clears it.
     */
    public final void setMiuiAlertPermissionAsked() {
        this.editor.putBoolean("IS_MIUI_ALERT_PERMISSION_ASKED", true);
        this.editor.apply();
    }

    /**
     * setOverlayPromptSkipped and setToggleState forward here, so all three change the flag that
     * hasOverlayPermission reads.
     */
    public final void setOverlayPermission(final boolean b) {
        this.editor.putBoolean("overlay_permission", b);
        this.editor.apply();
    }

    /** The same flag under the names the hidden-apps list uses ("don't ask again" on the prompt). */
    public final boolean isOverlayPromptSkipped() {
        return hasOverlayPermission();
    }

    public final void setOverlayPromptSkipped(final boolean b) {
        setOverlayPermission(b);
    }

    /** The same flag under the name the overlay prompt's "don't ask again" box (ToggleCheckListener kinds 1 and 4) writes. */
    public final void setToggleState(final boolean b) {
        setOverlayPermission(b);
    }

    /** Whether the usage-access explanation was shown (then the stats screen opens settings directly). */
    public final boolean hasShownUsageDialog() {
        return this.prefs.getBoolean("usage_access_dialog_shown", false);
    }

    public final void setShownUsageDialog(final boolean b) {
        this.editor.putBoolean("usage_access_dialog_shown", b);
        this.editor.apply();
    }

    public final void setRateAlertCount(final int i) {
        this.editor.putInt("count_of_rate_alert", i);
        this.editor.apply();
    }

    // How many uninstalls the app list screens counted (the host's timer is renewed from the fifth).
    public final int getUsageCount() {
        return this.prefs.getInt("count_of_app_usage", 0);
    }

    public final void setUsageCount(final int i) {
        this.editor.putInt("count_of_app_usage", i);
        this.editor.apply();
    }

    // How many share targets were picked from the app list's share dialog.
    public final int getAttemptCount() {
        return this.prefs.getInt("count_of_share_attempt", 0);
    }

    public final void setAttemptCount(final int i) {
        this.editor.putInt("count_of_share_attempt", i);
        this.editor.apply();
    }

    // How many times apps were shared from the app details screen.
    public final int getAppShareCount() {
        return this.prefs.getInt("count_of_app_share", 0);
    }

    public final void setAppShareCount(final int i) {
        this.editor.putInt("count_of_app_share", i);
        this.editor.apply();
    }
}
