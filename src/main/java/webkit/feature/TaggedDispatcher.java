package webkit.feature;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import accessibility.ViewAction;
*/

import app.state.StateController;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import analytics.AnalyticsListener;
*/

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.applock.VerifyPassword;
import landatro.device.manager.applock.navigation_frags.ConfirmPinCodeFragment;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.light_sensor.LightSensorActivity;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import com.google.firebase.auth.internal.zzbr;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import components.ActivityContactsBinding;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import counters.Counter;
*/

import app.databinding.ActivityLockBinding;
import app.databinding.BasePinLockBinding;

import app.dialog.DialogActionListener;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import dismiss.DismissListener;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import errors.ErrorHandler;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import factories.FactoryProvider;
*/

import util.ContactNameFormatter;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import frames.FrameListener;
*/

import freemarker.template.TemplateException;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import holders.ValueHolder;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import layouts.IncludedFactory;
*/
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import layouts.IncludedLayouts;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import listeners.ListenerHolder;
*/

import app.lock.AppLockHelper;
import app.lock.AppLockHelperKt;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import app.util6.ClientHelper;

import app.core2.Span;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import network.NetworkCallback;
*/
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import network.ResponseListener;
*/

import kotlin.jvm.internal.Intrinsics;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import peers.PeerFactory;
*/

import pinutil.PinListener;
import pinutil.TextChecks;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import providers.DoubleProvider;
*/

import autofill.SqlBinder;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import requests.Request;
*/
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import requests.RequestWrapper;
*/

import response.ApiResponse;
import response.ResultStatus;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import routing.EventRouter;
*/

import app.core.SearchCallback;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import sheets.BaseDialog;
*/
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import sheets.InsetsListener;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import sources.DependencySource;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import sqlhelper.SqlOpenHelper;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import sqlite.DatabaseFactory;
*/
import androidx.sqlite.SQLiteConnection;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import sqlwrap.TransactionSqlDatabase;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import tasks.TaskManager;
*/
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import tasks.TaskRequest;
*/

import kotlin.text.StringsKt;

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import tracing.TraceWriter;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import handlers.TaggedHandler;
*/
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import viewsupport.ViewHelpers;
*/
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import viewsupport.WindowInsetsListener;
*/
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import viewsupport.WindowInsetsState;
*/

/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import webkitcompat.WebMessage;
*/
/* Not compiled: a type of the library roles below that are not compiled (invented name, no public form).
import webkitcompat.WebMessageHandler;
*/

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * One class serves many callbacks. type picks the behaviour where a method switches on it, and
 * target holds the object the callback acts on. Each method casts target to the class it expects,
 * so calling a method that does not match how the instance was built throws ClassCastException.
 */
public class TaggedDispatcher implements PinListener, SearchCallback, DialogActionListener {

    public final int type;
    public Object target;

    /**
     * Type 18 keeps the open helper that createDatabase wraps.
     */
    /* Not compiled: type 18, Room's SQLiteDriver over a SupportSQLiteOpenHelper (its helper and connection types under invented names); nothing in the app builds it.
    public TaggedDispatcher(SqlOpenHelper delegatingOpenHelper) {
        this.type = 18;
        Intrinsics.checkNotNullParameter(delegatingOpenHelper, "openHelper");
        this.target = delegatingOpenHelper;
    }
    */

    /**
     * Type 11 keeps the holder's value, not the holder. The getClass call makes a null holder
     * throw here.
     */
    /* Not compiled: type 11, a library's internal value holder (invented name, no public form); nothing in the app builds it.
    public TaggedDispatcher(ValueHolder valueHolder) {
        this.type = 11;
        valueHolder.getClass();
        this.target = valueHolder.value;
    }
    */
    /**
     * 24 gives a StringBuilder with capacity 1024 for appendChar and drainToString. 22 gives an
     * AtomicLong for increment, and 14 gives a LinkedHashMap for addMigration. Any other value
     * gets a ClientHelper.
     */
    public TaggedDispatcher(int n) {
        this.type = n;
        if (n == 24) {
            this.target = new StringBuilder(1024);
        } else if (n == 22) {
            this.target = new AtomicLong();
        } else if (n != 14) {
            this.target = new ClientHelper(1);
        } else {
            this.target = new LinkedHashMap();
        }
    }


