package app.ads;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import android.bluetooth.BluetoothAdapter;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.SystemClock;
import android.util.ArrayMap;

import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.activity.FingerPrintActivity;
import landatro.device.manager.activity.LockBgActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.fcm.MyNotificationListenerService;
import landatro.device.manager.ui.bluetooth.BluetoothActivity;
import landatro.device.manager.ui.super_focus_mode.MilaRelModeActivity;

import app.utils.AppUtils;
import app.ads.AdUtils;
import app.billing.BillingManager;
import app.core.TimeFormatter;
import app.core.VaultManager;
import app.dialog3.DialogUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.storage.CollectionHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.ads.BaseAdView;
import com.google.gson.Gson;

// Supplies a value chosen by kind each time it is invoked.
public final class ValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects what b() returns. Cases 20 and 21 behave identically, and so do the many cases that
     * return a new Q_2.
     */
    public final int kind;

    public ValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Case 0 is a teardown that releases both ad views and returns l_2.a rather than a value.
        switch (this.kind) {
            case 0:
                com.google.android.gms.ads.AdView bannerAdView = AppUtils.bannerAdView;
                if (bannerAdView != null) {
                    AdUtils.destroy(bannerAdView);
                }
                // The same field is read again through its BaseAdView type, so destroy() runs on each view
                // after AdUtils.destroy has run on it.
                BaseAdView iadm = AppUtils.bannerAdView;
                if (iadm != null) {
                    iadm.destroy();
                }
                com.google.android.gms.ads.AdView nativeAdView = AppUtils.nativeAdView;
                if (nativeAdView != null) {
                    AdUtils.destroy(nativeAdView);
                }
                iadm = AppUtils.nativeAdView;
                if (iadm != null) {
                    iadm.destroy();
                }
                return Unit.INSTANCE;
            case 1:
                return new MutableLiveData();
            case 2:
                BillingManager billingHelper = AppController.billingHelper;
                return new MutableLiveData();
            case 3:
                billingHelper = AppController.billingHelper;
                return new MutableLiveData();
            case 4:
                billingHelper = AppController.billingHelper;
                return new MutableLiveData();
            case 5:
                billingHelper = AppController.billingHelper;
                return new MutableLiveData();
            case 6:
                // These are runtime class names, matching what activity.getClass().getName()
                // reports elsewhere.
                return ArraysKt.toSet(new String[]{FingerPrintActivity.class.getName(), LockBgActivity.class.getName()});
            case 7:
                return DialogUtils.getFirebaseInstance();
            case 8:
                return "PlayBillingHelper";
            case 9:
                int flag = MilaRelModeActivity.DEFAULT_FLAG;
                return new MutableLiveData();
            case 10:
                return new Gson();
            case 11:
                return Boolean.TRUE;
            case 12:
                // Uptime stops during deep sleep, unlike the wall-clock milliseconds returned by
                // cases 20 and 21.
                return SystemClock.uptimeMillis();
            case 13:
                // Only a File pointing under the external storage root is built here; nothing is
                // created or checked.
                return new File(Environment.getExternalStorageDirectory(), ".a99l0r3/do_not_remove");
            case 14:
                kotlin.Lazy lazyValue = VaultManager.tempFolderLazy;
                // Returns a path string only; nothing here checks that the folder exists.
                return CollectionHelper.getRootPath() + "/qwetifdvjaurnrewo";
            case 15:
                return new CompositeDisposable();
            case 16:
                // These three maps replace the builder's c, f and g at the end, so the earlier
                // assignments to those fields are overwritten.
                Map params = new HashMap();
                Map headers = new HashMap();
                Map cookies = new HashMap();
                /* Not compiled: android-networking's request builder under invented names (Z3.a_2 and its fields); the public
                   GetRequestBuilder below makes the same GET request, at the address the malware list setting holds.
                Z3.a_2 builder = new Z3.a_2();
                Map par = new HashMap();
                builder.c = par;
                Map hea = new HashMap();
                builder.d = hea;
                Map coo = new HashMap();
                builder.e = coo;
                new HashMap();
                builder.f = new HashMap();
                builder.g = new HashMap();
                new HashMap();
                builder.i = null;
                builder.a = 0;
                builder.j = 2;
                builder.b = "https://www.service.example/vendor/vendor/api/general/get_malware_apps";
                builder.c = params;
                builder.f = headers;
                builder.g = cookies;
                return builder.a();
                */
                return new com.androidnetworking.common.ANRequest.GetRequestBuilder(app.media.MediaUtils.getOrCreateAppController()
                        .getSharedPreferences("app_prefs", android.content.Context.MODE_PRIVATE).getString("MALWARE_LIST_URL", null)).build();
            case 17:
                kotlin.Lazy lazyValue2 = MyNotificationListenerService.contentIntents;
                return new ArrayMap();
            case 18:
                try {
                    // This method is reached by reflection. If it is absent or access is refused,
                    // null is returned instead of an exception.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable e) {
                    return null;
                }
            case 19:
                try {
                    // Depends on the getThreadSession method (kind 18). The lookup matches beginTransaction
                    // with int, listener, int and CancellationSignal parameters. The result is
                    // null if any step is missing or throws.
                    Method method2 = (Method) kotlin.LazyKt.lazy(new ValueProvider(18)).getValue();
                    if (method2 != null) {
                        Class returnType = method2.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                    return null;
                } catch (Throwable e2) {
                    return null;
                }
            case 20:
                return System.currentTimeMillis();
            case 21:
                return System.currentTimeMillis();
            case 22:
                return new TimeFormatter();
            case 23:
                return new MutableLiveData();
            case 24:
                int i = BluetoothActivity.REQUEST_CODE;
                // This is null on devices without a Bluetooth adapter.
                return BluetoothAdapter.getDefaultAdapter();
            case 25:
                return new MutableLiveData();
            case 26:
                return new MutableLiveData();
            case 27:
                return new MutableLiveData();
            case 28:
                return new MutableLiveData();
            default:
                return new MutableLiveData();
        }
    }
}
