/*
 * Bundles many small callbacks into one object whose behavior is chosen by the kind code and the
 * target object given to the constructor. Each callback casts target to the type it expects for
 * that kind and forwards to it, so a kind paired with the wrong target fails with
 * ClassCastException only when the callback runs. The RxJava Function and Consumer entry points
 * pass their argument straight to the target's invoke. The Observable source walks the
 * controller's pending apps and emits one permission summary item per app for an
 * AppPermissionActivity. The remaining callbacks close or step back in a screen, move the storage
 * analyzer back, or show a reading on the device details screen.
 */
package app.devicemanager.support;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import landatro.device.manager.R;
import landatro.device.manager.activity.AdminPrivialageAppsActivity;
import landatro.device.manager.activity.AdvanceLockActivity;
import landatro.device.manager.activity.AppAdsActivity;
import landatro.device.manager.activity.AppPermissionActivity;
import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.activity.ContactManagementActivity;
import landatro.device.manager.activity.ContactsImportExportActivity;
import landatro.device.manager.activity.CorpsFileFinderActivity;
import landatro.device.manager.activity.CustomizeDashboardActivity;
import landatro.device.manager.activity.DeviceDetailsActivity;
import landatro.device.manager.activity.DeviceStorageAnalyzerMainActivity;
import landatro.device.manager.activity.DuplicateContactsActivity;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;

import app.callbacks2.ActivityStateHandler;
import app.callbacks2.AppAdsFilter;
import app.callbacks2.ContactLookupFunction;
import app.callbacks2.DuplicateFileUpdater;
import app.callbacks2.MergeContactsAction;
import app.callbacks2.UpdateCallback;
import device.InfoResult;
import app.ui3.MultiCaseFunction;
import helpers.CursorHelper;
import app.contacts.loader.LambdaDispatcher;
import app.media.MediaUtils;
import app.model3.GalleryItem;
import textutil.StringConcat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class ActionDispatcher
        implements /* PairFunction (no file defines it), */
        device.InfoListener,
/* Not compiled: library roles under invented names that no file defines (exoplayer listener-set internals).
        g5.e_2,
        u6.g_2,
        r8.t_2,
*/
        Function,
        UpdateCallback,
        Consumer,
        app.core.BackGate,
        ObservableOnSubscribe
