/*
 * Returns, on each invoke, either the activity's KeyguardManager or a newly built Google sign-in
 * client, chosen by kind; nothing is cached between calls. The result is typed Any?, so callers
 * must cast it to the type that matches the kind they passed.
 */
package app.lock

import android.app.KeyguardManager
import android.content.Context

import landatro.device.manager.applock.ForgotPasswordActivity

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import com.google.android.gms.auth.api.signin.GoogleSignIn

class SecurityServiceProvider(private val activity: ForgotPasswordActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val activity = activity
        // Kind 0 returns the KeyguardManager. Any other kind builds sign-in options that request
        // email and profile and passes them to GoogleSignIn.getClient().
        return when (kind) {
            0 -> {
                activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            }
            else -> {
                val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .build()
                GoogleSignIn.getClient(activity, googleSignInOptions)
            }
        }
    }
}
