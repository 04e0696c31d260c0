/*
 * Handles completed drawings from a pattern lock view and sends each to one of five flows chosen
 * by kind: unlocking the overlay (0), checking a pattern in VerifyPassword (1), confirming a new
 * pattern in ConfirmPatternFragment (2), taking the first drawing in SetPatternFragment (3), or
 * setting or checking PASSPATTERN in PassAuthActivity (any other kind). Each flow casts target to
 * its own class, so target and kind must be created as a matching pair. Kinds 0 and 1 go through
 * AppLockHelper: a success resets the throttle, and a failure records an attempt and then reports
 * any remaining lockout. The private extensions at the end give the PassAuthActivity branch its
 * names for that activity's members.
 */
package app.lock

import android.app.Activity
import android.content.Intent

import androidx.navigation.Navigation

import app.core.StringUtils
import app.listeners2.ActionSetPatternToSetPattern2
import com.andrognito.patternlockview.PatternLockView.Dot
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils
import navigation.MainActivityLauncher
import landatro.device.manager.applock.CreatePasswordActivity
import landatro.device.manager.applock.VerifyPassword
import landatro.device.manager.applock.navigation_frags.ConfirmPatternFragment
import landatro.device.manager.applock.navigation_frags.SetPatternFragment
import landatro.device.manager.passmanager.PassAuthActivity

import java.util.ArrayList
import java.util.regex.Pattern

/**
 * A kind paired with a target of a different class makes onComplete throw ClassCastException on
 * its first cast.
 */
