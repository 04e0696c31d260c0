/*
 * Edits one lock group, identified by the lazily read groupId. The constructor sets up two lazies,
 * a StateController for the list and the group id, and injection takes MyDatabase from the
 * singleton component. onCreate checks integrity, inflates EditLockGroupBinding, attaches its root
 * and calls initAll. initListeners puts the controller's ConcatAdapter on the recycler view and
 * shows the toolbar title. loadData starts EditLockGroupLoadCoroutine on the IO dispatcher, and
 * the done button gets DispatchClickListener variant 16.
 */
package landatro.device.manager.ui.app_lock;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.lock2.BackPressHandler;
/* Not compiled: unused import of Hilt's entry point under an invented name (no file defines it).
import applock.EditLockGroupActivityEntryPoint;
*/
import app.lock2.EditLockGroupLoadCoroutine;
import app.lock2.EditLockGroupSupplier;

import landatro.device.manager.room.main.MyDatabase;

import app.callbacks2.BaseActivity;

import databinding.ToolbarTitleBinding;

import com.google.android.material.button.MaterialButton;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.group.AppGroup;

import app.listeners2.DispatchClickListener;

import np.AppIntegrityChecker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

import app.state.StateController;

import views.EditLockGroupBinding;

public final class EditLockGroupActivity extends BaseActivity {
    /** Read by callers before they start this screen, which makes sure the class is initialised. */
    public static final int ACTIVITY_ID = 0;
    public MyDatabase myDatabase;
    public AppGroup lockGroupHelper;
    public EditLockGroupBinding binding;
    public boolean injected = false;
    /**
     * Built on its first getValue, in initListeners, and cached after that.
     */
    public final Lazy adapter;
    public final Lazy groupId;

    public EditLockGroupActivity() {
        addOnContextAvailableListener(new BackPressHandler(1, this));
        EditLockGroupSupplier adapterSupplier = new EditLockGroupSupplier(this, 0);
        adapter = kotlin.LazyKt.lazy(adapterSupplier);
        EditLockGroupSupplier groupIdSupplier = new EditLockGroupSupplier(this, 1);
        groupId = kotlin.LazyKt.lazy(groupIdSupplier);
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            SingletonComponentImpl singletonComponent = component.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            // The database comes from the singleton component's provider and is read once, guarded
            // by the injected flag.
            myDatabase = (MyDatabase) singletonComponent.myDatabase.get();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Leave immediately when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        binding = EditLockGroupBinding.inflate(getLayoutInflater());
        // The binding's root is cast to ConstraintLayout before it becomes the content view.
        setContentView((ConstraintLayout) binding.root);
        initAll();
    }

    @Override
    public final void initListeners() {
        EditLockGroupBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("biniding");
            throw null;
        }
        androidx.recyclerview.widget.ConcatAdapter groupAdapter = ((StateController) adapter.getValue()).concatAdapter;
        ((RecyclerView) binding.recyclerView).setAdapter(groupAdapter);
        // No title is passed here; the toolbar's own title view is made visible below instead.
        BaseActivity.setToolbarDefaults(this, null, null, 7);
        EditLockGroupBinding toolbarBinding = this.binding;
        if (toolbarBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("biniding");
            throw null;
        }
        View textView = ((ToolbarTitleBinding) toolbarBinding.toolbar).toolbarTitleTv;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "toolbarTitleTv");
        // 0 is View.VISIBLE.
        textView.setVisibility(0);
    }

    @Override
    public final void loadData() {
        // A null group id from the lazy finishes the screen.
        if ((String) groupId.getValue() == null) {
            finish();
        }
        // lifecycleScope cancels the coroutine when the activity is destroyed, and Dispatchers.IO
        // keeps its work off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EditLockGroupLoadCoroutine(this, null));
    }

    @Override
    public final void setupObservers() {
        EditLockGroupBinding binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("biniding");
            throw null;
        }
        DispatchClickListener clickListener = new DispatchClickListener(this, 16);
        ((MaterialButton) binding.doneButton).setOnClickListener(clickListener);
    }
}
