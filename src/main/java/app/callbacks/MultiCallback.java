package app.callbacks;

/* Not compiled: library-internal types under invented names, used only by the library roles below that are not compiled.
import B4.p_2;
*/

import app.appactions.PermissionCallback;
import app.appactions.PermissionSheetListener;

import app.billing.BillingManager;

import app.core.SearchCallback;

import app.databinding.FragmentEditorBase;
import app.databinding.ProgressButtonBinding;

import app.dialog.DialogActionListener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
/* Not compiled: as above (a Realtime Database event accumulator, not androidx.lifecycle).
import androidx.lifecycle.P;
*/

import landatro.device.manager.activity.AppPermissionActivity;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.ImageViewerActivity;
import landatro.device.manager.activity.NewFilesActivity;
import landatro.device.manager.activity.ShareZipCreateActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.passmanager.PasswordSettingsActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.backup_apps.BackupAppsActivity;
import landatro.device.manager.ui.fingerprint.FingerPrintActivity;
import landatro.device.manager.ui.home.HomeFragment;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/* Not compiled: as above (AppCompat menu internals).
import m.D_2;
*/
/* Not compiled: as above.
import m.w_2;
*/

/* Not compiled: as above (Glide loader internals).
import m4.s_2;
*/

/* Not compiled: as above.
import n.u0_2;
*/

/* Not compiled: as above (Guava multimap internals).
import app.devicemanager.support.A_2;
*/
/* Not compiled: as above.
import app.devicemanager.support.N_2;
*/
/* Not compiled: as above.
import app.devicemanager.support.O;
*/
/* Not compiled: as above.
import app.devicemanager.support.W0_2;
*/

/* Not compiled: as above (ExoPlayer Loader internals).
import t6.q_2;
*/
/* Not compiled: as above.
import t6.u_2;
*/

import app.state.StateController;

import app.callbacks2.CallbackDispatcher;
import app.callbacks2.NewFilesRunnable;
import app.callbacks2.ThrowableLogger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One object serves many callback interfaces. `kind` picks the branch each shared method runs, and
 * `target` holds the object that branch works on. Each branch casts `target` to its own type, so a
 * kind paired with the wrong target fails with ClassCastException.
 */
