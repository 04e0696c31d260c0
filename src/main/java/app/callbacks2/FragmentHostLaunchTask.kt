package app.callbacks2

import app.ui3.CollectSelectedItems
import app.ui3.ContactSelectionFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FragmentHostLaunchTask(private val fragment: androidx.fragment.app.Fragment) {
    suspend fun launch() {
        // Collection runs on the IO dispatcher; the cast throws unless the fragment is a
        // ContactSelectionFragment.
        withContext(Dispatchers.IO) { CollectSelectedItems(fragment as ContactSelectionFragment) }
    }
}
