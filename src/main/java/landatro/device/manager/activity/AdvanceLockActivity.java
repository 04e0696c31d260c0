/*
 * Shows the lock settings as toggle rows and applies each toggle. buildLockItems makes one
 * NotificationRecord per setting, keyed by count: 34 for the com.android.vending lock, 35 private
 * notifications, 37 auto sync, 38 Bluetooth, 39 WiFi and 40 uninstall prevention. It reads each
 * row's state from AppPrefs, from usage or notification access, or from DevicePolicyManager, and
 * hands the list to MultiItemAdapter. onSettingToggled switches on the same count to write
 * preferences, show an access dialog, or add or remove device admin, and then starts
 * ServiceStarter. onActivityResult, finishLock and onDialogDeclined all rebuild the list, so the
 * rows show the stored state again.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.lock.ServiceStarter;

import app.billing.BillingManager;

import app.handler.TaskHandler;

import app.core.AppPrefs;

import app.databinding.ListBindingBase;

import app.model3.NotificationRecord;

import app.security.snapshot.MultiItemAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

/* Not compiled: import of a dialog type no file defines; the screen's dialog is android.app.Dialog.
import app.dialog.SimpleDialog;
*/
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.lock2.BackPressHandler;

import np.AppIntegrityChecker;

import app.devicemanager.support.ActionDispatcher;

import app.callbacks.ActionHandler;

import app.callbacks2.AdvanceLockDialogListener;
import app.callbacks2.AdvanceLockSupplier;
import app.callbacks2.BaseActivity;
/* Not compiled: unused import of Hilt's entry point under an invented name (no file defines it).
import app.callbacks2.AdvanceLockActivityInjector;
*/

import kotlin.Lazy;

import app.dialog3.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppUtils;

