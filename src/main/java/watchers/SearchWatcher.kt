package watchers

import android.text.Editable
import android.text.TextWatcher
import app.ui3.AppListFragment2
import landatro.device.manager.room.main.tables.AppsModel

/**
 * Filters a search screen's list as its search text changes; kind picks the screen. Kind 4: the
 * installed-apps list shows the apps whose name contains the text (ignoring case), or every app
 * when the text is empty.
 */
class SearchWatcher(private val owner: Any, private val kind: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            4 -> {
                val fragment = owner as AppListFragment2
                val query = editable.toString().trim()
                fragment.filteredApps.clear()
                if (query.isEmpty()) {
                    fragment.isSearching = false
                    fragment.setupAdapter(fragment.allApps)
                } else {
                    fragment.isSearching = true
                    for (app in fragment.allApps) {
                        if ((app as AppsModel).appName?.contains(query, ignoreCase = true) == true) {
                            fragment.filteredApps.add(app)
                        }
                    }
                    fragment.setupAdapter(fragment.filteredApps)
                }
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
