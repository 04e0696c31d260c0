/*
 * Acts as a one-argument Kotlin function on the AppAdsActivity it holds, with behaviour picked by
 * the mode given at construction. In mode 0 the argument is a list of AppsModel. For each
 * installed app that is not a system app and has INTERNET granted, its activities, services and
 * receivers go to the activity's matchAdPackages. A second pass then returns a new list of the
 * models whose package still resolves and whose ad-model list is not empty. Any other mode binds
 * the given list to the activity's recycler view through a MultiItemAdapter and returns Unit.
 */
package app.callbacks2;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import landatro.device.manager.activity.AppAdsActivity;
import landatro.device.manager.room.main.tables.AppsModel;

import app.databinding.RecyclerContentBinding;
import app.security.snapshot.MultiItemAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AppAdsFilter implements Function1 {
    /**
     * Zero selects the filtering branch and every other value selects the binding branch.
     */
    public final int mode;
    public final AppAdsActivity activity;

    public AppAdsFilter(AppAdsActivity appAdsActivity, int i) {
        this.mode = i;
        this.activity = appAdsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Everything thrown inside, including checked exceptions, leaves through sneakyThrow
        // unwrapped.
        try {
            AppAdsActivity appAdsActivity = this.activity;
            // Both branches treat the argument as a List; any other type fails this cast, and the
            // exception leaves through sneakyThrow.
            List list = (List) obj;
            switch (this.mode) {
                case 0: {
                    int flag = AppAdsActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(list, "it");
                    PackageManager packageManager = appAdsActivity.getContext().getPackageManager();
                    Iterable apps = (Iterable) list;
                    for (AppsModel model : (Iterable<AppsModel>) apps) {
                        String packageName = model.getPackageName();
                        PackageInfo packageInfo;
                        if (packageName != null && packageManager != null) {
                            try {
                                // These three flags make the returned PackageInfo carry the
                                // component arrays read below; a package that does not resolve
                                // gives null, and the model is skipped.
                                packageInfo = packageManager.getPackageInfo(packageName,
                                        PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
                                                | PackageManager.GET_RECEIVERS);
                            } catch (PackageManager.NameNotFoundException e) {
                                packageInfo = null;
                            }
                        } else {
                            packageInfo = null;
                        }
                        ApplicationInfo applicationInfo;
                        Integer appFlags;
                        // A missing PackageInfo or ApplicationInfo leaves the flags null, which
                        // fails the check below, so that model gets no matching.
                        if (packageInfo != null && (applicationInfo = packageInfo.applicationInfo) != null) {
                            appFlags = applicationInfo.flags;
                        } else {
                            appFlags = null;
                        }
                        // Only apps that are neither system nor updated system apps and hold the INTERNET permission
                        if (appFlags != null && (1 & appFlags.intValue()) == 0 && (appFlags.intValue() & 0x80) == 0
                                && packageManager != null
                                && packageManager.checkPermission("android.permission.INTERNET",
                                packageInfo.packageName) == 0) {
                            ActivityInfo[] activities = packageInfo.activities;
                            ServiceInfo[] services = packageInfo.services;
                            ActivityInfo[] receivers = packageInfo.receivers;
                            // Each array is passed on its own, so one model can reach
                            // matchAdPackages up to three times; null or empty arrays are skipped.
                            if (activities != null && activities.length != 0) {
                                appAdsActivity.matchAdPackages(model, activities);
                            }
                            if (services != null && services.length != 0) {
                                appAdsActivity.matchAdPackages(model, services);
                            }
                            if (receivers != null && receivers.length != 0) {
                                appAdsActivity.matchAdPackages(model, receivers);
                            }
                        }
                    }
                    // Keep only apps that are still installed and have ad components
                    ArrayList result = new ArrayList<>();
                    // This pass must follow the first, because it reads the ad models that
                    // matchAdPackages attached there. A null PackageManager yields an empty
                    // result.
                    for (Object item : apps) {
                        AppsModel model = (AppsModel) item;
                        if (packageManager != null) {
                            String packageName = model.getPackageName();
                            if (packageName != null) {
                                try {
                                    // Flag 0 only tests that the package still resolves; a
                                    // NameNotFoundException skips this model rather than failing
                                    // the whole list.
                                    packageManager.getPackageInfo(packageName, 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    continue;
                                }
                                if (!model.getArrAdModels().isEmpty()) {
                                    result.add(item);
                                }
                            }
                        }
                    }
                    return result;
                }
                default: {
                    int flag = AppAdsActivity.DEFAULT_FLAG;
                    Intrinsics.checkNotNull(list);
                    // A null binding throws UninitializedPropertyAccessException before any
                    // adapter is built.
                    RecyclerContentBinding binding = appAdsActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MultiItemAdapter adapter = new MultiItemAdapter(list, appAdsActivity);
                    binding.recyclerView.setAdapter(adapter);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown as it is; the
        // RuntimeException return type only lets callers put throw in front of the call.
        throw (T) thrown;
    }
}
