/*
 * Screen for one focus-mode app group: a searchable app list with an action button and a delete
 * menu entry. The list comes from a StateController that a DependencyFactory builds on first use,
 * and initListeners attaches its concatAdapter to the RecyclerView. loadData starts GroupIdLoader
 * on the IO dispatcher in the lifecycle scope. The delete entry starts GroupDeleter with the
 * current groupName and does nothing while that is null. injectMembers fills both databases at
 * most once per instance.
 */
package landatro.device.manager.ui.focus_mode;

import app.provider.DependencyFactory;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.listeners2.EditTextWatcher;
import app.listeners2.DispatchClickListener;

import views.CoroutineState;

import app.group.AppGroup;

import databinding.ToolbarTitleBinding;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.main.MyDatabase;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import contracts.ActivityOutputContract;

import np.AppIntegrityChecker;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import dagger.hilt.internal.GeneratedComponent;
import app.focus.GroupDeleter;
import app.focus.GroupIdLoader;

import app.state.StateController;

import app.callbacks2.BaseActivity;

public final class AppsGroupActivity extends BaseActivity {
    public static final int INIT_MARKER;
    public DigitalWellbeingDatabase digitalWellbeingDatabase;
    public MyDatabase database;
    /**
     * Read by the delete action; while it is null, selecting delete does nothing.
     */
    public String groupName;
    public AppGroup schedule;
    /**
     * View holder inflated in onCreate; each access checks it and throws
     * UninitializedPropertyAccessException naming this field if it is still null.
     */
    public CoroutineState biniding;
    public boolean injected = false;
    /**
     * Built on first getValue, so the StateController is not created until initListeners asks for
     * its adapter.
     */
    public final Lazy adapterHolder;

    static {
        INIT_MARKER = 0;
    }

    public AppsGroupActivity() {
        addOnContextAvailableListener(new ActivityOutputContract(12, this));
        // kotlin.LazyKt.lazy is synchronized by default, so concurrent first reads still create a
        // single value.
        DependencyFactory dependencyFactory = new DependencyFactory(this, 29);
        adapterHolder = kotlin.LazyKt.lazy(dependencyFactory);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when injectMembers has
     * not filled the field.
     */
    public final DigitalWellbeingDatabase getDigitalWellbeingDatabase() {
        DigitalWellbeingDatabase digitalWellbeingDatabase = this.digitalWellbeingDatabase;
        if (digitalWellbeingDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("digitalWellbeingDatabase");
            throw null;
        }
        return digitalWellbeingDatabase;
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            // The component comes from the activity's Hilt-generated component; the singleton
            // component supplies preferences and both databases.
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) (GeneratedComponent) generatedComponent();
            context = activityComponentImpl.context;
            SingletonComponentImpl singletonC = activityComponentImpl.singletonC;
            prefs = singletonC.createPreferencesStore();
            digitalWellbeingDatabase = (DigitalWellbeingDatabase) singletonC.digitalWellbeingDatabase.get();
            database = (MyDatabase) singletonC.myDatabase.get();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Quit when the integrity check fails
        if (!AppIntegrityChecker.checkIntegrity(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        // Inflates the holder, stores it in biniding and sets its ConstraintLayout root as content
        // in one expression, so biniding is set before initAll.
        setContentView((ConstraintLayout) (biniding = CoroutineState.inflate(getLayoutInflater())).rootView);
        initAll();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The same menu resource is used by CreateFocusModeScheduleActivity, whose handler also
        // checks R.id.action_delete.
        getMenuInflater().inflate(2131623944, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Other items, and the delete item after its job starts, fall through to the superclass,
        // whose return value is always the one returned.
        if (item.getItemId() == R.id.action_delete) {
            String groupName = this.groupName;
            if (groupName != null) {
                // Deletion runs on Dispatchers.IO in the lifecycle scope, so destroying the
                // activity cancels a deletion still in progress.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupDeleter(this, groupName, null));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void initListeners() {
        CoroutineState coroutineState = this.biniding;
        if (coroutineState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biniding");
            throw null;
        }
        // Reading the lazy here creates the StateController, so this must follow construction but
        // needs nothing injected beyond what the factory uses.
        RecyclerView.Adapter adapter = ((StateController) adapterHolder.getValue()).concatAdapter;
        ((RecyclerView) coroutineState.recyclerView).setAdapter(adapter);
        // No title string is passed; the title view is then forced visible, 0 being View.VISIBLE.
        BaseActivity.setToolbarDefaults(this, null, null, 7);
        CoroutineState coroutineState2 = this.biniding;
        if (coroutineState2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biniding");
            throw null;
        }
        View toolbarTitleTv = ((ToolbarTitleBinding) coroutineState2.toolbarBinding).toolbarTitleTv;
        Intrinsics.checkNotNullExpressionValue(toolbarTitleTv, "toolbarTitleTv");
        toolbarTitleTv.setVisibility(0);
    }

    @Override
    public final void loadData() {
        // GroupIdLoader receives this activity and runs off the main thread on Dispatchers.IO,
        // cancelled with the lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupIdLoader(this, null));
    }

    @Override
    public final void setupObservers() {
        CoroutineState coroutineState = this.biniding;
        if (coroutineState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biniding");
            throw null;
        }
        // The action button's listener is a DispatchClickListener built with this activity and
        // index 24.
        DispatchClickListener dispatchClickListener = new DispatchClickListener(this, 24);
        ((MaterialButton) coroutineState.actionButton).setOnClickListener(dispatchClickListener);
        // The search layout is hidden or shown by the layout; here it is forced visible, and the
        // field gets an EditTextWatcher built with this activity and index 12, so every text
        // change reaches it.
        CoroutineState coroutineState2 = this.biniding;
        if (coroutineState2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biniding");
            throw null;
        }
        ((TextInputLayout) coroutineState2.searchLayout).setVisibility(0);
        CoroutineState coroutineState3 = this.biniding;
        if (coroutineState3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("biniding");
            throw null;
        }
        ((TextInputEditText) coroutineState3.searchInput).addTextChangedListener(new EditTextWatcher(this, 12));
    }
}
