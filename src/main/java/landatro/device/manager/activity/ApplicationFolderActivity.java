/*
 * Lists folders of apps and opens one folder on tap. On each resume it subscribes to the DAO's app
 * flowable on the IO scheduler, filters it through AppScanConsumer and delivers the items on the
 * main thread to another AppScanConsumer. The adapter reads the folderItems map, and folderNames
 * maps a row position to that map's key. Tapping a row converts the folder's list to JSON with
 * Gson and starts ApplicationSubFolderActivity with the folder name and the JSON as extras.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;

import app.handler.TaskHandler;

import app.util3.StoragePaths;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.CompositeCallback;

import java.util.ArrayList;

import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

import app.lock2.BackPressHandler;

import app.ui.adapter.AppsAdapter;

import np.AppIntegrityChecker;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableFilter;

import app.callbacks2.AppScanConsumer;
import app.callbacks2.BaseActivity;

import app.dialog3.DialogUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.internal.functions.Functions;

public class ApplicationFolderActivity extends BaseActivity implements View.OnClickListener, IndexCallback, ItemChangeCallback {

    public TaskHandler analytics;
    public boolean injected = false;
    public RecyclerView recyclerView;
    public MyDatabase myDatabase;
    public ImageButton infoButton;
    public RelativeLayout rootLayout;
    /**
     * Maps a folder name to its list of apps. It is final, so the adapter built on this same
     * instance in onCreate keeps seeing its contents.
     */
    public final ArrayMap folderItems = new ArrayMap();
    public final ArrayList items = new ArrayList();
    /**
     * The position-to-key list for folderItems. Row index i opens the folder named folderNames[i].
     */
    public final ArrayList folderNames = new ArrayList();

    public ApplicationFolderActivity() {
        // Registers the back-press handler once the context becomes available.
        addOnContextAvailableListener(new BackPressHandler(25,this));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponentImpl =
                    (ActivityComponentImpl) generatedComponent();
            this.context = activityComponentImpl.context;
            this.prefs = activityComponentImpl.singletonC.createPreferencesStore();
            // The database is taken from the singleton component. onResume depends on it for the
            // folder data.
            this.myDatabase = (MyDatabase) activityComponentImpl.singletonC.myDatabase.get();
            this.analytics = activityComponentImpl.singletonC.createFileStore();
        }
    }

    @Override
    public final void onIndexSelected(int position) {
        try {
            ArrayMap arrayMap = this.folderItems;
            ArrayList folderApps = (ArrayList) arrayMap.get(this.folderNames.get(position));
            String json = new Gson().toJson(folderApps);
            Intrinsics.checkNotNullParameter("AppFolderJson = " + json, "log_str");
            // The sub-folder screen receives both the title and the JSON through the intent.
            this.startActivity(new Intent(this.getContext(), ApplicationSubFolderActivity.class).putExtra(StoragePaths.appFolderTitleKey, (String) this.folderNames.get(position)).putExtra(StoragePaths.jsonValueKey, json));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onItemChanged(Integer num, String str) {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn_root) {
            onBackPressed();
        } else if (id == R.id.menu_info_btn) {
            // The popup is anchored to rootLayout, which onCreate assigns.
            DialogUtils.showPopupMessage(getContext(), getString(R.string.you_may_not_use_multiple_option_for_application_folder_menu), rootLayout);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // If verification fails, super.onCreate is skipped and the process exits.
        if (AppIntegrityChecker.verify(this)) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_fragment_base);
            this.analytics.trackScreen("Application Folder");
            ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.application_folders));
            ((LinearLayout) findViewById(R.id.layout_view)).setVisibility(View.GONE);
            findViewById(R.id.back_btn_root).setOnClickListener(this);
            this.recyclerView = findViewById(R.id.recycler_view);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.infoButton = findViewById(R.id.menu_info_btn);
            this.infoButton.setOnClickListener(this);
            this.infoButton.setVisibility(View.VISIBLE);
            this.rootLayout = findViewById(R.id.root_layout);
            // This activity is passed as both callbacks of the adapter.
            AppsAdapter  adapter = new AppsAdapter(getContext(), this.folderItems, this, this);
            this.recyclerView.setAdapter(adapter);
        }
        else {
            System.exit(0);
            finish();
        }
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void onResume() {
        // A new subscription is created on every resume. Each one is registered through
        // addDisposable, so the base activity can dispose of it.
        super.onResume();
        // Load the folder entries off the main thread and deliver them on the main thread
        Flowable entries = this.myDatabase.getNotificationDao().observeAllApps();
        // subscribeOn moves the query and the filter to the IO scheduler. observeOn moves delivery
        // to the main thread, where views can be touched.
        Flowable scheduled = new FlowableFilter(entries, new AppScanConsumer(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Items go to AppScanConsumer and errors to CompositeCallback(26), completion does
        // nothing, and REQUEST_MAX requests an unbounded number of items.
        LambdaSubscriber observer = new LambdaSubscriber(new AppScanConsumer(this), new CompositeCallback(26), Functions.EMPTY_ACTION, Functions.REQUEST_MAX);
        scheduled.subscribe(observer);
        addDisposable(observer);
    }
}
