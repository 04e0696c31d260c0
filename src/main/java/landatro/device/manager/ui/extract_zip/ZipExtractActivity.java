/*
 * Extracts a zip archive named by the intent once the user grants file access. loadData shows a
 * PermissionBottomSheet whose callback is an ActionDispatcher built with this activity. init works
 * out zipPath and outputPath and then calls startExtraction. startExtraction hides the info text
 * and open-folder button, shows the progress bar and launches ExtractionCoroutine on the IO
 * dispatcher in the lifecycle scope, handing it this activity, which holds both paths.
 */
package landatro.device.manager.ui.extract_zip;

import app.listeners2.DispatchClickListener;

import app.appactions.PermissionBottomSheet;

import app.databinding.AbstractButtonProgressBinding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch4.ActionDispatcher;

import np.AppIntegrityChecker;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import extraction.ExtractionCoroutine;

import app.callbacks2.BaseActivity;

public final class ZipExtractActivity extends BaseActivity {
    public static final int INIT_MARKER;
    public AbstractButtonProgressBinding binding;
    /**
     * Target folder worked out in init from zipPath; null until init runs.
     */
    public String outputPath;
    /** The archive to extract: the data of the VIEW intent that opened this screen, or its "path" extra. */
    public String zipPath;

    static {
        INIT_MARKER = 0;
    }

    /**
     * Each view is reached through binding, which throws if onCreate has not set it yet.
     */
    public final void startExtraction() {
        AbstractButtonProgressBinding abstractButtonProgressBinding = this.binding;
        if (abstractButtonProgressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View pg = abstractButtonProgressBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(pg, "pg");
        // 0 is View.VISIBLE and 8 below is View.GONE, so only the progress bar shows while
        // extracting.
        pg.setVisibility(0);
        AbstractButtonProgressBinding abstractButtonProgressBinding2 = this.binding;
        if (abstractButtonProgressBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View txtInfo = abstractButtonProgressBinding2.titleText;
        Intrinsics.checkNotNullExpressionValue(txtInfo, "txtInfo");
        txtInfo.setVisibility(8);
        AbstractButtonProgressBinding abstractButtonProgressBinding3 = this.binding;
        if (abstractButtonProgressBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View btnOpenFolder = abstractButtonProgressBinding3.button;
        Intrinsics.checkNotNullExpressionValue(btnOpenFolder, "btnOpenFolder");
        btnOpenFolder.setVisibility(8);
        // Starts at once on Dispatchers.IO in the activity's lifecycle scope, so destroying the
        // activity cancels the extraction job.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ExtractionCoroutine(this, null));
    }

    /**
     * Called once all-files access is granted: takes the archive from the intent and extracts it
     * into a folder named after it, beside it ("a.zip" into "a").
     */
    public final void init() {
        android.net.Uri data = getIntent().getData();
        // The data URI wins; the "path" extra is read only when data is null. If both are absent
        // zipPath is null and new File(null) throws NullPointerException.
        zipPath = data != null ? data.getPath() : getIntent().getStringExtra("path");
        java.io.File zip = new java.io.File(zipPath);
        String name = zip.getName();
        int dot = name.lastIndexOf('.');
        // A dot after the first character cuts the last extension: "a.b.zip" gives "a.b". No dot,
        // or only a leading one, appends "_extracted" instead: ".zip" gives ".zip_extracted". For
        // a bare name getParentFile is null and the folder path is relative.
        outputPath = new java.io.File(zip.getParentFile(), dot > 0 ? name.substring(0, dot) : name + "_extracted").getPath();
        startExtraction();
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
        LayoutInflater layoutInflater = getLayoutInflater();
        int initMarker = AbstractButtonProgressBinding.DEFAULT_FLAG;
        // Inflates with no parent and without attaching; setContentView attaches the root.
        AbstractButtonProgressBinding abstractButtonProgressBinding = (AbstractButtonProgressBinding) DataBindingUtil.inflate(layoutInflater, 2131558505, null, false);
        binding = abstractButtonProgressBinding;
        if (abstractButtonProgressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(abstractButtonProgressBinding.getRoot());
        // Runs after binding is assigned, since startExtraction and setupObservers throw while it
        // is null.
        initAll();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
        // The sheet is built every time loadData runs; whether it actually appears is left to
        // showIfNeeded, given the context and fragment manager.
        String string = getString(2131953537);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        PermissionBottomSheet permissionBottomSheet = new PermissionBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("message", string);
        permissionBottomSheet.setArguments(bundle);
        // The message string goes in through the arguments bundle under "message", while the
        // callback is set directly on the instance.
        permissionBottomSheet.callback = new ActionDispatcher(this, 15);
        Context context = getContext();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        permissionBottomSheet.showIfNeeded(context, supportFragmentManager);
    }

    @Override
    public final void setupObservers() {
        AbstractButtonProgressBinding abstractButtonProgressBinding = this.binding;
        if (abstractButtonProgressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the open-folder button gets a listener; startExtraction hides it while extraction
        // runs.
        DispatchClickListener dispatchClickListener = new DispatchClickListener(this, 23);
        abstractButtonProgressBinding.button.setOnClickListener(dispatchClickListener);
    }
}
