/*
 * Shows app records from the local database in a recycler view and, when the user taps a row,
 * passes that app's package name to AppUtils.openAppDetails and shows a short message.
 * onCreateView inflates the binding and looks up the host activity's search box. loadData
 * subscribes to an observed query on the apps table, with query work on the io scheduler and
 * results delivered on the main thread. setupAdapter puts a list into the recycler with this
 * fragment as its listeners. A tap sets the static needsFetch flag, so the next onResume enqueues
 * a one-off FetchAppsWorker job.
 */
package app.ui3;

import app.ui.adapter.AppsAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.apps.query.AppDao;
import app.apps.query.AppsQuery;
import app.contacts.loader.LambdaDispatcher;
import app.databinding.LinearRecyclerBinding;
import app.dialog3.DialogUtils;
import app.media.MediaUtils;
import kotlin.ResultKt;
import app.util3.AppUtils;
import androidx.work.OneTimeWorkRequest;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.MyDatabase_Impl;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.work_manager.FetchAppsWorker;
import callbacks.FileLoadListener;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import app.wrappers.ListConsumerWrapper;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.rxroom.RxQueries;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;

public final class AppListFragment2 extends HiltDatabaseFragment implements View.OnClickListener, FileLoadListener, IndexCallback, ItemChangeCallback {
    /**
     * Static, so it is shared by every instance of this fragment. onIndexSelected sets it and
     * onResume clears it once it has a context to schedule the refetch with.
     */
    public static boolean needsFetch;
    /**
     * onIndexSelected reads from this list whenever no search text is active, so the adapter's row
     * positions must match this list's order.
     */
    public final ArrayList allApps;
    public LinearRecyclerBinding binding;
    /**
     * Read in place of allApps only while isSearching is true and the search box holds text, so
     * its order must match the rows shown during a search.
     */
    public final ArrayList filteredApps;

    /**
     * Only a true value together with non-empty search text makes onIndexSelected use
     * filteredApps.
     */
    public boolean isSearching;
    /**
     * Must be assigned before loadData runs; if it is still null there, loadData throws an
     * uninitialized-property exception.
     */
    public MyDatabase myDatabase;
    /**
     * Found through the host activity, not this fragment's layout, so it stays null when the
     * fragment has no activity at creation time.
     */
    public EditText searchInput;

