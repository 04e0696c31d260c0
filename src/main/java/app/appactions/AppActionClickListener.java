/*
 * Handles clicks on the app details screen, with the action code fixed at construction choosing
 * what happens. Codes 3, 4, 8 and any unlisted code pass a pair of AppActionCallback objects to
 * InterstitialUtils.showInterstitialThen. The other codes act on the fragment directly: starting
 * activities, opening settings, loading data or requesting a permission. Most branches read
 * fragment.appsModel at click time rather than when the listener is built.
 */
package app.appactions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import landatro.device.manager.activity.Specific_App_Permission;
import landatro.device.manager.room.main.tables.AppsModel;

import app.ads.InterstitialUtils;
import app.contacts.loader.DatabaseTaskRunner;
import app.dialog3.DialogUtils;
import app.util2.ConsumerWrapper;
import app.text.ContactNameFormatter;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AppActionClickListener implements View.OnClickListener {
    public final int action;
    public final AppDetailsFragment fragment;

    public AppActionClickListener(AppDetailsFragment appDetailsFragment, int action) {
        this.action = action;
        this.fragment = appDetailsFragment;
    }

    /**
     * The context argument is ignored and the code is fixed at 6, so clicks open the system
     * settings page for the app.
     */
    public AppActionClickListener(android.content.ContextWrapper manager, AppDetailsFragment appDetailsFragment) {
        this.action = 6;
        this.fragment = appDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppDetailsFragment fragment = this.fragment;
        switch (action) {
            case 8: {
                // The interstitial branches pass callback pairs 0/1 for code 8, 4/5 for code 4,
                // 2/3 for code 3 and 6/7 for every unlisted code.
                InterstitialUtils.showInterstitialThen(fragment.requireActivity(), new AppActionCallback(fragment, 0), new AppActionCallback(fragment, 1));
                break;
            }
            case 7: {
                fragment.prepareForAction();
                Context context = fragment.getContext();
                Intent intent = new Intent(context, Specific_App_Permission.class);
                AppsModel appsModel = fragment.appsModel;
                String appName = appsModel != null ? appsModel.getAppName() : null;
                intent.putExtra("app_name", appName);
                AppsModel permissionsModel = fragment.appsModel;
                List<String> originalPermissions;
                // A missing model or permission list is replaced by an empty list, so the
                // permission_list extra is present even then.
                if (permissionsModel == null || (originalPermissions = permissionsModel.getOriginalPermissions()) == null) {
                    originalPermissions = new ArrayList<>();
                }
                // The copy is made because putStringArrayListExtra takes an ArrayList, whatever
                // List type the model returns.
                intent.putStringArrayListExtra("permission_list", new ArrayList<>(originalPermissions));
                fragment.startActivity(intent);
                break;
            }
            case 6: {
                FragmentActivity activity = fragment.getActivity();
                AppsModel appsModel = fragment.appsModel;
                String packageName = appsModel != null ? appsModel.getPackageName() : null;
                // With no model or package name this throws a NullPointerException, so the
                // settings page is never opened for an unknown package.
                Objects.requireNonNull(packageName);
                AppUtils.openAppSettings(activity, packageName);
                break;
            }
            case 4: {
                InterstitialUtils.showInterstitialThen(fragment.requireActivity(), new AppActionCallback(fragment, 4), new AppActionCallback(fragment, 5));
                break;
            }
            case 5: {
                fragment.prepareForAction();
                break;
            }
            case 3: {
                InterstitialUtils.showInterstitialThen(fragment.requireActivity(), new AppActionCallback(fragment, 2), new AppActionCallback(fragment, 3));
                break;
            }
            case 2: {
                AppsModel appsModel = fragment.appsModel;
                String packageName = appsModel != null ? appsModel.getPackageName() : null;
                // A null or blank package name skips the background load and falls back to
                // observeData.
                if (packageName != null && !kotlin.text.StringsKt.isBlank(packageName)) {
                    BackgroundTask loader = new BackgroundTask(0, fragment, packageName);
                    // The BackgroundTask runs on the io scheduler, and its result or error is
                    // delivered on the main thread to the two wrapped consumers.
                    Single single = new SingleFromCallable(loader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    DatabaseTaskRunner onResult = new DatabaseTaskRunner(12, fragment, packageName);
                    ConsumerWrapper resultConsumer = new ConsumerWrapper(onResult, 14);
                    ResultCallback onError = new ResultCallback(fragment, 1);
                    ConsumerWrapper errorConsumer = new ConsumerWrapper(onError, 15);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(resultConsumer, errorConsumer);
                    single.subscribe(observer);
                    // The observer is added to the fragment's auto-disposable container, so it can
                    // be disposed together with the container's other subscriptions.
                    fragment.getAutoDisposable().add(observer);
                } else {
                    fragment.observeData();
                }
                break;
            }
            case 1: {
                PackageManager packageManager;
                Context context = fragment.getContext();
                if (context != null) {
                    packageManager = context.getPackageManager();
                } else {
                    packageManager = null;
                }
                // Any exception from the lookup or the launch is swallowed. A package without a
                // launch intent yields null, so nothing happens.
                try {
                    Intent intent = null;
                    if (packageManager != null) {
                        AppsModel appsModel = fragment.appsModel;
                        String packageName = appsModel != null ? appsModel.getPackageName() : null;
                        // The package name goes through ContactNameFormatter.sanitize before the
                        // lookup.
                        intent = packageManager.getLaunchIntentForPackage(ContactNameFormatter.sanitize(packageName));
                    }
                    if (intent != null) {
                        Context launchContext = fragment.getContext();
                        if (launchContext != null) {
                            launchContext.startActivity(intent);
                        }
                    }
                }
                catch (Exception exception) {}
                break;
            }
            case 0: {
                try {
                    // If no activity handles the usage access intent, startActivity throws, the
                    // catch logs it and the hud message is not shown.
                    fragment.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                    DialogUtils.showHudMessage(fragment.getActivity(), fragment.getString(2131952664));
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
            }
            case 9: {
                fragment.requestAppPermission();
                break;
            }
            default: {
                // Reached for any code outside 0 to 9.
                InterstitialUtils.showInterstitialThen(fragment.requireActivity(), new AppActionCallback(fragment, 6), new AppActionCallback(fragment, 7));
                break;
            }
        }
    }
}
