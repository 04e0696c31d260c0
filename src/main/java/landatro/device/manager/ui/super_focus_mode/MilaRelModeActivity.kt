/*
 * Runs a full-screen focus session. onCreate hides the system bars and calls
 * CommonHelpers.blockBackPress. loadData then registers a battery-changed receiver, starts an
 * endless random drift of the locked-keys layout, launches MilaRelCountdown in the lifecycle scope
 * and observes stateData through a kind-3 dispatcher. Four image views get FocusModeClickListener
 * instances numbered 0 to 3. While the screen is paused without finishing, a notification with id
 * 7 says the mode is still running; onDestroy cancels that id, stops the drift loop and
 * unregisters the receiver.
 */
package landatro.device.manager.ui.super_focus_mode

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.utils.AppUtils
import landatro.device.manager.R
import app.callbacks2.BaseActivity
import app.contacts.loader.LambdaDispatcher as StateChangeCallback
import com.bumptech.glide.CommonHelpers
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContentCardBinding
import app.di.ObserverWrapper
import app.ads.AdUtils
import notification.NotificationHelper
import np.AppIntegrityChecker as IntegrityCheck
import app.milarel.FocusModeClickListener
import app.milarel.MultiEventReceiver
import app.milarel.MilaRelCountdown
import kotlin.math.cos
import kotlin.math.sin
import app.ads.release
import app.provider.DependencyFactory

@AndroidEntryPoint
class MilaRelModeActivity : BaseActivity() {

    /**
     * Created on first access. Observers registered with this activity as owner get values only
     * while it is at least started.
     */
    val stateData: MutableLiveData<Long> by lazy {
        MutableLiveData<Long>()
    }
    private val notificationHelper: NotificationHelper by lazy {
        NotificationHelper(context)
    }

    /**
     * Built at construction, so the same instance is registered in loadData and unregistered in
     * onDestroy.
     */
    private val batteryReceiver = MultiEventReceiver(this, 0)

    /**
     * Bound to the main looper, so each rescheduled drift step runs on the UI thread, where view
     * animations must start.
     */
    private val animationHandler = Handler(Looper.getMainLooper())

    lateinit var binding: ContentCardBinding

    /** The countdown's start value in seconds: the "arg_time" extra (DependencyFactory kind 8). */
    val lazyStateFactory: Lazy<Long> = lazy { DependencyFactory<Long>(this, 8).invoke() }

    /** The binding, for the countdown's observer (LambdaDispatcher kind 3). */
    fun requireBinding(): ContentCardBinding = binding

    companion object {
        const val DEFAULT_FLAG = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        if (!IntegrityCheck.isIntegrityValid(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)

        CommonHelpers.blockBackPress(this)
        binding = ContentCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Check if the API level is 30 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Hiding the status and navigation bars on API level 30+
            window.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            // Swiping from an edge brings the bars back only briefly; they hide again on their
            // own.
            window.insetsController?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // Deprecated approach for older APIs
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    )
        }
        initAll()
    }


    /**
     * Each cycle sets an absolute translation to a point on a 100-pixel circle around the layout's
     * laid-out position, so the moves never add up. For example, an angle of π/2 gives a target of
     * about (0, 100).
     */
    fun animateLayoutRandomly(layout: ConstraintLayout) {
        val duration: Long = 5000 // Total duration in milliseconds

        val angle = Math.random() * 2 * Math.PI // Random angle for direction
        val radius = 100.0 // Radius of movement

        val xDelta = (radius * cos(angle)).toFloat()
        val yDelta = (radius * sin(angle)).toFloat()

        layout.animate()
            .translationX(xDelta)
            .translationY(yDelta)
            .setDuration(duration)
            .start()

        // The next cycle is posted after the same 5000 ms, so it starts as the previous animation
        // ends. The loop runs until onDestroy clears the handler.
        animationHandler.postDelayed({
            animateLayoutRandomly(layout)
        }, duration)
    }


    override fun onDestroy() {
        // Passing null removes every pending callback on this handler, which ends the drift loop
        // started in loadData.
        animationHandler.removeCallbacksAndMessages(null)
        // Undoes the registration made in loadData. The next line removes notification 7, the id
        // that onPause posts.
        unregisterReceiver(batteryReceiver)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(7)
        super.onDestroy()
    }

    override fun initViews() {

    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun loadData() {
        // RECEIVER_NOT_EXPORTED blocks broadcasts sent by other apps, while system battery
        // broadcasts still arrive.
        registerReceiver(
            batteryReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED),
            Context.RECEIVER_NOT_EXPORTED
        )

        val layout = binding.constKeysLocked

        animateLayoutRandomly(layout)

        // Launched in lifecycleScope, so the countdown coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            MilaRelCountdown(this@MilaRelModeActivity).run()
        }

        // With this activity as owner, updates arrive only while it is started, and the observer
        // is removed at destroy.
        stateData.observe(this, ObserverWrapper(3, StateChangeCallback(this, 3)))
    }

    override fun setupObservers() {

        // The numbers follow listener order, not view names: fourthImage gets 2 and thirdImage
        // gets 3.
        binding.firstImage.setOnClickListener(FocusModeClickListener(this, 0))
        binding.secondImage.setOnClickListener(FocusModeClickListener(this, 1))
        binding.fourthImage.setOnClickListener(FocusModeClickListener(this, 2))
        binding.thirdImage.setOnClickListener(FocusModeClickListener(this, 3))

    }

    override fun onPause() {
        // The banner is destroyed and released before super.onPause; onResume shows a banner again
        // in bannerRectangleAd.
        AppUtils.getBannerAdView()?.let {
            AdUtils.destroyAd(it)
        }
        AppUtils.getBannerAdView()?.release()
        super.onPause()
        // isFinishing is false when the user leaves without the activity ending, for example by
        // switching apps. Only then is the reminder posted.
        if (!isFinishing) {
            NotificationHelper(context).showNotification(
                getString(R.string.running),
                "Super focus mode still running",
                bitmap = null,
                notificationId = 7
            )
        }
    }


    override fun onResume() {
        super.onResume()
        AppUtils.showBannerAd(binding.bannerRectangleAd)
    }

}
