package app.base;

import app.ads.ValueProvider;

import app.core.AppPrefs;

import app.core.StringUtils;

import app.media.MediaUtils;

import app.milarel.MultiEventReceiver;

import app.util3.AppUtils;

import apiresult.ApiResponse;

import apiresult.ResultStatus;

import kotlin.Lazy;

import modelloaders.ModelLoader;

import modelloaders.ModelLoaderFactory;

import modelloaders.ModelLoaderRegistry;

import mediastoreloaders.MediaLoader;

import menuwrappers.MenuItemWrapper;

import gsonholder.BackupErrorInfo;

import entries.ThreatEntry;

import menusupport.NativeMenuItem;

import requestbuilder.RequestBuilder;

import apirequest.ApiRequest;

import operations.OperationObserver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import networking.ApiRequests;

import simplecollections.ItemMap;

import hosts.ActivityHost;

import com.google.gson.reflect.TypeToken;

import visibility.VisibilityUtils;

import com.google.gson.Gson;

import com.androidnetworking.error.ANError;

import androidx.fragment.app.g0_2;

import landatro.device.manager.callers.model.BaseApiModel;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

/**
 * What host and payload hold depends on the constructor used. Each method casts them to its own
 * types, so a method works only on an instance built with matching values.
 */
public abstract class BaseController implements ModelLoaderFactory {
    /**
     * Bit 16 of the mask leaves the extra headers as null. This entry always passes true for the
     * flag.
     */
    public static Object performRequest$default(BaseController baseController, String str, ArrayMap arrayMap, Class cls, ArrayMap arrayMap2, ContinuationImpl continuationImpl, int i) {
        return baseController.performRequest(str, arrayMap, cls, true, (i & 16) != 0 ? null : arrayMap2, continuationImpl);
    }

    /**
     * host holds the receiver and payload holds the ActivityHost. Unregistering one that was never
     * registered is ignored, and host is always cleared afterwards.
     */
    public void unregisterReceiver() {
        MultiEventReceiver receiver = (MultiEventReceiver) this.host;
        if (receiver != null) {
            try {
                ((ActivityHost) this.payload).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
                // receiver was not registered
            }
            this.host = null;
        }
    }

    public void registerReceiver() {
        // Unregistering first means calling this twice never leaves two registrations active.
        unregisterReceiver();
        IntentFilter intentFilter = createIntentFilter();
        // A filter with no actions leaves nothing registered.
        if (intentFilter.countActions() == 0) {
            return;
        }
        if (((MultiEventReceiver) this.host) == null) {
            this.host = new MultiEventReceiver(this, 5);
        }
        ((ActivityHost) this.payload).context.registerReceiver((MultiEventReceiver) this.host, intentFilter);
    }

    public Object payload;
    public Object host;

