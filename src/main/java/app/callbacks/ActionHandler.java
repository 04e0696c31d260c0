package app.callbacks;

/* Not compiled (library roles' types, see the methods below):
import ads.AdRequestBuilder;
*/

import app.appactions.PermissionCallback;

/* Not compiled (library roles' types, see the methods below):
import core.ThreatDatabase;
import core.WindowInsetsData;
*/

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.R;
import landatro.device.manager.activity.AdvanceLockActivity;
import landatro.device.manager.activity.DeviceStorageAnalyzerMainActivity;
import landatro.device.manager.activity.ExportContactsActivity;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.activity.PrivateCameraActivity;
import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.passmanager.BasePasswordActivity;
import landatro.device.manager.passmanager.PasswordsActivity;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;

import app.ui3.FileBrowserFragment;
import app.model2.FocusModeScheduleModel;
import app.model3.DayNameModel;
import app.util3.AppUtils;
import app.storage.FragmentUtils;
import app.util3.StoragePaths;
import app.passmanager.ui.RestoreBackupTask;
import app.contacts.ExportDialogTask;
import app.dialog.DialogActionListener;
/* Not compiled (library roles' types, see the methods below):
import app.devicemanager.support.BiTransformer;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.internal.x_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
*/
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/* Not compiled (library roles' types, see the methods below):
import closing.CloseLogger;
import closing.Suppressor;
*/

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import dialogs.ColorPickerDialogFragment;

/* Not compiled (library roles' types, see the methods below):
import disposal.DisposableRefs;
*/

import landatro.device.manager.passmanager.entity.LabelEntity;

/* Not compiled (library roles' types, see the methods below):
import events.SubscriptionEvent;

import functions.ValueFunction;

import holders.ObserverHolder;
*/

import java.io.Closeable;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

/* Not compiled (library roles' types, see the methods below):
import listeners.ListResultListener;
*/

import listeners2.MultiCallbackListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/* Not compiled (library roles' types, see the methods below):
import model.AssetFetcherFactory;
import model.AssetModelLoader;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelLoaderRegistry;
import model.UriFetcherFactory;
import model.UriModelLoader;
*/

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/* Not compiled (library roles' types, see the methods below):
import options.CacheKeyUpdater;
*/

import passwordform.FieldCallback;

import io.reactivex.rxjava3.internal.operators.single.SingleZipArray;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import io.reactivex.rxjava3.core.Flowable;
/* Not compiled (library roles' types, see the methods below):
import rx.ResultObserver;
*/
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.schedulers.Schedulers;

/* Not compiled (library roles' types, see the methods below):
import selection.PositionListener;

import service.ServiceClient;
import service.ServiceProxy;

import stream.CachedUrlModelLoader;
*/

import search2.StringUtils;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import app.callbacks2.ActivityCallbackWrapper;
import app.callbacks2.ExportContactsTask;
import app.callbacks2.ContactCountTask;
import app.callbacks2.FileManagerCallback;
import app.callbacks2.FileManagerResultHandler;
import com.bumptech.glide.load.data.DataFetcher;

// One callback class shared by many owners: kind picks the branch each callback takes,
// target holds the owner or the state used for that kind.
public class ActionHandler implements FieldCallback, PermissionCallback, OnSuccessListener, OnFailureListener, OnCanceledListener, DialogActionListener {

    /**
     * Selects the branch every callback takes; fixed at construction, so one instance serves one
     * owner only.
     */
    public final int kind;
    /**
     * Holds the owner or state that kind expects; each method casts it without checking, so a
     * mismatched kind fails with ClassCastException.
     */
    public Object target;

