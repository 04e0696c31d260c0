package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;

import util.AppUtils;
import app.util3.StoragePaths;

import app.databinding.ViewPagerBaseBinding;

import kotlin.Lazy;

import helpers.CollectionHelper;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import app.filemanager.PagerDispatcher;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.mediaModel;
import landatro.device.manager.room.vault.VaultDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import np.AppIntegrityChecker;

import kotlin.text.StringsKt;

import app.focus.DefaultValueSupplier;
import app.focus.DeferredValueProvider;

import app.callbacks2.CallbackDispatcher;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.ImageActionListener;
import app.callbacks2.EmptyMarker;
import app.callbacks2.BaseActivity;

import app.ui.adapter.MediaAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager of images built from the paths in intentPaths, opened at the page given by the intent's
 * position extra.
 */
public final class ImageViewerActivity extends BaseActivity {
    /** Compose's stability marker of the class, read by DefaultValueSupplier; the class holds no Compose state. */
    public static final int $stable = 0;
    public static final int flag = 0;
    public boolean injected = false;
    public ViewPagerBaseBinding binding;
    public TaskHandler myAnalytics;

    public final ArrayList<mediaModel> imageInfos = new ArrayList<>();
    public final ArrayList<mediaModel> pendingImages = new ArrayList<>();
    public MediaAdapter imageAdapter;

