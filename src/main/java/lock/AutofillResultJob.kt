package lock

import android.app.Activity
import android.os.SystemClock
import autofill.AutofillHelper
import autofill2.AutofillFieldCollection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import landatro.device.manager.applock.VerifyPassword
import landatro.device.manager.passmanager.autofill.MyAutofillService
import java.util.ArrayList
import kotlin.coroutines.Continuation

/**
 * The autofill path of the lock screen (VerifyPassword, type 7), once the user is verified: loads
 * the entries stored for the filled app's package with their usernames and returns the fill response built
 * from them and the parsed fields as the activity's result.
 */
class AutofillResultJob(
    private val activity: VerifyPassword,
    private val fields: AutofillFieldCollection,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val passList = ArrayList<Any?>()
        val dao = activity.passwordDao
        if (dao != null) {
            for (passwordEntity in dao.findByName(activity.filledPackage)) {
                passwordEntity.fields = dao.findByTimestamp(passwordEntity.id)
                passList.add(passwordEntity)
            }
        }
        withContext(Dispatchers.Main) {
            // Requests in the next minute are answered without asking again.
            MyAutofillService.lastRequestTime = SystemClock.elapsedRealtime() + 60000
            val response = AutofillHelper.buildFillResponse(activity, fields, passList, activity.filledPackage)
            // Without a response the screen stays open and sets no result.
            if (response != null) {
                activity.resultIntent?.putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", response)
                activity.setResult(Activity.RESULT_OK, activity.resultIntent)
                activity.finish()
            }
        }
    }
}