public final class AdvanceLockActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public static final int defaultValue = DEFAULT_INDEX;
    public static final int REQUEST_CODE = DEFAULT_INDEX;

    /**
     * Each stays null until injectMembers runs; the getters and the checks before startService
     * throw an UninitializedPropertyAccessException naming the field if it is used earlier.
     */
    public TaskHandler myAnalytics;
    public BillingManager playBillingHelper;
    public ServiceStarter serviceStarter;
    public boolean injected = false;

    public ListBindingBase binding;

    public AdvanceLockActivity() {
        addOnContextAvailableListener(new BackPressHandler(19, this));
    }

    public final int requestCodeAdmin = 10;
    /**
     * Used for the ADD_DEVICE_ADMIN request; onActivityResult rebuilds the rows on that result, so
     * the uninstall row then shows the live isAdminActive value.
     */
    public final int requestCodeAdminResult = 11;
    public final int requestCodeBilling = 12;
    // Results under these codes only rebuild the rows, which then read the granted access.
    public final int usageRequestCode = 14;
    public final int notificationRequestCode = 15;
    /**
     * Read only in onActivityResult for request code 13 and cleared there, so one result cannot
     * replay the same toggle twice.
     */
    public NotificationRecord pendingItem = null;
    /**
     * Both are built on first getValue by AdvanceLockSupplier, told apart by the selector 0 or 1,
     * and then reused; the casts where they are read expect a DevicePolicyManager and a
     * ComponentName.
     */
    public final Lazy devicePolicyManager = kotlin.LazyKt.lazy(new AdvanceLockSupplier(this, 0));
    public final Lazy adminComponent = kotlin.LazyKt.lazy(new AdvanceLockSupplier(this, 1));

    /**
     * item.read holds the state to apply and item.count picks the setting. A count outside 34, 35
     * and 37 to 40 changes nothing, but the service is still started at the end.
     */
    public final void onSettingToggled(NotificationRecord item) {
        int itemCount = item.count;

        if (itemCount == 34) {
            // Locking the package needs usage access; without it nothing is stored and a dialog
            // asks for that access instead.
            if (AppUtils.hasUsageStatsPermission(getContext())) {
                if (item.read) {
                    getPrefs().addLockedApp("com.android.vending");
                } else {
                    getPrefs().removeLockedApp("com.android.vending");
                }
            } else {
                Context context = getContext();
                String title = getResources().getString(2131951775);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String desc = getResources().getString(2131952911);
                Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
                String cancel = getResources().getString(2131952576);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
                // One listener type serves both buttons, told apart by its second argument.
                AdvanceLockDialogListener ok = new AdvanceLockDialogListener(this, 0);
                AdvanceLockDialogListener onCancel = new AdvanceLockDialogListener(this, 1);

                // Close a dialog that is still showing before opening a new one
                Dialog dialog = DialogUtils.activeDialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialogInterface = DialogUtils.activeDialog;
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                }
                // A theme id of 0 makes the builder use the default alert dialog theme of the
                // context.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, 0);

                builder.setTitle(title);

                builder.setNegativeButton(cancel, onCancel);
                builder.setPositiveButton(desc, ok);

                // show() returns the dialog; it is kept in DialogUtils.activeDialog so the next
                // call can dismiss it first.
                DialogUtils.activeDialog = builder.show();
            }
        } else if (itemCount == 35) {
            // The preference follows the toggle only while notification access is on; otherwise it
            // is forced to false and an info dialog about the missing access is shown.
            if (AppUtils.isNotificationListenerEnabled(getContext())) {
                getAnalytics().logFeatureStatus("Private Notifications", item.read);
                AppPrefs appPrefs = getPrefs();
                boolean read = item.read;
                SharedPreferences.Editor editor = appPrefs.editor;
                editor.putBoolean("PRIVATE_NOTIFICATION", read);
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
            } else {
                SharedPreferences.Editor editor = getPrefs().editor;
                editor.putBoolean("PRIVATE_NOTIFICATION", false);
                editor.apply();

                String title = getString(2131951693);
                String desc = getString(2131953212);
                String ok = getString(2131951713);
                Intrinsics.checkNotNullExpressionValue(ok, "getString(...)");
                String cancel = getString(2131952103);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
                ActionHandler onPositive = new ActionHandler(this, 19);

                showInfoDialog(title, desc, ok, cancel, onPositive);
            }
        } else if (itemCount == 37) {
            // Rows 37, 38 and 39 need no extra access: the analytics event and the preference are
            // written straight from item.read.
            getAnalytics().logFeatureStatus("Auto Sync Lock", item.read);
            AppPrefs appPrefs = getPrefs();
            boolean read = item.read;
            SharedPreferences.Editor editor = appPrefs.editor;
            editor.putBoolean("AUTO_SYNC_LOCKED", read);
            editor.apply();
        } else if (itemCount == 38) {
            getAnalytics().logFeatureStatus("Bluetooth Lock", item.read);
            AppPrefs appPrefs = getPrefs();
            boolean read = item.read;
            SharedPreferences.Editor editor = appPrefs.editor;
            editor.putBoolean("BLUETOOTH_LOCKED", read);
            editor.apply();
        } else if (itemCount == 39) {
            getAnalytics().logFeatureStatus("WiFi Lock", item.read);
            AppPrefs appPrefs = getPrefs();
            boolean read = item.read;
            SharedPreferences.Editor editor = appPrefs.editor;
            editor.putBoolean("WIFI_LOCKED", read);
            editor.apply();
        } else if (itemCount == 40) {
            getAnalytics().logFeatureStatus("Prevent From Uninstall", item.read);
            // Turning the setting on asks the system to add this app's admin component, and the
            // result returns under requestCodeAdminResult (11). Turning it off removes the admin
            // at once.
            if (item.read) {
                Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
                intent.putExtra("android.app.extra.DEVICE_ADMIN", (ComponentName) adminComponent.getValue());
                intent.putExtra("android.app.extra.ADD_EXPLANATION", getString(2131952121));
                startActivityForResult(intent, requestCodeAdminResult);
            } else {
                ((DevicePolicyManager) devicePolicyManager.getValue()).removeActiveAdmin((ComponentName) adminComponent.getValue());
            }
        }

        // Reached for every count, including the paths that only open a dialog.
        ServiceStarter starter = this.serviceStarter;
        if (starter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceStarter");
            throw null;
        }
        starter.startService();
    }

    /**
     * The access dialog closed without granting: the rows are rebuilt, so the toggled row shows its
     * stored state again.
     */
    public final void finishLock() {
        buildLockItems();
    }

    /**
     * Rebuilds the rows in the same way as finishLock.
     */
    public final void onDialogDeclined() {
        buildLockItems();
    }

    /**
     * Returns the injected analytics helper, or throws naming myAnalytics if injectMembers has not
     * run.
     */
    public final TaskHandler getAnalytics() {
        TaskHandler taskHandler = this.myAnalytics;
        if (taskHandler != null) {
            return taskHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
        throw null;
    }

    public final BillingManager getPlayBillingHelper() {
        BillingManager billingManager = this.playBillingHelper;
        if (billingManager != null) {
            return billingManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
        throw null;
    }

    /**
     * Builds a new list and adapter on each call, so every row's state is read fresh. The row
     * count depends on the API level: 6 rows below 28, 5 rows from 28 to 32 (for example 34, 35,
     * 37, 38, 40 on API 30), and 4 rows from 33 up.
     */
    public final void buildLockItems() {
        ArrayList<NotificationRecord> list = new ArrayList<>();

        // count is the row's setting key, matched again in onSettingToggled, and the icon resource
        // goes into priority.
        int count = 34;
        String title = getString(2131952572);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String description = getString(2131951690);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        int icon = 2131231576;
        // This row shows the stored lock even when usage access is missing.
        boolean isLocked = getPrefs().isAppLocked("com.android.vending");

        NotificationRecord record = new NotificationRecord();
        record.count = Integer.valueOf(count);
        record.title = title;
        record.message = description;
        record.priority = Integer.valueOf(icon);
        record.read = isLocked;
        list.add(record);

        count = 35;
        title = getString(2131953213);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        description = getString(2131953214);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        icon = 2131231575;

        // The row is on only when both the preference and notification access are true, so
        // revoking access shows it off even while the preference is still true.
        boolean status = getPrefs().prefs.getBoolean("PRIVATE_NOTIFICATION", false) && AppUtils.isNotificationListenerEnabled(getContext());
        record = new NotificationRecord();
        record.count = Integer.valueOf(count);
        record.title = title;
        record.message = description;
        record.priority = Integer.valueOf(icon);
        record.read = status;
        list.add(record);

        count = 37;
        title = getString(2131951827);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        description = getString(2131951828);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        icon = 2131231579;
        status = getPrefs().prefs.getBoolean("AUTO_SYNC_LOCKED", false);
        record = new NotificationRecord();
        record.count = Integer.valueOf(count);
        record.title = title;
        record.message = description;
        record.priority = Integer.valueOf(icon);
        record.read = status;
        list.add(record);

        // The Bluetooth row is added only below API 33.
        if (Build.VERSION.SDK_INT < 33) {
            count = 38;
            title = getString(2131951860);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            description = getString(2131951689);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
            icon = 2131231574;
            status = getPrefs().prefs.getBoolean("BLUETOOTH_LOCKED", false);
            record = new NotificationRecord();
            record.count = Integer.valueOf(count);
            record.title = title;
            record.message = description;
            record.priority = Integer.valueOf(icon);
            record.read = status;
            list.add(record);
        }

        // The WiFi row is added only below API 28.
        if (Build.VERSION.SDK_INT < 28) {
            count = 39;
            title = getString(2131953784);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            description = getString(2131951691);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
            icon = 2131231580;
            status = getPrefs().prefs.getBoolean("WIFI_LOCKED", false);
            record = new NotificationRecord();
            record.count = Integer.valueOf(count);
            record.title = title;
            record.message = description;
            record.priority = Integer.valueOf(icon);
            record.read = status;
            list.add(record);
        }

        count = 40;
        title = getString(2131953219);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        description = getString(2131953220);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        icon = 2131231577;
        // Read live from DevicePolicyManager rather than from preferences, so the row matches the
        // system after the admin request returns.
        status = ((DevicePolicyManager) devicePolicyManager.getValue()).isAdminActive(
                (ComponentName) adminComponent.getValue());
        record = new NotificationRecord();
        record.count = Integer.valueOf(count);
        record.title = title;
        record.message = description;
        record.priority = Integer.valueOf(icon);
        record.read = status;
        list.add(record);

        ListBindingBase listBinding = this.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        MultiItemAdapter adapter = new MultiItemAdapter(
                list,
                this,
                2);
        listBinding.recyclerView.setAdapter(adapter);

        // The service is also started after each rebuild, and so after each activity result.
        ServiceStarter starter = this.serviceStarter;
        if (starter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceStarter");
            throw null;
        }
        starter.startService();
    }

    @Override
    public final void injectMembers() {
        // The flag makes repeated calls a no-op, so the dependencies are fetched only once.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();

            this.context = component.context;
            SingletonComponentImpl singletonC = component.singletonC;
            this.prefs = singletonC.createPreferencesStore();
            this.myAnalytics = singletonC.createFileStore();
            this.playBillingHelper = (BillingManager) singletonC.billingManager.get();
            this.serviceStarter = (ServiceStarter) singletonC.digitalWellbeingRepository.get();
        }

    }

    @Override
    public final void initViews() {
        getAnalytics().trackScreenWithClass("Advance Lock", "");
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 13 the pending toggle is replayed only on RESULT_OK with a stored item, and
        // pendingItem is cleared first either way.
        if (requestCode == 13) {
            NotificationRecord item = this.pendingItem;
            this.pendingItem = null;

            if (resultCode == Activity.RESULT_OK && item != null) {
                onSettingToggled(item);
            }
        }
        // Every result, whatever its request code, rebuilds the rows.
        buildLockItems();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // If the check fails the process exits before any layout is set.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);

            binding = (ListBindingBase) DataBindingUtil.setContentView(this, 2131558430);

            initAll();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getPlayBillingHelper();
        if (1 == 0) {
            getMenuInflater().inflate(2131623943, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        int itemId = item.getItemId();
        if (itemId == 2131361888) {
            getPlayBillingHelper();
            if (1 == 0) {

                BillingManager billingManager = this.getPlayBillingHelper();
                FragmentManager viewManager = this.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(viewManager, "getSupportFragmentManager(...)");

                billingManager.queryProductDetails(viewManager, this);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, "Advance Lock", new ActionDispatcher(this, 11), 2);
    }

    @Override
    public final void loadData() {
        // Loading data for this screen means building the toggle rows from the current state.
        buildLockItems();
    }

    @Override
    public final void setupObservers() {
    }
}