    /**
     * Type 20. Only the RecyclerView is kept as target.
     */
    public  TaggedDispatcher(ConstraintLayout constraintLayout, RecyclerView  recyclerView) {
        this.type = 20;
        this.target = recyclerView;
    }

    /**
     * The caller picks the type. Target must be the class that the methods used for that type cast
     * to.
     */
    public  TaggedDispatcher(Object  object, int n) {
        this.type = n;
        this.target = object;

    }

    /**
     * Type 29. Only the first list is kept as target.
     */
    public  TaggedDispatcher(List list, List list2) {
        this.type = 29;
        this.target = (AbstractCollection) list;

    }

    /**
     * Target stays null, so only paths that never read target can run.
     */
    public TaggedDispatcher(int n, boolean flag) {
        this.type = n;
    }


    /**
     * raw_contact_id back-refers to the result of operation 0 in the same batch. This row attaches
     * to whatever raw contact that first operation inserts, so it must be applied after it in one
     * batch.
     */
    public static final ContentProviderOperation.Builder newRawContactDataOp(String str) {
        ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference("raw_contact_id", 0).withValue("mimetype", str);
        Intrinsics.checkNotNullExpressionValue(builder, "withValue(...)");
        return builder;
    }

    private final void reset(){}

    /**
     * Returns the trimmed number only when it parses and is above zero. Null, non-numeric, zero or
     * negative input yields defaultValue. Example: " 12 " gives 12, while "0" and "-3" give
     * defaultValue.
     */
    public static int parsePositiveInt(int defaultValue, String str) {
        Integer toIntOrNull;
        return (str == null || (toIntOrNull = StringsKt.toIntOrNull(StringsKt.trim(str).toString())) == null || toIntOrNull.intValue() <= 0) ? defaultValue : toIntOrNull.intValue();
    }

    /**
     * Only an empty string restores the full list; null goes down the filtering path. A query that
     * has no loaded list behind it yields an empty list. The reset path instead passes the loaded
     * data as it is, which may be null.
     */
    @Override
    public void onSearchChanged(String str) {
        ResultStatus resultStatus = ResultStatus.SUCCESS;
        UninstallAppsActivity uninstallAppsActivity = (UninstallAppsActivity) this.target;
        if (str != null && str.length() == 0) {
            int defaultIndex = UninstallAppsActivity.DEFAULT_INDEX;
            StateController adapter = uninstallAppsActivity.getAdapter();
            ApiResponse apiResponse = (ApiResponse) uninstallAppsActivity.getViewModel().appsLiveData.getValue();
            ArrayList appsArrayList = apiResponse != null ? (ArrayList) apiResponse.data : null;
            adapter.setData(new ApiResponse(resultStatus, appsArrayList, ""));
            return;
        }

        int defaultIndex = UninstallAppsActivity.DEFAULT_INDEX;
        StateController adapter2 = uninstallAppsActivity.getAdapter();
        ApiResponse apiResponse2 = (ApiResponse) uninstallAppsActivity.getViewModel().appsLiveData.getValue();
        ArrayList sourceList = apiResponse2 != null ? (ArrayList) apiResponse2.data : null;
        ArrayList arrayList;
        if (sourceList != null) {
            arrayList = new ArrayList();
            for (Object obj : sourceList) {
                String appName = ((AppsModel) obj).getAppName();
                // Case-insensitive substring match on the app name against the formatted query.
                // Apps with a null name never match.
                if (appName != null && StringsKt.contains(appName, ContactNameFormatter.toText(str), true)) {
                    arrayList.add(obj);
                }
            }
        } else {
            arrayList = new ArrayList();
        }
        adapter2.setData(new ApiResponse(resultStatus, new ArrayList(arrayList), ""));
    }

    /**
     * Atomic, so concurrent callers lose no counts.
     */
    /* Not compiled: a library's internal counter interface (invented name, no public form); nothing in the app builds it.
    @Override
    public void increment() {
        ((AtomicLong) this.target).getAndAdd(1L);
    }
    */

