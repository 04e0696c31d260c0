/*
 * Base screen that applies the saved theme and night mode, recreates itself when the stored theme
 * changes, and sets or clears a window flag on each resume from a preference. Subclasses fill in
 * the abstract hooks, which initAll runs in a fixed order, and use the shared helpers for the
 * toolbar, progress dialogs, info dialogs, toasts and fragment swaps. A preference listener is
 * registered in onCreate and removed in onDestroy. autoDisposable is tied to this lifecycle as an
 * observer.
 */
package app.callbacks2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import landatro.device.manager.R;
import landatro.device.manager.rxjava.AutoDisposable;

import app.ui3.BaseFragment;
import app.callbacks2.FailureInsetsListener;
import app.ui3.DialogButtonListener;
import app.core.AppPrefs;
import app.core.LockedQueue;
import app.core.PrefChangeListener;
import app.core.ThemeLiveData;
import app.dialog.ConfirmDialogFragment;
import app.dialog.DialogActionListener;
import app.dialog.MessageDialogFragment2;
import app.lock.OverlayPermissionClickListener;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import theme.ThemeUtils;
import app.dialog3.DialogUtils;

public abstract class BaseActivity extends BaseHiltActivity {

    /**
     * Set by setToolbar and run both by the toolbar navigation click and by the home menu item in
     * onOptionsItemSelected; while null, the home item runs nothing.
     */
    private UpdateCallback backClickListener;

    public Context context;

    private AlertDialog infoDialog;

    private ConfirmDialogFragment mBtnProgressDialog;

    private MessageDialogFragment2 mProgressDialog;

    public AppPrefs prefs;

    private AutoDisposable autoDisposable = new AutoDisposable();

    /**
     * Held in a field so onDestroy unregisters the same instance onCreate registered;
     * SharedPreferences keeps listeners only weakly, so the field also keeps it alive.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener mListenerPref = new PrefChangeListener(this, 1);

    private final LockedQueue lazyMgr = new LockedQueue();

    /**
     * Only the user_data key has an effect, and a null key is ignored. The queue is cleared before
     * the hook runs, so onUserDataChanged already sees an empty lazyMgr.
     */
    public static void handlePreferenceChange(BaseActivity lazyActivity, String key) {
        if ("user_data".equals(key)) {
            lazyActivity.lazyMgr.clear();
            lazyActivity.onUserDataChanged();
        }
    }

