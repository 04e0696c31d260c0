/*
 * Routes taps on home-screen entries to their features. Each listener is built with a HomeFragment
 * and a fixed id, and onClick switches on that id. Most ids log an analytics event, then open an
 * activity, a dialog in the fragment's child FragmentManager, or a system settings screen. Ids 6,
 * 12, 13 and 15 first check both contact permissions. If either is missing, they show a
 * PermissionRationaleSheet instead of the screen. Ids outside 0 to 28, including negative ones,
 * reach the default branch. Ids 20 and 21 need the fragment's playBillingHelper to be set, or they
 * throw.
 */
package app.home;

import app.appactions.PermissionRationaleSheet;
import app.auth.LockUtils;
import app.billing.BillingManager;
import app.callbacks.ActionHandler;
import app.callbacks.MultiCallback;
import app.dialog.MessageDialogFragment;
import app.dialog.TimePickerDialogFragment;
import app.dispatch4.ActionDispatcher;
import app.dialogs.PermissionDialogFactory;
import app.results.ResultListener;
import kotlin.jvm.internal.Intrinsics;
import app.startup.ForwardingReceiver;
import app.ui.SetupPasswordFragment;

import landatro.device.manager.R;
import landatro.device.manager.activity.AccountSelectionActivity;
import landatro.device.manager.activity.AppAdsActivity;
import landatro.device.manager.activity.AppCategoryActivity;
import landatro.device.manager.activity.AppPermissionActivity;
import landatro.device.manager.activity.ContactListActivity;
import landatro.device.manager.activity.ContactsImportExportActivity;
import landatro.device.manager.activity.DeviceDetailsActivity;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.activity.MaliciousAppsActivity;
import landatro.device.manager.activity.MyDeviceActivity;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.activity.UnusedContactActivity;
import landatro.device.manager.ui.app_lock.AppLockActivity;
import landatro.device.manager.ui.backup_apps.BackupAppsActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;
import landatro.device.manager.ui.hardware.HardwareTestActivity;
import landatro.device.manager.ui.home.HomeFragment;
import landatro.device.manager.ui.paused_apps.PausedAppActivity;
import landatro.device.manager.ui.review_apps.ReviewAppsActivity;
import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import listeners2.MultiCallbackListener;

import java.util.ArrayList;

public final class HomeMenuClickListener implements View.OnClickListener {
    /**
     * Read on every click, so one instance always performs the same action.
     */
    public final int id;
    /**
     * The host, used for analytics, context, strings, starting activities and showing child
     * dialogs.
     */
    public final HomeFragment fragment;

