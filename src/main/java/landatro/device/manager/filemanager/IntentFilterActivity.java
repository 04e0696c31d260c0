/*
 * Entry screen for file-picking intents. It merges the starting folder, an optional file name and
 * a MIME filter into one extras bundle, then attaches a multi-select list fragment or a
 * file-picker fragment depending on the intent action. Hilt setup is done by hand: the constructor
 * registers a context-available callback, injectDependencies calls super.onCreate and attaches the
 * saved-state holder, and the component manager is created lazily under a lock. A back-press
 * interceptor asks isBackAllowed, so Back first climbs the browser's folder path. After recreation
 * a fragment found by tag is reused as is.
 */
package landatro.device.manager.filemanager;

import app.provider.ActivityCallbackRunner;

import app.di.ActivityComponentImpl;


import app.util2.ConsumerWrapper;

import app.core.BackGate;
import app.core.BackPressInterceptor;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.filebrowser.FileBrowserFragment;
import app.filebrowser.DisplayOptionsFragment;
import app.filebrowser.FilePickerFragment;
import app.filebrowser.FileBrowserFragment2;

import fileutil.FileIntentsKt;

import app.lock.callbacks.FileNameMatcher;

import app.ui2.BasePreferenceActivity;





import androidx.lifecycle.ViewModelProvider;

import np.AppIntegrityChecker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.io.File;

public class IntentFilterActivity extends FragmentActivity implements GeneratedComponentManager, BackGate {
    /**
     * Stays null when the action matches neither branch in onCreate, and isBackAllowed then
     * returns false.
     */
    public FileBrowserFragment fragment;
    public BackPressInterceptor requestManager;

    public IntentFilterActivity() {
        // Registered in the constructor so it runs once a context is available, before onCreate.
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 18));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (!AppIntegrityChecker.isIntegrityValid(this)) {
            System.exit(0);
            finish();
            return;
        }
        // Calls super.onCreate, so it must run before the fragment manager and the saved-state
        // holder are used.
        injectDependencies(bundle);
        // The interceptor gets this activity as its gate, and isBackAllowed decides each Back
        // press.
        this.requestManager = com.bumptech.glide.CommonHelpers.addBackPressInterceptor(new ConsumerWrapper(this, 15), this);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // A DIR_PATH given by the caller is kept, and only otherwise is the saved default used.
        if (!extras.containsKey("org.openintents.extra.DIR_PATH")) {
            File file = new File(BasePreferenceActivity.getDefaultPickFilePath(this));
            if (!file.exists()) {
                // Fall back to the external storage root when the saved pick path is gone
                String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
                edit.putString("defaultpickfilepath", absolutePath);
                // commit writes synchronously, so the path read on the next line already reflects
                // the new value.
                edit.commit();
                file = new File(BasePreferenceActivity.getDefaultPickFilePath(this));
            }
            extras.putString("org.openintents.extra.DIR_PATH", file.getAbsolutePath());
        }
        // A data URI overrides any DIR_PATH, including one supplied by the caller.
        File uriToFile = FileIntentsKt.uriToFile(getIntent().getData());
        if (uriToFile != null) {
            File file2;
            if (uriToFile.isDirectory()) {
                file2 = uriToFile;
            } else {
                String name = uriToFile.getName();
                String absolutePath2 = uriToFile.getAbsolutePath();
                // Strips the name off the end of the path, e.g. "/sdcard/Download/a.txt" minus
                // "a.txt" gives "/sdcard/Download/", and the trailing slash is then dropped to
                // give "/sdcard/Download".
                String parentPath = absolutePath2.substring(0, absolutePath2.length() - name.length());
                file2 = new File(parentPath.endsWith("/") ? kotlin.text.StringsKt.dropLast(parentPath, 1) : parentPath);
            }
            extras.putString("org.openintents.extra.DIR_PATH", file2.getAbsolutePath());
            // This is a reference comparison that differs only in the non-directory branch, so
            // FILENAME is set only when the URI names a file.
            if (file2 != uriToFile) {
                extras.putString("org.openintents.extra.FILENAME", uriToFile.getName());
            }
        }
        // The intent type becomes the MIME filter only when no filter extra was given.
        if (!extras.containsKey("org.openintents.extra.FILTER_MIMETYPE") && intent.getType() != null) {
            extras.putString("org.openintents.extra.FILTER_MIMETYPE", intent.getType());
        }
        if ("org.openintents.action.MULTI_SELECT".equals(intent.getAction())) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // After recreation the existing fragment is reused with its old arguments; the cast
            // fails if the tag holds another fragment type.
            this.fragment = (DisplayOptionsFragment) supportFragmentManager.findFragmentByTag("MultiSelectListFragment");
            if (this.fragment != null) {
                return;
            }
            this.fragment = new DisplayOptionsFragment();
            this.fragment.setArguments(extras);
            setTitle(2131952879);
            androidx.fragment.app.FragmentTransaction aVar = supportFragmentManager.beginTransaction();
            aVar.add(16908290, this.fragment, "MultiSelectListFragment");
            aVar.commit();
        } else if ("org.openintents.action.PICK_DIRECTORY".equals(intent.getAction()) || "org.openintents.action.PICK_FILE".equals(intent.getAction()) || "android.intent.action.GET_CONTENT".equals(intent.getAction())) {
            if (intent.hasExtra("org.openintents.extra.TITLE")) {
                setTitle(intent.getStringExtra("org.openintents.extra.TITLE"));
            } else {
                setTitle(2131953138);
            }
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            this.fragment = (FilePickerFragment) supportFragmentManager2.findFragmentByTag(FilePickerFragment.class.getName());
            if (this.fragment != null) {
                return;
            }
            this.fragment = new FilePickerFragment();
            // getAction cannot be null here because an equals test above matched; PICK_FILE gets
            // false for both flags.
            extras.putBoolean("org.openintents.extra.ENABLE_ACTIONS", intent.getAction().equals("android.intent.action.GET_CONTENT"));
            extras.putBoolean("org.openintents.extra.DIRECTORIES_ONLY", intent.getAction().equals("org.openintents.action.PICK_DIRECTORY"));
            this.fragment.setArguments(extras);
            androidx.fragment.app.FragmentTransaction aVar2 = supportFragmentManager2.beginTransaction();
            aVar2.add(16908290, this.fragment, FilePickerFragment.class.getName());
            aVar2.commit();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHolder;
        // The holder is null when the application is not a Hilt component manager, so there is
        // nothing to clear.
        if (holder != null) {
            holder.clear();
        }
    }

    public final void injectDependencies(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state holder is attached only when the application holds a Hilt component.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHolder = holder;
            // Creation extras are supplied only when the holder reports itself invalid.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field makes concurrent callers share one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public SavedStateHandleHolder savedStateHolder;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory h = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so that Hilt can supply view models for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, h);
    }

    /**
     * The back gate (ConsumerWrapper kind 15): true when the picker's browser stepped up one
     * folder; false lets the press leave the screen.
     */
    @Override
    public final boolean isBackAllowed() {
        return this.fragment instanceof FileBrowserFragment2 && ((FileBrowserFragment2) this.fragment).goBackInPath();
    }
}