    /**
     * payload caches wrappers and host supplies the Context. The same NativeMenuItem always gets
     * the same wrapper, and other items come back unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof NativeMenuItem) {
            NativeMenuItem nativeMenuItem = (NativeMenuItem) menuItem;
            if (((ItemMap) this.payload) == null) {
                this.payload = new ItemMap(0);
            }
            MenuItem menuItem2 = (MenuItem) ((ItemMap) this.payload).get(nativeMenuItem);
            if (menuItem2 == null) {
                menuItem2 = new MenuItemWrapper((Context) this.host, nativeMenuItem);
                ((ItemMap) this.payload).put(nativeMenuItem, menuItem2);
            }
            return menuItem2;
        }
        return menuItem;
    }

    public boolean isVisibleState() {
        g0_2 operation = (g0_2) this.host;
        View view = operation.c.W;
        Intrinsics.checkNotNullExpressionValue(view, "operation.fragment.mView");
        int effectiveVisibility = VisibilityUtils.getEffectiveVisibility(view);
        int i = operation.a;
        // Equal values match. Otherwise any two values other than 2 also count as matching.
        return effectiveVisibility == i || !(effectiveVisibility == 2 || i == 2);
    }

    public abstract void onDataChanged();

    /**
     * When host is null this never returns normally.
     */
    public AppPrefs getPrefs() {
        AppPrefs appPrefs = (AppPrefs) this.host;
        if (appPrefs != null) {
            return appPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public void removeOperationObserver() {
        g0_2 operation = (g0_2) this.host;
        OperationObserver observer = (OperationObserver) this.payload;
        Set set = operation.e;
        // operation.b() runs only when this removal empties the set. A repeated removal does not
        // run it again.
        if (set.remove(observer) && set.isEmpty()) {
            operation.b();
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getFilterType();

    /**
     * A 401 status and a status of 0 each map to a fixed message without reading the body.
     */
    public static final ApiResponse parseError(BaseController baseController, ANError aNError, Class cls) {
        int i2 = aNError.b;
        ResultStatus resultStatus = ResultStatus.ERROR;
        if (i2 == 401) {
            return new ApiResponse(resultStatus, null, "User Logout");
        }
        if (i2 == 0) {
            String str2 = aNError.c;
            return Intrinsics.areEqual(str2, "requestCancelledError") ? new ApiResponse(resultStatus, null, "Request Cancelled") : Intrinsics.areEqual(str2, "connectionError") ? new ApiResponse(resultStatus, null, "No internet connected") : new ApiResponse(resultStatus, null, "Some Error occurred");
        }
        Object parsed;
        try {
            // The parser holder is created on first use and then reused by later calls.
            if (BackupErrorInfo.instance == null) {
                BackupErrorInfo.instance = new ThreatEntry(new Gson(), 11);
            }
            ThreatEntry threatEntry = BackupErrorInfo.instance;
            String body = aNError.a;
            try {
                parsed = ((Gson) threatEntry.value).fromJson(body, TypeToken.get(BaseApiModel.class));
            } catch (Exception e) {
                e.printStackTrace();
                parsed = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            parsed = null;
        }
        // If the body failed to parse, parsed is null, getMessage throws, and the result is
        // "Parsing Error".
        try {
            BaseApiModel baseApiModel = (BaseApiModel) parsed;
            // The parsed model is attached only when cls is BaseApiModel or a supertype of it.
            // Otherwise only its message is kept.
            if (cls.isAssignableFrom(BaseApiModel.class)) {
                return new ApiResponse(resultStatus, baseApiModel, baseApiModel.getMessage());
            }
            return new ApiResponse(resultStatus, null, baseApiModel.getMessage());
        } catch (Exception e2) {
            e2.printStackTrace();
            return new ApiResponse(resultStatus, null, "Parsing Error");
        }
    }

    public BaseController(int i) {
    }

    public BaseController() {
        ValueProvider valueProvider = new ValueProvider(10);
        this.payload = kotlin.LazyKt.lazy(valueProvider);
    }

    public BaseController(ActivityHost activityHost){
        this.payload = activityHost;
    }

    public Object performRequest(String str, ArrayMap arrayMap, Class cls, boolean z, ArrayMap arrayMap2, kotlin.coroutines.Continuation continuationImpl) {
        RequestBuilder requestBuilder = ApiRequests.newRequest(str);
        if (arrayMap != null) {
            ((HashMap) requestBuilder.params).putAll(arrayMap);
        }
        // The timestamp is in whole seconds, so 1234567 ms becomes 1234.
        long jCurrentTimeMillis = System.currentTimeMillis() / 1000;
        int i = Build.VERSION.SDK_INT;
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "Android");
        map.put("osVersion", "" + i);
        map.put("device_name", Build.MODEL);
        map.put("appVersion", "3.0.88");
        map.put("time", "" + jCurrentTimeMillis);
        map.put("Accept-Language", "en");
        map.put("device_token", AppUtils.getAndroidId(MediaUtils.getOrCreateAppController()));

        AppPrefs appPrefs = this.getPrefs();
        String apiToken = appPrefs.getApiToken();
        // The Access-Token header is sent only when a non-blank token is stored.
        if (!StringUtils.isBlank(apiToken)) {
            if (apiToken == null) {
                apiToken = "";
            }
            map.put("Access-Token", apiToken);
        }

        requestBuilder.addHeaders(map);
        requestBuilder.addHeaders(arrayMap2);

        ApiRequest apiRequest = requestBuilder.build();

        return BuildersKt.withContext(Dispatchers.getIO(), new ApiCoroutine(apiRequest, cls, this, z, null), continuationImpl);
    }

    public BaseController(Object host, Object payload) {
        this.host = host;
        this.payload = payload;
    }

    public BaseController(Context context) {
        this.host = context;
    }

    @Override
    public ModelLoader r(ModelLoaderRegistry multiModelLoaderFactory) {
        Class cls = File.class;
        Class cls2 = (Class) this.payload;
        return new MediaLoader((Context) this.host, multiModelLoaderFactory.b(cls, cls2), multiModelLoaderFactory.b(Uri.class, cls2), cls2);
    }


}