    /**
     * A TemplateException writes its own report through c. Any other throwable prints its standard
     * stack trace to the same writer.
     */
    /* Not compiled: a library's internal stack-trace writer (FreeMarker's, no public form); nothing in the app builds it.
    @Override
    public void printError(Throwable th) {
        PrintWriter printWriter = (PrintWriter) this.target;
        if (th instanceof TemplateException) {
            ((TemplateException) th).c(printWriter);
            return;
        }
        th.printStackTrace(printWriter);
    }
    */

    /**
     * Dismisses at once: the view is shifted one full width sideways and made transparent, then
     * the listener is told. Returns false with nothing changed when the behaviour refuses the
     * view.
     */
    /* Not compiled: Material SwipeDismissBehavior's accessibility dismiss action (its private fields, no public form).
    @Override
    public boolean onGrantClickedView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewHelpers.viewMap;
        // Layout direction 1 is right-to-left.
        boolean isRtl = view.getLayoutDirection() == 1;
        int swipeDirection = swipeDismissBehavior.swipeDirection;
        // The shift is negative (to the left) for direction 0 under RTL or direction 1 under LTR.
        // Otherwise it is positive. Example: a view 300 wide moves by -300 or +300.
        boolean towardsStart = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);
        int width = view.getWidth();
        if (towardsStart) {
            width = -width;
        }
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        DismissListener listener = swipeDismissBehavior.listener;
        if (listener != null) {
            listener.dismissView(view);
        }
        return true;
    }
    */

    /**
     * Type 4 only null-checks the argument. Other types hide the subtitle (visibility 8 is GONE),
     * and nothing happens while the binding is unset.
     */
    @Override
    public void onFolderOpened(String str) {
       switch (type){
           case 4:
               Intrinsics.checkNotNullParameter(str, "intermediatePin");

               break;
           default:
               ConfirmPinCodeFragment confirmPinCodeFragment = (ConfirmPinCodeFragment) this.target;

               BasePinLockBinding basePinLockBinding = confirmPinCodeFragment.binding;
               View root2 = basePinLockBinding != null ? basePinLockBinding.subtitle : null;
               if (root2 != null) {
                   root2.setVisibility(8);
               }
               break;

       }

    }

    /* Not compiled: a library's internal stack-trace writer (FreeMarker's, no public form); nothing in the app builds it.
    @Override
    public void newLine() {

        ((PrintWriter) this.target).println();

    }
    */

    /**
     * The file name is only null-checked. Every call wraps the database of the helper given at
     * construction.
     */
    /* Not compiled: type 18's createDatabase (Room's internal driver types under invented names).
    @Override
    public SQLiteConnection createDatabase(String str) {
        Intrinsics.checkNotNullParameter(str, "fileName");
        return new TransactionSqlDatabase(((SqlOpenHelper) this.target).getDatabase());
    }
    */

    /* Not compiled: a library's internal network response callback (invented names, no public form).
    @Override
    public void onResponse(String str, int code, IOException iOException, byte[] bArr, Map map) {
        ((NetworkCallback) this.target).handleResponse(str, code, iOException, bArr, map);
    }
    */

    /**
     * Declares the listener and array-buffer message support that onPostMessage relies on.
     */
    /* Not compiled: androidx.webkit's internal WebMessageListener adapter (its boundary interfaces have no public form).
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }
    */

    /* Not compiled: a library's internal stack-trace writer (FreeMarker's, no public form); nothing in the app builds it.
    @Override
    public void write(String str) {
        ((PrintWriter) this.target).print((Object) str);
    }
    */

    /**
     * Every bundle is logged under origin "clx" and event name "_ae".
     */
    /* Not compiled: Crashlytics' internal analytics-event interface (invented name, no public form); the call runs on AnalyticsConnector.
    @Override
    */
    public void logEvent(Bundle bundle) {
        ((AnalyticsConnector) this.target).logEvent("clx", "_ae", bundle);
    }