    /**
     * Only kinds 2, 10, 11, 12 and 26 build their own target here; every other kind leaves it null
     * and needs the two-argument constructor.
     */
    public ActionHandler(int i) {
        this.kind = i;
        int i2 = 1;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    this.target = new ArrayDeque();
                } else if (i != 5) {
                    if (i == 10) {
                        this.target = new MultiCallbackListener(7);
                    } else if (i == 11) {
                        // A count of one, so any single success, failure or cancel releases
                        // waiters.
                        this.target = new CountDownLatch(i2);
                    } else if (i == 12) {
                        // Eight bytes holds exactly one long for updateDigest.
                        this.target = ByteBuffer.allocate(8);
                    } else if (i == 26){
                        /* Not compiled: the ads SDK's AdRequest.Builder (ads internals, no public form); nothing in the app builds kind 26
                        // Starts with a test device listed; putAdsExtras may remove it again.
                        this.target = new AdRequestBuilder();
                        ((AdRequestBuilder) this.target).testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        */
                    }
                }
            }
        }
    }
    /**
     * Use this form for kinds whose target is an existing owner, such as an activity, adapter or
     * resolver.
     */
    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void reset() {
    }


    /* Not compiled: an RxJava internal observer bridge (ObserverHolder/ResultObserver/SubscriptionEvent have no public form); no ActionHandler of the app holds such a target
    @Override
    public void flush() {
        ((ResultObserver) ((ObserverHolder) this.target).observer).flush();
    }
    */

    /* Not compiled: play-services-base's internal RemoteCall (zaa/zac service proxy internals, no public form)
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // Any Throwable from the call is rethrown unchecked, so the result is set only after
            // the request went through.
            com.google.android.gms.common.internal.f_2 client = (ServiceClient) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            zaa service = (ServiceProxy) client.getService();
            Parcel parcel = service.zaa();
            zac.zac(parcel, (x_2) this.target);
            service.zad(1, parcel);
            // Completes with null; callers get completion only, not a value.
            taskCompletionSource.setResult(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    */

    /* Not compiled: an RxJava internal observer bridge (ObserverHolder/ResultObserver/SubscriptionEvent have no public form); no ActionHandler of the app holds such a target
    @Override
    public void deliverResult(SubscriptionEvent subscriptionEvent) {
        DisposableRefs.set((ObserverHolder) this.target, subscriptionEvent);
    }
    */


    /* Not compiled: Guava Closer's reflective Suppressor (package-private in Guava, no public form)
    @Override
    public void addSuppressed(Closeable closeable, Throwable th, Throwable th2) {
        // Throwable.addSuppressed rejects an exception suppressing itself with
        // IllegalArgumentException, so that case is skipped.
        if (th != th2) {
            try {
                ((Method) this.target).invoke(th, new Object[]{th2});
            } catch (Throwable unused) {
                // If the reflective call fails, th2 is logged instead of being attached, so it is
                // never silently lost.
                CloseLogger.logger.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, th2);
            }
        }
    }
    */

    /* Not compiled: Glide's Option.CacheKeyUpdater for a Long option (Glide internals under invented names)
    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Long l = (Long) obj;
        // Key bytes go in first, then the long; swapping the order changes every digest.
        messageDigest.update(bArr);
        // The eight-byte buffer is shared by all calls, so the reset, write and read must not
        // interleave across threads.
        synchronized (this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            // Without the reset to 0 a second call would overflow the buffer. ByteBuffer is
            // big-endian by default, so 1L adds 00 00 00 00 00 00 00 01.
            messageDigest.update(((ByteBuffer) this.target).putLong(l.longValue()).array());
        }
    }
    */

    /* Not compiled: a library's two-argument transform over an internal function type (invented names, no public form)
    @Override
    public Object transform(Object obj, Object obj2) {
        return ((ValueFunction) this.target).apply(obj2);
    }
    */

    @Override
    public void onAllFilesGranted() {
        int i = this.kind;

        // Kind 5 runs the backup restore off the main thread, on the IO dispatcher.
        if (i == 5) {
            BasePasswordActivity basePasswordActivity = (BasePasswordActivity) this.target;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(basePasswordActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RestoreBackupTask(basePasswordActivity, null));
        } else if (i == 20) {
            DeviceStorageAnalyzerMainActivity analyzerActivity = (DeviceStorageAnalyzerMainActivity) this.target;
            // The static instance must be set before the final state write, which goes through it.
            analyzerActivity.context = analyzerActivity;
            DeviceStorageAnalyzerMainActivity.instance = analyzerActivity;
            ((ImageButton) analyzerActivity.findViewById(2131361974)).setOnClickListener(analyzerActivity);
            analyzerActivity.menuButton = (ImageButton) analyzerActivity.findViewById(2131363708);
            // 0 is View.VISIBLE.
            analyzerActivity.menuButton.setVisibility(0);
            analyzerActivity.menuButton.setOnClickListener(analyzerActivity);
            analyzerActivity.backButton = (ImageButton) analyzerActivity.findViewById(2131363449);
            analyzerActivity.baseLayout = (RelativeLayout) analyzerActivity.findViewById(2131364071);
            analyzerActivity.titleTextView = (TextView) analyzerActivity.findViewById(2131363712);
            analyzerActivity.titleTextView.setText(analyzerActivity.context.getResources().getString(2131951859));
            if (analyzerActivity.getIntent() != null) {
                analyzerActivity.currentDirectory = analyzerActivity.getIntent().getStringExtra(StoragePaths.pathKey);
                Intent intent = analyzerActivity.getIntent();
                String showTitleKey = StoragePaths.showTitleKey;
                // The title is hidden only when the extra is present and false; a missing extra
                // keeps it shown.
                if (intent.hasExtra(showTitleKey) && !analyzerActivity.getIntent().getBooleanExtra(showTitleKey, false)) {
                    // 4 is View.INVISIBLE, which keeps the title's layout space.
                    analyzerActivity.titleTextView.setVisibility(4);
                }
            }
            Fragment fragment = new FileBrowserFragment();
            Bundle bundle = new Bundle();
            // pathExtra stays null when the intent has no path extra.
            bundle.putString(StoragePaths.pathKey, analyzerActivity.currentDirectory);
            fragment.setArguments(bundle);
            ArrayList items = FragmentUtils.items;
            FragmentUtils.replaceFragment(analyzerActivity.getSupportFragmentManager(), fragment, 2131363602);
            // Written through the static instance, which was set to this activity above.
            DeviceStorageAnalyzerMainActivity.instance.navigationDepth = 1;
        } else if (i == 22) {
            FileManagerActivity fileManagerActivity = (FileManagerActivity) this.target;
            fileManagerActivity.refreshScanState(true);
            // Old items and counts are cleared first so a reload never adds to stale totals.
            fileManagerActivity.categoryItems.clear();
            fileManagerActivity.imageCount = 0;
            fileManagerActivity.videoCount = 0;
            fileManagerActivity.audioCount = 0;
            fileManagerActivity.documentCount = 0;
            fileManagerActivity.compressedCount = 0;
            fileManagerActivity.archiveCount = 0;
            fileManagerActivity.downloadCount = 0;
            fileManagerActivity.gifCount = 0;
            fileManagerActivity.screenshotCount = 0;
            Context context = fileManagerActivity.getActivityContext();
            ContactCountTask countTask8 = new ContactCountTask(context, 8);
            SingleFromCallable source8 = new SingleFromCallable(countTask8);
            ContactCountTask countTask0 = new ContactCountTask(context, 0);
            SingleFromCallable source0 = new SingleFromCallable(countTask0);
            ContactCountTask countTask1 = new ContactCountTask(context, 1);
            SingleFromCallable source1 = new SingleFromCallable(countTask1);
            ContactCountTask countTask2 = new ContactCountTask(context, 2);
            SingleFromCallable source2 = new SingleFromCallable(countTask2);
            ContactCountTask countTask3 = new ContactCountTask(context, 3);
            SingleFromCallable source3 = new SingleFromCallable(countTask3);
            ContactCountTask countTask4 = new ContactCountTask(context, 4);
            SingleFromCallable source4 = new SingleFromCallable(countTask4);
            ContactCountTask countTask5 = new ContactCountTask(context, 5);
            SingleFromCallable source5 = new SingleFromCallable(countTask5);
            ContactCountTask countTask6 = new ContactCountTask(context, 6);
            SingleFromCallable source6 = new SingleFromCallable(countTask6);
            ContactCountTask countTask7 = new ContactCountTask(context, 7);
            SingleFromCallable source7 = new SingleFromCallable(countTask7);
            FileManagerCallback fileManagerCallback = new FileManagerCallback(fileManagerActivity);
            ActivityCallbackWrapper combinerWrapper = new ActivityCallbackWrapper(fileManagerCallback, 25);
            MultiCallbackListener combiner = new MultiCallbackListener(combinerWrapper, 2);
            int bufferSize = Flowable.bufferSize();
            // Array order fixes the order in which the combiner receives each category's result;
            // source8 comes first.
            Single[] sources = {source8, source0, source1, source2, source3, source4, source5, source6, source7};
            // Checked before the combined source is built, so a nonpositive size fails here rather
            // than on subscribe.
            ObjectHelper.verifyPositive(bufferSize, "bufferSize");
            // Combine all category counts off the main thread, deliver on the main thread.
            Single combined = new SingleZipArray(sources, combiner).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            FileManagerResultHandler resultHandler = new FileManagerResultHandler(fileManagerActivity, 0);
            ActivityCallbackWrapper onResult = new ActivityCallbackWrapper(resultHandler, 26);
            FileManagerResultHandler errorHandler = new FileManagerResultHandler(fileManagerActivity, 1);
            ActivityCallbackWrapper onError = new ActivityCallbackWrapper(errorHandler, 27);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onResult, onError);
            combined.subscribe(observer);
            // Registered with the activity so this subscription can be disposed together with the
            // activity's others.
            fileManagerActivity.addDisposable(observer);
        } else {
            ((PrivateCameraActivity) this.target).openCamera();
        }
    }

    @Override
    public void onDismissed() {
        int i = this.kind;

        // Kind 5 takes no action on denial; any kind other than 5, 20 and 22 is treated as the
        // camera screen.
        if (i == 20) {
            ((DeviceStorageAnalyzerMainActivity) this.target).finish();
        } else if (i == 22) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(((FileManagerActivity) this.target).getActivityContext(), "Please allow permission", 0).show();
        } else if (i != 5) {
            ((PrivateCameraActivity) this.target).finish();
        }
    }


    @Override
    public void setPasswordAt(int i, String str) {
        ((AddPasswordActivity) this.target).fieldValues.set(i, str);
    }


    /* Not compiled: a library selection-position listener (invented names, empty in the first commit)
    @Override
    public void onSelected(int i) {

    }
    */

    /* Not compiled: Glide's AssetUriLoader fetcher factory (Glide internals under invented names)
    @Override
    public DataFetcher openAsset(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.k_2(assetManager, str, 0);
    }
    */

    /* Not compiled: a library view's window-insets listener (its types under invented names, no public form)
    @Override
    public WindowInsetsData onApplyInsets(View view, WindowInsetsData windowInsets) {
        // Only left, top and right are kept; the bottom inset is ignored, and the insets are
        // returned as given.
        int left = windowInsets.getLeft();
        CategoryAdapter adapter = (CategoryAdapter) this.target;
        adapter.insetLeft = left;
        adapter.insetTop = windowInsets.getTop();
        adapter.insetRight = windowInsets.getRight();
        adapter.updatePadding();
        return windowInsets;
    }
    */

    /* Not compiled: Glide's UriLoader fetcher factory (Glide internals under invented names)
    @Override
    public DataFetcher openUri(Uri uri) {
        // Target must be a ContentResolver; createLoader with kind 8 passes this instance in as
        // the factory.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 1);
    }
    */


    /* Not compiled: a library selection-position listener (invented names, empty in the first commit)
    @Override
    public void onDeselected(int i) {
    }
    */

    /**
     * Only valid for kind 26, whose target is the AdRequestBuilder. The bundle is stored under the
     * AdMobAdapter class name.
     */
    /* Not compiled: the ads SDK's AdRequest.Builder network extras (ads internals, no public form)
    public void putAdsExtras(Bundle bundle) {
        AdRequestBuilder requestBuilder = (AdRequestBuilder) this.target;
        String name = AdMobAdapter.class.getName();
        requestBuilder.networkExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            // With live ads requested, the test device added by the constructor is dropped again.
            requestBuilder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }
    */

    public void onItemSelected(int i) {
        int i2 = this.kind;

        if (i2 == 6) {
            PasswordsActivity passwordListActivity = (PasswordsActivity) this.target;
            LabelEntity categoriesEntity = (LabelEntity) passwordListActivity.categoryList.get(i);
            Intrinsics.checkNotNullExpressionValue(categoriesEntity, "get(...)");
            String string = passwordListActivity.getString(R.string.uncategorized);
            // The uncategorized entry filters by null instead of by the entry's id.
            if (StringUtils.matches(categoriesEntity.title, string, false)) {
                passwordListActivity.getViewModel().observeSchedule(null);
            } else {
                passwordListActivity.getViewModel().observeSchedule(categoriesEntity.id);
            }
        } else {
            ColorPickerDialogFragment colorPickerDialogFragment = (ColorPickerDialogFragment) this.target;
            colorPickerDialogFragment.dismiss();
            MultiCallback advancedSearchDialogViewModel = colorPickerDialogFragment.viewModel;
            // With no view model the pick is ignored; i must be a valid index into colors.
            if (advancedSearchDialogViewModel != null) {
                Object obj = colorPickerDialogFragment.colors.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                advancedSearchDialogViewModel.onColorSelected(obj);
            }
        }
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    /* Not compiled: an RxJava internal observer bridge (ObserverHolder/ResultObserver/SubscriptionEvent have no public form); no ActionHandler of the app holds such a target
    @Override
    public void onError(Throwable th) {
        ((ResultObserver) ((ObserverHolder) this.target).observer).onError(th);
    }
    */

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        int i = this.kind;

        // Kind 11 only releases its latch and drops the value; other kinds forward to the held
        // observer.
        if (i == 11) {
            ((CountDownLatch) this.target).countDown();
        } else {
            /* Not compiled: an RxJava internal observer bridge (ObserverHolder/ResultObserver/SubscriptionEvent have no public form); no ActionHandler of the app holds such a target
            ((ResultObserver) ((ObserverHolder) this.target).observer).onSuccess(obj);
            */
        }
    }


    public void applyScheduleModes(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "listData");
        int i = CreateFocusModeScheduleActivity.INIT_MARKER;
        CreateFocusModeScheduleActivity createScheduleActivity = (CreateFocusModeScheduleActivity) this.target;
        FocusModeScheduleModel focusModeScheduleModel = (FocusModeScheduleModel) createScheduleActivity.getViewModel().getSelectedGroup().getValue();
        // Every day is cleared first, so days absent from the list end up off and an empty list
        // turns the schedule off entirely.
        if (focusModeScheduleModel != null) {
            focusModeScheduleModel.setMonday(false);
        }
        if (focusModeScheduleModel != null) {
            focusModeScheduleModel.setTuesday(false);
        }
        if (focusModeScheduleModel != null) {
            focusModeScheduleModel.setWednesday(false);
        }
        if (focusModeScheduleModel != null) {
            focusModeScheduleModel.setThursday(false);
        }
        if (focusModeScheduleModel != null) {
            focusModeScheduleModel.setFriday(false);
        }
        if (focusModeScheduleModel != null) {
            focusModeScheduleModel.setSaturday(false);
        }
        if (focusModeScheduleModel != null) {
            focusModeScheduleModel.setSunday(false);
        }
        Iterator it = arrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            // Day numbers follow java.util.Calendar: 1 is Sunday through 7 is Saturday. Values
            // outside 1 to 7 are ignored, and duplicates are harmless.
            int i2 = ((DayNameModel) next).calDay;
            if (i2 == 1) {
                if (focusModeScheduleModel != null) {
                    focusModeScheduleModel.setSunday(true);
                }
            } else if (i2 == 2) {
                if (focusModeScheduleModel != null) {
                    focusModeScheduleModel.setMonday(true);
                }
            } else if (i2 == 3) {
                if (focusModeScheduleModel != null) {
                    focusModeScheduleModel.setTuesday(true);
                }
            } else if (i2 == 4) {
                if (focusModeScheduleModel != null) {
                    focusModeScheduleModel.setWednesday(true);
                }
            } else if (i2 == 5) {
                if (focusModeScheduleModel != null) {
                    focusModeScheduleModel.setThursday(true);
                }
            } else if (i2 == 6) {
                if (focusModeScheduleModel != null) {
                    focusModeScheduleModel.setFriday(true);
                }
            } else if (i2 == 7 && focusModeScheduleModel != null) {
                focusModeScheduleModel.setSaturday(true);
            }
        }
        // Written back even when the schedule was null, so a null stays null.
        createScheduleActivity.getViewModel().getSelectedGroup().setValue(focusModeScheduleModel);
    }


    /* Not compiled: Glide's ModelLoaderFactory.build (Glide internals under invented names)
    @Override
    public ModelLoader createLoader(ModelLoaderRegistry modelLoaderRegistry) {
        int i = this.kind;

        if (i == 7) {
            // Passes this instance as the asset factory, so openAsset serves the loader.
            return new AssetModelLoader(0, (AssetManager) this.target, this);
        }
        if (i == 8) {
            return new UriModelLoader(this);
        }
        // Any other kind expects a MultiCallbackListener target, as kind 10 builds in the
        // constructor.
        return new CachedUrlModelLoader((MultiCallbackListener) this.target);
    }
    */


    @Override
    public void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;

        Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
        // Every kind dismisses; only kind 19 also reports the decline to its activity.
        if (i != 19) {
            dialogInterface.dismiss();
            return;
        }
        dialogInterface.dismiss();
        int i2 = AdvanceLockActivity.defaultValue;
        ((AdvanceLockActivity) this.target).onDialogDeclined();
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;

        if (i == 19) {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
            dialogInterface.dismiss();
            // The result comes back under the activity's notificationRequestCode.
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            AdvanceLockActivity advanceLockActivity = (AdvanceLockActivity) this.target;
            advanceLockActivity.startActivityForResult(intent, advanceLockActivity.notificationRequestCode);
        } else {
            Intrinsics.checkNotNullParameter(dialogInterface, "dialogFragment");
            ExportContactsActivity exportContactActivity = (ExportContactsActivity) this.target;
            // The export task runs via showInterstitialThen, which takes the interstitial call and
            // the dialog task.
            app.utils.AppUtils.showInterstitialThen(exportContactActivity, new ExportDialogTask(exportContactActivity, dialogInterface, 2), new ExportContactsTask(exportContactActivity, 3));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked; returning RuntimeException lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }
}
