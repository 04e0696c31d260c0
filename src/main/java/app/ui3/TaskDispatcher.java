package app.ui3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

/* Not compiled: datatransport / firebase-config internals used only by the methods kept as text below
import app.billing.CursorMapper;
import app.cache2.CacheEntry;
import app.cache2.CacheResult;
*/
import app.callbacks2.UpdateCallback;
/* Not compiled: chart cast type of the merged lambda, not needed on the public rx Function
import app.chart.ChartDataSet;
*/
import app.core.BackGate;
import app.dispatch4.ActionDispatcher;
/* Not compiled: datatransport internals used only by the methods kept as text below
import app.encoding.EncoderSettings;
import app.encoding.JsonEncoder;
import app.events.EventRecord;
import app.eventstore.EventStoreBase;
import app.eventstore.EventStoreOptions;
import app.eventstore.LocalEventStore;
*/
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
/* Not compiled: merged lambda types (kotlin Function1 now) and datatransport internals used only by the methods kept as text below
import app.functions.AppModelFunction;
import app.handlers.SignalFunction;
import app.metrics.DropReason;
import app.metrics.DroppedEventsResult;
import app.network.TransportResponse;
import app.payload.EventBatch;
import app.payload.ResponseParser;
import app.report.MetricsBuilder;
import app.scheduling.EventDispatchTask;
import app.scheduling.StoreHolder;
import app.sync.Observer;
import app.transport.TransportConfig;
import app.transport.TransportRequest;
*/
import app.util3.AppUtils;

import landatro.device.manager.R;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.passmanager.PasswordSettingsActivity;
import landatro.device.manager.passmanager.PasswordsActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.security.spy.SpyUtils;
import landatro.device.manager.ui.app_lock.AccessibilityDisclosureActivity;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.internal.Intrinsics;

// Each kind value selects which callback the shared target is treated as.
public final class TaskDispatcher implements Consumer, Function, BackGate, UpdateCallback {
    /**
     * Methods rely on kind: accept handles 0–6, 9, 11, 12, 16, 17 and 23; apply handles 7, 8, 10
     * and 18; runDatabaseTask handles 26–28; onCompleted handles 19 and 20. Any other value falls
     * into that method's default, and the target cast fails with ClassCastException if the type
     * differs.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * POSTs the batch as gzip-compressed JSON. Results: 500 if the connection cannot be opened,
     * 400 if encoding or writing fails, the code plus the Location URL for 301, 302 or 307, any
     * other non-200 code as is, and for 200 the waitMillis parsed from the body.
     */
    /* Not compiled: datatransport CctTransportBackend.doSend internals (package-private in transport-backend-cct), no public form
    public TransportResponse postRequest(Object obj) throws IOException {
        TransportRequest transportRequest = (TransportRequest) obj;
        TransportConfig transportConfig = (TransportConfig) this.target;
        URL url = transportRequest.url;
        String str2 = "TRuntime.".concat("CctTransportBackend");
        // Level 4 is Log.INFO.
        if (Log.isLoggable(str2, 4)) {
            Log.i(str2, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) transportRequest.url.openConnection();
        // Connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the config.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so the Location header can be returned to the
        // caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The body is always gzipped below, matching this header.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str3 = transportRequest.apiKey;
        // The API key header is sent only when a key is present.
        if (str3 != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str3);
        }
        try {
            // Opening the output stream is where the connection is made, so ConnectException and
            // UnknownHostException surface here and map to 500.
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    ActionDispatcher actionDispatcher = transportConfig.encoder;
                    EventBatch eventBatch = transportRequest.payload;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    EncoderSettings encoderSettings = (EncoderSettings) actionDispatcher.target;
                    JsonEncoder jsonEncoder = new JsonEncoder(bufferedWriter, encoderSettings.indent, encoderSettings.newline, encoderSettings.separator, encoderSettings.flags);
                    jsonEncoder.encode(eventBatch);
                    // finish and flush must come before the gzip stream closes; closing it writes
                    // the gzip trailer. Without the flush, buffered JSON would never reach the
                    // stream.
                    jsonEncoder.finish();
                    jsonEncoder.writer.flush();
                } catch (Throwable th6) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th7) {
                        th6.addSuppressed(th7);
                    }
                    throw th6;
                }
                gZIPOutputStream.close();
            } catch (Throwable th8) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th10) {
                        th8.addSuppressed(th10);
                    }
                }
                throw th8;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            SpyUtils.logError(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new TransportResponse(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            SpyUtils.logError(e2, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new TransportResponse(400, null, 0L);
        }
        // This call is outside the try, so an IOException here propagates from the method instead
        // of being mapped to a code.
        int responseCode = httpURLConnection.getResponseCode();
        Integer num = responseCode;
        String str5 = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(str5, 4)) {
            Log.i(str5, String.format("Status Code: %d", num));
        }
        String headerField2 = httpURLConnection.getHeaderField("Content-Type");
        String str6 = "CctTransportBackend";
        SpyUtils.logDebug(headerField2, str6, "Content-Type: %s");
        SpyUtils.logDebug(httpURLConnection.getHeaderField("Content-Encoding"), str6, "Content-Encoding: %s");
        // Only 301, 302 and 307 count as redirects; other 3xx codes return as plain codes with no
        // URL.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L);
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            TransportResponse httpResponse;
            try {
                InputStream gZIPInputStream;
                // The body is decompressed only when the server marks it as gzip.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    gZIPInputStream = new GZIPInputStream(inputStream);
                } else {
                    gZIPInputStream = inputStream;
                }
                try {
                    // Only waitMillis is taken from the body. A parse failure propagates after
                    // both streams are closed.
                    long waitMillis = ResponseParser.read(new BufferedReader(new InputStreamReader(gZIPInputStream))).waitMillis;
                    httpResponse = new TransportResponse(responseCode, null, waitMillis);
                } catch (Throwable th) {
                    if (gZIPInputStream != null) {
                        try {
                            gZIPInputStream.close();
                        } catch (Throwable th3) {
                            th.addSuppressed(th3);
                        }
                    }
                    throw th;
                }
                if (gZIPInputStream != null) {
                    gZIPInputStream.close();
                }
            } catch (Throwable th4) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th5) {
                        th4.addSuppressed(th5);
                    }
                }
                throw th4;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return httpResponse;
        }
        String headerField3 = httpURLConnection.getHeaderField("Location");
        // Location must be present and carry a protocol, or the URL constructor throws.
        return new TransportResponse(responseCode, new URL(headerField3), 0L);
    }
    */

