/*
 * Runs a camera screen built on a CameraView inside a data-bound layout. onCreate records
 * startTime, shows the permission sheet if needed and calls initAll. initListeners then either
 * shows a dialog when no stored key exists, or syncs the button states, sets cameraStarted and
 * opens the camera. Opening depends on comparing the app controller's lastTimestamp with
 * startTime: when lastTimestamp is later, onResume asks for verification instead of opening. The
 * camera is closed on pause and reopened on resume. On destroy, the lazily built StopWatch is
 * stopped and the camera view is destroyed.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.lock.AppLockHelper;

import app.billing.BillingManager;

import app.appactions.PermissionBottomSheet;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;

import app.core.StopWatch;
import app.core.VaultManager;

import app.databinding.CameraScreenBinding;

import kotlin.Lazy;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.vault.VaultDatabase;

import java.util.ArrayList;

import listeners2.MultiCallbackListener;

import np.AppIntegrityChecker;

import app.crypto.CipherHelper;

import app.focus.DefaultValueSupplier;

import app.callbacks2.CameraClickListener;
import app.callbacks2.PrivateCameraHolder;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.EventMarker;
import app.callbacks2.BaseActivity;

import app.callbacks.ActionHandler;

import app.media.MediaUtils;

public final class PrivateCameraActivity extends BaseActivity {
    /** Read by DefaultValueSupplier before it builds this screen's lazy values. */
    public static final int $stable = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Its stored key decides, in initListeners, whether the camera is started at all; it comes
     * from the component's createUsageStats.
     */
    public CipherHelper encryptionHelper;
    public VaultManager mediaHelper;
    public CameraScreenBinding binding;
    public VaultDatabase vaultDatabase;
    public boolean initialized = false;
    /**
     * Set only in initListeners, once a stored key exists. openCamera and onResume open the camera
     * only while this is true.
     */
    public boolean cameraStarted;
    /**
     * The time onCreate ran. If the app controller's lastTimestamp is later than this, onResume
     * asks for verification rather than opening the camera.
     */
    public long startTime;
    /**
     * External storage root plus the folder name; a root of /storage/emulated/0 gives
     * /storage/emulated/0/Private Camera/.
     */
    public final String privateDirectory;
    /**
     * Built on its first getValue. onDestroy casts it to StopWatch, so that call creates it if
     * nothing has used it before.
     */
    public final Lazy storageLock;

    public PrivateCameraActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(28, this));
        new ArrayList<>();
        this.privateDirectory = Environment.getExternalStorageDirectory() + "/Private Camera/";
        this.storageLock = kotlin.LazyKt.lazy(new DefaultValueSupplier(5));
    }

    /**
     * Opens the camera once its permissions are granted (the permission sheet's callback), when
     * initListeners has found the stored key; a failed open is swallowed as in onResume.
     */
    public final void openCamera() {
        if (this.cameraStarted) {
            try {
                this.getBinding().cameraView.open();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Null until onCreate assigns the binding. Every UI helper here dereferences it, so none of
     * them may run before that.
     */
    public final CameraScreenBinding getBinding() {
        return this.binding;
    }

    public final void updateModeUi() {
        // gridButton's selected state tracks whether the camera is in video mode.
        boolean videoMode = this.getBinding().cameraView.getMode() == Mode.VIDEO;
        this.getBinding().gridButton.setSelected(videoMode);
        if (this.getBinding().cameraView.getMode() == Mode.VIDEO) {
            // Both branches reset the text to 00:00, but it is visible only in video mode.
            this.updateTimer(0, 0);
            this.getBinding().statusText.setVisibility(View.VISIBLE);
            this.getBinding().galleryButton.setImageResource(
                    2131230913);
        } else {
            this.updateTimer(0, 0);
            this.getBinding().statusText.setVisibility(View.GONE);
            this.getBinding().galleryButton.setImageResource(
                    2131231224);
        }

    }

    public final void updateTimer(long minutes, long seconds) {
        // Each part is padded to at least two digits: (3, 7) gives 03:07, while 125 minutes prints
        // as 125, because %02d only pads and never truncates.
        String string = String.format("%02d", new Object[]{minutes}) + ":" + String.format("%02d", new Object[]{seconds});
        this.getBinding().statusText.setText(string);
    }

    @Override
    public final void injectMembers() {
        if (!this.initialized) {
            this.initialized = true;
            ActivityComponentImpl activityImpl = (ActivityComponentImpl) generatedComponent();
            this.context = activityImpl.context;
            SingletonComponentImpl componentImpl = activityImpl.singletonC;
            this.prefs = componentImpl.createPreferencesStore();
            // The database comes from the singleton component's provider; the vault manager comes
            // from the activity component.
            this.vaultDatabase = (VaultDatabase) componentImpl.vaultDatabase.get();
            this.mediaHelper = activityImpl.createVaultManager();
            this.encryptionHelper = componentImpl.createUsageStats();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        // Camera events go to PrivateCameraHolder. Each of the seven buttons gets its own
        // CameraClickListener, built with this activity and a number from 0 to 6.
        CameraScreenBinding cameraScreenBinding = this.getBinding();
        cameraScreenBinding.cameraView.addCameraListener(new PrivateCameraHolder(this));
        cameraScreenBinding = this.getBinding();
        cameraScreenBinding.galleryButton.setOnClickListener(new CameraClickListener(this, 0));
        cameraScreenBinding = this.getBinding();
        cameraScreenBinding.switchCameraButton.setOnClickListener(new CameraClickListener(this, 1));
        cameraScreenBinding = this.getBinding();
        cameraScreenBinding.captureButton.setOnClickListener(new CameraClickListener(this, 2));
        cameraScreenBinding = this.getBinding();
        cameraScreenBinding.gridButton.setOnClickListener(new CameraClickListener(this, 3));
        cameraScreenBinding = this.getBinding();
        cameraScreenBinding.settingsButton.setOnClickListener(new CameraClickListener(this, 4));
        cameraScreenBinding = this.getBinding();
        cameraScreenBinding.flashButton.setOnClickListener(new CameraClickListener(this, 5));
        cameraScreenBinding = this.getBinding();
        cameraScreenBinding.timerButton.setOnClickListener(new CameraClickListener(this, 6));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Stop when the integrity check fails.
        if (!AppIntegrityChecker.isIntact(this)) {
            System.exit(0);
            this.finish();
        } else {
            super.onCreate(savedInstanceState);
            // binding must be set before initAll and before any method that calls getBinding.
            this.binding = (CameraScreenBinding) DataBindingUtil.setContentView(this, 2131558480);
            // Taken after the layout is set; onResume and initListeners compare lastTimestamp
            // against it.
            this.startTime = System.currentTimeMillis();
            String message = this.getString(2131953543);
            PermissionBottomSheet permissionDialog = new PermissionBottomSheet();
            Bundle arguments = new Bundle();
            // The sheet reads its text from the message argument.
            arguments.putString("message", message);
            permissionDialog.setArguments(arguments);
            permissionDialog.callback = new ActionHandler(this, 24);
            Context context = getContext();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            permissionDialog.showIfNeeded(context, supportFragmentManager);
            // initAll runs right after, whether or not the sheet appears.
            initAll();
        }
    }

    @Override
    public final void initListeners() {
        CipherHelper cipherHelper = this.encryptionHelper;
        // With no stored key, cameraStarted stays false, so neither openCamera nor onResume opens
        // the camera; the dialog's listener is built with this activity and 22.
        if (cipherHelper.getStoredKey() == null) {
            String title = this.getString(2131953673);
            String body = this.getString(2131953672);
            String string = this.getString(2131953025);
            BaseActivity.showInfoDialogDefaults(this, title, body, string, null, new MultiCallbackListener(this, 22), 8);
        } else {
            CameraScreenBinding cameraScreenBinding = this.getBinding();
            // The buttons mirror camera settings as coded: captureButton follows flash ON,
            // settingsButton follows HDR ON, and flashButton follows whether sound effects are
            // enabled.
            boolean cameraFlash = this.getBinding().cameraView.getFlash() == Flash.ON;
            cameraScreenBinding.captureButton.setSelected(cameraFlash);
            cameraScreenBinding = this.getBinding();
            cameraFlash = this.getBinding().cameraView.getHdr() == Hdr.ON;
            cameraScreenBinding.settingsButton.setSelected(cameraFlash);
            cameraScreenBinding = this.getBinding();
            cameraFlash = this.getBinding().cameraView.isSoundEffectsEnabled();
            cameraScreenBinding.flashButton.setSelected(cameraFlash);
            this.updateModeUi();
            // Set before opening, so later resumes and openCamera will also open the camera.
            this.cameraStarted = true;
            BillingManager scope = AppController.billingHelper;
            // Opens only when the app controller has no timestamp later than this screen's start;
            // any failure to open is ignored.
            if (MediaUtils.getOrCreateAppController().lastTimestamp <= this.startTime) {
                try {
                    this.getBinding().cameraView.open();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BillingManager scope = AppController.billingHelper;
        // Example: with startTime 1000 and lastTimestamp 1500, startVerifyForResult is called and
        // the camera stays closed. With lastTimestamp 900 and cameraStarted set, the camera opens.
        if (MediaUtils.getOrCreateAppController().lastTimestamp > this.startTime) {
            AppLockHelper.startVerifyForResult(this, 37, 8);
        } else if (this.cameraStarted && MediaUtils.getOrCreateAppController().lastTimestamp <= this.startTime) {
            try {
                this.getBinding().cameraView.open();
            } catch (Exception ignored) {
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the open in onResume, so the camera is released whenever the screen leaves
        // the foreground.
        this.getBinding().cameraView.close();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A recording cut off here reports no onVideoTaken, so the watch is stopped and its ticks
        // end.
        ((StopWatch) this.storageLock.getValue()).running = false;
        // Runs after the watch is stopped, releasing the camera view for good.
        this.getBinding().cameraView.destroy();
    }

}
