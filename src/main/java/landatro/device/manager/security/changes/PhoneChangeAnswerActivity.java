/*
 * Answers a phone-change notification for the package named in the "package" extra. When a
 * "review" intent extra is present, it cancels that package's review notification. It then strips
 * URI grant flags from the carried intent and starts it only if it resolves to another app's
 * activity or to an exported activity of this app, and finishes either way. Otherwise the package
 * is marked handled and its change notification cancelled. This happens at once when no lock type
 * or password is set. If one is set, it launches the password screen, whose result goes to
 * VerifyResultCallback. The prefs, store and notifier fields must be set before onCreate reads
 * them, or the uninitialized-property checks throw.
 */
package landatro.device.manager.security.changes;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import landatro.device.manager.R;
import landatro.device.manager.applock.VerifyPassword;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import app.provider.ActivityCallbackRunner;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.NotificationManagerCompat;

import phonechange.PhoneChangeNotifier;
import phonechange.PhoneChangeStore;
import phonechange.VerifyResultCallback;

import app.core.AppPrefs;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.text.StringsKt;

public final class PhoneChangeAnswerActivity extends AppCompatActivity implements GeneratedComponentManager {

    public static final int NO_FLAGS;

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so the unlocked first null check in componentManager() sees a fully constructed
     * instance published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public AppPrefs prefs;

    public PhoneChangeStore store;

    public PhoneChangeNotifier notifier;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final ActivityResultLauncher verifyLauncher;

    static {
        NO_FLAGS = 0;
    }

    public PhoneChangeAnswerActivity() {
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 29));
        // Registered in the constructor because result launchers must be registered before the
        // activity is created.
        verifyLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new VerifyResultCallback(this, 0)
        );
    }

    /**
     * Does nothing when the package extra is missing, empty or blank; otherwise its effects are
     * visible to the user through the toast.
     */
    public final void finishChange() {
        String packageExtra = getPackageExtra();

        if (packageExtra == null) return;

        // Mark the package change as handled
        PhoneChangeStore store = this.store;
        if (store == null) {Intrinsics.throwUninitializedProperty("store");throw null;}
        store.markHandled(packageExtra);

        // Cancel the change notification of this package
        PhoneChangeNotifier notifier = this.notifier;
        if (notifier == null) {Intrinsics.throwUninitializedProperty("notifier");throw null;}

        // Masking keeps the low ten bits, giving ids 7600 to 8623 even for negative hash codes.
        // For example, a hash code of 5000 gives 5000 & 1023 = 904, so the id is 8504.
        int tag = (packageExtra.hashCode() & 0x3FF) + 7600;

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(notifier.context);

        // Cancels by id with a null tag, so it only matches a notification posted under the same
        // id and no tag.
        notificationManager.cancel(null, tag);

        Toast.makeText(this, R.string.toast_change_accepted, Toast.LENGTH_SHORT).show();
    }

    /**
     * Double-checked locking creates at most one manager even if several threads call this first.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Calls super.onCreate itself, so onCreate must not call it again. The holder is only set up
     * when the Application is a generated component manager.
     */
    public final void createWithSavedStateHolder(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // Supply the creation extras only once
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns null for a missing extra, an empty string or whitespace only, so callers need just
     * one null check.
     */
    public final String getPackageExtra() {
        String packageExtra = getIntent().getStringExtra("package");
        return packageExtra == null || StringsKt.isBlank(packageExtra) ? null : packageExtra;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, delegate);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        createWithSavedStateHolder(savedInstanceState);
        Intent target = (Intent) getIntent().getParcelableExtra("review");
        if (target != null) {
            // Opened from the review action: dismiss the review notification
            // and open the given intent.
            String packageExtra = getPackageExtra();
            if (packageExtra != null) {
                PhoneChangeNotifier notifier = this.notifier;
                if (notifier == null) {
                    Intrinsics.throwUninitializedProperty("notifier");
                    throw null;
                }
                // Same masking as in finishChange, but offset to 8700 to 9723. This range cannot
                // collide with the change notification ids, which end at 8623.
                int tag = (packageExtra.hashCode() & 0x3FF) + 8700;

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(notifier.context);

                notificationManager.cancel(null, tag);
            }

            try {
                // Without these flags, starting the intent hands none of this app's URI
                // permissions to the target.
                target.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                // Any failure here, including NameNotFoundException from isLaunchable, is
                // swallowed, and the activity still finishes below.
                if (isLaunchable(target)) {
                    startActivity(target);
                }
            } catch (Exception e) {
                // ignored
            }
            finish();
            return;
        }
        if (getPackageExtra() == null) {
            // nothing to answer without a package
            finish();
            return;
        }
        // On recreation the verify flow was already started, so it is not launched a second time.
        if (savedInstanceState != null) return;

        AppPrefs prefs = this.prefs;
        if (prefs == null) { Intrinsics.throwUninitializedProperty("prefs"); throw null; }
        if (prefs.getLockType() == -1) {
            // if the app lock isn't enabled, take action immediately.
            finishChange();
            finish();
            return;
        }
        AppPrefs prefs2 = this.prefs;
        if (prefs2 == null) { Intrinsics.throwUninitializedProperty("prefs"); throw null; }
        String password = prefs2.getPassword();
        // A lock type with no stored password also skips verification and applies the change
        // directly.
        if (password == null || password.length() == 0) {
            finishChange();
            finish();
            return;
        }

        Integer flags = 10;
        Intent verifyIntent = new Intent(this, VerifyPassword.class);
        verifyIntent.putExtra("ARG_TYPE", flags);
        verifyLauncher.launch(verifyIntent);
    }

    /**
     * Null means nothing handles the intent. Other apps' activities are allowed, but one of this
     * app's own activities is allowed only if it is exported.
     */
    private boolean isLaunchable(Intent target) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = getPackageManager();
        ComponentName component = target.resolveActivity(packageManager);
        if (component == null) return false;
        if (!getPackageName().equals(component.getPackageName())) return true;
        ActivityInfo info = packageManager.getActivityInfo(component, 0);
        return info.exported;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            // Released here since the holder was taken from the component manager in
            // createWithSavedStateHolder.
            holder.clear();
        }
    }

}
