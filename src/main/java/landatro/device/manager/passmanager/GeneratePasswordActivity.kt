/*
 * Shows a password-generation dialog, and the screen finishes with a canceled result unless it is
 * closed through the clipboard path. onCreate first runs an integrity check and ends the process
 * if it fails. Otherwise it inflates the layout and shows PasswordDialogFragment with an
 * ActionDispatcher as the listener. copyPasswordToClipboard puts the value on the clipboard and
 * shows a toast. It then closes the screen through finishWithoutResult, which skips the setResult
 * call in the overridden finish.
 */
package landatro.device.manager.passmanager

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import landatro.device.manager.R
import landatro.device.manager.passmanager.autofill.MyAutofillService
import androidx.appcompat.app.AppCompatActivity
import dialogs.PasswordDialogFragment
import app.dispatch4.ActionDispatcher
import np.AppIntegrityChecker

class GeneratePasswordActivity : AppCompatActivity() {

    companion object {
        /**
         * Every ordinary finish() reports this code, so a caller waiting on a result sees
         * cancellation by default.
         */
        private val defaultResultCode = Activity.RESULT_CANCELED

        /**
         * Read by the autofill response builder before it targets this screen; it holds no setting.
         */
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmStatic
        fun copyPasswordToClipboard(activity: GeneratePasswordActivity, value: String) {
            val clipboard: ClipboardManager? = ContextCompat.getSystemService(activity, ClipboardManager::class.java)
            val clip = ClipData.newPlainText("Password", value)
            // If the clipboard service is null, the copy is skipped, but the toast still shows.
            clipboard?.let { it.setPrimaryClip(clip) }
            Toast.makeText(activity, "Copied from Clipboard!", Toast.LENGTH_SHORT).show()
            val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (MyAutofillService::class.java.name == service.service.className) {
                    break
                }
            }
            // Bypasses the overridden finish(), so no result code is set here
            activity.finishWithoutResult()
            activity.onBackPressed()
        }
    }

    private fun finishWithoutResult() {
        super.finish()
    }

    override fun finish() {
        setResult(defaultResultCode)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate, so when it fails the activity never inflates its
        // layout or shows the dialog.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passwordmanager_create)
        val dialog = PasswordDialogFragment()
        dialog.listener = ActionDispatcher(this, 6)
        dialog.show(supportFragmentManager, "")
    }
}