    /**
     * Same filtering and reset rules as onSearchChanged; keep the two in step.
     */
    @Override
    public void onSearchSubmitted(String str) {
        ResultStatus resultStatus = ResultStatus.SUCCESS;
        UninstallAppsActivity uninstallAppsActivity = (UninstallAppsActivity) this.target;
        if (str != null && str.length() == 0) {
            int defaultIndex = UninstallAppsActivity.DEFAULT_INDEX;
            StateController adapter = uninstallAppsActivity.getAdapter();
            ApiResponse apiResponse = (ApiResponse) uninstallAppsActivity.getViewModel().appsLiveData.getValue();
            ArrayList appsArrayList = apiResponse != null ? (ArrayList) apiResponse.data : null;
            adapter.setData(new ApiResponse(resultStatus, appsArrayList, ""));
            return;
        }

        int defaultIndex = UninstallAppsActivity.DEFAULT_INDEX;
        StateController adapter2 = uninstallAppsActivity.getAdapter();
        ApiResponse apiResponse2 = (ApiResponse) uninstallAppsActivity.getViewModel().appsLiveData.getValue();
        ArrayList sourceList = apiResponse2 != null ? (ArrayList) apiResponse2.data : null;
        ArrayList arrayList;
        if (sourceList != null) {
            arrayList = new ArrayList();
            for (Object obj : sourceList) {
                String appName = ((AppsModel) obj).getAppName();
                if (appName != null && StringsKt.contains(appName, ContactNameFormatter.toText(str), true)) {
                    arrayList.add(obj);
                }
            }
        } else {
            arrayList = new ArrayList();
        }
        adapter2.setData(new ApiResponse(resultStatus, new ArrayList(arrayList), ""));
    }

    /**
     * Takes this dialog's previous insets callback off the behaviour before adding one built from
     * the new insets, so stale insets are never applied. The insets are returned unchanged.
     */
    /* Not compiled: BottomSheetDialog's internal edge-to-edge insets callback (its private fields, no public form).
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets) {
        BaseDialog bottomSheetDialog = (BaseDialog) this.target;
        InsetsListener listener = bottomSheetDialog.insetsCallback;
        if (listener != null) {
            bottomSheetDialog.behavior.callbacks.remove(listener);
        }
        InsetsListener additionalCallback = new InsetsListener(bottomSheetDialog.sheetContainer, windowInsets);
        bottomSheetDialog.insetsCallback = additionalCallback;
        ArrayList arrayList = bottomSheetDialog.behavior.callbacks;
        if(!arrayList.contains(additionalCallback)){
            arrayList.add(additionalCallback);
        }
        return windowInsets;
    }
    */

    /* Not compiled: a library's internal stack-trace writer (FreeMarker's, no public form); nothing in the app builds it.
    @Override
    public void printLine(Object obj) {
        ((PrintWriter) this.target).println(obj);
    }
    */

