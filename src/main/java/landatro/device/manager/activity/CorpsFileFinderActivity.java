/*
 * Walks a directory tree on a background thread behind a plain toolbar screen. onCreate sets the
 * toolbar layout and calls initAll. loadData runs a BackgroundTask on the IO scheduler and hands
 * its result or error on the main thread to two dispatch handlers. The observer goes to
 * addDisposable. listFilesRecursively does a depth-first walk and keeps only files whose owner
 * name fails StringUtils.isTop.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;

import app.callbacks2.BaseActivity;

import app.core.StringUtils;

import app.databinding.ToolbarBaseBinding;

import app.devicemanager.support.ActionDispatcher;

import app.ui3.MultiCaseFunction;

import app.model3.FileEntry;

import app.task.BackgroundTask;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.nio.file.Files;
import java.security.Principal;
import java.util.ArrayList;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import np.AppIntegrityChecker;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.Iterator;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CorpsFileFinderActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public static final int $stable = 0;
    // Read by MultiCaseFunction only to load this class.
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Exit when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        // The binding is only checked for null and is not stored.
        Intrinsics.checkNotNullParameter((ToolbarBaseBinding) DataBindingUtil.setContentView(this, R.layout.toolbar_base), "<set-?>");
        initAll();
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.finder), new ActionDispatcher(this, 21), 2);
    }

    @Override
    public final void loadData() {
        BackgroundTask task = new BackgroundTask(this, 13);
        // The callable runs on Schedulers.io, and observeOn moves both the success and the error
        // callback to the Android main thread.
        Single single = new SingleFromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MultiCaseFunction successFunction = new MultiCaseFunction(23);
        ActionDispatcher onSuccess = new ActionDispatcher(successFunction, 22);
        MultiCaseFunction errorFunction = new MultiCaseFunction(24);
        ActionDispatcher onError = new ActionDispatcher(errorFunction, 23);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        single.subscribe(observer);
        // The observer is registered with addDisposable so the subscription can be disposed of
        // later.
        addDisposable(observer);
    }

    /**
     * Returns an empty list when listFiles gives null (not a directory, or unreadable) or no
     * children. A subdirectory's descendants are added before the subdirectory's own entry, so a
     * folder A holding b.txt yields b.txt then A if both pass the owner filter.
     */
    public static ArrayList<FileEntry> listFilesRecursively(File directory) {
        ArrayList<FileEntry> arrayList = new ArrayList<>();
        File[] listFiles = directory.listFiles();
        if (listFiles != null && listFiles.length != 0) {
            Iterator it = ArrayIteratorKt.iterator(listFiles);
            while (it.hasNext()) {
                File file = (File) it.next();
                if (file.isDirectory()) {
                    arrayList.addAll(listFilesRecursively(file));
                }
                // A failure while reading the owner, such as an I/O error or a file system without
                // owner support, is printed; only that file is skipped and the loop continues.
                try {
                    Principal owner = Files.getOwner(file.toPath());
                    int marker = StringUtils.marker;
                    if (!StringUtils.isTop(owner.getName())) {
                        // Only the file name goes into the entry; the owner name is checked for
                        // null but not kept.
                        FileEntry searchQuery = new FileEntry();
                        searchQuery.name = "";
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        searchQuery.name = name;
                        Intrinsics.checkNotNullExpressionValue(owner.getName(), "getName(...)");
                        arrayList.add(searchQuery);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void setupObservers() {
    }
}