public final class MultiCallback
        implements app.password.PasswordListener,
        PermissionCallback, SearchCallback,
        DialogActionListener, Observer, PermissionSheetListener {
    public final int kind;
    /**
     * Not final because compareAndSetRef replaces it after construction.
     */
    public Object target;

    /* Not compiled: the kind-1 constructor of a library role (an internal text-view helper, no public form); the app builds only (target, kind).
    public MultiCallback(TextView textView) {
        kind = 1;
        target = new k0.f_2(textView);
    }
    */

    /* Not compiled: the kind-2 constructor of a library role (its helper type is not in the tree); the app builds only (target, kind).
    public MultiCallback(Context context) {
        kind = 2;
        target = new app.helpers.ContextHelper(context, 4);
    }
    */

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiCallback(ArrayList list) {
        kind = 13;
        // The list is exposed only through a read-only view, which p returns. Changes made later
        // to the passed list still show through that view.
        target = Collections.unmodifiableList(list);
    }

    /**
     * Kind 16 leaves target null, kind 17 gives the deque that recycle uses, and kind 20 an empty
     * list. Every kind not listed gets a new m4.A_2(7).
     */
    /* Not compiled: the kind-only constructor of library roles (Guava builder, Glide loader list, pool deque); the app builds only (target, kind).
    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                target = A_2.a();
                return;
            case 16:
                return;
            case 17:
                char[] chars = p_2.a;
                target = new ArrayDeque(0);
                return;
            case 20:
                target = new ArrayList();
                return;
            default:
                target = new m4.A_2(7);
        }
    }
    */

    private void noopOne() {}

    private void noopTwo() {}

    private void noopThree() {}

    /* Not compiled: ExoPlayer DashMediaSource's NTP time-offset Loader.Callback (private fields, no public form); n and l below are kept the same way.
    @Override
    public void B(t6.s_2 loadable, long elapsedMs, long durationMs) {
        a6.d_2 holder = (a6.d_2) this.target;
        boolean moz = true;
        synchronized (u6.a_2.h) {
            moz = u6.a_2.i;
        }
        if (!moz) {
            String tag = "DashMediaSource";
            IOException ex = new IOException(new ConcurrentModificationException());
            a6.g_2 resolver = holder.a;
            resolver.getClass();
            u6.a_2.r(tag, "Failed to resolve time offset.", ex);
            resolver.t(true);
        } else {
            holder.a();
        }
    }
    */

    @Override
    public void onPermanentlyDenied() {
        HomeFragment fragment = (HomeFragment) this.target;
        String string = fragment.getString(2131951934);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        app.dialogs.DialogHelper.showDialog(fragment, fragment.getString(2131953462), string, new app.home.HomeUiUpdater(fragment, 19));
    }

    /* Not compiled: the Realtime Database's internal index filter (firebase-database internals, no public form); s, u and z below are kept the same way.
    @Override
    public m9.IndexedNode E(m9.IndexedNode oldIndexedNode, m9.IndexedNode newIndexedNode, P localEventDelegate) {
        m9.k_2 index = (m9.k_2) this.target;
        // Precondition: the new node must carry this filter's own index object, compared by
        // identity.
        i9.h_2.b("Can't use IndexedNode that doesn't have filter's index", newIndexedNode.c == index);
        if (localEventDelegate == null) {
            return newIndexedNode;
        }
        m9.r_2 newNode = newIndexedNode.a;
        m9.s_2 priorityIndex = m9.s_2.a;
        Iterator it = oldIndexedNode.a.iterator();
        while (it.hasNext()) {
            m9.p_2 child = (m9.p_2) it.next();
            m9.c_2 childName = child.a;
            if (!newNode.r0(childName)) {
                m9.IndexedNode indexedNode = new m9.IndexedNode(child.b, priorityIndex);
                localEventDelegate.a(new j9.b_2(1, indexedNode, child.a, null));
            }
        }
        if (!newNode.f0()) {
            for (m9.p_2 namedChild2 : (Iterable<m9.p_2>) newNode) {
                m9.c_2 namedKey2 = namedChild2.a;
                m9.r_2 oldNode = oldIndexedNode.a;
                boolean existed = oldNode.r0(namedKey2);
                m9.r_2 newChildObj = namedChild2.b;
                m9.c_2 newChildName = namedChild2.a;
                if (existed) {
                    m9.r_2 oldChildObj = oldNode.c0(newChildName);
                    if (!oldChildObj.equals(newChildObj)) {
                        j9.b_2 entry = new j9.b_2(4, new m9.IndexedNode(newChildObj, priorityIndex), newChildName, new m9.IndexedNode(oldChildObj, priorityIndex));
                        localEventDelegate.a(entry);
                    }
                } else {
                    j9.b_2 entry = new j9.b_2(2, new m9.IndexedNode(newChildObj, priorityIndex), newChildName, null);
                    localEventDelegate.a(entry);
                }
            }
        }
        return newIndexedNode;
    }
    */

    @Override
    public void onSubscribe(Disposable d) {
        // Registers the subscription with the owning activity. Kind 22 means
        // AppPermissionActivity, every other kind ShareZipCreateActivity.
        switch (kind) {
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
                AppPermissionActivity activity = (AppPermissionActivity) this.target;
                activity.addDisposable(d);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d, "d");
                ShareZipCreateActivity e = (ShareZipCreateActivity) this.target;
                e.addDisposable(d);
                return;
        }
    }

    /**
     * Always false.
     */
    /* Not compiled: a library role's flag under an invented interface (not in the tree).
    @Override
    public boolean m() {
        return false;
    }
    */

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Every branch dismisses the dialog before acting on its activity.
        switch (kind) {
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
                dialogInterface.dismiss();
                FingerPrintActivity activity = (FingerPrintActivity) this.target;
                activity.onBackPressed();
                return;
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
                dialogInterface.dismiss();
                DuplicateFileActivity dfa = (DuplicateFileActivity) this.target;
                BillingManager billing = dfa.playBillingHelper;
                // A billing helper that was never set ends this path in a throw rather than a
                // silent return.
                if (billing == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                FragmentManager manager = dfa.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                billing.queryProductDetails(manager, dfa);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
                dialogInterface.dismiss();
                ImageViewerActivity imgActivity = (ImageViewerActivity) this.target;
                SingleFromCallable task = new SingleFromCallable(new app.task.BackgroundTask(imgActivity, 17));
                Single single = task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                app.callbacks2.ActivityStateHandler successAdapter = new app.callbacks2.ActivityStateHandler(imgActivity, 5);
                CallbackDispatcher onSuccess = new CallbackDispatcher(successAdapter, 2);
                ThrowableLogger failAdapter = new ThrowableLogger(8);
                CallbackDispatcher onError = new CallbackDispatcher(failAdapter, 3);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                single.subscribe(observer);
                // The observer is also passed to addDisposable, along with the activity's other
                // subscriptions.
                imgActivity.addDisposable(observer);
                return;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        switch (kind) {
            case 18:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
                return;
            case 23:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
                dialogInterface.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
                dialogInterface.dismiss();
                return;
        }
    }

    /**
     * Writes entries as key=value, with joiner.a between entries but not before the first or after
     * the last. Example: two entries with separator ";" give k1=v1;k2=v2, each side as rendered by
     * r8.m_2.b. An empty iterator appends nothing.
     */
    /* Not compiled: Guava's MapJoiner internals (no public form).
    public void appendEntries(StringBuilder builder, Iterator i) throws IOException {
        if (i.hasNext()) {
            Map.Entry<Object, Object> first = (Map.Entry<Object, Object>) i.next();
            Object key = first.getKey();
            r8.m_2 joiner = (r8.m_2) target;
            builder.append(r8.m_2.b(key));
            builder.append("=");
            builder.append(r8.m_2.b(first.getValue()));
            while (i.hasNext()) {
                builder.append(joiner.a);
                Map.Entry next = (Map.Entry) i.next();
                builder.append(r8.m_2.b(next.getKey()));
                builder.append("=");
                builder.append(r8.m_2.b(next.getValue()));
            }
        }
    }
    */

    @Override
    public void onAllFilesGranted() {
        switch (kind) {
            case 6:
                PasswordSettingsActivity activity = (PasswordSettingsActivity) this.target;
                activity.pickBackupFolder();
                return;
            case 24:
                new Handler().postDelayed(new app.di.TaskRunnable(this, 23), 120L);
                return;
            case 26:
                new Handler(Looper.getMainLooper()).postDelayed(new NewFilesRunnable((NewFilesActivity) this.target, 2), 120L);
                return;
            case 28: {
                // The Home tab's rarely used contacts tile, once the contacts permissions are
                // granted: the unused contacts screen opens as the tile does when they already were.
                Context context = ((HomeFragment) this.target).getContext();
                if (context != null) {
                    context.startActivity(new android.content.Intent(context, landatro.device.manager.activity.UnusedContactActivity.class));
                }
                return;
            }
            default:
                BillingManager billing = AppController.billingHelper;
                app.media.MediaUtils.getAppController().cancelWork();
                return;
        }
    }

    @Override
    public void onDismissed() {
        switch (kind) {
            case 6:
                return;
            case 24:
                return;
            case 26:
                NewFilesActivity newFilesActivity = (NewFilesActivity) this.target;
                newFilesActivity.onBackPressed();
                return;
            default:
                return;
        }
    }

    /**
     * An empty builder returns the shared empty instance. Keys whose values are empty after N_2.q
     * are dropped, and size counts every kept value. Example: {a:[1,2], b:[]} gives one key and
     * size 2.
     */
    /* Not compiled: Guava ImmutableListMultimap.Builder internals (no public form).
    public O buildImmutableMultimap() {
        A_2 builder = (A_2) this.target;
        Set mapEntrySet;
        if (((AbstractCollection) (mapEntrySet = builder.entrySet())).isEmpty()) {
            O empty = app.devicemanager.support.F_2.q;
            return empty;
        }
        s8.y_2 entrySet = (s8.y_2) mapEntrySet;
        Ed.a_2 map = new Ed.a_2(entrySet.b.size());
        int size = 0;
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet) {
            Object key = entry.getKey();
            Collection list = (Collection) entry.getValue();
            AbstractCollection values = N_2.q(list);
            boolean isEmpty = values.isEmpty();
            if (!isEmpty) {
                map.k(key, values);
                int valuesSize = values.size();
                size = valuesSize + size;
            }
        }
        return new O(map.d(), size);
    }
    */

    @Override
    public void onSearchChanged(String text) {
        response.ResultStatus status = response.ResultStatus.SUCCESS;
        BackupAppsActivity backupActivity = (BackupAppsActivity) this.target;
        boolean isEmpty = false;
        if (text != null) {
            isEmpty = text.length() == 0;
        }
        if (isEmpty) {
            int flags = BackupAppsActivity.defaultFlags;
            StateController model = backupActivity.getStateController();
            response.ApiResponse result = (response.ApiResponse) backupActivity.getBackupViewModel().statusLiveData.getValue();
            ArrayList data = null;
            if (result != null) {
                data = (ArrayList) result.data;
            }
            response.ApiResponse wrapped = new response.ApiResponse(status, data, "");
            model.setData(wrapped);
        } else {
            int flags2 = BackupAppsActivity.defaultFlags;
            StateController model2 = backupActivity.getStateController();
            response.ApiResponse result2 = (response.ApiResponse) backupActivity.getBackupViewModel().statusLiveData.getValue();
            ArrayList filtered;
            if (result2 != null) {
                ArrayList<AppsModel> rawList = (ArrayList<AppsModel>) result2.data;
                if (rawList != null) {
                    filtered = new ArrayList();
                    for (AppsModel item : rawList) {
                        String name = item.getAppName();
                        if (name != null) {
                            String encoded = String.valueOf(text);
                            boolean match = kotlin.text.StringsKt.contains(name, encoded, false);
                            if (match) {
                                filtered.add(item);
                            }
                        }
                    }
                } else {
                    filtered = new ArrayList();
                }
            } else {
                filtered = new ArrayList();
            }
            // The adapter receives its own copy, not the list built during the loop.
            ArrayList copy = new ArrayList(filtered);
            response.ApiResponse wrapped2 = new response.ApiResponse(status, copy, "");
            model2.setData(wrapped2);
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 22:
                AppPermissionActivity container = (AppPermissionActivity) this.target;
                TextView view = container.locationCount;
                if (view != null) {
                    view.setText(Html.fromHtml(container.locationAppCount + " " + container.permissionSummaryHtml, 0));
                }

                TextView view2 = container.contactsCount;
                if (view2 != null) {
                    view2.setText(Html.fromHtml(container.contactsAppCount + " " + container.permissionSummaryHtml, 0));
                }

                TextView view3 = container.microphoneCount;
                if (view3 != null) {
                    view3.setText(Html.fromHtml(container.microphoneAppCount + " " + container.permissionSummaryHtml, 0));
                }

                TextView view4 = container.storageCount;
                if (view4 != null) {
                    view4.setText(Html.fromHtml(container.storageAppCount + " " + container.permissionSummaryHtml, 0));
                }

                TextView view5 = container.cameraCount;
                if (view5 != null) {
                    view5.setText(Html.fromHtml(container.cameraAppCount + " " + container.permissionSummaryHtml, 0));
                }

                TextView view6 = container.smsCount;
                if (view6 != null) {
                    view6.setText(Html.fromHtml(container.smsAppCount + " " + container.permissionSummaryHtml, 0));
                }

                TextView view7 = container.phoneCount;
                if (view7 != null) {
                    view7.setText(Html.fromHtml(container.phoneAppCount + " " + container.permissionSummaryHtml, 0));
                }

                TextView view8 = container.calendarCount;
                if (view8 != null) {
                    view8.setText(Html.fromHtml(container.calendarAppCount + " " + container.permissionSummaryHtml, 0));
                }

                TextView view9 = container.callLogCount;
                if (view9 != null) {
                    view9.setText(Html.fromHtml(container.callLogAppCount + " " + container.permissionSummaryHtml, 0));
                }

                TextView view10 = container.bodySensorCount;
                if (view10 != null) {
                    view10.setText(Html.fromHtml(container.bodySensorAppCount + " " + container.permissionSummaryHtml, 0));
                }

                boolean openApps = container.openSmsPermissionApps;
                // finish() does not stop this method, so openCategory and hiding the progress bar
                // still run afterwards.
                if (openApps) {
                    container.finish();
                    String title = container.getString(2131953492);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    container.openCategory(title);
                }

                View progressBar = container.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                return;
            default:
                ShareZipCreateActivity shareZip = (ShareZipCreateActivity) this.target;
                shareZip.getBinding().progressBar.setVisibility(8);
                shareZip.showMessage("Successfully zipped at " + shareZip.zipName);
                ProgressButtonBinding binding = shareZip.getBinding();
                String zipName = shareZip.zipName;
                binding.titleText.setText((CharSequence) zipName);
                ProgressButtonBinding pb = shareZip.getBinding();
                String message = shareZip.getString(2131952002);
                pb.messageText.setText((CharSequence) message);
                ProgressButtonBinding shareBtn = shareZip.getBinding();
                View btnShare = shareBtn.btnShare;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
                btnShare.setVisibility(0);
                ProgressButtonBinding closeBtn = shareZip.getBinding();
                View btnClose = closeBtn.btnClose;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
                btnClose.setVisibility(0);
                return;
        }
    }

    /* Not compiled: ExoPlayer's single-cue Subtitle (internal, no public form); h, k and t below are kept the same way.
    @Override
    public List p(long j) {
        if (j >= 0) {
            return (List) target;
        }
        return Collections.emptyList();
    }
    */

    @Override
    public void onSearchSubmitted(String text) {
        response.ResultStatus status = response.ResultStatus.SUCCESS;
        BackupAppsActivity backupActivity = (BackupAppsActivity) this.target;
        boolean isEmpty = false;
        if (text != null) {
            isEmpty = text.length() == 0;
        }
        if (isEmpty) {
            int flags = BackupAppsActivity.defaultFlags;
            StateController model = backupActivity.getStateController();
            response.ApiResponse result = (response.ApiResponse) backupActivity.getBackupViewModel().statusLiveData.getValue();
            ArrayList data = null;
            if (result != null) {
                data = (ArrayList) result.data;
            }
            response.ApiResponse wrapped = new response.ApiResponse(status, data, "");
            model.setData(wrapped);
        } else {
            int flags2 = BackupAppsActivity.defaultFlags;
            StateController model2 = backupActivity.getStateController();
            response.ApiResponse result2 = (response.ApiResponse) backupActivity.getBackupViewModel().statusLiveData.getValue();
            ArrayList filtered;
            if (result2 != null) {
                ArrayList<AppsModel> rawList = (ArrayList<AppsModel>) result2.data;
                if (rawList != null) {
                    filtered = new ArrayList();
                    for (AppsModel item : rawList) {
                        String name = item.getAppName();
                        if (name != null) {
                            String encoded = String.valueOf(text);
                            boolean match = kotlin.text.StringsKt.contains(name, encoded, false);
                            if (match) {
                                filtered.add(item);
                            }
                        }
                    }
                } else {
                    filtered = new ArrayList();
                }
            } else {
                filtered = new ArrayList();
            }
            ArrayList copy = new ArrayList(filtered);
            response.ApiResponse wrapped2 = new response.ApiResponse(status, copy, "");
            model2.setData(wrapped2);
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (kind) {
            case 22:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
                View progressBar = ((AppPermissionActivity) this.target).progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
                e.printStackTrace();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
                ShareZipCreateActivity shareZip = (ShareZipCreateActivity) this.target;
                shareZip.getBinding().progressBar.setVisibility(8);
                e.printStackTrace();
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        switch (kind) {
            case 22:
                app.model3.GalleryItem item = (app.model3.GalleryItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "t");
                AppPermissionActivity container1 = (AppPermissionActivity) this.target;
                container1.appList.add(item);
                return;
            default:
                int count = ((Number) obj).intValue();
                ShareZipCreateActivity shareZip = (ShareZipCreateActivity) this.target;
                int selected = shareZip.selectedFiles.size();
                int total = selected;
                ProgressButtonBinding binding = shareZip.getBinding();
                String msg = shareZip.getString(2131953802, count, total);
                TextView msgView = binding.messageText;
                msgView.setText((CharSequence) msg);
                return;
        }
    }

    /**
     * Appends to the key's existing collection if there is one. Otherwise a list is created only
     * when at least one value is given, so no empty entry is ever stored. Each value passes
     * s8.w_2.h before it is added, so a throw there keeps the values already added in this call.
     */
    /* Not compiled: Guava multimap builder internals (no public form).
    public void putAllValues(String s, Object... args) {
        Iterable<?> values = Arrays.asList(args);
        A_2 multimap = (A_2) this.target;
        Collection existing = (Collection) multimap.get(s);
        if (existing != null) {
            for (Object item : values) {
                s8.w_2.h(s, item);
                existing.add(item);
            }
        } else {
            Iterator<?> iter = values.iterator();
            if (iter.hasNext()) {
                ArrayList fresh = new ArrayList();
                while (iter.hasNext()) {
                    Object item = iter.next();
                    s8.w_2.h(s, item);
                    fresh.add(item);
                }
                multimap.put(s, fresh);
            }
        }
    }
    */

    /* Not compiled: part of the DASH time-offset Loader.Callback above.
    @Override
    public void n(t6.s_2 loadable, long j, long j2, boolean z) {}
    */

    /* Not compiled: part of the single-cue Subtitle above.
    @Override
    public int h(long j) {
        // A negative time is before the only event, so the next index is 0. At or after time 0
        // there is none left, so the result is -1.
        return j < 0L ? 0 : -1;
    }
    */

    /* Not compiled: a library role's self accessor under an invented interface (not in the tree).
    @Override
    public MultiCallback i() {
        return this;
    }
    */

    /* Not compiled: AppCompat's internal menu-presenter callback (package-private fields, no public form); o below is kept the same way.
    @Override
    public void e(androidx.appcompat.view.menu.MenuItemImpl menuItem, boolean z) {
        if (menuItem instanceof D_2) {
            ((D_2) menuItem).O.k().c(false);
        }
        w_2 current = ((n.i_2) this.target).e;
        if (current != null) {
            current.e(menuItem, z);
        }
    }
    */

    /* Not compiled: part of the AppCompat menu-presenter callback above.
    @Override
    public boolean o(androidx.appcompat.view.menu.MenuItemImpl menuItem) {
        n.i_2 self = (n.i_2) this.target;
        androidx.appcompat.view.menu.MenuItemImpl currentItem = self.c;
        boolean same = menuItem == currentItem;
        if (same) {
            return false;
        }
        w_2 current = self.e;
        if (current != null) {
            return current.o(menuItem);
        }
        return false;
    }
    */

    /* Not compiled: Glide's StreamEncoder on its internal array pool (no public form).
    @Override
    public boolean w(Object obj, File file, g4.h_2 options) {
        InputStream input = (InputStream) obj;
        Class type = byte[].class;
        j4.f_2 pool = (j4.f_2) this.target;
        byte[] data = (byte[]) pool.c(65536, type);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            for (;;) {
                int read = input.read(data);
                if (read != -1) {
                    output.write(data, 0, read);
                } else {
                    // Closing here lets a failed close count as failure. The second close in
                    // finally then has nothing left to do.
                    output.close();
                    success = true;
                    break;
                }
            }
        } catch (IOException e) {
            String tag = "StreamEncoder";
            int level = Log.DEBUG;
            // Failures are logged only when debug logging is enabled for this tag. Otherwise the
            // only sign of failure is the false return.
            if (Log.isLoggable(tag, level)) {
                Log.d(tag, "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ioException) {}
            }
            // The buffer goes back to the pool on every path, including failures.
            pool.g(data);
        }
        return success;
    }
    */

    /* Not compiled: Glide's built-in resource/Uri ModelLoaderFactory (registered by Glide itself, no public form).
    @Override
    public m4.r_2 r(m4.x_2 registry) {
        switch (kind) {
            case 8:
                m4.A_2 loaders = (m4.A_2) this.target;
                return new m4.c_2(loaders, 1);
            default:
                Class inputClass = Uri.class;
                Class outputClass = InputStream.class;
                m4.r_2 remoteLoader = registry.b(inputClass, outputClass);
                Resources resources = (Resources) this.target;
                return new m4.b_2(resources, remoteLoader);
        }
    }
    */

    @Override
    public void onColorSelected(Object obj) {
        String color = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(color, "data");
        AddPasswordActivity addPwd = (AddPasswordActivity) this.target;
        FragmentEditorBase container = addPwd.binding;
        if (container != null) {
            MaterialButton btn = container.cancelButton;
            if (btn != null) {
                int parsed = Color.parseColor(color);
                ColorStateList colorList = ColorStateList.valueOf(parsed);
                androidx.core.view.ViewCompat.setBackgroundTintList(btn, colorList);
            }
        }
        addPwd.selectedColor = color;
    }

    /* Not compiled: AppCompat CascadingMenuPopup's internal hover callback (no public form); v below is kept the same way.
    @Override
    public void c(androidx.appcompat.view.menu.MenuItemImpl currentItem, m.m_2 callbackData) {
        m.e_2 impl = (m.e_2) this.target;
        Handler handler = impl.f_3;
        handler.removeCallbacksAndMessages(null);
        ArrayList menuList = impl.w;
        int index = -1;
        int size = menuList.size();
        for (int i = 0; i < size; i++) {
            m.d_2 entry = (m.d_2) menuList.get(i);
            androidx.appcompat.view.menu.MenuItemImpl entryMenu = entry.b;
            if (currentItem == entryMenu) {
                index = i;
                break;
            }
        }
        // An item not in the list schedules nothing, but the handler has already been cleared.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        boolean hasMore = nextIndex < menuList.size();
        m.d_2 nextItem = hasMore ? (m.d_2) menuList.get(nextIndex) : null;
        app.dispatch.ActionRunnable runner = new app.dispatch.ActionRunnable(this, nextItem, callbackData, currentItem, 20, false);
        long now = SystemClock.uptimeMillis();
        long delay = 200L;
        long sendAt = now + delay;
        impl.f_3.postAtTime(runner, currentItem, sendAt);
    }
    */

    /* Not compiled: part of the Realtime Database index filter above.
    @Override
    public m9.IndexedNode s(m9.IndexedNode indexedNode, m9.r_2 node) {
        m9.r_2 oldNode = indexedNode.a;
        if (oldNode.isEmpty()) {
            return indexedNode;
        }
        m9.r_2 newNode = oldNode.d0(node);
        return new m9.IndexedNode(newNode, indexedNode.c, indexedNode.b);
    }
    */

    /* Not compiled: part of the single-cue Subtitle above.
    @Override
    public int t() {
        return 1;
    }
    */

    /* Not compiled: part of the Realtime Database index filter above.
    @Override
    public m9.IndexedNode u(m9.IndexedNode indexedNode, m9.c_2 childKey, m9.r_2 node, f9.f_2 indexedFilter, k9.b_2 nodeEventListener, P subscriptionDelegate) {
        m9.k_2 index = (m9.k_2) this.target;
        boolean same = indexedNode.c == index;
        i9.h_2.b("The index must match the filter", same);
        m9.r_2 oldNode = indexedNode.a;
        m9.r_2 oldChild = oldNode.c0(childKey);
        m9.r_2 oldChildFiltered = oldChild.v(indexedFilter);
        m9.r_2 newChildFiltered = node.v(indexedFilter);
        boolean filteredEqual = oldChildFiltered.equals(newChildFiltered);
        boolean oldChildEmpty = oldChild.isEmpty();
        boolean newChildEmpty = node.isEmpty();
        boolean sameEmpty = oldChildEmpty == newChildEmpty;
        if (filteredEqual && sameEmpty) {
            return indexedNode;
        }
        // Event type follows the change. An empty new child with an existing old one is type 1. An
        // empty old child is type 2, and anything else is type 4, carrying the old value.
        if (subscriptionDelegate != null) {
            boolean childRemoved = node.isEmpty();
            m9.s_2 priorityIndex = m9.s_2.a;
            if (childRemoved) {
                boolean exists = oldNode.r0(childKey);
                if (exists) {
                    m9.IndexedNode indexedOld = new m9.IndexedNode(oldChild, priorityIndex);
                    j9.b_2 event = new j9.b_2(1, indexedOld, childKey, null);
                    subscriptionDelegate.a(event);
                } else {
                    // Removing a key that never existed is accepted only when the old node is a
                    // leaf.
                    i9.h_2.b("A child remove without an old child only makes sense on a leaf node", oldNode.f0());
                }
            } else {
                boolean oldEmpty = oldChild.isEmpty();
                if (oldEmpty) {
                    m9.IndexedNode indexedNew = new m9.IndexedNode(node, priorityIndex);
                    j9.b_2 event = new j9.b_2(2, indexedNew, childKey, null);
                    subscriptionDelegate.a(event);
                } else {
                    m9.IndexedNode indexedNew = new m9.IndexedNode(node, priorityIndex);
                    m9.IndexedNode indexedOld = new m9.IndexedNode(oldChild, priorityIndex);
                    j9.b_2 event = new j9.b_2(4, indexedNew, childKey, indexedOld);
                    subscriptionDelegate.a(event);
                }
            }
        }
        // Putting an empty child into a leaf changes nothing, so the original is returned.
        boolean oldIsLeaf = oldNode.f0();
        boolean newIsEmpty = node.isEmpty();
        boolean bothEmptyish = oldIsLeaf && newIsEmpty;
        if (bothEmptyish) {
            return indexedNode;
        }
        m9.IndexedNode updated = indexedNode.d(childKey, node);
        return updated;
    }
    */

    /* Not compiled: part of the Realtime Database index filter above.
    @Override
    public m9.k_2 z() {
        return (m9.k_2) this.target;
    }
    */

    /* Not compiled: part of the CascadingMenuPopup hover callback above.
    @Override
    public void v(androidx.appcompat.view.menu.MenuItemImpl c, m.m_2 data) {
        Handler handler = ((m.e_2) this.target).f_3;
        handler.removeCallbacksAndMessages(c);
    }
    */

    /* Not compiled: part of the DASH time-offset Loader.Callback above.
    @Override
    public M5.f_2 l(t6.s_2 loadable, IOException iOException, int i) {
        String tag = "DashMediaSource";
        String msg = "Failed to resolve time offset.";
        a6.d_2 holder = (a6.d_2) this.target;
        a6.g_2 resolver = holder.a;
        u6.a_2.r(tag, msg, iOException);
        resolver.t(true);
        return u_2.e;
    }
    */

    /* Not compiled: part of the single-cue Subtitle above.
    @Override
    public long k(int i) {
        boolean same = i == 0;
        // Only index 0 exists, since t reports one event.
        u6.a_2.g(same);
        return 0L;
    }
    */

    /**
     * Compares by identity, not equals(). On a mismatch it throws and leaves target as it was.
     */
    /* Not compiled: a coroutines-internal reference swap (invented types, no public form).
    public void compareAndSetRef(W0_2 expected, W0_2 newValue) {
        W0_2 current = (W0_2) this.target;
        boolean same = current == expected;
        if (!same) {
            throw new ConcurrentModificationException();
        }
        this.target = newValue;
    }
    */

    /**
     * Fields b and c are cleared before pooling, so a pooled item keeps no references. The method
     * is synchronized so concurrent calls do not corrupt the deque.
     */
    /* Not compiled: Glide's internal pool recycling (no public form).
    public synchronized void recycle(f4.c_2 poolItem) {
        poolItem.b = null;
        poolItem.c = null;
        ArrayDeque dequeue = (ArrayDeque) this.target;
        dequeue.offer(poolItem);
    }
    */
}