    /**
     * Type 4 checks a PIN against the stored one. An active lockout returns before any comparison.
     * A match resets the throttle and completes authentication. A mismatch shows the remaining
     * lockout time if there is any, otherwise a fixed string resource, and then clears the input.
     */
    @Override
    public void onFolderSelected(String str) {
        switch (this.type){
            case 4:
                Intrinsics.checkNotNullParameter(str, "pin");
                VerifyPassword verifyPassword = (VerifyPassword) this.target;
                if (VerifyPassword.isLockedOut(verifyPassword)) {
                    return;
                }
                // The comparison ignores case.
                boolean equalsIgnoreCase = str.equalsIgnoreCase(verifyPassword.getPrefs().getPassword());
                String string;
                if (equalsIgnoreCase) {
                    AppLockHelperKt.resetThrottle(AppLockHelper.INSTANCE, verifyPassword);
                    verifyPassword.onAuthSuccess();
                    return;
                }
                AppLockHelper appLockHelperInstance = AppLockHelper.INSTANCE;
                AppLockHelperKt.recordFailure(appLockHelperInstance, verifyPassword);
                long remainingMillis = AppLockHelperKt.getRemainingLockoutMillis(appLockHelperInstance, verifyPassword);
                if (remainingMillis > 0) {
                    string = AppLockHelper.formatSeconds(verifyPassword, remainingMillis);
                } else {
                    string = verifyPassword.getString(2131953644);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                }

               verifyPassword.showToast(string);
                ActivityLockBinding activityLockBinding = verifyPassword.binding;
                // The binding must be set by now; a null binding throws.
                if (activityLockBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityLockBinding.pinLock.resetPinLockView();
                return;
            // Confirm step: when the first PIN is blank or the entries match, the subtitle is
            // shown (visibility 0 is VISIBLE). A mismatch only shows a toast.
            default:
                Intrinsics.checkNotNull(str);
                ConfirmPinCodeFragment confirmPinCodeFragment = (ConfirmPinCodeFragment) this.target;
                confirmPinCodeFragment.getClass();
                // reading the field makes sure the class is initialised
                int marker = TextChecks.marker;
                if (!TextChecks.isBlank(confirmPinCodeFragment.getViewModel().getPassword())) {
                    if (str.equals(confirmPinCodeFragment.getViewModel().getPassword())) {
                        BasePinLockBinding basePinLockBinding = confirmPinCodeFragment.binding;
                        View root = basePinLockBinding != null ? basePinLockBinding.subtitle : null;
                        if (root != null) {
                            root.setVisibility(0);
                        }

                    } else {
                        confirmPinCodeFragment.showToast("incorrect password");
                    }
                } else {
                    BasePinLockBinding basePinLockBinding2 = confirmPinCodeFragment.binding;
                    View root3 = basePinLockBinding2 != null ? basePinLockBinding2.subtitle : null;
                    if (root3 != null) {
                        root3.setVisibility(0);
                    }
                }
                break;
        }

    }

    /**
     * Migrations are indexed by start, then by end. TreeMap keeps the ends of each start in
     * ascending order. Example: 1→2 and 1→3 both sit under key 1, ends 2 then 3. A second
     * migration with the same start and end replaces the first after a warning.
     */
    public void addMigration(Span span) {
        Intrinsics.checkNotNullParameter(span, "migration");
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        Integer num = span.start;
        Object obj = linkedHashMap.get(num);
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(num, obj);
        }
        TreeMap treeMap = (TreeMap) obj;
        int end = span.end;
        if (treeMap.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(end)) + " with " + span);
        }
        treeMap.put(end, span);
    }

    /**
     * Type 4 does nothing. Other types hide the subtitle when the binding is set.
     */
    @Override
    public void onSelectionCleared() {
        switch (this.type){
            case 4:

                break;
            default:
                ConfirmPinCodeFragment confirmPinCodeFragment = (ConfirmPinCodeFragment) this.target;
               confirmPinCodeFragment.getClass();
              BasePinLockBinding  basePinLockBinding =   confirmPinCodeFragment.binding;
              View root =   basePinLockBinding != null ? basePinLockBinding.subtitle : null;
              if (root != null) {
                  root.setVisibility(8);
              }
        }

    }

    /**
     * Type 13 only releases the latch, whatever the task's outcome. Otherwise the outcome is
     * copied into the request's completion, checked in this order: exception, then cancellation
     * (as CancellationException), then result. The error handler hears of failures only when the
     * request's flag is set.
     */
    /* Not compiled: GMS Tasks' await latch and a library's internal task manager (invented names, no public form); nothing in the app builds them.
    @Override
    public void onComplete(Task task) {
        switch (type){

            case 13:
                ((CountDownLatch) this.target).countDown();
                break;
            default:
                Exception exception = task.getException();
                if (exception != null) {
                    TaskManager.logger.log(2, ((TaskRequest) ((ListenerHolder) this.target).request).name.toUpperCase(), "- Finished with ERROR.", exception);
                    if (((TaskRequest) ((ListenerHolder) this.target).request).flag) {
                        ErrorHandler.report((ErrorHandler) ((TaskManager) ((ListenerHolder) this.target).manager).config.handler, exception, false);
                    }
                    ((TaskRequest) ((ListenerHolder) this.target).request).completion.trySetException(exception);
                } else if (task.isCanceled()) {
                    TaskManager.logger.log(1, ((TaskRequest) ((ListenerHolder) this.target).request).name.toUpperCase(), "- Finished because ABORTED.");
                    ((TaskRequest) ((ListenerHolder) this.target).request).completion.trySetException(new CancellationException());
                } else {
                    TaskManager.logger.log(1, ((TaskRequest) ((ListenerHolder) this.target).request).name.toUpperCase(), "- Finished.");
                    ((TaskRequest) ((ListenerHolder) this.target).request).completion.trySetResult(task.getResult());
                }
                // The request leaves the manager under its lock in every branch, and only after
                // its completion has been set.
                synchronized (((TaskManager) ((ListenerHolder) this.target).manager).lock) {
                    TaskManager.remove((TaskManager) ((ListenerHolder) this.target).manager, (TaskRequest) ((ListenerHolder) this.target).request);
                }
                break;
        }

    }
    */

    /**
     * Each incoming port is wrapped in a type 22 TaggedHandler. With the payload flag on, only
     * payload type 0 (string) and type 1 (array buffer) are delivered, and any other type is
     * dropped without a call. With the flag off, the plain getData string is used.
     */
    /* Not compiled: androidx.webkit's internal WebMessageListener adapter (boundary interfaces, no public form).
    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) SqlBinder.createProxy(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        TaggedHandler[] taggedHandlerArr = new TaggedHandler[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portInvocationHandler = ports[i];
            TaggedHandler taggedHandler = new TaggedHandler(22, false);
            WebMessagePortBoundaryInterface webMessagePortBoundaryInterface = (WebMessagePortBoundaryInterface) SqlBinder.createProxy(WebMessagePortBoundaryInterface.class, portInvocationHandler);
            taggedHandler.target = webMessagePortBoundaryInterface;
            taggedHandlerArr[i] = taggedHandler;
        }
        WebMessage message;
        if (FeatureFlags.messagePayload.isEnabled()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) SqlBinder.createProxy(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            message = null;
            if (type != 0) {
                if (type == 1) {
                    byte[] arrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                    message = new WebMessage(arrayBuffer);
                }
            } else {
                String string = webMessagePayloadBoundaryInterface.getAsString();
                message = new WebMessage(string);
            }
        } else {
            message = new WebMessage(webMessageBoundaryInterface.getData());
        }

        if (message != null) {
            // getOrCreatePeer returns the peer already attached to this boundary object when there
            // is one.
            IsomorphicObjectBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) SqlBinder.createProxy(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            BrandRegistry replyProxy = (BrandRegistry) jsReplyProxyBoundaryInterface.getOrCreatePeer(new PeerFactory(jsReplyProxyBoundaryInterface, 9));
            ((WebMessageHandler) this.target).onPostMessage(webView, message, uri, isMainFrame, replyProxy);
        }

    }
    */

    /**
     * Only valid for type 24, whose target is a StringBuilder.
     */
    public void appendChar(char character) {
        ((StringBuilder) this.target).append(character);
    }

    /**
     * Target must be a non-null IncludedLayouts; otherwise this throws IllegalStateException
     * naming that class. The first three providers must be assigned before the four
     * FactoryProvider ones, which read them back from the binding. The third provider is stored
     * without the DoubleProvider wrap.
     */
    /* Not compiled: a library's internal Dagger component builder (invented names, no public form); nothing in the app calls it.
    public ActivityContactsBinding createComponents() {
        IncludedLayouts includedLayouts = (IncludedLayouts)this.target;
        if (includedLayouts == null) {
            throw new IllegalStateException(IncludedLayouts.class.getCanonicalName() + " must be set");
        }
        ActivityContactsBinding activityContactsBinding = new ActivityContactsBinding();
        activityContactsBinding.firstProvider = DoubleProvider.provide(new IncludedFactory(0, includedLayouts));
        DependencySource provider = DoubleProvider.provide(new IncludedFactory(2, includedLayouts));
        activityContactsBinding.secondProvider = provider;
        IncludedFactory includedFactory = new IncludedFactory(1, includedLayouts);
        activityContactsBinding.thirdProvider = includedFactory;
        DependencySource provider2 = (DependencySource) activityContactsBinding.firstProvider;
        activityContactsBinding.fourthProvider = DoubleProvider.provide(new FactoryProvider(provider2, provider, includedFactory, 2));
        DependencySource provider3 = (DependencySource) activityContactsBinding.firstProvider;
        DependencySource secondProvider = (DependencySource) activityContactsBinding.secondProvider;
        IncludedFactory includedFactory2 = (IncludedFactory) activityContactsBinding.thirdProvider;
        activityContactsBinding.fifthProvider = DoubleProvider.provide(new FactoryProvider(provider3, secondProvider, includedFactory2, 3));
        DependencySource provider4 = (DependencySource) activityContactsBinding.firstProvider;
        DependencySource provider5 = (DependencySource) activityContactsBinding.secondProvider;
        IncludedFactory includedFactory3 = (IncludedFactory) activityContactsBinding.thirdProvider;
        activityContactsBinding.sixthProvider = DoubleProvider.provide(new FactoryProvider(provider4, provider5, includedFactory3, 0));
        DependencySource provider6 = (DependencySource) activityContactsBinding.firstProvider;
        DependencySource provider7 = (DependencySource) activityContactsBinding.secondProvider;
        IncludedFactory includedFactory4 = (IncludedFactory) activityContactsBinding.thirdProvider;
        activityContactsBinding.seventhProvider = DoubleProvider.provide(new FactoryProvider(provider6, provider7, includedFactory4, 1));
        return activityContactsBinding;

    }
    */

    /**
     * Returns what was appended and empties the builder so the next call starts fresh. The
     * allocated capacity is kept.
     */
    public String drainToString() {
        String obj = ((StringBuilder) this.target).toString();
        ((StringBuilder) this.target).setLength(0);
        return obj;
    }

    /**
     * Cancelling only null-checks; no action follows.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
    }

    /**
     * Dismissing the dialog also navigates back in the activity.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
        ((LightSensorActivity) this.target).onBackPressed();
    }


    /**
     * Hands the stream over once: target is cleared, so a second call returns null. The caller
     * then owns the stream and must close it.
     */
    public InputStream takeStream() {


        InputStream inputStream = (InputStream) this.target;
        this.target = null;
        return inputStream;
    }

    /**
     * On success the action runs on the resolved client. A zzbr failure is logged at INFO (level
     * 4) when that level is enabled, and it becomes a successful empty-string result. Any other
     * failure is passed on as a failed task.
     */
    /* Not compiled: Firebase Auth's reCAPTCHA continuation (zzbr is internal, no public form); nothing in the app builds it.
    @Override
    public Object then(Task task) {
        Object result;
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
        }
        Exception exception = task.getException();
        Preconditions.checkNotNull(exception);
        if (exception instanceof zzbr) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
            }
            result = Tasks.forResult("");
        } else {
            result = Tasks.forException(exception);
        }
        return result;
    }
    */

    /**
     * Both arguments must be non-null; they reach the router as one wrapper.
     */
    /* Not compiled: a library's internal event router (invented names, no public form); nothing in the app calls it.
    public void dispatchList(Request request, List list) {
        Intrinsics.checkNotNull(request);
        Intrinsics.checkNotNull(list);
        RequestWrapper requestWrapper = new RequestWrapper(request, list);
        ((EventRouter) this.target).dispatch(requestWrapper);
    }
    */

    /**
     * Removes only the first weak reference to this activity. The break is required: after a
     * remove, a further it.next() would throw ConcurrentModificationException. The frame listener
     * is removed from the window whether or not a reference was found.
     */
    /* Not compiled: Firebase Performance's frame-metrics recorder (its private fields, no public form); nothing in the app calls it.
    public void removeFrameMetricsListener(Activity activity) {
        ClientHelper clientHelper = (ClientHelper) this.target;
        ArrayList arrayList = (ArrayList) clientHelper.activityRefs;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Reference reference = (WeakReference) it.next();
            if (reference.get() == activity) {
                arrayList.remove(reference);
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener((FrameListener) clientHelper.frameListener);
    }
    */


}