/* Not compiled: roles under invented names that no file defines.
        Fa.a_2,
        M3.d_2
*/
{
    /**
     * The object that every callback forwards to; which type it must have depends on kind.
     */
    public final Object target;
    /**
     * Selects the branch inside apply, onCompleted and accept. subscribe, isBackAllowed and
     * onUpdate ignore it and assume a fixed target type. Any value not listed in a switch falls to
     * that switch's default branch.
     */
    public final int kind;

/* Not compiled: exoplayer analytics-collector internals (J0.b_2, u5.V_2) with no public form; no caller.
    public ActionDispatcher(J0.b_2 source, u5.V_2 ignoredRenderer) {
        kind = 5;
        target = source;
    }
*/

    public ActionDispatcher(Object target, int kind) {
        // Nothing here ties kind to target; the pairing is tested only by the casts inside the
        // callbacks.
        this.kind = kind;
        this.target = target;
    }

/* Not compiled: exoplayer player/listener-set internals (u5, u6, v5, J0) with no public form; no caller.
    @Override
    public Object get() {
        // Valid only when target is a u5.w_2.
        u5.w_2 w = (u5.w_2) target;
        return w.M;
    }

    @Override
    public void b(u5.S_2 consumer, u6.k_2 flags) {
        switch (kind) {
            case 2: {
                u5.T_2 t_2 = (u5.T_2) flags;
                consumer.s((u5.V_2) target, t_2);
                break;
            }
            default: {
                if (consumer != null) {
                    throw new ClassCastException();
                }
                v5.d_2 bag = (v5.d_2) flags;
                SparseArray sparse = (SparseArray) ((J0.b_2) target).e;
                SparseArray mapped = bag.b;
                // Cleared first so entries from an earlier call cannot survive into this one.
                mapped.clear();
                int i = 0;
                // Always ends by throwing once every key has been copied
                while (true) {
                    // Keys are copied in the order bag.a holds them, so bag.b ends up with the
                    // same key order.
                    SparseBooleanArray present = bag.a;
                    if (i >= present.size()) {
                        throw null;
                    }
                    u6.a_2.g(i >= 0 && i < present.size());
                    int key = present.keyAt(i);
                    v5.c_2 val = (v5.c_2) sparse.get(key);
                    // A key in bag.a with no value in the source array throws NullPointerException
                    // here, before that key is appended.
                    val.getClass();
                    mapped.append(key, val);
                    i = i + 1;
                }
            }
        }
    }

*/
    @Override
    public Object apply(Object o) {
        // Kind 6 maps the input through a LambdaDispatcher and returns the result as an ArrayList;
        // every other kind goes to an AppAdsFilter and returns a List.
        switch (kind) {
/* Not compiled: Firebase sessions' event encoder internals (sa.F_2, sa.G_2) with no public form.
            case 1: {
                sa.F_2 event = (sa.F_2) o;
                String encoded = sa.G_2.b.n(event);
                Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                String tag = "EventGDTLogger";
                Log.d(tag, "Session Event: " + encoded);
                // Encoding with an explicit UTF-8 makes the bytes independent of the platform
                // default charset.
                byte[] bytes = encoded.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
*/
            case 6: {
                return (ArrayList) ((LambdaDispatcher) target).invoke(o);
            }
            default: {
                int index = AppAdsActivity.DEFAULT_INDEX;
                // Kotlin null check: in the default branch a null input throws here, while the
                // kind 6 branch has no such check.
                Intrinsics.checkNotNullParameter(o, "p0");
                return (List) ((AppAdsFilter) target).invoke(o);
            }
        }
    }

    @Override
    public void subscribe(final ObservableEmitter downstream) {
        AppPermissionActivity.Companion companion = AppPermissionActivity.Companion;
        AppController.Companion app = AppController.Companion;

        // Always an AppPermissionActivity, whatever kind is. The per-group counters updated below
        // are fields of this activity.
        final AppPermissionActivity activity = (AppPermissionActivity) target;

        // Walks the controller's pendingItems; an empty list emits nothing and goes straight to
        // onComplete.
        Iterator iterator = MediaUtils.getAppController().pendingItems.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Intrinsics.checkNotNullExpressionValue(element, "next(...)");

            final AppsModel allresult = (AppsModel) element;
            List<String> permissions = allresult.getPermissions();
            // Only non-system apps with a non-empty permission list are summarized; any other app
            // is skipped and emits nothing.
            if (permissions != null && !permissions.isEmpty() && !allresult.isSystemApp()) {
                // Grouping, the count and the children below all use getOriginalPermissions, not
                // the list tested just above.
                List<String> originalPermissions = allresult.getOriginalPermissions();
                // Each flag makes a permission group count only once per app
                int contactsSeen = 0;
                int locationSeen = 0;
                int phoneSeen = 0;
                int smsSeen = 0;
                int calendarSeen = 0;
                int pushSeen = 0;
                int storageSeen = 0;
                int bootSeen = 0;
                int cameraSeen = 0;
                int audioSeen = 0;
                int callLogSeen = 0;
                int sensorSeen = 0;

                String string = "";
                // A null original list throws NullPointerException here and ends this subscribe
                // before onComplete.
                Intrinsics.checkNotNull(originalPermissions);
                for (String strPermission : originalPermissions) {
                    // Matching ignores case. Example: READ_CONTACTS followed by WRITE_CONTACTS
                    // raises contactsAppCount by one, because contactsSeen is already 1 when the
                    // second name arrives.
                    if ((StringsKt.equals(strPermission, "android.permission.READ_CONTACTS", true) || StringsKt.equals(strPermission, "android.permission.WRITE_CONTACTS", true)) && contactsSeen == 0) {
                        String permissionString = activity.getString(2131952024);
                        // This first group is appended with plain concat and no space argument,
                        // while every later group adds a space through concat3.
                        string = StringConcat.concat(string, permissionString);
                        contactsSeen = 1;
                        // The counters are only ever incremented here; nothing in this method
                        // resets them, so they add up across every app this subscription emits.
                        activity.contactsAppCount++;
                    }
                    if ((StringsKt.equals(strPermission, "android.permission.ACCESS_COARSE_LOCATION", true) || StringsKt.equals(strPermission, "android.permission.ACCESS_FINE_LOCATION", true)) && locationSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(2131952735));
                        locationSeen = 1;
                        activity.locationAppCount++;
                    }
                    if ((StringsKt.equals(strPermission, "android.permission.PHONE_CALLS", true)
                            || StringsKt.equals(strPermission, "android.permission.CALL_PHONE", true)
                            || StringsKt.equals(strPermission, "android.permission.CALL_PRIVILEGED", true)
                            || StringsKt.equals(strPermission, "android.permission.ANSWER_PHONE_CALLS", true)
                            || StringsKt.equals(strPermission, "android.permission.BIND_INCALL_SERVICE", true))
                            && phoneSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(2131951901));
                        phoneSeen = 1;
                        activity.phoneAppCount++;
                    }
                    if ((StringsKt.equals(strPermission, "android.permission.RECEIVE_SMS", true)
                            || StringsKt.equals(strPermission, "android.permission.READ_SMS", true)
                            || StringsKt.equals(strPermission, "android.permission.SEND_SMS", true)
                            || StringsKt.equals(strPermission, "android.permission.BROADCAST_SMS", true))
                            && smsSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(2131953492));
                        smsSeen = 1;
                        activity.smsAppCount++;
                    }
                    if ((StringsKt.equals(strPermission, "android.permission.READ_CALENDAR", true)
                            || StringsKt.equals(strPermission, "android.permission.WRITE_CALENDAR", true))
                            && calendarSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(2131951889));
                        calendarSeen = 1;
                        activity.calendarAppCount++;
                    }
                    // The one name checked outside the android.permission prefix; it feeds
                    // cloudMessagingAppCount.
                    if (StringsKt.equals(strPermission, "com.google.android.c2dm.permission.RECEIVE", true) && pushSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(2131952945));
                        pushSeen = 1;
                        activity.cloudMessagingAppCount++;
                    }
                    if ((StringsKt.equals(strPermission, "android.permission.WRITE_EXTERNAL_STORAGE", true)
                            || StringsKt.equals(strPermission, "android.permission.READ_EXTERNAL_STORAGE", true)
                            || StringsKt.equals(strPermission, "android.permission.MANAGE_EXTERNAL_STORAGE", true))
                            && storageSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(2131953531));
                        storageSeen = 1;
                        activity.storageAppCount++;
                    }
                    if (StringsKt.equals(strPermission, "android.permission.RECEIVE_BOOT_COMPLETED", true) && bootSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(2131951868));
                        bootSeen = 1;
                        activity.bootAppCount++;
                    }
                    if (StringsKt.equals(strPermission, "android.permission.CAMERA", true) && cameraSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(2131951906));
                        cameraSeen = 1;
                        activity.cameraAppCount++;
                    }
                    if (StringsKt.equals(strPermission, "android.permission.RECORD_AUDIO", true) && audioSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(2131952825));
                        audioSeen = 1;
                        activity.microphoneAppCount++;
                    }
                    if ((StringsKt.equals(strPermission, "android.permission.READ_CALL_LOG", true) || StringsKt.equals(strPermission, "android.permission.WRITE_CALL_LOG", true)) && callLogSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(R.string.str_call_logs));
                        callLogSeen = 1;
                        activity.callLogAppCount++;
                    }
                    if (StringsKt.equals(strPermission, "android.permission.BODY_SENSORS", true) && sensorSeen == 0) {
                        string = StringConcat.concat3(string, " ", activity.getString(R.string.str_body_sensors));
                        sensorSeen = 1;
                        activity.bodySensorAppCount++;
                    }
                }

                // Title and path start empty so that the appends below have a base string even
                // when no group matched.
                GalleryItem appPermission = new GalleryItem();
                appPermission.title = "";
                appPermission.path = "";
                appPermission.children = new ArrayList();

                String label;

                // The title is rebuilt from the collected string in a fixed group order, not in
                // permission order. An app listing CAMERA before READ_CONTACTS gets the string
                // added for READ_CONTACTS ahead of the one added for CAMERA.
                label = activity.getString(2131952024);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                // A case-sensitive substring test, unlike the case-insensitive permission matching
                // above.
                if (StringsKt.contains(string, label, false)) {
                    appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(2131952024));
                }
                label = activity.getString(2131952735);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                if (StringsKt.contains(string, label, false)) {
                    appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(2131952735));
                }
                label = activity.getString(2131951901);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                if (StringsKt.contains(string, label, false)) {
                    appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(2131951901));
                }
                label = activity.getString(2131953492);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                if (StringsKt.contains(string, label, false)) {
                    appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(2131953492));
                }
                label = activity.getString(2131951889);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                if (StringsKt.contains(string, label, false)) {
                    appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(2131951889));
                }
                label = activity.getString(2131952945);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                if (StringsKt.contains(string, label, false)) {
                    appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(2131952945));
                }
                label = activity.getString(2131953531);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                if (StringsKt.contains(string, label, false)) {
                    appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(2131953531));
                }
                label = activity.getString(2131951868);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                if (StringsKt.contains(string, label, false)) {
                    appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(2131951868));
                }
                label = activity.getString(2131951906);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                if (StringsKt.contains(string, label, false)) {
                    appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(2131951906));
                }
                label = activity.getString(2131952825);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                if (StringsKt.contains(string, label, false)) {
                    appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(2131952825));
                }
                // The last two groups use named resources and share one loop; they are checked the
                // same way as the groups above.
                for (int labelId : new int[] {R.string.str_call_logs, R.string.str_body_sensors}) {
                    if (StringsKt.contains(string, activity.getString(labelId), false)) {
                        appPermission.title = StringConcat.concat3(appPermission.title, " ", activity.getString(labelId));
                    }
                }

                // The item's fields carry permission data: path holds the app name, date the
                // package name, count the number of original permissions and children the
                // permission names.
                appPermission.path = allresult.getAppName();
                // A stored bitmap is used first; otherwise the icon is loaded by package name
                // through the host activity.
                if (allresult.getBitmap() != null) {
                    appPermission.thumbnail = allresult.getBitmap();
                } else {
                    appPermission.thumbnail = com.bumptech.glide.AppHelpers.getAppIconBitmap(activity.hostActivity, allresult.getPackageName());
                }
                appPermission.date = allresult.getPackageName();
                List<String> countedPermissions = allresult.getOriginalPermissions();
                Intrinsics.checkNotNull(countedPermissions);
                // The size of the full original list, which includes permissions that matched no
                // group.
                appPermission.count = countedPermissions.size();

                ArrayList children = appPermission.children;
                List<String> copiedPermissions = allresult.getOriginalPermissions();
                Intrinsics.checkNotNull(copiedPermissions);
                // Copies every original permission name into children, whether or not it matched a
                // group.
                children.addAll((Collection) copiedPermissions);

                // One item per qualifying app, emitted in pendingItems order.
                downstream.onNext(appPermission);
            }
        }
        // Reached only when no step in the loop threw.
        downstream.onComplete();
    }

    // The storage analyzer's back gate (kind 26): each back press goes up one folder level there.
    @Override
    public boolean isBackAllowed() {
        DeviceStorageAnalyzerMainActivity companion = DeviceStorageAnalyzerMainActivity.instance;
        ((DeviceStorageAnalyzerMainActivity) target).navigateBack();
        // Returns true on every call, after the navigation has run.
        return true;
    }