class PatternCallback(
    val target: Any,
    val kind: Int
) : PatternLockViewListener {

    /**
     * Only onComplete acts; the start, clear and progress callbacks do nothing.
     */
    override fun onComplete(list: MutableList<Dot>) {
        when (kind) {
            0 -> unlock(target as LockOverlay, list)
            1 -> {
                val verifyPassword = target as VerifyPassword
                // While locked out the drawing is ignored entirely, without a toast and without
                // clearing the pattern.
                if (!VerifyPassword.isLockedOut(verifyPassword)) {
                    val enteredPattern = PatternLockUtils.patternToString(verifyPassword.binding.patternLock, list)!!
                    val savedPattern = verifyPassword.prefs.password
                    // A null saved password becomes an empty regex, which matches only an empty
                    // entered string.
                    val method = Pattern.compile(savedPattern ?: "")
                    // matches() requires the whole entered string to match the saved value, not
                    // just part of it.
                    val matches = method.matcher(enteredPattern).matches()
                    val helper = AppLockHelper
                    if (matches) {
                        helper.resetThrottle(verifyPassword)
                        verifyPassword.onAuthSuccess()
                    } else {
                        helper.recordFailure(verifyPassword)
                        verifyPassword.binding.patternLock.clearPattern()
                        val remainingMillis = helper.getRemainingLockoutMillis(verifyPassword)
                        // A pending lockout is shown as formatted remaining time; otherwise a
                        // fixed string resource is shown.
                        val message = if (remainingMillis > 0L) {
                            AppLockHelper.formatSeconds(verifyPassword, remainingMillis)
                        } else {
                            verifyPassword.getString(2131953643)
                        }
                        verifyPassword.showToast(message)
                    }
                }
            }
            2 -> {
                val fragment = target as ConfirmPatternFragment
                val enteredPattern = PatternLockUtils.patternToString(fragment.binding?.patternLockView, list)
                // Drawings whose string has fewer than four characters are rejected with a toast
                // before any comparison.
                if (enteredPattern.length >= 4) {
                    // With no first pattern in the arguments there is nothing to confirm against,
                    // so the drawing is just cleared.
                    if (StringUtils.isBlank(fragment.args.password)) {
                        fragment.binding?.patternLockView?.clearPattern()
                    } else if (fragment.args.password == enteredPattern) {
                        fragment.showToast("Success")
                        val editor = fragment.prefs.editor
                        // Type 2 is the value that lockScreenSetup treats as pattern mode.
                        editor.putInt("PASSWORD_TYPE", 2)
                        editor.apply()
                        val settings = fragment.prefs
                        val password = fragment.args.password
                        val passwordEditor = settings.editor
                        // The confirmed pattern is written through a second editor, under the key
                        // "password".
                        passwordEditor.putString("password", password)
                        passwordEditor.apply()
                        fragment.binding?.patternLockView?.clearPattern()
                        if (fragment.activity is CreatePasswordActivity) {
                            // A CreatePasswordActivity that asked for a result gets RESULT_OK with
                            // its own intent and closes; in every other case the main activity is
                            // started instead.
                            if ((fragment.activity as CreatePasswordActivity).isSetResultRequested()) {
                                val activity: Activity = fragment.activity as CreatePasswordActivity
                                activity.setResult(Activity.RESULT_OK, activity.intent)
                                activity.finish()
                            } else {
                                MainActivityLauncher.start(fragment.requireContext(), 1)
                            }
                        } else {
                            MainActivityLauncher.start(fragment.requireContext(), 1)
                        }
                    } else {
                        fragment.binding?.patternLockView?.clearPattern()
                        fragment.showToast("Pattern not match")
                    }
                } else {
                    fragment.showToast(fragment.getString(2131952826))
                }
            }
            3 -> {
                val fragment = target as SetPatternFragment
                val enteredPattern = PatternLockUtils.patternToString(fragment.binding?.patternLockView, list)
                if (enteredPattern.length >= 4) {
                    if (StringUtils.isBlank(fragment.args.password)) {
                        // First drawing: keep it and move on to the confirmation screen
                        fragment.pattern = enteredPattern
                        // The action carries a title string and the first pattern; the same string
                        // resource becomes the PassAuthActivity branch's title for its
                        // confirmation step.
                        val action = ActionSetPatternToSetPattern2(
                            fragment.getString(2131952010),
                            fragment.pattern
                        )
                        Navigation.findNavController(fragment.binding?.root!!).navigate(action)
                        fragment.binding?.patternLockView?.clearPattern()
                    } else if (fragment.args.password == enteredPattern) {
                        fragment.showToast("Success")
                    } else {
                        fragment.binding?.patternLockView?.clearPattern()
                        fragment.showToast("Pattern not match")
                    }
                } else {
                    fragment.showToast(fragment.getString(2131952826))
                }
            }
            else -> {
                // PassAuthActivity runs a two-step setup while PASSPATTERN is blank, and a plain
                // check once it is stored.
                val activity = target as PassAuthActivity
                val enteredPattern = PatternLockUtils.patternToString(activity.binding?.patternLock, list)
                // The "" default makes a missing key count as blank, which selects the setup path.
                val savedPattern = activity.settings.prefs.getString("PASSPATTERN", "")
                if (enteredPattern.length >= 4) {
                    val intent = Intent()
                    // Every result this branch sets carries passwordBean back to the caller.
                    intent.putExtra("PASSWORD_BEAN", activity.passwordBean)
                    if (StringUtils.isBlank(savedPattern)) {
                        if (activity.isConfirming) {
                            // A mismatch leaves isConfirming true, so the next drawing is compared
                            // with the same firstPattern again; the drawing is not cleared.
                            if (activity.firstPattern == enteredPattern) {
                                val editor = activity.settings.editor
                                // The pattern is stored before the branch, so the autofill path
                                // also finds it saved.
                                editor.putString("PASSPATTERN", enteredPattern)
                                editor.apply()
                                if (activity.hasPendingAction) {
                                    activity.runPendingAction()
                                } else {
                                    activity.authHelper?.cancel()
                                    val patternEditor = activity.settings.editor
                                    patternEditor.putString("PASSPATTERN", enteredPattern)
                                    patternEditor.apply()
                                    activity.binding?.patternLock?.clearPattern()
                                    activity.setResult(Activity.RESULT_OK, intent)
                                    activity.finish()
                                }
                            } else {
                                activity.showMessage("Pattern not match")
                            }
                        } else {
                            // No pattern saved yet: ask for the same pattern again
                            activity.isConfirming = true
                            // Kept so the next drawing can be checked against it.
                            activity.firstPattern = enteredPattern
                            activity.binding?.title?.text = activity.getString(2131952010)
                            activity.binding?.patternLock?.clearPattern()
                            activity.authHelper?.cancel()
                        }
                    } else if (savedPattern == enteredPattern) {
                        if (activity.hasPendingAction) {
                            activity.runPendingAction()
                        } else {
                            activity.authHelper?.cancel()
                            activity.showMessage("Success")
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        }
                    } else {
                        activity.binding?.patternLock?.clearPattern()
                        activity.showMessage("Pattern not match")
                    }
                } else {
                    // Too-short drawings get a message whether setting up or checking.
                    activity.showMessage(activity.getString(2131952826))
                }
            }
        }
    }

    override fun onStarted() {
    }

    override fun onCleared() {
    }

    override fun onProgress(list: MutableList<Dot>) {
        // Progress of the drawn pattern is not tracked.
    }

    companion object {
        /**
         * Does nothing when the overlay has no pattern view, the drawing is blank, or
         * updateLockoutState returns true.
         */
        private fun unlock(overlay: LockOverlay, pattern: MutableList<Dot>) {
            val lockView = overlay.binding?.patternLock
            if (lockView != null) {
                val enteredPattern = PatternLockUtils.patternToString(lockView, pattern)
                if (!StringUtils.isBlank(enteredPattern) && !overlay.updateLockoutState()) {
                    // The !! throws if no password is stored in the overlay's settings.
                    val savedPattern = overlay.settings.password!!
                    val method = Pattern.compile(savedPattern)
                    val matcher = method.matcher(enteredPattern!!)

                    val helper = AppLockHelper
                    val context = overlay.context
                    if (matcher.matches()) {
                        helper.resetThrottle(context)
                        overlay.unlock()
                    } else {
                        helper.recordFailure(context)
                        // The input and the drawn pattern are both cleared before the new lockout
                        // time is read.
                        overlay.resetLockInput()
                        lockView.clearPattern()
                        val remainingMillis = helper.getRemainingLockoutMillis(context)
                        // If the recorded failure started a lockout, updateLockoutState shows it;
                        // otherwise the error message is flashed.
                        if (remainingMillis > 0L) {
                            overlay.updateLockoutState()
                        } else {
                            LockOverlay.flashErrorMessage(overlay)
                        }
                    }
                }
            }
        }
    }
}

// The pattern gate's state under the names the PassAuthActivity branch reads (isConfirming and
// firstPattern are its own fields); an autofill launch is the pending action.
private val PassAuthActivity.settings get() = prefs
private val PassAuthActivity.hasPendingAction get() = fromAutofill
private fun PassAuthActivity.runPendingAction() = handleAutofillRequest()
/**
 * Cancelling stops fingerprint listening, both after a successful check and when the setup moves
 * on to its confirmation step.
 */
private val PassAuthActivity.authHelper get() = fingerprintHandler
private fun FingerprintAuthHandler.cancel() = stopListening()
private fun PassAuthActivity.showMessage(message: String) = showToast(message)
