/*
 * Splash screen that stores locale preferences, loads the installed apps through a loader, syncs
 * them into a local database and an app-wide list, then opens AppAssistantActivity. Navigation
 * waits on two flags: isUiReady, set synchronously in onCreate, and isDataReady, set when the app
 * list is settled. isNavigated makes sure the next screen starts once, whether the load callback,
 * the save task or the 500 ms timer sees both flags first. If the stored app count matches the
 * loaded count and no refresh was requested, the loaded list is used as is. Otherwise the table is
 * rebuilt in a background task, which also writes a package-to-name cache file that loadFromMemory
 * reads on the next launch.
 */
package landatro.device.manager;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import landatro.device.manager.gcm.RegistrationIntentService;

import com.google.android.gms.common.api.GoogleApiClient;

import common.AppUtils;

import config.Constants;

import database.AppDatabase;

import listener.LoadingProgressListener;

import loader.AppsLoader;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.AppsModel;

import utils.PrefManager;

public class SplashActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<List<AppsModel>>, LoadingProgressListener {

    public Integer screenWidth, screenHeight;
    /**
     * isUiReady and isDataReady are both required before navigating. isNavigated guards against a
     * second startActivity/finish when two paths reach the check.
     */
    private boolean wasLaunchedBefore = false, isUiReady = false, isDataReady = false, isNavigated = false;
    private TextView titleView, loadingView;
    private ImageView iconView;
    private PrefManager prefManager;
    private GoogleApiClient googleApiClient;
    private RelativeLayout bgLayout;

    /**
     * Filled by SaveAppsTask while rebuilding, then written to the cache file by saveToMemory.
     */
    private HashMap<String, String> packageToAppName = new HashMap<>();
    private HashMap<String, AppsModel> appModelMap = new HashMap<>();
    String countryName = "", countryCode = "";
    /**
     * Set from the launch intent by readRefreshExtra. When true, the database is cleared and
     * rebuilt even if the app counts match.
     */
    private boolean isRefresh = false;
    private AppDatabase appDatabase;

    @Override
    public void onLoadFinished(Loader<List<AppsModel>> loader, List<AppsModel> data) {
        // Loader results are handed straight to onAppsLoaded, which is public so the same handling
        // can be reached by name.
        onAppsLoaded(loader, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above the status bar gets the splash colour. The background-drawing flag
        // is added first because setStatusBarColor needs it.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.splash_status_bar_color));
        }

        Locale current;
        // From Android N the configuration holds a locale list, and the first entry is used. Older
        // versions expose the single locale field.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            current = getResources().getConfiguration().getLocales().get(0);
        } else {
            current = getResources().getConfiguration().locale;
        }

        countryName = current.getDisplayCountry();
        countryCode = current.getCountry();

        AppUtils.log("localeCode ", current.getLanguage());
        setContentView(R.layout.splash_activity);
        prefManager = new PrefManager(this);
        appDatabase = new AppDatabase(this);
        // The stored language is replaced by the device language only while it is "en"
        // (case-insensitive), so a previously chosen non-English language is kept. Whichever value
        // results is then applied by setAppLocale.
        if (PrefManager.getLanguage().equalsIgnoreCase("en")) {
            PrefManager.setLanguage(current.getLanguage());
        }
        PrefManager.setCountryName(countryName);
        PrefManager.setCountryCode(countryCode);
        setAppLocale(PrefManager.getLanguage());

        bgLayout = (RelativeLayout) findViewById(R.id.viewBgRel);
        titleView = (TextView) findViewById(R.id.titleTxt);
        titleView.setText(getResources().getString(R.string.application_name));
        loadingView = (TextView) findViewById(R.id.appLoadingTxt);

        iconView = (ImageView) findViewById(R.id.appIconImg);
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(this);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        wasLaunchedBefore = PrefManager.isLaunchedBefore();
        // A first-launch time of 0 means none has been recorded yet, so the current time is stored
        // only once.
        if (PrefManager.getFirstLaunchTime() == 0) {
            PrefManager.setFirstLaunchTime(System.currentTimeMillis());
        }
        // Restores the package-to-name cache from the file written by an earlier rebuild, before
        // any new load starts.
        loadFromMemory();
        // Runs before the loader is restarted, so isRefresh already holds the intent value when
        // onAppsLoaded checks it.
        readRefreshExtra();

