/*
 * Collects the password entries found under this app's own package name and attaches to each the
 * list findByTimestamp returns for its id. It then passes the list to AutofillResponseCoroutine on
 * the main thread.
 */
package app.passmanager.ui

import landatro.device.manager.passmanager.PassAuthActivity
import autofill2.AutofillFieldCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Loads the password entries stored for this app's package name, together
 * with their labels, and hands them to the UI on the main thread.
 */
class LoadPassAppsTask(
    private val activity: PassAuthActivity,
    private val fields: AutofillFieldCollection,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stays empty when the DAO or the lookup is null, and the response coroutine still runs
        // with the empty list.
        val passList = ArrayList<Any?>()

        val dao = activity.passwordDao
        if (dao != null) {
            val packageName = activity.packageName
            val passwordEntities = dao.findByName(packageName)
            if (passwordEntities != null) {
                for (passwordEntity in passwordEntities) {
                    val labelDao = activity.passwordDao
                    // A null DAO or null result gives the entry an empty fields list rather than
                    // null.
                    val labels = (labelDao?.findByTimestamp(passwordEntity.id) ?: emptyList())
                    passwordEntity.fields = labels
                    ArrayList<Any?>()
                    passList.add(passwordEntity)
                }
            }
        }

        // The list reaches the coroutine as the element of a Ref.ObjectRef.
        withContext(Dispatchers.Main) {
            (AutofillResponseCoroutine(activity, fields, Ref.ObjectRef<Any>().apply { element = passList }, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
