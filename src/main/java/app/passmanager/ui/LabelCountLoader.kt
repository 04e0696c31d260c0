package app.passmanager.ui

import landatro.device.manager.R
import landatro.device.manager.passmanager.PasswordsActivity
import landatro.device.manager.passmanager.entity.LabelEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LabelCountLoader(private val activity: PasswordsActivity, private val labels: List<LabelEntity>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    labels.forEach { category ->
        // The label matching R.string.new_label is counted without a label id.
        val count: Int = if ((category.title ?: "").contains(activity.getString(R.string.new_label), ignoreCase = false)) {
            activity.secretDao?.getCount()
        } else {
            activity.secretDao?.getCount(category.id)
        } ?: 0

        category.count = count
    }

    withContext(Dispatchers.Main) {
        // Cleared first so each run replaces the counts instead of appending to them.
        // The list the adapter holds changes here, on the main thread only.
        activity.categoryList.clear()
        labels.forEach { category ->
            activity.categoryList.add(category)
        }
        (RefreshCategoryListCoroutine(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
    }
}
}
