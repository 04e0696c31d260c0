package app.library;

/* Not compiled: library types (invented names) used only by the roles kept as Not compiled text below.
import activityresult.ActivityOutcome;
import activityresult.ResultCallback;

import ads.BannerAdSource;
*/

import com.google.firebase.analytics.connector.AnalyticsConnector;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.profileinstaller.ProfileInstallReceiver;

import landatro.device.manager.applock.navigation_frags.SetPinCodeFragment;

import app.billing.BillingManager;
import app.billing.RefreshStatus;

/* Not compiled: the setup result is Play Billing's BillingResult (updateFlag).
import billingresult.SetupResult;
*/

/* Not compiled: libphonenumber's regex cache (kind 3, getPattern).
import cache.BoundedCache;
*/

/* Not compiled: library types (invented names) used only by the roles kept as Not compiled text below.
import callbacks.CheckedChangeHandler;

import cameraengine.CameraEngine;

import cameraevents.CallbackRunnable;
import cameraevents.CameraCallbacks;
import cameraevents.CameraLogger;
import cameraevents.CameraOptions;

import camerastate.StateTransition;
*/

import com.android.billingclient.api.ProxyBillingActivityV2;
/* Not compiled: library types (invented names) used only by the roles kept as Not compiled text below.
import com.google.android.gms.internal.ads.zzgbp;
import com.google.android.gms.internal.play_billing.zzc;
*/
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.otaliastudios.cameraview.CameraView;

import app.playback.PlatformApiHelper;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;

import app.databinding.BasePinLockBinding;

import app.contacts.loader.LambdaDispatcher;

/* Not compiled: library types (invented names) used only by the roles kept as Not compiled text below.
import displayutil.DebugLog;
import displayutil.TimerCallback;

import events.EventEmitter;

import extractor.InputReader;

import fiam.AnalyticsSubscriber;
import app.util2.FiamMetricsLogger;

import futures.ListenableResult;
*/

import webkit.feature.TaggedDispatcher;

/* Not compiled: library types (invented names) used only by the roles kept as Not compiled text below.
import id3.Id3Decoder;

import inappdisplay.ActiveDialog;
*/

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/* Not compiled: the navigation arguments are read through kotlin.Lazy (onFolderSelected).
import lazyref.LazyRef;
*/

/* Not compiled: library types (invented names) used only by the roles kept as Not compiled text below.
import measurement.FileSelectionState;
import measurement.ResponseListener;
import measurement.ServiceContainer;
import measurement.ThrowingFunction;
import measurement.UploadHandler;

import metadata.TagMetadata;
*/

import net.lingala.zip4j.exception.ZipException;

import com.google.android.exoplayer2.util.ParsableByteArray;

import app.listeners2.SetPinCodeFragmentArgs;

import app.ui.folder.FolderActionCallback;

/* Not compiled: library types (invented names) used only by the roles kept as Not compiled text below.
import predicates.FrameFilter;
*/

import com.google.gson.reflect.TypeToken;

import androidx.room.RoomSQLiteQuery;

/* Not compiled: library types (invented names) used only by the roles kept as Not compiled text below.
import sqlquery.BindableQuery;
import sqlquery.QueryBinder;

import subscriptions.CursorMapper;
*/

/* Not compiled: the blank check is kotlin's StringsKt.isBlank (onFolderSelected).
import textcheck.TextChecks;
*/

/* Not compiled: the list type is written as a Gson TypeToken in parseList (a group's package names).
import typetokens.ListTypeToken;
*/

/* Not compiled: library types (invented names) used only by the roles kept as Not compiled text below.
import viewcompat.ContentBuilder;
import viewcompat.ContentPayload;
*/
/* Not compiled: androidx.core's keyboard controller implementations (see ResourceWrapper(View)).
import viewcompat.KeyboardControllerApi30;
import viewcompat.KeyboardControllerLegacy;
*/

/* Not compiled: library types (invented names) used only by the roles kept as Not compiled text below.
import zipmodel.FileHeader;
*/

/**
 * Each method casts delegate to the one type it expects, so only methods matching the
 * constructor's delegate may be called; any other throws ClassCastException.
 */
