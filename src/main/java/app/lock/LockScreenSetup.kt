/*
 * Shows the app-lock overlay for overlay.lockedPackage: it re-adds the overlay's root view to the
 * window, marks the lock as showing, then sets up the view for the saved PASSWORD_TYPE. Type 1
 * shows the PIN pad with indicator dots, type 2 shows the pattern view wired to PatternCallback
 * kind 0, and any other value denies the unlock and returns before the title is stored and the
 * lockout state refreshed.
 */
package app.lock

import android.content.pm.PackageManager
import android.view.View

import app.handlers.CheckedChangeHandler
import landatro.device.manager.R

import com.bumptech.glide.Glide
import com.andrognito.pinlockview.IndicatorDots

import kotlinx.coroutines.delay

suspend fun lockScreenSetup(overlay: LockOverlay) {
    overlay.initViews()
    overlay.removeOverlay()
    val windowManager = overlay.mWindowManager
    val root = overlay.binding?.root
    windowManager.addView(root, overlay.params)
    LockOverlay.isLockShowing = true
    delay(10)
    val context = overlay.context
    // A null token drops every pending callback and message on the overlay's handler before
    // isDimmed is reset to false.
    overlay.handler.removeCallbacksAndMessages(null)
    overlay.isDimmed = false
    val binding = overlay.binding
    binding?.rightIcon?.setOnClickListener(FingerprintClickListener(overlay, context, 0))
    binding?.leftIcon?.setOnClickListener(FingerprintClickListener(overlay, context, 1))
    binding?.button?.visibility = View.GONE
    if (context != null) {
        // The !! on logo throws if binding is null while context is non-null.
        Glide.with(context).load(Integer.valueOf(R.drawable.ic_action_splash)).into(binding?.logo!!)
    }
    binding?.group?.visibility = View.VISIBLE
    binding?.message?.visibility = View.VISIBLE

    val messageView = binding?.message
    if (messageView != null) {
        val appLabel = if (context != null) {
            val packageName = overlay.lockedPackage
            try {
                val pm = context.packageManager
                pm.getApplicationLabel(
                    pm.getApplicationInfo(
                        packageName,
                        PackageManager.GET_META_DATA
                    )
                ).toString()
            } catch (e: Exception) {
                // getApplicationInfo throws for a package that is not installed; that case yields
                // an empty label instead of stopping the setup.
                e.printStackTrace()
                ""
            }
        } else {
            null
        }
        messageView.text =
            appLabel + " App is locked using Brightkey"
    }
    val prefs = overlay.settings.prefs
    binding?.rightIcon?.visibility =
        if (prefs.getBoolean("ALLOW_FINGER_PRINT", false)) View.VISIBLE else View.GONE
    // The -1 default for a never-stored PASSWORD_TYPE falls into the else branch.
    when (prefs.getInt("PASSWORD_TYPE", -1)) {
        1 -> {
            binding?.title?.text = context?.getString(R.string.enter_pin)
            binding?.dots?.visibility = View.VISIBLE
            binding?.pinLock?.visibility = View.VISIBLE
            binding?.patternLock?.visibility = View.GONE
            binding?.pinLock?.attachIndicatorDots(binding.dots)
            binding?.dots?.setIndicatorType(IndicatorDots.IndicatorType.FILL_WITH_ANIMATION)
            binding?.pinLock?.addOnItemTouchListener(RecyclerTouchListener(overlay))
            binding?.pinLock?.setPinLockListener(CheckedChangeHandler(overlay, 2))
        }

        2 -> {
            binding?.title?.text = context?.getString(R.string.enter_pattern)
            binding?.pinLock?.visibility = View.GONE
            binding?.dots?.visibility = View.GONE
            binding?.patternLock?.visibility = View.VISIBLE
            binding?.patternLock?.addPatternLockListener(PatternCallback(overlay, 0))
        }

        else -> {
            overlay.denyUnlock(context)
            return
        }
    }
    overlay.defaultMessage = binding?.title?.text
    overlay.updateLockoutState()
}