    public AppListFragment2() {
        this.filteredApps = new ArrayList<>();
        this.allApps = new ArrayList<>();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void setupView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Does nothing while the fragment has no context. The context is cast to Hilt's
     * FragmentContextWrapper, and binding must already be set by onCreateView, or this throws. The
     * fragment is passed for each of the adapter's three listener arguments, which is why it
     * implements all three callback interfaces.
     */
    public final void setupAdapter(ArrayList list) {
        if (getContext() != null) {
            AppsAdapter adapter = new AppsAdapter((ViewComponentManager.FragmentContextWrapper) getContext(), list, this, this, this);
            LinearRecyclerBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Clears needsFetch before enqueueing, so later resumes do not schedule again. With the unique
     * name FETCH_APPS and the KEEP policy, WorkManager keeps any pending or running job of that
     * name and drops the new request. With no context, the flag stays set and is tried again on
     * the next resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (needsFetch) {
            final Context context = getContext();
            if (context != null) {
                needsFetch = false;
                final androidx.work.WorkManager mainThread = androidx.work.WorkManager.getInstance(context);
                final androidx.work.WorkRequest.Builder oneTimeWorkRequestBuilder = new OneTimeWorkRequest.Builder(FetchAppsWorker.class);
                if (mainThread != null) {
                    mainThread.enqueueUniqueWork("FETCH_APPS", androidx.work.ExistingWorkPolicy.KEEP, (OneTimeWorkRequest) oneTimeWorkRequestBuilder.build());
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        LayoutInflater layoutInflater = inflater;
        ViewGroup viewGroup = container;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Reading the static field only triggers class initialization.
        int i = LinearRecyclerBinding.NO_ID;
        // Inflates without attaching to the container (false); the framework attaches the returned
        // root itself.
        LinearRecyclerBinding bind = (LinearRecyclerBinding) DataBindingUtil.inflate(layoutInflater, 2131558701, viewGroup, false);
        Intrinsics.checkNotNullParameter(bind, "<set-?>");
        binding = bind;
        Activity activity = getActivity();
        searchInput = activity != null ? (EditText) activity.findViewById(2131363430) : null;
        ViewDataBinding viewBinding = binding;
        if (viewBinding != null) {
            return viewBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void readArguments() {
    }

    @Override
    public final void registerFragment() {
    }

    @Override
    public final void loadData() {
        // Precondition: myDatabase must be injected or set before this runs, or the call throws
        // here before anything is subscribed.
        final MyDatabase myDatabase = this.myDatabase;
        if (myDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myDatabase");
            throw null;
        }
        final AppDao appDao = myDatabase.getNotificationDao();
        // getClass() serves as a null check: a null DAO throws NullPointerException at this point.
        appDao.getClass();
        final String[] tables = {"apps"};
        final AppsQuery query = new AppsQuery(appDao, 1);
        // Subscribing on the io scheduler keeps the query off the main thread, and observing on
        // the main thread lets the list consumer touch views.
        final Observable observable = RxQueries.observeQuery((MyDatabase_Impl) appDao.database, tables, query).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Success path: a dispatcher bound to this fragment, wrapped as the consumer that receives
        // each emitted list.
        final LambdaDispatcher l33 = new LambdaDispatcher(this, 19);
        final ListConsumerWrapper listConsumerWrapper = new ListConsumerWrapper(l33, 27);
        final MultiCaseFunction function = new MultiCaseFunction(0);
        // Error path: case 0 of MultiCaseFunction prints the Throwable's stack trace, so a failing
        // query is logged through this consumer.
        final ListConsumerWrapper errorConsumerWrapper = new ListConsumerWrapper(function, 28);
        final LambdaObserver observer = new LambdaObserver(listConsumerWrapper, errorConsumerWrapper, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        // Adding the observer to autoDisposable lets that container cancel the subscription along
        // with the fragment's other subscriptions.
        autoDisposable.add(observer);
    }

    @Override
    public final void onItemChanged(Integer n, final String s) {
        // Only checks for null: a null position throws NullPointerException; no other action is
        // taken on an item change.
        n.getClass();
    }

    /**
     * n is the tapped row position. Example: while searching with text "ca", tapping row 0 opens
     * filteredApps[0]; with empty search text, the same tap opens allApps[0]. One of two message
     * strings is then shown, depending on whether the chosen app is enabled.
     */
    @Override
    public final void onIndexSelected(int n) {
        // Set first, even if the fragment turns out to be detached, so a later onResume still
        // schedules the refetch.
        AppListFragment2.needsFetch = true;
        if (this.isSearching) {
            final EditText searchInput = this.searchInput;
            // Throws if the search box was never found, so isSearching may only be true when the
            // activity has one.
            Intrinsics.checkNotNull(searchInput);
            if (searchInput.getText().toString().length() != 0) {
                final Context context = this.getContext();
                // When detached in search mode, the method returns here instead of falling through
                // to allApps.
                if (context != null) {
                    final ArrayList imageList = AppUtils.imageList;
                    final ArrayList filteredApps = this.filteredApps;
                    final String packageName = ((AppsModel) filteredApps.get(n)).getPackageName();
                    AppUtils.openAppDetails((ViewComponentManager.FragmentContextWrapper) context, packageName);
                    if (((AppsModel) filteredApps.get(n)).isEnable()) {
                        DialogUtils.showHudMessage(this.getContext(), this.getString(2131952127));
                        return;
                    }
                    DialogUtils.showHudMessage(this.getContext(), this.getString(2131952177));
                }
                return;
            }
        }
        final Context context2 = this.getContext();
        if (context2 != null) {
            final ArrayList imageList2 = AppUtils.imageList;
            final ArrayList allApps = this.allApps;
            final String packageName2 = ((AppsModel) allApps.get(n)).getPackageName();
            AppUtils.openAppDetails((ViewComponentManager.FragmentContextWrapper) context2, packageName2);
            if (((AppsModel) allApps.get(n)).isEnable()) {
                DialogUtils.showHudMessage(this.getContext(), this.getString(2131952127));
            }
            else {
                DialogUtils.showHudMessage(this.getContext(), this.getString(2131952177));
            }
        }
    }
}
