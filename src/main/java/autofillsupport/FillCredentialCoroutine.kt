package autofillsupport

import android.service.autofill.FillCallback
import android.service.autofill.FillRequest
import autofill2.AutofillFieldCollection
import autofill2.FillResponseCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import landatro.device.manager.passmanager.autofill.MyAutofillService

/**
 * Loads the logins saved for the package being filled, each with its usernames, and hands them to
 * FillResponseCoroutine on the main thread, which answers the fill request.
 */
class FillCredentialCoroutine(
    private val service: MyAutofillService,
    private val packageName: String,
    private val fields: AutofillFieldCollection,
    private val request: FillRequest,
    private val callback: FillCallback,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entries = ArrayList<Any?>()
        val dao = service.passwordDao
        if (dao != null) {
            for (entry in dao.findByName(packageName)) {
                entry.fields = dao.findByTimestamp(entry.id)
                entries.add(entry)
            }
        }
        withContext(Dispatchers.Main) {
            (FillResponseCoroutine(service, fields, request, callback, entries, packageName, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