    public ImageViewerActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(16, this));
    }

    /**
     * The first call creates the adapter over imageInfos and attaches it to the pager. Later calls
     * hand the adapter's differ a fresh copy, so later edits to imageInfos do not change the list
     * already handed over.
     */
    public final void updatePager() {
        if (imageAdapter == null) {
            imageAdapter = new MediaAdapter(imageInfos, 2);
            ViewPagerBaseBinding viewPagerBaseBinding = binding;
            if (viewPagerBaseBinding != null) {
                ViewPager2 pager = viewPagerBaseBinding.pager;
                if (pager != null) {
                    pager.setAdapter(imageAdapter);
                }
            }
        } else {
            MediaAdapter mediaAdapter = imageAdapter;
            if (mediaAdapter != null) {
                ArrayList<mediaModel> imageInfosList = this.imageInfos;
                Intrinsics.checkNotNullParameter(imageInfosList, "imageInfosList");
                ArrayList<mediaModel> mediaModelList = new ArrayList<mediaModel>(imageInfosList);
                mediaAdapter.differ.submitList(mediaModelList);
            }
        }
        ViewPagerBaseBinding viewPagerBaseBinding = binding;
        if (viewPagerBaseBinding != null) {
            ViewPager2 pager = viewPagerBaseBinding.pager;
            if (pager != null) {
                // Keeps one page on each side of the current one alive.
                pager.setOffscreenPageLimit(1);
            }
        }

        ViewPagerBaseBinding viewPagerBaseBinding1 = binding;
        if (viewPagerBaseBinding1 != null) {
            ViewPager2 pager = viewPagerBaseBinding1.pager;
            if (pager != null) {
                Integer num = startPosition;
                // A null startPosition opens the first page.
                int iIntValue = num == null ? 0 : num.intValue();
                pager.setCurrentItem(iIntValue, false);
            }
        }
    }

    public Integer startPosition;

    public VaultDatabase vaultDatabase;

    @Override
    public final void injectMembers() {
        ActivityComponentImpl activityComponent;
        // Guard so the fields are filled only once, even if this is called again.
        if (!this.injected) {
            this.injected = true;
            activityComponent = (ActivityComponentImpl) generatedComponent();

            context = activityComponent.context;
            SingletonComponentImpl singletonComponent = activityComponent.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            myAnalytics = singletonComponent.createFileStore();
            vaultDatabase = (VaultDatabase) singletonComponent.vaultDatabase.get();
        }
    }

    @Override
    public final void initViews() {
        TaskHandler taskHandler = myAnalytics;
        if (taskHandler != null) {
            taskHandler.trackScreenWithClass("Image Viewer", "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the check fails, the process exits before super.onCreate runs.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        binding = (ViewPagerBaseBinding) DataBindingUtil.setContentView(this, R.layout.image_viewer);
        com.bumptech.glide.CommonHelpers.addBackPressInterceptor(new CallbackDispatcher(
                this,
                1
        ), this);
        initAll();

        if (getIntent() != null) {
            // Defaults to 0 when the extra is absent, so startPosition is never null past this
            // point.
            startPosition = getIntent().getIntExtra(StoragePaths.positionKey, 0);

            ArrayList<File> listOfFiles = new ArrayList<>();

            // Each path string becomes a File. With no paths, imageInfos stays empty and the pager
            // is never set up.
            if (!((ArrayList) intentPaths.getValue()).isEmpty()) {
                for (Iterator it = ((ArrayList) intentPaths.getValue()).iterator(); it.hasNext(); ) {
                    String next = (String) it.next();
                    listOfFiles.add(new File(next));
                }
            }

            if (!listOfFiles.isEmpty()) {
                imageInfos.clear();
                for (File file : listOfFiles) {
                    // Each file has its own try, so one bad entry is skipped and the rest still
                    // load.
                    try {
                        mediaModel info = new mediaModel();
                        String absolutePath = file.toString();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "toString(...)");
                        info.firstImagePath = absolutePath;
                        String fileName = file.toString();
                        Intrinsics.checkNotNullExpressionValue(fileName, "toString(...)");

                        Pattern pattern = Pattern.compile("/");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");

                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher = pattern.matcher(fileName);
                        // split the path on "/"
                        List list;
                        // With no "/" in the path, the whole path is the only part. For example,
                        // "/sdcard/DCIM/a.jpg" splits into "", "sdcard", "DCIM", "a.jpg".
                        if (!matcher.find()) {
                            list = CollectionHelper.listOf(fileName.toString());
                        } else {
                            ArrayList<String> parts = new ArrayList<>(10);
                            int start = 0;
                            do {
                                parts.add(fileName.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while (matcher.find());
                            parts.add(fileName.subSequence(start, fileName.length()).toString());
                            list = parts;
                        }

                        // drop trailing empty parts
                        List trimmed = EmptyList.INSTANCE;
                        // If every part is empty, as with the path "/", trimmed stays EmptyList.a.
                        if (!list.isEmpty()) {
                            ListIterator iterator = list.listIterator(list.size());
                            while (iterator.hasPrevious()) {
                                if (((String) iterator.previous()).length() != 0) {
                                    trimmed = CollectionsKt.take((Iterable) list, iterator.nextIndex() + 1);
                                    break;
                                }
                            }
                        }

                        String[] strArr = (String[]) ((Collection) trimmed).toArray(new String[0]);
                        // The last part is the shown name, e.g. "a.jpg". An empty trimmed list
                        // gives index -1; the exception is caught below and the file is dropped.
                        info.fileName = strArr[strArr.length - 1];

                        String filePath = file.toString();
                        Intrinsics.checkNotNullExpressionValue(filePath, "toString(...)");
                        info.filePath = filePath;

                        ArrayList arrayList = AppUtils.imageList;
                        String image = file.toString();
                        Intrinsics.checkNotNullExpressionValue(image, "toString(...)");
                        File f2 = new File(image);

                        // Size in MB, stays 0.0 if the file does not exist. For example, 3145728
                        // bytes / 1024 / 1024 = 3.0. For a directory it takes whatever File.length
                        // reports.
                        double fileSizeMB = 0.0;
                        if (f2.exists() && !f2.isDirectory()) {
                            fileSizeMB = (double) f2.length() / 1024 / 1024;
                        } else if (f2.exists() && f2.isDirectory()) {
                            fileSizeMB = (double) f2.length() / 1024 / 1024;
                        }
                        info.fileSize = fileSizeMB;

                        // Epoch milliseconds; 0 if the file cannot be read.
                        info.fileCreatedOn = file.lastModified();
                        imageInfos.add(info);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }
                // Reached only when at least one path was supplied.
                updatePager();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Cleared after super has written into it, so nothing is saved. A recreated activity
        // rebuilds everything from the intent.
        outState.clear();
    }

    public final Lazy emptyStateVisible = kotlin.LazyKt.lazy(new DeferredValueProvider(this, 5));
    public final Lazy intentPaths = kotlin.LazyKt.lazy(new DefaultValueSupplier(4));

    @Override
    public final void initListeners() {
        // Read once here; a later change in the value does not update firstImage's visibility.
        boolean isEmpty = ((Boolean) emptyStateVisible.getValue());
        if (isEmpty) {
            ViewPagerBaseBinding binding = this.binding;
            if (binding != null) {
                View firstImage = binding.firstImage;
                if (firstImage != null) {
                    firstImage.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ViewPagerBaseBinding binding = this.binding;
            if (binding != null) {
                View firstImage = binding.firstImage;
                if (firstImage != null) {
                    firstImage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void loadData() {
        ViewPagerBaseBinding binding = this.binding;
        if (binding != null) {
            View secondImage = binding.secondImage;
            if (secondImage != null) {
                secondImage.setOnClickListener(new ImageActionListener(this, 0));
            }
        }
    }

    @Override
    public final void setupObservers() {
        ViewPagerBaseBinding binding = this.binding;
        if (binding != null) {
            View thirdImage = binding.thirdImage;
            if (thirdImage != null) {
                thirdImage.setOnClickListener(new ImageActionListener(this, 1));
            }
        }
        ViewPagerBaseBinding binding2 = this.binding;
        if (binding2 != null) {
            View firstImage = binding2.firstImage;
            if (firstImage != null) {
                firstImage.setOnClickListener(new ImageActionListener(this, 2));
            }
        }
        ViewPagerBaseBinding binding3 = this.binding;
        if (binding3 != null) {
            ViewPager2 pager = binding3.pager;
            if (pager != null) {
                pager.registerOnPageChangeCallback(new PagerDispatcher(this, 4));
            }
        }
    }
}