public final class ResourceWrapper
/* Not compiled: the merged library roles (In-App Messaging timer, measurement callbacks, Room query, ads future,
   CameraView continuations, ContentInfoCompat builder, billing result) have no public form; the app's role is the folder callback.
public final class ResourceWrapper implements TimerCallback, FolderActionCallback, ResponseListener, FileSelectionState, CursorMapper, SuccessContinuation, BindableQuery, zzgbp, Continuation, ContentBuilder, ResultCallback {
*/
        implements FolderActionCallback {
    public Object delegate;
    // The list view when this holds the permission-and-security screen's views.
    public Object secondaryView;
    public static volatile ResourceWrapper instance;

    /**
     * Unlisted counts fall through to an empty HashSet, the form LibraryVersions reads.
     */
    public ResourceWrapper(int storeCount) {
        switch (storeCount) {
            case 4: 
                // (int)(8 / 0.75) + 1 = 11, so eight entries fit under the default 0.75 load
                // factor without a resize.
                this.delegate = new LinkedHashMap((int)((float)8 / 0.75f) + 1);
                break;
            case 1: 
                // Ten bytes hold exactly one tag header for readId3Tag.
                this.delegate = new ParsableByteArray(10);
                break;
/* Not compiled: kind 3 is libphonenumber's regex LRU cache (its LinkedHashMap subclass under an invented name); nothing in the app uses it.
            case 3: 
                TaggedDispatcher taggedDispatcher = new TaggedDispatcher(3, false);
                // This cache backs getPattern.
                taggedDispatcher.target = new BoundedCache(taggedDispatcher, 134);
                this.delegate = taggedDispatcher;
                break;
*/
            case 18: 
                Gson gson = new Gson();
                this.delegate = gson;
                break;
            case 22: 
                this.delegate = new AtomicLong();
                break;
            default: 
                this.delegate = new HashSet();
        }
    }

    public ResourceWrapper(String labels, LambdaDispatcher lambdaDispatcher) {
        this.delegate = new LambdaDispatcher(lambdaDispatcher, 9);
    }

    public ResourceWrapper(View view) {
        // API 30 and later get the newer keyboard controller; older releases use the legacy one.
/* Not compiled: SoftwareKeyboardControllerCompat's per-API implementations (package-private in androidx.core); the public class below picks the same one by API level.
        if (Build.VERSION.SDK_INT >= 30) {
            KeyboardControllerApi30 controller = new KeyboardControllerApi30(view);
            controller.view = view;
            this.delegate = controller;
        } else {
            this.delegate = new KeyboardControllerLegacy(view);
        }
*/
        this.delegate = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
    }

    public ResourceWrapper(ClipData clip, int source) {
        this.delegate = PlatformApiHelper.newContentInfoBuilder(clip, source);
    }

    public ResourceWrapper(Object value) {
        this.delegate = value;
    }

    /**
     * Creates the parent directories of an entry under outputPath after checking that the entry
     * stays inside it.
     */
/* Not compiled: zip4j's extraction internals (its FileHeader and path helper under invented names).
    public static void prepareParentDirectory(FileHeader fileHeader, String outputPath) throws ZipException {
        if (!com.bumptech.glide.MiscHelpers.isNotNullOrBlank(outputPath)) {
            throw new ZipException("Cannot check output directory structure...one of the parameters was null");
        }
        String fileName = fileHeader.fileName;
        // A fileName failing the check returns quietly, creating nothing.
        if (!com.bumptech.glide.MiscHelpers.isNotNullOrBlank(fileName)) {
            return;
        }
        // No separator is inserted, so outputPath needs its trailing one: "/out" + "a.txt" gives
        // "/outa.txt", which the containment check below rejects.
        String fullPath = new StringBuffer(String.valueOf(outputPath)).append(fileName).toString();
        try {
            String outputCanonical = new File(outputPath).getCanonicalPath();
            String fullCanonical = new File(fullPath).getCanonicalPath();
            // Appending the separator keeps a sibling such as "/out2" from passing a prefix test
            // against "/out".
            String outputPrefix = outputCanonical.endsWith(File.separator) ? outputCanonical : outputCanonical + File.separator;
            // Canonical paths resolve ".." and links first, so an entry escaping the root fails
            // here; resolving to the root itself is allowed.
            if (!fullCanonical.equals(outputCanonical) && !fullCanonical.startsWith(outputPrefix)) {
                throw new ZipException("illegal file name that breaks out of the target directory: " + fileName);
            }
            String parent = new File(fullPath).getParent();
            File file = new File(parent);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (ZipException e) {
            // Rethrown unchanged so the generic handler below does not wrap it a second time.
            throw e;
        } catch (Exception e) {
            throw new ZipException(e);
        }
    }
*/

    public static ResourceWrapper obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new ResourceWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    /**
     * An empty origin logs an "_err" event under origin "auto" stamped with wall-clock time; any
     * other origin throws.
     */
/* Not compiled: Firebase Analytics' measurement client internals (no public form).
    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(origin);
        ThrowingFunction throwingFunction = (ThrowingFunction)this.delegate;
        if (empty) {
            ServiceContainer serviceContainer = (ServiceContainer)throwingFunction.container;
            // getClass() makes a null clock fail with NullPointerException before logging.
            serviceContainer.clock.getClass();
            throwingFunction.logInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
        } else {
            ServiceContainer serviceContainer = (ServiceContainer)throwingFunction.container;
            serviceContainer.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
    }
*/

/* Not compiled: Room's RoomSQLiteQuery binding internals (private in the served Room).
    @Override
    public final void writeFields(QueryBinder binder) {
        RoomSQLiteQuery query = (RoomSQLiteQuery)this.delegate;
        int n = query.bindingTypes.length;
        // Parameter positions start at 1, so slot 0 of each binding array is never read.
        for (int i = 1; i < n; ++i) {
            int type = query.bindingTypes[i];
            // Types 1 to 5 bind long, double, string, blob and null; any other type leaves the
            // position unbound.
            switch (type) {
                case 1: {
                    binder.bindLong(i, query.longBindings[i]);
                    break;
                }
                case 2: {
                    binder.bindDouble(i, query.doubleBindings[i]);
                    break;
                }
                case 3: {
                    String value = query.stringBindings[i];
                    binder.bindString(i, value);
                    break;
                }
                case 4: {
                    byte[] blob = query.blobBindings[i];
                    binder.bindBlob(i, blob);
                    break;
                }
                case 5: {
                    binder.bindNull(i);
                }
            }
        }
    }
*/

/* Not compiled: Firebase In-App Messaging's impression timer (library internals).
    @Override
    public final void onImpressionTimerFinished() {
        ActiveDialog activeDialog = (ActiveDialog)this.delegate;
        // The impression is logged only when both a message and callbacks are present; callbacks
        // must be a FiamMetricsLogger.
        if (activeDialog.display.inAppMessage != null && activeDialog.display.callbacks != null) {
            DebugLog.log("Impression timer onFinish for: " + activeDialog.display.inAppMessage.campaignMetadata.campaignId);
            FiamMetricsLogger fiamMetricsLogger = (FiamMetricsLogger)activeDialog.display.callbacks;
            fiamMetricsLogger.logImpression();
        }
    }
*/

    /**
     * Hides the subtitle; the pin code argument is not used.
     */
    @Override
    public final void onFolderOpened(String pinCode) {
        BasePinLockBinding binding = ((SetPinCodeFragment)this.delegate).binding;
        if (binding != null) {
            View subtitle = binding.subtitle;
            if (subtitle != null) {
                subtitle.setVisibility(8);
            }
        }
    }

    /**
     * These content methods need the ContentInfo.Builder delegate made by the ClipData
     * constructor.
     */
/* Not compiled: androidx.core ContentInfoCompat builder internals (no public form).
    @Override
    public final ContentPayload buildContent() {
        return new ContentPayload(new CheckedChangeHandler(((ContentInfo.Builder)this.delegate).build()));
    }
*/

/* Not compiled: androidx.core ContentInfoCompat builder internals.
    @Override
    public final void setExtras(Bundle bundle) {
        PlatformApiHelper.setContentExtras((ContentInfo.Builder)this.delegate, bundle);
    }
*/

/* Not compiled: Firebase Analytics' upload callback (library internals).
    @Override
    public final void notifyError(String url, int status, IOException error, byte[] body, Map headers) {
        ((UploadHandler)this.delegate).handleResponse(url, status, error, body, headers);
    }
*/

/* Not compiled: Firebase In-App Messaging's analytics subscription (library internals).
    @Override
    public final void subscribeAnalytics(EventEmitter emitter) {
        com.google.firebase.inappmessaging.internal.Logging.logd("Subscribing to analytics events.");
        AnalyticsSubscriber subscriber = (AnalyticsSubscriber)this.delegate;
        AnalyticsConnector connector = subscriber.connector;
        CheckedChangeHandler checkedChangeHandler = new CheckedChangeHandler(16);
        checkedChangeHandler.target = emitter;
        subscriber.handle = connector.registerListener("fiam", checkedChangeHandler);
    }
*/

/* Not compiled: Play Billing's proxy activity result (library internals under invented names).
    @Override
    public final void onBillingResult(Object value){
        ActivityOutcome result = (ActivityOutcome)value;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2)this.delegate;
        proxyBillingActivityV2.getClass();
        Intent intent = result.data;
        String tag = "ProxyBillingActivityV2";
        // The response code is read from the result intent and forwarded, with its extras, to any
        // waiting receiver.
        int responseCode = zzc.zzh(intent, tag).a;
        ResultReceiver receiver = proxyBillingActivityV2.e;
        if(receiver != null) {
            Bundle b = intent == null ? null : intent.getExtras();
            receiver.send(responseCode, b);
        }
        int resultCode = result.resultCode;
        // Anything other than resultCode -1 with responseCode 0 is logged; the activity is
        // finished either way.
        if (resultCode != -1 || responseCode != 0) {
            zzc.zzn(tag, "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }
*/

/* Not compiled: androidx.core ContentInfoCompat builder internals.
    @Override
    public final void setUri(Uri uri) {
        PlatformApiHelper.setContentLinkUri((ContentInfo.Builder)this.delegate, uri);
    }
*/

/* Not compiled: androidx.core ContentInfoCompat builder internals.
    @Override
    public final void setSource(int source) {
        PlatformApiHelper.setContentFlags((ContentInfo.Builder)this.delegate, source);
    }
*/

    /**
     * Stores the pin; with no password argument the subtitle is simply shown.
     */
    @Override
    public final void onFolderSelected(String it) {
        SetPinCodeFragment setPinCodeFragment = (SetPinCodeFragment)this.delegate;
        setPinCodeFragment.pinCode = it;
/* Not compiled: an unused read of a string helper's mode flag (invented name, no public form).
        int mode = TextChecks.mode;
*/
        kotlin.Lazy viewModel = setPinCodeFragment.viewModel;
        if (!kotlin.text.StringsKt.isBlank(((SetPinCodeFragmentArgs)viewModel.getValue()).getPassword())) {
            String password = ((SetPinCodeFragmentArgs)viewModel.getValue()).getPassword();
            // Exact, case-sensitive match; the subtitle becomes visible only on success.
            if (it.equals(password)) {
                BasePinLockBinding binding = setPinCodeFragment.binding;
                if (binding != null) {
                    View subtitle = binding.subtitle;
                    if (subtitle != null) {
                        subtitle.setVisibility(0);
                    }
                }
                setPinCodeFragment.showToast("Correct password");
            } else {
                setPinCodeFragment.showToast("incorrect password");
            }
        } else {
            BasePinLockBinding binding = setPinCodeFragment.binding;
            if (binding != null) {
                View subtitle = binding.subtitle;
                if (subtitle != null) {
                    subtitle.setVisibility(0);
                }
            }
        }
    }

/* Not compiled: Room's RoomSQLiteQuery query text (private in the served Room).
    @Override
    public final String getLabel() {
        return ((RoomSQLiteQuery)this.delegate).query;
    }
*/

    /**
     * Resets the pin to empty and hides the subtitle, the reverse of a correct entry.
     */
    @Override
    public final void onSelectionCleared() {
        SetPinCodeFragment setPinCodeFragment = (SetPinCodeFragment)this.delegate;
        setPinCodeFragment.pinCode = "";
        BasePinLockBinding binding = setPinCodeFragment.binding;
        if (binding != null) {
            View subtitle = binding.subtitle;
            if (subtitle != null) {
                subtitle.setVisibility(8);
            }
        }
    }

    /**
     * Lookup and insert each hold the lock separately, so two threads may compile the same regex;
     * the later put keeps an equivalent pattern.
     */
/* Not compiled: libphonenumber's regex cache lookup (see kind 3 above).
    public final Pattern getPattern(String regex) {
        TaggedDispatcher taggedDispatcher = (TaggedDispatcher)this.delegate;
        Object cached;
        synchronized (taggedDispatcher) {
            cached = ((BoundedCache)taggedDispatcher.target).get(regex);
        }
        Pattern pattern = (Pattern)cached;
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            TaggedDispatcher taggedDispatcher2 = (TaggedDispatcher)this.delegate;
            synchronized (taggedDispatcher2) {
                ((BoundedCache)taggedDispatcher2.target).put(regex, pattern);
            }
        }
        return pattern;
    }
*/

    public final void clearReady() {
        ((BillingManager)this.delegate).setConnected(false);
    }

    /**
     * Only response code 0 marks the manager connected, but the status refresh is launched on
     * every result.
     */
    public final void updateFlag(com.android.billingclient.api.BillingResult result) {
        boolean connected = result.getResponseCode() == 0;
        BillingManager billingManager = (BillingManager)this.delegate;
        billingManager.setConnected(connected);
        BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshStatus(billingManager, null));
    }

    /**
     * Codes 9 and unknown values log an empty message; the code still reaches the receiver.
     */
    public final void reportResult(int code, java.io.Serializable error) {
        String value;
        switch (code) {
            case 1: {
                value = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                value = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                value = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                value = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                value = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                value = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                value = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                value = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                value = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                value = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            default: {
                value = "";
            }
        }
        // Codes 6 to 8 log the error as a Throwable, so for them error must be a Throwable or
        // null.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", value, (Throwable)error);
        } else {
            Log.d("ProfileInstaller", value);
        }
        ((ProfileInstallReceiver)this.delegate).setResultCode(code);
    }

    /**
     * Null options throw; otherwise the opened event is logged, the callback posted to the camera
     * view, and a completed task returned.
     */
