/*
 * Sets up process-wide state for the app and holds data that screens share. Android calls
 * attachBaseContext first, which installs MultiDex, then onCreate, which starts crash reporting,
 * sets a font, stores the static instance, builds the media and file helpers and registers
 * lifecycle tracking. Other code reaches the shared lists and flags through getApp(), for example
 * the installed-app list that the category screen groups by category. Static helpers check and
 * request runtime permissions and test whether an app is a system app.
 */
package landatro.device.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient;

import io.fabric.sdk.android.Fabric;

import filemanager.helper.FileManagerHelper;
import filemanager.helper.MimeTypeHelper;

import helpers.media.MediaHelper;

import java.util.ArrayList;
import java.util.HashMap;

import model.AccountDetailModel;
import model.AppsModel;
import model.CallLogModel;
import model.CleanerActivityDataModel;
import model.ContactModel;
import model.DuplicateFilesModel;

import service.MemoryLowReceiver;

import utils.FontUtils;
import utils.LifecycleTracker;

public class AppController extends Application {
    private static AppController instance;
    /**
     * Filled by getInstance with the object stored in instance once onCreate has run. Before that
     * it holds an object made with new, which never goes through attachBaseContext or onCreate.
     */
    public static AppController sInstance = null;
    /**
     * Created when the class loads, so one receiver object is shared by the whole process.
     */
    public static final MemoryLowReceiver memoryLowReceiver
            = new MemoryLowReceiver();
    public static HashMap<String, String> settingsMap = new HashMap<>();
    public static long lastUpdateTime = 0;
    public static long lastSyncTime = 0;
    public GoogleApiClient googleApiClient;
    private FileManagerHelper fileManagerHelper;
    private MediaHelper mediaHelper;
    /**
     * Filled elsewhere; readers get the live list through getApp(), so changes are seen by every
     * screen that reads it.
     */
    public ArrayList<AppsModel> installedApps = new ArrayList<>();
    public ArrayList<ContactModel> contacts = new ArrayList<>();
    public ArrayList<AccountDetailModel> accounts = new ArrayList<>();
    public ArrayList<DuplicateFilesModel> duplicateFiles = new ArrayList<>();
    public ArrayList<CleanerActivityDataModel> cleanerData = new ArrayList<>();
    public HashMap<String, ArrayList<CallLogModel>> callLogsByNumber = new HashMap<>();
    public ArrayList<CallLogModel> callLogs = new ArrayList<>();
    public boolean isDataLoaded = false;
    public boolean isScanning = false;
    public boolean isCleaning = false;
    public boolean isBackupRunning = false;
    public boolean appInForeground = false;
    public boolean adFreeMode = false;
    /**
     * Becomes true only at the end of the helper setup in onCreate; setInitialized lets other code
     * change it later.
     */
    private boolean initialized = false;

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs here rather than in onCreate so classes from secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());
        FontUtils.setFont(getApplicationContext(), "SERIF", "fonts/Cairo-SemiBold.ttf");

        // Until this line runs, getApp() returns null, so nothing may call getApp() before
        // onCreate.
        instance = this;
        mediaHelper = new MediaHelper(this);
        fileManagerHelper = new FileManagerHelper(this);
        MimeTypeHelper.init(this);
        // Set after the media, file and MIME helpers exist, so a true value means their getters
        // return built objects.
        initialized = true;
        LifecycleTracker.register(this);
        // Wraps whatever default uncaught-exception handler was set earlier in onCreate.
        // Uncaught exceptions are printed and then handed to that earlier handler.
        installCrashHandler();
    }

    private void installCrashHandler() {
        // Read before the new handler is set, so the wrapper keeps a reference to the old one
        // instead of to itself.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                e.printStackTrace();
                // There may be no earlier default handler, in which case the exception is only
                // printed.
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }

    public FileManagerHelper getFileManagerHelper() {
        return fileManagerHelper;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public static AppController getApp() {
        return instance;
    }

    public MediaHelper getMediaHelper() {
        return mediaHelper;
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it returns false; on API
     * 23 and later it also asks the user, and the answer arrives later through the activity's
     * result callback.
     */
    public static boolean requestPermissionIfNeeded(Activity activity, String permission, int requestCode) {
        // Check whether the permission is already granted or not.
        if (ContextCompat
                .checkSelfPermission(activity, permission)
                != PackageManager.PERMISSION_GRANTED) {
            // Activity.requestPermissions exists only from API 23, so older devices get false with
            // no prompt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(new String[]{permission}, requestCode);
                //After this point you wait for callback in onRequestPermissionsResult(int, String[], int[]) overriden method
            }
            return false;
        } else {
            // The permission is already granted.
            return true;
        }
    }

    /**
     * Returns the running application once onCreate has run; before that it lazily creates an
     * object and returns the same object until then.
     */
    public static AppController getInstance() {
        if (instance != null) {
            sInstance = instance;
        } else if (sInstance == null) {
            sInstance = new AppController();
        }
        return sInstance;
    }

    public static boolean isSystemApp(ApplicationInfo applicationInfo) {
        // Tests one bit of the flags field: any flags value with the FLAG_SYSTEM bit set gives a
        // nonzero result and returns true.
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public boolean getAppInForeground() {
        return appInForeground;
    }

    public void setAppInForeground(boolean appInForeground) {
        this.appInForeground = appInForeground;
    }

    public boolean getAdFreeMode() {
        return adFreeMode;
    }

    public void setAdFreeMode(boolean adFreeMode) {
        this.adFreeMode = adFreeMode;
    }
}