    public HomeMenuClickListener(HomeFragment homeFragment, int i) {
        this.id = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean granted;
        // Taken from the static creator on each click. Only the contact-permission branches use
        // it.
        PermissionDialogFactory permissionDialogFactory = PermissionRationaleSheet.creator;
        HomeFragment homeFragment = this.fragment;
        switch (this.id) {
            case 0:
                homeFragment.getAnalytics().logEvent("Mental Wellbeing : Focus Mode");
                // Starts through the fragment itself with the host activity as the package
                // context, so the fragment must be attached to an activity.
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), FocusModeActivity.class));
                break;
            case 1: {
                homeFragment.getAnalytics().logEvent("App Permission");
                AppPermissionActivity companion = AppPermissionActivity.Companion.getCurrentInstance();
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, AppPermissionActivity.class);
                intent.putExtra("TO_SMS_PERMISSION_APPS", false);
                // getContext can return null. The start is then skipped silently, after the event
                // has already been logged. Most activity branches below follow this same pattern.
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 2: {
                homeFragment.getAnalytics().logEvent("Mental Wellbeing : Paused Apps");
                int companion = PausedAppActivity.CLASS_FIELD_UNUSED;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, PausedAppActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 3: {
                homeFragment.getAnalytics().logEvent("Potential Malicious Apps");
                int companion = MaliciousAppsActivity.flag;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, MaliciousAppsActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 4: {
                // Shows an information dialog built from four strings looked up by resource id.
                // This id logs no analytics event.
                String title = homeFragment.getString(2131951687);
                String message = homeFragment.getString(2131951688);
                String okButton = homeFragment.getString(2131951657);
                String negativeButton = homeFragment.getString(2131952078);
                // Only the negative-button text is null-checked. The other three strings go into
                // the Bundle as returned.
                Intrinsics.checkNotNullExpressionValue(negativeButton, "getString(...)");
                MessageDialogFragment messageDialog = new MessageDialogFragment();
                // Not cancelable, so back presses and outside taps do not dismiss it.
                messageDialog.setCancelable(false);
                Bundle bundle = new Bundle();
                bundle.putString("ARG_TITLE", title);
                bundle.putString("ARG_MSG", message);
                bundle.putString("ARG_OK_BTN", okButton);
                bundle.putString("ARG_NEG_BTN", negativeButton);
                messageDialog.setArguments(bundle);
                messageDialog.callback = new ActionHandler(homeFragment, 25);
                // The tag identifies this dialog inside the fragment's child FragmentManager.
                messageDialog.show(homeFragment.getChildFragmentManager(), "InfoDialogFragment");
                break;
            }
            case 5: {
                homeFragment.getAnalytics().logEvent("Apps With Ads");
                int companion = AppAdsActivity.DEFAULT_FLAG;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, AppAdsActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 6:
                // Opens the duplicate-type screen only when both contact permissions are held.
                // This id logs no analytics event, unlike the other contact ids.
                granted = LockUtils.hasAllPermissions(homeFragment.getContext(), "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                if (granted) {
                    int companion = DuplicateTypeOptionActivity.NO_COUNT;
                    Context context = homeFragment.getContext();
                    Intent intent = new Intent(context, DuplicateTypeOptionActivity.class);
                    if (context != null) {
                        context.startActivity(intent);
                    }
                } else {
                    // The sheet names both permissions. Its ResultListener is built from a number
                    // alone, while ids 12, 13 and 15 pass the fragment to their listeners.
                    PermissionRationaleSheet permissionRationaleSheetCreate = permissionDialogFactory.create("Please allow contacts permission to find duplicate contacts", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                    permissionRationaleSheetCreate.listener = new ResultListener(19);
                    Context context = homeFragment.getContext();
                    FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    // The sheet receives the fragment's context, which may be null, and is hosted
                    // by the child FragmentManager.
                    permissionRationaleSheetCreate.checkAndShow(context, childFragmentManager);
                }
                break;
            case 7: {
                homeFragment.getAnalytics().logEvent("Backup/Import Contacts");
                int companion = ContactsImportExportActivity.defaultValue;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, ContactsImportExportActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 8: {
                homeFragment.getAnalytics().logEvent("CPU Information");
                // The context is cast to ContextWrapper and used with no null check, so this
                // branch expects the fragment to be attached.
                ContextWrapper contextWrapper = (ContextWrapper) homeFragment.getContext();
                DeviceDetailsActivity.Companion companion = DeviceDetailsActivity.Companion;
                Intent intent = new Intent(contextWrapper, DeviceDetailsActivity.class);
                intent.putExtra("ARG_TYPE", 20);
                contextWrapper.startActivity(intent);
                break;
            }
            case 9: {
                homeFragment.getAnalytics().logEvent("Device Information");
                Object companion = MyDeviceActivity.Companion;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, MyDeviceActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 10: {
                homeFragment.getAnalytics().logEvent("Device Hardware");
                int companion = HardwareTestActivity.DEFAULT_VALUE;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, HardwareTestActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 11: {
                homeFragment.getAnalytics().logEvent("Recent Apps");
                Context context2 = homeFragment.getContext();
                Boolean bool = Boolean.FALSE;
                int companion = TabHostViewActivity.DEFAULT_TAB_INDEX;
                Intent intent = new Intent(context2, TabHostViewActivity.class);
                intent.putExtra("TO_SYSTEM_APPS", bool);
                // Like id 8, this uses the context without a null check, so the fragment must be
                // attached when this id is clicked.
                context2.startActivity(intent);
                break;
            }
            case 12:
                homeFragment.getAnalytics().logEvent("Accounts");
                // The event is logged before the permission check, so it is recorded even when the
                // rationale sheet appears instead.
                granted = LockUtils.hasAllPermissions(homeFragment.getContext(), "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                if (granted) {
                    // The granted paths of ids 12 and 13 both start from the cast context without
                    // a null check.
                    ContextWrapper contextWrapper = (ContextWrapper) homeFragment.getContext();
                    Object companion = AccountSelectionActivity.class;
                    contextWrapper.startActivity(new Intent(contextWrapper, AccountSelectionActivity.class));
                } else {
                    PermissionRationaleSheet permissionRationaleSheetCreate2 = permissionDialogFactory.create("Please allow contacts permission to find accounts", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                    permissionRationaleSheetCreate2.listener = new ActionDispatcher(homeFragment, 26);
                    Context context3 = homeFragment.getContext();
                    FragmentManager childFragmentManager2 = homeFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    permissionRationaleSheetCreate2.checkAndShow(context3, childFragmentManager2);
                }
                break;
            case 13:
                homeFragment.getAnalytics().logEvent("Rarely Used Contacts");
                granted = LockUtils.hasAllPermissions(homeFragment.getContext(), "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                if (granted) {
                    ContextWrapper contextWrapper = (ContextWrapper) homeFragment.getContext();
                    int companion = UnusedContactActivity.defaultCount;
                    contextWrapper.startActivity(new Intent(contextWrapper, UnusedContactActivity.class));
                } else {
                    PermissionRationaleSheet permissionRationaleSheetCreate3 = permissionDialogFactory.create("Please allow contacts permission to find rarely used contacts", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                    permissionRationaleSheetCreate3.listener = new MultiCallback(homeFragment, 28);
                    Context context4 = homeFragment.getContext();
                    FragmentManager childFragmentManager3 = homeFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                    permissionRationaleSheetCreate3.checkAndShow(context4, childFragmentManager3);
                }
                break;
            case 14:
                homeFragment.getAnalytics().logEvent("Mental Wellbeing : App Limit");
                // Started through the fragment with the host activity as package context, as in id
                // 0.
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), AppUsageLimitActivity.class));
                break;
            case 15:
                homeFragment.getAnalytics().logEvent("Sim Contacts");
                granted = LockUtils.hasAllPermissions(homeFragment.getContext(), "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                if (granted) {
                    int companion = ContactListActivity.DEFAULT_INDEX;
                    Context context = homeFragment.getContext();
                    Intent intent = new Intent(context, ContactListActivity.class);
                    if (context != null) {
                        context.startActivity(intent);
                    }
                } else {
                    PermissionRationaleSheet permissionRationaleSheetCreate4 = permissionDialogFactory.create("Please allow contacts permission to find contacts", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
                    permissionRationaleSheetCreate4.listener = new MultiCallbackListener(homeFragment, 24);
                    Context context5 = homeFragment.getContext();
                    FragmentManager childFragmentManager4 = homeFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "getChildFragmentManager(...)");
                    permissionRationaleSheetCreate4.checkAndShow(context5, childFragmentManager4);
                }
                break;
            case 16: {
                homeFragment.getAnalytics().logEvent("Mental Wellbeing : Super Focus Mode");
                // Super focus mode begins by asking for a time. The picker gets an empty Bundle
                // and reports through a DelegatingConsumer that holds the fragment.
                DelegatingConsumer delegatingConsumer = new DelegatingConsumer(homeFragment, 3);
                TimePickerDialogFragment timePickerDialogFragment = new TimePickerDialogFragment();
                timePickerDialogFragment.setArguments(new Bundle());
                timePickerDialogFragment.callback = delegatingConsumer;
                timePickerDialogFragment.show(homeFragment.getChildFragmentManager(), "MilaRelLimitDialog");
                break;
            }
            case 17: {
                String string6 = homeFragment.getString(R.string.mental_wellbeing);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                // An info-only dialog: the message is inline text, the negative label is empty and
                // the last argument is null. No analytics event is logged.
                homeFragment.showConfirmDialog(string6, "Mental Wellbeing allows you to manage and restrict your time on apps, and increase your productivity.", "Ok", "", null);
                break;
            }
            case 18: {
                // Ids 18 and 27 run identical steps and both log Uninstall Apps, so a change to
                // one does not reach the other.
                homeFragment.getAnalytics().logEvent("Uninstall Apps");
                int companion = UninstallAppsActivity.DEFAULT_INDEX;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, UninstallAppsActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 19: {
                homeFragment.getAnalytics().logEvent("App Lock");
                Object companion = AppLockActivity.class;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, AppLockActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 20:
                homeFragment.getAnalytics().logEvent("Private Camera");
                // playBillingHelper must be set even though the purchase branch is not taken. A
                // null value throws UninitializedPropertyAccessException before any dialog
                // appears.
                if (homeFragment.playBillingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                // Always true, so the purchase branch below is never taken
                if (1 != 0) {
                    Bundle bundle = null;
                    // The password dialog gets null arguments. Only the success callback is set,
                    // and denial is left null.
                    SetupPasswordFragment setupPasswordFragment = new SetupPasswordFragment();
                    setupPasswordFragment.setArguments(bundle);
                    // Ids 20, 21 and 23 show the same dialog under the same tag. They differ in
                    // the event name and in the HomeUiUpdater code: 15, 17 and 16.
                    HomeUiUpdater onSuccess = new HomeUiUpdater(homeFragment, 15);
                    setupPasswordFragment.onDeniedCallback = null;
                    setupPasswordFragment.onSuccessCallback = onSuccess;
                    setupPasswordFragment.show(homeFragment.getChildFragmentManager(), "UserAuthenticationDialog");
                } else {
                    homeFragment.getAnalytics().logEvent("Private Camera");
                    BillingManager playBillingHelper = homeFragment.playBillingHelper;
                    if (playBillingHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                        throw null;
                    }
                    FragmentManager childFragmentManager5 = homeFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager5, "getChildFragmentManager(...)");
                    playBillingHelper.showPurchaseDialog(childFragmentManager5, homeFragment.getActivity());
                }
                break;
            case 21: {
                homeFragment.getAnalytics().logEvent("Vault");
                BillingManager playBillingHelper3 = homeFragment.playBillingHelper;
                // As in id 20, a null playBillingHelper throws here before the password dialog is
                // shown.
                if (playBillingHelper3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                // Always true, so the purchase branch below is never taken
                if (1 != 0) {
                    Bundle bundle2 = null;
                    SetupPasswordFragment setupPasswordFragment2 = new SetupPasswordFragment();
                    setupPasswordFragment2.setArguments(bundle2);
                    HomeUiUpdater onSuccess = new HomeUiUpdater(homeFragment, 17);
                    setupPasswordFragment2.onDeniedCallback = null;
                    setupPasswordFragment2.onSuccessCallback = onSuccess;
                    setupPasswordFragment2.show(homeFragment.getChildFragmentManager(), "UserAuthenticationDialog");
                } else {
                    if (playBillingHelper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                        throw null;
                    }
                    FragmentManager childFragmentManager7 = homeFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager7, "getChildFragmentManager(...)");
                    playBillingHelper3.showPurchaseDialog(childFragmentManager7, homeFragment.getActivity());
                }
                break;
            }
            case 22: {
                homeFragment.getAnalytics().logEvent("Review On Store");
                int companion = ReviewAppsActivity.REQUEST_CODE;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, ReviewAppsActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 23: {
                homeFragment.getAnalytics().logEvent("Password Manager");
                Bundle bundle3 = null;
                // Unlike ids 20 and 21, this one never reads playBillingHelper, so it works before
                // billing has been injected.
                SetupPasswordFragment setupPasswordFragment3 = new SetupPasswordFragment();
                setupPasswordFragment3.setArguments(bundle3);
                HomeUiUpdater onSuccess = new HomeUiUpdater(homeFragment, 16);
                setupPasswordFragment3.onDeniedCallback = null;
                setupPasswordFragment3.onSuccessCallback = onSuccess;
                setupPasswordFragment3.show(homeFragment.getChildFragmentManager(), "UserAuthenticationDialog");
                break;
            }
            case 24:
                // Opens the system usage access screen. The toast appears only if startActivity
                // returned, and any exception shows an error toast instead when a context exists.
                try {
                    homeFragment.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                    // The duration 1 is the value of Toast.LENGTH_LONG.
                    Toast.makeText(homeFragment.getContext(), R.string.message_usage_settings, 1).show();
                    break;
                } catch (Exception e) {
                    Context errorContext = homeFragment.getContext();
                    if (errorContext != null) {
                        Toast.makeText(errorContext, "Usage access settings are not available on this device", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            case 25: {
                homeFragment.getAnalytics().logEvent("Backup Apps");
                Object companion = BackupAppsActivity.Companion;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, BackupAppsActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 26: {
                homeFragment.getAnalytics().logEvent("App Categories");
                ArrayList companion = AppCategoryActivity.categoryApps;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, AppCategoryActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 27: {
                homeFragment.getAnalytics().logEvent("Uninstall Apps");
                int companion = UninstallAppsActivity.DEFAULT_INDEX;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, UninstallAppsActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
            case 28:
                homeFragment.getAnalytics().logEvent("Cache Files");
                try {
                    // Only ActivityNotFoundException is caught. It is printed to the log, and the
                    // user sees no message.
                    homeFragment.startActivity(new Intent("android.settings.INTERNAL_STORAGE_SETTINGS"));
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    break;
                }
            // Any id not listed above lands here, so an unexpected id opens the duplicate files
            // screen rather than failing.
            default: {
                homeFragment.getAnalytics().logEvent("Duplicate Files");
                int companion = DuplicateFileActivity.DEFAULT_INDEX;
                Context context = homeFragment.getContext();
                Intent intent = new Intent(context, DuplicateFileActivity.class);
                if (context != null) {
                    context.startActivity(intent);
                }
                break;
            }
        }
    }
}