/* Not compiled: CameraView's engine state transitions (library internals under invented names).
    @Override
    public final Task then(Object state) {
        CameraOptions options = (CameraOptions)state;
        if (options != null) {
            CameraCallbacks callbacks = ((CameraEngine)this.delegate).callbacks;
            Object[] args = {"dispatchOnCameraOpened", options};
            ((CameraLogger)callbacks.logger).log(1, args);
            ((CameraView)callbacks.cameraView).y.post(new CallbackRunnable(callbacks, options, 5));
            return Tasks.forResult(null);
        } else {
            throw new RuntimeException("Null options!");
        }
    }
*/

/* Not compiled: CameraView's engine state transitions (library internals).
    @Override
    public final Object then(Task task) {
        boolean successful = task.isSuccessful();
        StateTransition transition = (StateTransition)this.delegate;
        if (successful || transition.tolerant) {
            transition.owner.currentState = transition.targetState;
        }
        return task;
    }
*/

    /**
     * Peeks back-to-back tags; only the first is decoded and later ones are skipped by size.
     */
/* Not compiled: ExoPlayer's ID3 peek internals (invented names).
    public final TagMetadata readId3Tag(InputReader input, FrameFilter frameFilter) throws IOException {
        ParsableByteArray buffer = (ParsableByteArray)this.delegate;
        TagMetadata metadata = null;
        int totalSize = 0;
        while (true) {
            try {
                // Fewer than ten bytes left ends the scan, as does a missing "ID3" marker below.
                input.peekFully(buffer.data, 0, 10, false);
            }
            catch (EOFException eofException) {
                break;
            }
            buffer.setPosition(0);
            // 4801587 is the "ID3" marker at the start of a tag header
            if (buffer.readUnsignedInt24() != 4801587) break;
            // Skips version (two bytes) and flags (one byte) to reach the size field.
            buffer.skipBytes(3);
            // Synchsafe uses seven bits per byte: bytes 00 00 02 01 give 2 * 128 + 1 = 257, so
            // tagSize is 267 with the header.
            int framesLength = buffer.readSynchSafeInt();
            int tagSize = framesLength + 10;
            if (metadata == null) {
                byte[] tagData = new byte[tagSize];
                System.arraycopy(buffer.data, 0, tagData, 0, 10);
                input.peekFully(tagData, 10, framesLength, false);
                metadata = new Id3Decoder(frameFilter).decode(tagSize, tagData);
            } else {
                input.advancePeekPosition(framesLength, false);
            }
            totalSize += tagSize;
        }
        // Resetting then advancing leaves the peek position just past all tags, so the next peek
        // starts after them.
        input.peekPosition = 0;
        input.advancePeekPosition(totalSize, false);
        return metadata;
    }
*/

    public final List parseList(String jsonObject) {
        // Null input yields an immutable empty list instead of reaching Gson.
        if (jsonObject == null) {
            List emptyList = Collections.emptyList();
            return emptyList;
        } else {
            Type type = new TypeToken<List<String>>() {}.getType();
            Gson gson = (Gson)this.delegate;
            TypeToken typeToken = TypeToken.get(type);
            return (List)gson.fromJson(jsonObject, typeToken);
        }
    }

/* Not compiled: the ads SDK's future (com.google.android.gms.internal.ads, no public form).
    @Override
    public final ListenableResult zza() {
        BannerAdSource adSource = (BannerAdSource)this.delegate;
        Object config = adSource.config;
        Bundle bundle = new Bundle();
        // Loads a banner with the source's own config and an empty extras bundle.
        return adSource.loadAd(config, null, "BANNER", null, null, bundle).zzb();
    }
*/

    public ResourceWrapper() {}
}