/* Not compiled: roles of interfaces that no file defines (r8.t_2, PairFunction/ValuesTransformer); no caller.

    @Override
    public Object combine(Object first, Object second) {
        // second must be a Collection or the cast throws.
        return ((ValuesTransformer) target).transform(first, (Collection) second);
    }

*/
    @Override
    public void onCompleted() {
        // Kinds 7 and 8 close their screen with finish(); kinds 11, 12, 19, 20 and 21 call
        // onBackPressed on theirs.
        switch (kind) {
            case 7: {
                int index = CreateFocusModeScheduleActivity.DEFAULT_INDEX;
                ((CreateFocusModeScheduleActivity) target).finish();
                break;
            }
            case 8: {
                int index = FocusModeActivity.DEFAULT_INDEX;
                FocusModeActivity activity1 = (FocusModeActivity) target;
                activity1.finish();
                break;
            }
            case 11: {
                int index = AdvanceLockActivity.DEFAULT_INDEX;
                ((AdvanceLockActivity) target).onBackPressed();
                break;
            }
            case 12: {
                int index = AppAdsActivity.DEFAULT_INDEX;
                ((AppAdsActivity) target).onBackPressed();
                break;
            }
            case 19: {
                int index = ContactManagementActivity.DEFAULT_INDEX;
                ((ContactManagementActivity) target).onBackPressed();
                break;
            }
            case 20: {
                int index = ContactsImportExportActivity.defaultValue;
                ((ContactsImportExportActivity) target).onBackPressed();
                break;
            }
            case 21: {
                int index = CorpsFileFinderActivity.defaultValue;
                ((CorpsFileFinderActivity) target).onBackPressed();
                break;
            }
            // Any other kind casts target to CustomizeDashboardActivity, so a target of another
            // type throws ClassCastException.
            default: {
                int index = CustomizeDashboardActivity.defaultValue;
                ((CustomizeDashboardActivity) target).onBackPressed();
                break;
            }
        }
    }

    @Override
    public void accept(Object arg) {
        // Every branch passes arg unchanged to the target's invoke. Kinds 10, 15, 18, 22 and 23
        // all expect a MultiCaseFunction, and kinds 9 and 17 expect an ActivityStateHandler.
        switch (kind) {
            case 9: {
                int index = AdminPrivialageAppsActivity.DEFAULT_INDEX;
                ((ActivityStateHandler) target).invoke(arg);
                break;
            }
            case 10: {
                int index = AdminPrivialageAppsActivity.DEFAULT_INDEX;
                ((MultiCaseFunction) target).invoke(arg);
                break;
            }
            case 14: {
                int index = AppAdsActivity.DEFAULT_INDEX;
                ((AppAdsFilter) target).invoke(arg);
                break;
            }
            case 15: {
                int index = AppAdsActivity.DEFAULT_INDEX;
                ((MultiCaseFunction) target).invoke(arg);
                break;
            }
            case 17: {
                AppStatsActivity.Companion companion = AppStatsActivity.Companion;
                ((ActivityStateHandler) target).invoke(arg);
                break;
            }
            case 18: {
                AppStatsActivity.Companion companion = AppStatsActivity.Companion;
                ((MultiCaseFunction) target).invoke(arg);
                break;
            }
            case 22: {
                int index = CorpsFileFinderActivity.defaultValue;
                ((MultiCaseFunction) target).invoke(arg);
                break;
            }
            case 23: {
                int index = CorpsFileFinderActivity.defaultValue;
                ((MultiCaseFunction) target).invoke(arg);
                break;
            }
            case 27: {
                int index = DuplicateContactsActivity.DEFAULT_INDEX;
                ((MergeContactsAction) target).invoke(arg);
                break;
            }
            case 28: {
                int index = DuplicateContactsActivity.DEFAULT_INDEX;
                ((ContactLookupFunction) target).invoke(arg);
                break;
            }
            // Any kind not listed above expects a DuplicateFileUpdater.
            default: {
                int index = DuplicateFileActivity.DEFAULT_INDEX;
                ((DuplicateFileUpdater) target).invoke(arg);
                break;
            }
        }
    }

    @Override
    public void onUpdate(InfoResult downstream) {
        Object companion = DeviceDetailsActivity.batteryReceiver;
        // Always a DeviceDetailsActivity; kind is not consulted.
        DeviceDetailsActivity activity = (DeviceDetailsActivity) target;

        final Object first = downstream.key;
        // The value is shown even when it is empty, and it must be a String or the cast throws.
        activity.cpuText.setText((String) downstream.value);
        // TextUtils.isEmpty is true for null as well as for an empty string, so either case passes
        // the detail text to CursorHelper.report.
        if (TextUtils.isEmpty((String) downstream.value)) {
            CursorHelper.report((String) downstream.detail);
        }
    }
}
