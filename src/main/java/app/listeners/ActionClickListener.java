package app.listeners;

/* Not compiled (case 0's types, see there):
import app.dismiss.DismissListener;
import app.dismiss.DismissType;

import app.util2.FiamMetricsLogger;
import app.util2.MessageClickMetrics;
*/

import app.di.TaskRunnable;

import app.logging.DebugLog;

/* Not compiled (case 0's types, see there):
import app.messages.ClickableMessage;

import app.async.ClickTask;
import app.async.ops.ClickAdapter;
*/

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.room.main.tables.mediaModel;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Case 0 handles a click on a message action. Every other which value deletes a file-log entry.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which action onClick performs
    public final int which;
    public final Object owner;
    public final Object item;
    public final Object extra;

    public ActionClickListener(Object owner, Object item, Object extra, int which) {
        this.which = which;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object owner = this.owner;
        Object extra = this.extra;
        Object item = this.item;
        switch (this.which) {
            case 0:
                /* Not compiled: firebase-inappmessaging-display's action click (FirebaseInAppMessagingDisplay
                 * and its metrics logger internals, no public form); nothing in the app builds this kind.
                ContentStatusListener contentStatusListener = (ContentStatusListener) owner;
                DismissListener dismissListener = contentStatusListener.dismissListener;
                ClickableMessage clickableMessage = (ClickableMessage) item;
                String str = clickableMessage.url;
                if (dismissListener != null) {
                    DebugLog.info("Calling callback for click action");
                    FiamMetricsLogger fiamMetricsLogger = (FiamMetricsLogger) contentStatusListener.dismissListener;
                    // Metrics are recorded only when the gate is enabled. A message without a url
                    // counts as a CLICK dismissal, not a message click.
                    if (fiamMetricsLogger.gate.isEnabled()) {
                        if (str == null) {
                            fiamMetricsLogger.onDismissed(DismissType.CLICK);
                        } else {
                            com.google.firebase.inappmessaging.internal.Logging.logd("Attempting to record: message click to metrics logger");
                            MessageClickMetrics messageClickMetrics = new MessageClickMetrics(fiamMetricsLogger, clickableMessage);
                            ClickTask clickTask = new ClickAdapter(messageClickMetrics, 0);
                            // The logger is started before the click task is handed to its
                            // configured executor.
                            if (!fiamMetricsLogger.started) {
                                fiamMetricsLogger.start();
                            }
                            FiamMetricsLogger.runOnExecutor(clickTask.defer(), fiamMetricsLogger.config.executor);
                        }
                    } else {
                        fiamMetricsLogger.logMissing("message click to metrics logger");
                        new TaskCompletionSource<>().getTask();
                    }
                }
                Uri uri = Uri.parse(str);
                Activity activity = (Activity) extra;
                if (uri != null) {
                    String scheme = uri.getScheme();
                    // Only http or https schemes, compared case-insensitively, try a custom tab.
                    // The tab is used only if Chrome exposes a custom tabs service; otherwise the
                    // generic VIEW intent below is used.
                    if (scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))) {
                        // Web links open in a Chrome custom tab when Chrome supports it
                        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                        intent.setPackage("com.android.chrome");
                        List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(intent, 0);
                        if (services != null && !services.isEmpty()) {
                            Intent customTabIntent = new Intent("android.intent.action.VIEW");
                            // The extras follow the custom tabs intent layout: a session key with
                            // a null binder when no session is bound, instant apps enabled, and
                            // share state 0.
                            if (!customTabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                                Bundle bundle = new Bundle();
                                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                                customTabIntent.putExtras(bundle);
                            }
                            customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            customTabIntent.putExtras(new Bundle());
                            customTabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                            // 0x40000000 is FLAG_ACTIVITY_NO_HISTORY and 0x10000000 is
                            // FLAG_ACTIVITY_NEW_TASK.
                            customTabIntent.addFlags(1073741824);
                            customTabIntent.addFlags(268435456);
                            customTabIntent.setData(uri);
                            ContextCompat.startActivity(activity, customTabIntent, null);
                            // This path returns early, so the dialog is dismissed and cleared
                            // exactly once per click.
                            contentStatusListener.dismissDialog(activity);
                            contentStatusListener.dialog = null;
                            contentStatusListener.dismissListener = null;
                            return;
                        }
                    }
                }
                Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                // The handler is resolved first, so a URI nothing can open logs a warning instead
                // of starting an activity. The dialog is dismissed in both cases.
                ResolveInfo resolveInfo = activity.getPackageManager().resolveActivity(viewIntent, 0);
                viewIntent.addFlags(1073741824);
                viewIntent.addFlags(268435456);
                if (resolveInfo != null) {
                    activity.startActivity(viewIntent);
                } else {
                    DebugLog.warn("Device cannot resolve intent for: android.intent.action.VIEW");
                }
                contentStatusListener.dismissDialog(activity);
                contentStatusListener.dialog = null;
                contentStatusListener.dismissListener = null;
                return;
                */
                return;
            default:
                FileLogsActivity fileLogsActivity = (FileLogsActivity) owner;
                String filePath = ((mediaModel) item).filePath;
                // A failed delete posts TaskRunnable 24 to the UI thread and keeps the item. Only
                // deleted items are added to extra.
                if (!new File(filePath).getAbsoluteFile().delete()) {
                    fileLogsActivity.runOnUiThread(new TaskRunnable(this, 24));
                } else {
                    ((ArrayList) extra).add((mediaModel) item);
                }
                // extra is the same list on every click of this listener, so removeAll also drops
                // items deleted by earlier clicks.
                if (!((ArrayList) extra).isEmpty()) {
                    fileLogsActivity.displayedModels.removeAll((ArrayList) extra);
                }
                fileLogsActivity.adapter.notifyAllSectionsDataSetChanged();
                if (fileLogsActivity.hasSelection()) {
                    // Message 18 is sent while a selection remains, 17 otherwise.
                    fileLogsActivity.handler.sendEmptyMessage(18);
                } else {
                    fileLogsActivity.handler.sendEmptyMessage(17);
                }
                fileLogsActivity.updateSelectAllIcon();
                if (fileLogsActivity.displayedModels.isEmpty()) {
                    // The header becomes VISIBLE (0) only when no models remain, and GONE (8)
                    // otherwise.
                    fileLogsActivity.headerText.setVisibility(0);
                    return;
                } else {
                    fileLogsActivity.headerText.setVisibility(8);
                    return;
                }
        }
    }
}