    @Override
    public final void accept(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((Function1) target).invoke(obj);
                return;
            case 1:
                ((Function1) target).invoke(obj);
                return;
            case 2:
                ((Function1) target).invoke(obj);
                return;
            case 3:
                ((Function1) target).invoke(obj);
                return;
            case 4:
                ((Function1) target).invoke(obj);
                return;
            case 5:
                ((Function1) target).invoke(obj);
                return;
            case 6:
                List list2 = (List) obj;
                AppListFragment3 appListFragment3 = (AppListFragment3) target;
                // carry the selection state over to the freshly loaded models
                for (AppsModel appsModel : (ArrayList<AppsModel>) appListFragment3.apps) {
                    for (AppsModel appsModel2 : (List<AppsModel>) list2) {
                        if (appsModel2.getPackageName().equals(appsModel.getPackageName())) {
                            appsModel2.setSelected(appsModel.isSelected());
                            break;
                        }
                    }
                }
                // A copy, so the fragment's list is a separate object from the loaded list.
                appListFragment3.apps = new ArrayList(list2);
                ((TextView) appListFragment3.binding.titleView).setText(MessageFormat.format("{0}: {1} / {2}", appListFragment3.getString(R.string.apps_utility_apps), Integer.valueOf(0), Integer.valueOf(appListFragment3.apps.size())));
                TextView sizeView = (TextView) appListFragment3.binding.sizeView;
                ArrayList imageList = AppUtils.imageList;
                sizeView.setText(MessageFormat.format("{0} / ", AppUtils.formatFileSize(AppUtils.sumAppSizes(appListFragment3.apps))));
                appListFragment3.binding.sizeView.setText(MessageFormat.format("{0} / ", AppUtils.formatFileSize(AppUtils.sumAppSizes(appListFragment3.apps))));
                appListFragment3.updateListOnUi(appListFragment3.apps, false, ((TabHostViewActivity) appListFragment3.getActivity()).showListWidgetTab);
                ((ProgressBar) appListFragment3.binding.progressView).setVisibility(8);
                return;
            case 9:
                ((Function1) target).invoke(obj);
                return;
            case 11:
                ((Function1) target).invoke(obj);
                return;
            case 12:
                ((Function1) target).invoke(obj);
                return;
            case 16:
                ((Function1) target).invoke(obj);
                return;
            case 17:
                ((Function1) target).invoke(obj);
                return;
            case 23:
                ((Function1) target).invoke(obj);
                return;
            default:
                ((Function1) target).invoke(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Object invoke;
        switch (this.kind) {
            case 7:
                Intrinsics.checkNotNullParameter(obj, "p0");
                invoke = (AppsModel) ((Function1) this.target).invoke(obj);
                return invoke;
            case 8:
                Intrinsics.checkNotNullParameter(obj, "p0");
                invoke = ((Function1) this.target).invoke(obj);
                return invoke;
            case 10:
                Intrinsics.checkNotNullParameter(obj, "p0");
                invoke = (ArrayList) ((Function1) this.target).invoke(obj);
                return invoke;
            case 18:
                invoke = (ArrayList) ((Function1) this.target).invoke(obj);
                return invoke;
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                invoke = (List) ((Function1) this.target).invoke(obj);
                return invoke;
        }
    }

    @Override
    public final boolean isBackAllowed() {
        int i = AccessibilityDisclosureActivity.stableFlags;
        ((AccessibilityDisclosureActivity) this.target).finish();
        return true;
    }

    /* Not compiled: datatransport runtime SQLiteEventStore / Uploader internals (SynchronizationGuard critical sections), no public form
    @Override
    public final Object runDatabaseTask() {
        Object obj = this.target;
        switch (this.kind) {
            // Reads every drop counter inside one transaction; the mapper fills hashMap and
            // metricsBuilder while building the result.
            case 26: {
                LocalEventStore eventStore = (LocalEventStore) (EventStoreBase) obj;
                eventStore.getClass();
                int defaultValue = DroppedEventsResult.defaultValue;
                MetricsBuilder metricsBuilder = new MetricsBuilder();
                metricsBuilder.timeWindow = null;
                metricsBuilder.entries = new ArrayList();
                metricsBuilder.summary = null;
                metricsBuilder.namespace = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase sQLiteDatabase = eventStore.openDatabase();
                sQLiteDatabase.beginTransaction();
                DroppedEventsResult droppedEventsResult;
                try {
                    droppedEventsResult = (DroppedEventsResult) LocalEventStore.readCursor(sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorMapper(eventStore, hashMap, metricsBuilder, 11));
                    // Marked successful only after the read completes; endTransaction in finally
                    // commits, or rolls back if anything threw.
                    sQLiteDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase.endTransaction();
                }
                return droppedEventsResult;
            }
            case 27: {
                LocalEventStore eventStore = (LocalEventStore) (EventStoreOptions) obj;
                // Example: now 1,000,000 ms with eventMaxAge 600,000 gives cutoff 400,000, so
                // events with timestamp_ms below 400,000 are counted and then deleted.
                long cutoff = eventStore.clock.now() - eventStore.config.eventMaxAge;
                SQLiteDatabase sQLiteDatabase4 = eventStore.openDatabase();
                sQLiteDatabase4.beginTransaction();
                int deleted;
                try {
                    String[] strArr = {String.valueOf(cutoff)};
                    // Counting and deleting share one transaction and the same cutoff argument, so
                    // the recorded drops match exactly the rows removed.
                    Cursor rawQuery2 = sQLiteDatabase4.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (rawQuery2.moveToNext()) {
                            int i4 = rawQuery2.getInt(0);
                            String string = rawQuery2.getString(1);
                            // One drop record per transport, giving that transport's count of
                            // expired events.
                            eventStore.recordDrop(i4, DropReason.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        rawQuery2.close();
                    }
                    deleted = sQLiteDatabase4.delete("events", "timestamp_ms < ?", strArr);
                    sQLiteDatabase4.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase4.endTransaction();
                }
                // Returns the number of rows deleted.
                return deleted;
            }
            case 28: {
                LocalEventStore eventStore2 = (LocalEventStore) ((StoreHolder) obj).store;
                SQLiteDatabase sQLiteDatabase5 = eventStore2.openDatabase();
                sQLiteDatabase5.beginTransaction();
                try {
                    // Clearing the counters and stamping the upload time commit together; if
                    // either fails, neither is kept.
                    sQLiteDatabase5.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current time is concatenated in as a numeric literal.
                    sQLiteDatabase5.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore2.clock.now()).execute();
                    sQLiteDatabase5.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase5.endTransaction();
                }
                return null;
            }
            default: {
                EventDispatchTask eventDispatchTask = (EventDispatchTask) obj;
                // Each record from loadRecords is handed to the dispatcher in the order returned.
                for (EventRecord event : (Iterable<EventRecord>) ((LocalEventStore) eventDispatchTask.store).loadRecords(new CompositeCallback(12))) {
                    eventDispatchTask.dispatcher.dispatch(event, 1, false);
                }
                return null;
            }
        }
    }
    */

    /* Not compiled: firebase-config ConfigCacheClient internals (CacheEntry/CacheResult = ConfigContainer), no public form
    @Override
    public final Task then(Object obj) {
        CacheResult cacheResult = (CacheResult) obj;
        // The cache result is not used; the task always resolves to the target entry.
        return Tasks.forResult((CacheEntry) this.target);
    }
    */

    @Override
    public final void onCompleted() {
        // Finishes the target activity: 19 for AddPasswordActivity, 20 for
        // PasswordSettingsActivity, any other kind for PasswordsActivity.
        switch (this.kind) {
            case 19:
                ((AddPasswordActivity) this.target).finish();
                return;
            case 20:
                ((PasswordSettingsActivity) this.target).finish();
                return;
            default:
                ((PasswordsActivity) this.target).finish();
                return;
        }
    }
}