        AppUtils.applyTheme(SplashActivity.this, 0);
        // Restarting loader id 0 discards any earlier loader with that id and starts a fresh load,
        // delivered back through onLoadFinished.
        getLoaderManager().restartLoader(0, null, this);
        // Marks the UI ready and schedules the 500 ms check. If data arrives later than that, the
        // data callback does the navigation instead.
        startDelayedNavigation();

        // The launch count grows by one for each onCreate of this activity.
        int launchCount = PrefManager.getLaunchCount() + 1;
        PrefManager.setLaunchCount(launchCount);

        startService(new Intent(this, RegistrationIntentService.class));
    }

    @Override
    public Loader<List<AppsModel>> onCreateLoader(int id, Bundle args) {
        // The activity is passed as the progress listener, so the loader's updates reach
        // onProgress.
        return new AppsLoader(this, AppController.getApp().getMediaHelper(), this);
    }


    public void onAppsLoaded(Loader<List<AppsModel>> loader, List<AppsModel> data) {

        AppUtils.log("size_app_models  ", data.size() + " " + isRefresh);
        // The shared list is emptied first because both branches below refill it from the loaded
        // data.
        AppController.getApp().installedApps.clear();
        // The database stays open until this branch closes it, or until SaveAppsTask.onPostExecute
        // closes it after the rebuild.
        appDatabase.open();

        // Only totals are compared. For example, 120 stored rows and 120 loaded apps reuse the
        // data even if one app was swapped for another; 119 against 120 forces a rebuild.
        if (appDatabase.getAppCount() == data.size() && !isRefresh) {
            AppController.getApp().installedApps.addAll(data);
            try {
                appDatabase.close();
            } catch (Exception e) {
                AppUtils.logException(e);
            }

            AppUtils.log("size_app_models  ", data.size() + "  Equal");
            isDataReady = true;
            if (isUiReady && !isNavigated) {
                isNavigated = true;
                if (getIntent() != null) {
                    if (getIntent().hasExtra(Constants.EXTRA_BOOST_TYPE)) {
                        // An extra equal to "boost_ram" is forwarded to the next screen. Any other
                        // value starts it without the extra.
                        if (getIntent().getStringExtra(Constants.EXTRA_BOOST_TYPE).equalsIgnoreCase("boost_ram")) {
                            startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class).putExtra(Constants.EXTRA_BOOST_TYPE, "boost_ram"));
                        } else {
                            startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class));
                }
                // Finishing removes the splash from the back stack, so back from the next screen
                // does not return here.
                finish();
            }
        } else {
            // stored apps are outdated or a refresh was requested: rebuild them

            AppUtils.log("size_app_models  ", data.size() + " Not Equal");
            // The old rows are removed before the task re-inserts every loaded app. Navigation
            // waits until that task completes.
            appDatabase.deleteAll();
            new SaveAppsTask(data).execute();
        }
    }

    /**
     * With no intent or no refresh extra, isRefresh stays false.
     */
    private void readRefreshExtra() {
        if (getIntent() != null) {
            if (getIntent().hasExtra(Constants.EXTRA_IS_REFRESH)) {
                isRefresh = getIntent().getBooleanExtra(Constants.EXTRA_IS_REFRESH, false);
            }
        }
    }

    private void startDelayedNavigation() {

        isUiReady = true;
        AppUtils.animateTitle(this, titleView, 0);
        loadingView.setVisibility(View.VISIBLE);
        bgLayout.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the app list is not settled yet, the timer does nothing, and the data
                // callback navigates later because isUiReady is already true.
                if (isDataReady && !isNavigated) {
                    isNavigated = true;
                    if (getIntent() != null) {
                        if (getIntent().hasExtra(Constants.EXTRA_BOOST_TYPE)) {
                            if (getIntent().getStringExtra(Constants.EXTRA_BOOST_TYPE).equalsIgnoreCase("boost_ram")) {
                                startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class).putExtra(Constants.EXTRA_BOOST_TYPE, "boost_ram"));
                            } else {
                                startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class));
                            }
                        } else {
                            startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class));
                    }
                    finish();
                }
            }
        }, 500);
    }

    @Override
    public void onLoaderReset(Loader<List<AppsModel>> loader) {

    }

    @Override
    public void onProgress(int progress, int max) {
        // The label update is posted to the UI thread, so it can be called from any thread. For
        // example, progress 40 of max 120 shows "<loading_apps> 40/120".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.setText(getResources().getString(R.string.loading_apps) + " " + progress + "/" + max);
            }
        });
    }

    /**
     * Rebuilds the stored app data off the main thread, then finishes the navigation handshake on
     * the main thread.
     */
    private class SaveAppsTask extends AsyncTask<Void, Void, Void> {

        /**
         * Holds the list passed to the constructor; the empty initial list is replaced
         * immediately.
         */
        List<AppsModel> apps = new ArrayList<>();

        public SaveAppsTask(List<AppsModel> data) {
            apps = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // Each model goes into the app-wide list, the package-to-name map and a new database
            // row, in the order of the loaded list.
            for (AppsModel model : apps) {
                AppController.getApp().installedApps.add(model);
                packageToAppName.put(model.getPackageName(), model.getAppName());
                appDatabase.insertApp(model);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs after every insert, on the main thread, so the cache file holds the complete
            // map.
            saveToMemory(packageToAppName);
            try {
                appDatabase.close();
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            AppUtils.log("SaveAppData ", "async completed ");

            // Same gating as the other two paths. Only the first path to see both flags navigates.
            isDataReady = true;
            if (isUiReady && !isNavigated) {
                isNavigated = true;
                if (getIntent() != null) {
                    if (getIntent().hasExtra(Constants.EXTRA_BOOST_TYPE)) {
                        if (getIntent().getStringExtra(Constants.EXTRA_BOOST_TYPE).equalsIgnoreCase("boost_ram")) {
                            startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class).putExtra(Constants.EXTRA_BOOST_TYPE, "boost_ram"));
                        } else {
                            startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class));
                        }
                    } else {
                        startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class));
                    }
                } else {
                    startActivity(new Intent(getApplicationContext(), AppAssistantActivity.class));
                }
                finish();
            }
        }
    }


    /**
     * Writes each map entry as the key's bytes (low byte of each char, no terminator) followed by
     * the value as a serialized String object, in HashMap iteration order. Any failure is printed
     * and leaves whatever was written.
     */
    protected void saveToMemory(HashMap<String, String> cache) {
        String fileName = "file.bin";

        AppUtils.log("saveToMemory ", "called ");
        try {
            FileOutputStream outFile = openFileOutput(fileName, Context.MODE_PRIVATE);
            ObjectOutputStream out = new ObjectOutputStream(outFile);
            for (Map.Entry<String, String> item : cache.entrySet()) {
                out.writeBytes(item.getKey());
                out.writeObject(item.getValue());
            }

            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the shared cache first, so a missing or unreadable file leaves it empty. Pairs are
     * then read while bytes remain: the key with readLine and the value with readObject cast to
     * String. Any exception stops reading and keeps the pairs already added.
     */
    protected void loadFromMemory() {
        AppController.appNameCache.clear();
        try {
            FileInputStream inFile = openFileInput("file.bin");
            InputStreamReader inputStreamReader = new InputStreamReader(inFile);
            ObjectInputStream in = new ObjectInputStream(inFile);

            while (in.available() > 0) {
                String packageNames = in.readLine();
                String appName = (String) in.readObject();
                AppController.appNameCache.put(packageNames, appName);
            }
            in.close();

            AppUtils.log("appNameCache ", AppController.appNameCache.size() + " ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the JVM default locale and pushes a fresh Configuration with that locale into the base
     * context's resources. Because layout direction is taken from an English locale, it stays
     * left-to-right whatever localeCode is.
     */
    public void setAppLocale(String localeCode) {
        Locale locale = new Locale(localeCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLayoutDirection(new Locale("en"));
        }
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Disconnects only when a client has been set.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }
}