    /**
     * A null manager does nothing. Any exception from the transaction, such as a commit after
     * state is saved, is printed and swallowed.
     */
    public static void replaceFragment(FragmentManager pSupportFragmentManager, BaseFragment fragment, int container) {
        if (pSupportFragmentManager != null) {
            try {
                FragmentTransaction transaction = pSupportFragmentManager.beginTransaction();
                transaction.replace(container, fragment, null);
                transaction.commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bit 1 of mask blanks the title and bit 4 drops the callback, so setToolbar installs its
     * default navigation handler. For example, mask 5 gives an empty title and no callback, while
     * mask 0 passes both through.
     */
    public static void setToolbarDefaults(BaseActivity baseActivity, CharSequence title, UpdateCallback backClickListener, int mask) {
        baseActivity.setToolbar((mask & 1) != 0 ? "" : title, DialogUtils.getThemeColor(baseActivity, 2130968912),
                (mask & 4) != 0 ? null : backClickListener);
    }

    /**
     * Each bit of i swaps one argument for a default: 1 empties the title, 4 uses txt_ok for the
     * positive button, 8 empties the negative text and 16 drops the listener. For example, i = 20
     * shows str, str2, the OK text and str4 with no listener.
     */
    public static void showInfoDialogDefaults(BaseActivity baseActivity, String str, String str2, String str3, String str4, DialogActionListener dialog, int i) {
        baseActivity.showInfoDialog((i & 1) != 0 ? "" : str, str2, (i & 4) != 0 ? baseActivity.getString(R.string.txt_ok) : str3,
                (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? null : dialog);
    }

    /**
     * A new dialog is added only when none exists or the current one is not added, so
     * repeated calls do not stack dialogs. commitAllowingStateLoss lets this run after state is
     * saved, at the cost of the dialog not being restored.
     */
    public final void showProgressDialog(String msg) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        MessageDialogFragment2 progressDialog = this.mProgressDialog;
        if (progressDialog == null || !progressDialog.isAdded()) {
            MessageDialogFragment2 messageDialogFragment = new MessageDialogFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_MSG", msg);
            messageDialogFragment.setArguments(bundle);
            // The field is set before the add, so dismissProgressDialog and later show calls check
            // this instance.
            this.mProgressDialog = messageDialogFragment;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this.mProgressDialog, "ProgressDialogFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public final void showToast(String msg) {
        // Duration 0 is Toast.LENGTH_SHORT. The toast uses the context field rather than this
        // activity.
        Toast.makeText(getContext(), msg.toString(), 0).show();
    }

    public final void addDisposable(Disposable disposable) {
        autoDisposable.add(disposable);
    }

    public void refresh() {
        loadData();
    }

    public final AutoDisposable getAutoDisposable() {
        return autoDisposable;
    }

    public final Context getContext() {
        // Returns the context field, not this activity. showToast and showInfoDialog build on it,
        // while getActivityContext returns the activity itself.
        return this.context;
    }

    // This screen as the context its listeners show toasts and dialogs with.
    public Context getActivityContext() {
        return this;
    }

    public final LockedQueue getLazyMgr() {
        return lazyMgr;
    }

    public final AppPrefs getPrefs() {
        return this.prefs;
    }

    public final void dismissBtnProgressDialog() {
        // Only an added dialog is dismissed, so with none shown this does nothing. The field is
        // kept, and the next showBtnProgressDialog replaces it because isAdded is then false.
        ConfirmDialogFragment btnProgressDialog = this.mBtnProgressDialog;
        if (btnProgressDialog != null && btnProgressDialog.isAdded()) {
            ConfirmDialogFragment dialogFragment = this.mBtnProgressDialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
    }

    public final void dismissProgressDialog() {
        MessageDialogFragment2 progressDialog = this.mProgressDialog;
        if (progressDialog != null && progressDialog.isAdded()) {
            MessageDialogFragment2 dialogFragment = this.mProgressDialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * Data is set up before views, and listeners after views exist. Observers are set up before
     * loadData so they see what it publishes. refresh repeats only loadData.
     */
    public final void initAll() {
        initData();
        initViews();
        initListeners();
        setupObservers();
        loadData();
    }

    public abstract void initViews();

    public abstract void initData();

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        int themeIndex = ThemeUtils.getThemeIndex(this);
        int themeRes;
        // Index 0 and any value outside 1 to 9 use the default style.
        switch (themeIndex) {
            case 1:
                themeRes = 2132017461;
                break;
            case 2:
                themeRes = 2132017455;
                break;
            case 3:
                themeRes = 2132017460;
                break;
            case 4:
                themeRes = 2132017458;
                break;
            case 5:
                themeRes = 2132017456;
                break;
            case 6:
                themeRes = 2132017459;
                break;
            case 7:
                themeRes = 2132017397;
                break;
            case 8:
                themeRes = 2132017395;
                break;
            case 9:
                themeRes = 2132017396;
                break;
            default:
                themeRes = 2132017457;
                break;
        }
        // 2 and 1 are AppCompatDelegate's forced night and forced day modes, chosen by whether the
        // theme index is dark.
        int nightMode;
        if (DialogUtils.isDarkTheme(themeIndex)) {
            nightMode = 2;
        } else {
            nightMode = 1;
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);
        // The theme must be set before the subclass inflates its layout for the style to apply to
        // it.
        setTheme(themeRes);
        SharedPreferences themePreferences = ThemeUtils.themePrefs(this);
        LiveData liveData = new ThemeLiveData(0, this, themePreferences);
        // The observer is bound to this activity's lifecycle, so it stops delivering once the
        // activity is destroyed.
        // A theme other than the one applied above recreates the activity so the new theme takes
        // effect; the first value, the applied theme itself, changes nothing.
        liveData.observe(this, value -> {
            if (!Integer.valueOf(themeIndex).equals(value)) {
                recreate();
            }
        });

        // The listener lives only as long as this screen, and a null prefs object skips both
        // registering and unregistering it.
        SharedPreferences prefs1 = getPrefs().prefs;
        if (prefs1 != null) {
            prefs1.registerOnSharedPreferenceChangeListener(mListenerPref);
        }

        AutoDisposable autoDisposable = this.autoDisposable;
        Lifecycle lifecycle = getLifecycle();
        lifecycle.addObserver(autoDisposable);
        autoDisposable.compositeDisposableHolder = new CompositeDisposable();
        // Content is drawn behind the system bars, and the listener on android.R.id.content
        // receives the insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        View content = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, new FailureInsetsListener(27));
    }

    @Override
    public void onDestroy() {
        SharedPreferences prefs1 = getPrefs().prefs;
        if (prefs1 != null) {
            prefs1.unregisterOnSharedPreferenceChangeListener(mListenerPref);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item runs the stored callback but still returns the superclass result, so other
        // handling of it goes on.
        if (item.getItemId() == android.R.id.home) {
            UpdateCallback updateCallback = this.backClickListener;
            if (updateCallback != null) {
                updateCallback.onCompleted();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference is read on every resume, so a change made elsewhere applies when the user
        // returns. The same window flag is set when it is true and cleared when it is false.
        if (getPrefs().prefs.getBoolean("PREVENT_SS_CAPTURE", false)) {
            Window window = getWindow();
            if (window != null) {
                window.setFlags(8192, 8192);
            }
        } else {
            Window window2 = getWindow();
            if (window2 != null) {
                window2.clearFlags(8192);
            }
        }
    }

    public abstract void initListeners();

    public void onUserDataChanged() {
    }

    public abstract void loadData();

    public abstract void setupObservers();

    public final void setToolbar(CharSequence title, Integer color, UpdateCallback backClickListener) {
        // The callback is stored even when no toolbar view exists, so the home item still runs it.
        // A null callback installs OverlayPermissionClickListener, and a null color makes the
        // toolbar transparent. The action bar title is hidden because the text goes into
        // toolbar_title.
        this.backClickListener = backClickListener;
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_arrow_back, null));
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
            if (backClickListener == null) {
                toolbar.setNavigationOnClickListener(new OverlayPermissionClickListener(1, this));
            } else {
                toolbar.setNavigationOnClickListener(v -> backClickListener.onCompleted());
            }

            TextView text = (TextView) this.findViewById(R.id.toolbar_title);
            if (text != null) {
                text.setText(title);
            }

            if (color == null) {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            } else {
                toolbar.setBackgroundColor(color);
            }
        }
    }

    public final AlertDialog showInfoDialog(String title, String message, String btnStr, String negBtnStr, DialogActionListener dialogActionListener) {
        // Both buttons report to one listener through DialogButtonListener codes 2 and 3. The
        // dialog cannot be cancelled, so only a button closes it. Each call overwrites infoDialog.
        Context context = getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BaseMaterialAlertDialog).setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnStr, new DialogButtonListener(dialogActionListener, 2));
        builder.setNegativeButton(negBtnStr, new DialogButtonListener(dialogActionListener, 3));
        builder.setCancelable(false);
        infoDialog = builder.create();
        infoDialog.show();
        return infoDialog;
    }

    /**
     * This follows the same guard as showProgressDialog: no new dialog while the current one is added.
     */
    public final void showBtnProgressDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        ConfirmDialogFragment btnProgressDialog = this.mBtnProgressDialog;
        if (btnProgressDialog == null || !btnProgressDialog.isAdded()) {
            this.mBtnProgressDialog = new ConfirmDialogFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(this.mBtnProgressDialog, "ProgressDialogWithButtonFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    public final void showDefaultProgress() {
        String string = getString(R.string.progress_text);
        showProgressDialog(string);
    }
}
