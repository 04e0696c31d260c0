/*
 * Shows a full-screen block screen for a target app, even over the lock screen, and reports the
 * user's decision to the rest of the app. initData reads the target package and an optional extras
 * bundle from the launching intent, and initListeners shows that app's icon and wires the two
 * click targets. setupObservers publishes a FocusDialogCallback in the shared unlockCallback so
 * other code can deliver the decision. That callback and killTargetApp each store the focus-locked
 * flag and send a local "LockDialogAction" broadcast carrying IS_UNLOCKED plus the original
 * extras.
 */
package landatro.device.manager.ui.focus_mode

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import landatro.device.manager.R
import app.callbacks2.BaseActivity
import app.databinding.AppLogoBaseBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.ActivityComponentImpl
import app.di.ActivityComponentImpl as FocusDialogActivityInjector
import app.focus.FocusDialogClickListener
import images.ImageUtils
import app.lock2.BackPressHandler
import np.AppIntegrityChecker as _u30e
import process.ProcessKiller
import app.core.StringUtils
import focusdialog.FocusDialogCallback

class FocusDialogActivity : BaseActivity() {
    @JvmField val tag = FocusDialogActivity::class.java.simpleName
    /**
     * Inside this class packageName means the target app read from the intent, not this app's own
     * package; it stays empty when the extra is missing.
     */
    private var packageName = ""
    private lateinit var binding: AppLogoBaseBinding
    private var bundleExtras: Bundle? = null
    /**
     * Set to true once a decision has been sent; in this class it is only read by the focus log
     * line.
     */
    private var notDeclined = false
    private var injected = false
    /**
     * Remembers which callback this instance published, so onDestroy can tell whether the shared
     * one still belongs to it.
     */
    private var ownCallback: FocusDialogCallback? = null

    companion object {
        /**
         * One slot shared by all instances; the most recent dialog's setupObservers overwrites it.
         */
        @JvmField var unlockCallback: FocusDialogCallback? = null
    }

    init {
        addOnContextAvailableListener(BackPressHandler(14, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!_u30e.`_̍`(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        Log.d(tag, "onCreate:   FocusDialogActivity created")

        // Set window flags for proper presentation
        val flags = (WindowManager.LayoutParams.FLAG_FULLSCREEN
                or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)

        window.addFlags(flags)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.app_logo_base,
            null,
            false
        )
        setContentView(binding.root)
        initAll()
    }

    override fun onResume() {
        super.onResume()
        Log.d(tag, "onResume: FocusDialogActivity resumed")

        // Make sure we're in the front
        try {
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Pulls this task to the front with the home task behind it; any failure is logged,
            // not thrown, so the dialog still shows.
            am.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME)
        } catch (e: Exception) {
            Log.e(tag, "Error moving task to front in onResume: " + e.message)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.d(tag, "onWindowFocusChanged: hasFocus = $hasFocus, notDecline = $notDeclined")

    }

    override fun injectMembers() {
        if (injected) return
        injected = true
        val component = (generatedComponent() as FocusDialogActivityInjector) as ActivityComponentImpl
        context = component.context
        prefs = component.singletonC.createPreferencesStore()
    }

    override fun initViews() {
    }

    override fun initData() {
        // A missing extra becomes "", which makes the icon lookup fall back and makes
        // killTargetApp skip the kill.
        packageName = intent.getStringExtra("packageName") ?: ""
        bundleExtras = intent.getBundleExtra("bundle")
    }


    override fun loadData() {
    }


    override fun initListeners() {
        // Both views share one listener class with different modes; context!! relies on
        // injectMembers having set context.
        binding.button.setOnClickListener(FocusDialogClickListener(this, context!!, 0))
        binding.textView.setOnClickListener(FocusDialogClickListener(this, context!!, 1))

        val iconContext = context!!
        // Icon of the target app, or the default drawable when it isn't installed
        val appIcon: Any? = try {
            // For "" or an uninstalled package this throws NameNotFoundException; if the fallback
            // drawable also fails, setImage receives null.
            iconContext.packageManager?.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                iconContext.resources.getDrawable(2131231283, null)
            } catch (e2: Exception) {
                null
            }
        }
        ImageUtils.setImage(binding.imgAppIcon, appIcon, null, null)
        app.focus.BlockedAppCard.show(binding.root, packageName)
    }

    override fun setupObservers() {
        // The decision flag is both broadcast and persisted, and notDeclined marks that a decision
        // was made.
        unlockCallback = FocusDialogCallback(this) { flag: Boolean ->
            notDeclined = true
            sendLockResult(flag)
            prefs.setFocusLocked(flag)

        }
        ownCallback = unlockCallback
    }

    override fun onDestroy() {
        // Clears the shared slot only if it still holds this instance's callback, so a newer
        // dialog's callback is not wiped when an older one is destroyed.
        if (unlockCallback === ownCallback) {
            unlockCallback = null
        }
        ownCallback = null
        super.onDestroy()
    }

    /**
     * Sends two broadcasts: false before the kill and true after finish(), so receivers see
     * IS_UNLOCKED false and then true. The stored focus-locked flag stays false.
     */
    fun killTargetApp(context: Context) {
        notDeclined = true
        sendLockResult(false)
        prefs.setFocusLocked(false)

        if (!StringUtils.isBlank(packageName)) {
            Log.e("Killing", packageName)
            // The kill step runs only when a target package is known, and receives the context
            // rather than packageName.
            ProcessKiller.killApp(context)
        }
        finish()
        sendLockResult(true)
    }

    fun sendLockResult(b: Boolean) {
        // The original extras are copied first and IS_UNLOCKED is set afterwards, so it overrides
        // any key of the same name in the bundle.
        val intent = Intent("LockDialogAction")
        if (bundleExtras != null) {
            intent.putExtras(bundleExtras!!)
        }
        intent.putExtra("IS_UNLOCKED", b)
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(context!!)
            .sendBroadcast(intent)
    }
}

/** The block dialog's app icon view, under the name this screen uses. */
private val AppLogoBaseBinding.imgAppIcon get() = iconView
