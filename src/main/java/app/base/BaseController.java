/*
 * Base for controllers that send POST requests and manage a broadcast receiver. performRequest
 * builds a POST with body parameters plus device and auth headers, then runs it on the IO
 * dispatcher through ApiCoroutine, and parseError turns a failed request into an ERROR
 * ApiResponse. registerReceiver and unregisterReceiver register a MultiEventReceiver for the
 * filter a subclass returns from createIntentFilter. The untyped fields host and payload are read
 * in different roles by different methods: host as the receiver, the prefs or a Context, and
 * payload as the Context used for registration.
 */
package app.base;

import app.ads.ValueProvider;

import app.core.AppPrefs;

import app.core.StringUtils;

import app.media.MediaUtils;

import app.milarel.MultiEventReceiver;

import app.util3.AppUtils;

import response.ApiResponse;

import response.ResultStatus;

import kotlin.Lazy;

import com.androidnetworking.common.ANRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import com.androidnetworking.error.ANError;

import landatro.device.manager.callers.model.BaseApiModel;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.ArrayMap;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseController {
    /**
     * Fills in defaults for the full performRequest. If bit 16 of i is set, arrayMap2 is replaced
     * by null, so i = 16 drops the extra headers and i = 0 keeps them. The flag is always passed
     * as true.
     */
    public static Object performRequest$default(BaseController baseController, String str, ArrayMap arrayMap, Class cls, ArrayMap arrayMap2, ContinuationImpl continuationImpl, int i) {
        return baseController.performRequest(str, arrayMap, cls, true, (i & 16) != 0 ? null : arrayMap2, continuationImpl);
    }

    /**
     * host holds the receiver and payload holds the Context. Unregistering one that was never
     * registered is ignored, and host is always cleared afterwards.
     */
    public void unregisterReceiver() {
        MultiEventReceiver receiver = (MultiEventReceiver) this.host;
        if (receiver != null) {
            try {
                ((Context) this.payload).unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
                // receiver was not registered
            }
            this.host = null;
        }
    }

    public void registerReceiver() {
        // Clearing first means a repeated call does not leave an earlier registration behind.
        // Afterwards host is null, so the check below always builds a new receiver.
        unregisterReceiver();
        IntentFilter intentFilter = createIntentFilter();
        // An empty filter registers nothing, and both shown subclasses return an empty one.
        if (intentFilter.countActions() == 0) {
            return;
        }
        if (((MultiEventReceiver) this.host) == null) {
            this.host = new MultiEventReceiver(this, 5);
        }
        ((Context) this.payload).registerReceiver((MultiEventReceiver) this.host, intentFilter);
    }

    public Object payload;
    public Object host;

    public abstract void onDataChanged();

    /**
     * Returns host as AppPrefs. When host is null, this throws Kotlin's
     * UninitializedPropertyAccessException naming prefs, so prefs must be in place before any
     * request is built.
     */
    public AppPrefs getPrefs() {
        AppPrefs appPrefs = (AppPrefs) this.host;
        if (appPrefs != null) {
            return appPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getFilterType();

    /**
     * Maps a failed request to an ERROR response with a message. Code 401 means logout. Code 0
     * means no HTTP response, and the error detail then picks cancelled, no connection or a
     * generic message. Any other code parses the error body as BaseApiModel with Gson.
     */
    public static final ApiResponse<Object> parseError(BaseController baseController, ANError aNError, Class cls) {
        int i2 = aNError.getErrorCode();
        ResultStatus resultStatus = ResultStatus.ERROR;
        if (i2 == 401) {
            return new ApiResponse(resultStatus, null, "User Logout");
        }
        if (i2 == 0) {
            String str2 = aNError.getErrorDetail();
            return Intrinsics.areEqual(str2, "requestCancelledError") ? new ApiResponse(resultStatus, null, "Request Cancelled") : Intrinsics.areEqual(str2, "connectionError") ? new ApiResponse(resultStatus, null, "No internet connected") : new ApiResponse(resultStatus, null, "Some Error occurred");
        }
        Object parsed;
        try {
            String body = aNError.getErrorBody();
            try {
                parsed = new Gson().fromJson(body, TypeToken.get(BaseApiModel.class));
            } catch (Exception e) {
                e.printStackTrace();
                parsed = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            parsed = null;
        }
        try {
            // If the body was missing or could not be parsed, parsed is null and getMessage
            // throws. The catch below turns that into Parsing Error.
            BaseApiModel baseApiModel = (BaseApiModel) parsed;
            // The model is returned as data only when cls is BaseApiModel or one of its
            // supertypes; otherwise only its message is kept.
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
        // payload gets a Kotlin Lazy built from ValueProvider, so its value is produced on first
        // access, not here.
        this.payload = kotlin.LazyKt.lazy(valueProvider);
    }

    // The request with the default flag and no extra headers.
    public Object callApiWithDefaults(String str, Map arrayMap, Class cls, kotlin.coroutines.Continuation<? super ApiResponse<Object>> continuation) {
        return performRequest(str, arrayMap, cls, true, null, continuation);
    }

    // The request with the default flag and no extra headers, typed by the response class.
    public <T> Object performRequest(String str, Map arrayMap, Class<T> cls, kotlin.coroutines.Continuation<? super ApiResponse<T>> continuation) {
        return performRequest(str, arrayMap, cls, true, null, (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * Builds a POST to URL str, with body parameters from arrayMap when it is present. z is passed
     * unchanged to ApiCoroutine.
     */
    public Object performRequest(String str, Map arrayMap, Class cls, boolean z, Map arrayMap2, kotlin.coroutines.Continuation<? super ApiResponse<Object>> continuationImpl) {
        ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder(str);
        if (arrayMap != null) {
            requestBuilder.addBodyParameter(arrayMap);
        }
        // The time header is in whole seconds since the epoch; for example, 12,345 ms gives 12.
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
        // Access-Token is sent only when the stored token is not blank; otherwise the request goes
        // out without it.
        if (!StringUtils.isBlank(apiToken)) {
            if (apiToken == null) {
                apiToken = "";
            }
            map.put("Access-Token", apiToken);
        }

        requestBuilder.addHeaders(map);
        // Caller headers are added after the default set.
        if (arrayMap2 != null) {
            requestBuilder.addHeaders(arrayMap2);
        }

        ANRequest apiRequest = requestBuilder.build();

        // Runs the request on the IO dispatcher. Under the coroutine convention, this returns
        // either the ApiResponse or the suspended marker, and in the second case the result
        // reaches the continuation later.
        return BuildersKt.withContext(Dispatchers.getIO(), new ApiCoroutine(apiRequest, cls, this, z, null), continuationImpl);
    }

    public BaseController(Object host, Object payload) {
        this.host = host;
        this.payload = payload;
    }

    public BaseController(Context context) {
        this.host = context;
    }
}
