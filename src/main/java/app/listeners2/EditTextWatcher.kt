/*
 * Routes text-change events from many screens through one TextWatcher, picking the reaction by the
 * integer kind given at construction and casting target to the class that kind expects. Most kinds
 * in onTextChanged run the same prefix search. If the screen's search field has text, the watcher
 * clears that screen's result list, adds each item whose lowercased name starts with the
 * lowercased, trimmed query, and shows the results; otherwise it shows the full list. Kinds 6, 7
 * and 8 pass the search to the target's own method, and kind 15 sends the text to listeners. Kinds
 * 12 and 13 act only in afterTextChanged, where they write the text into a schedule model. A kind
 * paired with a target of the wrong class throws ClassCastException on the first event.
 */
package app.listeners2

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope

import app.databinding.FormInputBinding

import app.focus.RemoveSelectedGroupCoroutine
import app.callbacks2.ProgressListener
import app.ui3.AppListFragment2
import app.ui3.AppListFragment3
import app.ui3.AppListFragment4
import app.ui3.AppListFragment5
import app.ui3.AppsFragment
import app.ui3.DriveBackupFragment
import app.ui3.UninstallerFilesFragment
import app.lock2.AppLockFragment

import landatro.device.manager.activity.ExportContactsActivity
import landatro.device.manager.activity.ManageAppsActivity
import landatro.device.manager.activity.SpecificAccountContactsActivity
import landatro.device.manager.activity.TabHostViewActivity
import landatro.device.manager.activity.UnusedContactActivity
import landatro.device.manager.ui.focus_mode.AppsGroupActivity
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Locale
import java.util.Objects

import app.model2.FocusModeScheduleModel
import app.model3.BackupSnapshot
import app.model3.ShortcutEntry
import landatro.device.manager.room.main.tables.AppsModel

/**
 * Shared text watcher; [kind] selects which screen or widget reacts to the text changes of [target].
 */
class EditTextWatcher(
    private val target: Any,
    private val kind: Int
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        when (kind) {
            0 -> {
                val textInputEditText = target as TextInputEditText
                // Typing clears any error shown on the enclosing TextInputLayout and turns off its
                // error state. If the field's direct parent is not a TextInputLayout, nothing
                // happens.
                if (textInputEditText.parent is TextInputLayout) {
                    (textInputEditText.parent as TextInputLayout).error = null
                    (textInputEditText.parent as TextInputLayout).isErrorEnabled = false
                    return
                }
                return
            }
            1 -> {
                val filesFragment = target as UninstallerFilesFragment
                if (filesFragment.activity is TabHostViewActivity) {
                    // The query comes from the host TabHostViewActivity's search input, not from
                    // charSequence, so the filter always follows that input's current text.
                    if ((filesFragment.activity as TabHostViewActivity).binding.searchInput.length() != 0) {
                        filesFragment.filteredFiles.clear()
                        // The source is the companion list selectedFiles, shared by all instances;
                        // filteredFiles is cleared and rebuilt from it on each keystroke, never
                        // appended to across events.
                        for (file in UninstallerFilesFragment.selectedFiles) {
                            try {
                                // The match is a case-insensitive prefix test. A query of "  Ph "
                                // lowercases and trims to "ph", so "Photo.jpg" matches and
                                // "myphoto.jpg" does not.
                                if (file.name.lowercase(Locale.getDefault())
                                        .startsWith(
                                            (filesFragment.activity as TabHostViewActivity).binding.searchInput.text
                                                .toString()
                                                .lowercase(Locale.getDefault())
                                                .trim { it <= ' ' })
                                ) {
                                    filesFragment.filteredFiles.add(file)
                                }
                            } catch (e: Exception) {
                                // An exception while testing one file is printed, that file is
                                // left out, and the loop goes on with the rest.
                                e.printStackTrace()
                            }
                        }
                        filesFragment.showFiles(filesFragment.filteredFiles)
                        return
                    }
                    // An empty search input shows the unfiltered shared list again.
                    filesFragment.showFiles(UninstallerFilesFragment.selectedFiles)
                    return
                }
                // If the fragment is not hosted by TabHostViewActivity, the event is ignored and
                // nothing is redrawn.
                return
            }
            2 -> {
                val appListFragment5 = target as AppListFragment5
                // This kind reads the fragment's own searchField rather than an activity input.
                if (appListFragment5.searchField.length() != 0) {
                    appListFragment5.filteredApps.clear()
                    for (appsModel in appListFragment5.allApps) {
                        try {
                            // appName!! throws on a null name. The catch below turns that into a
                            // skipped app rather than a crash.
                            if (appsModel.appName!!.lowercase(Locale.getDefault())
                                    .startsWith(
                                        appListFragment5.searchField.text
                                            .toString()
                                            .lowercase(Locale.getDefault())
                                            .trim { it <= ' ' })
                            ) {
                                appListFragment5.filteredApps.add(appsModel)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // showApps also needs the host's showListExtraTab flag, so results are shown
                    // only under TabHostViewActivity. In any other host, filteredApps is rebuilt
                    // but not displayed.
                    if (appListFragment5.activity is TabHostViewActivity) {
                        appListFragment5.showApps(
                            appListFragment5.filteredApps,
                            (appListFragment5.activity as TabHostViewActivity)
                                .showListExtraTab
                        )
                        return
                    }
                    return
                } else if (appListFragment5.activity is TabHostViewActivity) {
                    appListFragment5.showApps(
                        appListFragment5.allApps,
                        (appListFragment5.activity as TabHostViewActivity)
                            .showListExtraTab
                    )
                    return
                } else {
                    return
                }
            }
            3 -> {
                val fragment = target as DriveBackupFragment
                // Unlike kind 1, the host activity is cast without a type check, so any host other
                // than TabHostViewActivity throws here.
                if ((fragment.activity as TabHostViewActivity).binding.searchInput.length() != 0) {
                    fragment.searchResults.clear()
                    for (shortcutEntry in DriveBackupFragment.items as ArrayList<ShortcutEntry>) {
                        try {
                            // Entries are matched on their icon field.
                            // The icon field holds the backup's file name, the title each card shows.
                            if (shortcutEntry.icon.lowercase(Locale.getDefault())
                                    .startsWith((fragment.activity as TabHostViewActivity).binding.searchInput.text.toString()
                                        .lowercase(Locale.getDefault())
                                        .trim { it <= ' ' })
                            ) {
                                fragment.searchResults.add(shortcutEntry)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    fragment.updateList(fragment.searchResults)
                    return
                }
                // An empty input shows the companion items list unchanged.
                fragment.updateList(DriveBackupFragment.items)
                return
            }
            4 -> {
                val appListFragment2 = target as AppListFragment2
                if (appListFragment2.searchInput!!.length() != 0) {
                    appListFragment2.filteredApps.clear()
                    for (appsModel in appListFragment2.allApps as ArrayList<AppsModel>) {
                        try {
                            val appName = appsModel.appName
                            // Null names are skipped by an explicit check here, not through the
                            // catch. Case folding uses Locale.ROOT, so matching does not change
                            // with the device language (for example the Turkish dotted and dotless
                            // i), unlike kinds 1 to 3, which use the default locale. The false
                            // argument is ignoreCase, which has no effect because both sides are
                            // already lowercased.
                            if (appName != null && (
                                    appName.lowercase(
                                        Locale.ROOT
                                    )).startsWith(appListFragment2.searchInput!!.text.toString()
                                        .lowercase(
                                            Locale.ROOT
                                        ).trim { it <= ' ' }, false)
                            ) {
                                appListFragment2.filteredApps.add(appsModel)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // setupAdapter receives the rebuilt list, and with an empty input it receives
                    // allApps.
                    appListFragment2.setupAdapter(appListFragment2.filteredApps)
                    return
                }
                appListFragment2.setupAdapter(appListFragment2.allApps)
                return
            }
            5 -> {
                val appsFragment = target as AppsFragment
                // The full list is shown only when the field exists and is empty; in every other
                // case the filter below runs over apps.
                if (appsFragment.searchEditText != null && appsFragment.searchEditText!!.length() == 0) {
                    appsFragment.showApps(appsFragment.apps)
                    return
                }
                appsFragment.filteredApps.clear()
                for (appsModel in appsFragment.apps) {
                    try {
                        if ((
                                appsModel.appName!!.lowercase(
                                    Locale.ROOT
                                )).startsWith(appsFragment.searchEditText?.text.toString().lowercase(
                                    Locale.ROOT
                                ).trim { it <= ' ' }, false
                            )
                        ) {
                            appsFragment.filteredApps.add(appsModel)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                appsFragment.showApps(appsFragment.filteredApps)
                return
            }
            // Kinds 6 and 7 delegate the whole search to the fragment, which reads its own state.
            6 -> {
                (target as AppListFragment4).loadData()
                return
            }
            7 -> {
                (target as AppListFragment3).searchApps()
                return
            }
            8 -> {
                // Kind 8 is the only kind that takes its query from the charSequence supplied by
                // the framework.
                val query = charSequence.toString()
                (target as AppLockFragment).loadAppsByQuery(query)
                return
            }
            // Kinds 9 to 13 do nothing while text changes; 12 and 13 react in afterTextChanged
            // instead.
            9 -> {
                return
            }
            10 -> {
                return
            }
            11 -> {
                return
            }
            12 -> {
                return
            }
            13 -> {
                return
            }
            14 -> {
                val exportContactsActivity = target as ExportContactsActivity
                if (exportContactsActivity.binding.searchLayout.inputField.length() != 0) {
                    // isSearching records that the shown list is filtered. It is set to true here
                    // and reset to false below when the field empties.
                    exportContactsActivity.isSearching = true
                    exportContactsActivity.filteredContacts.clear()
                    for (contact in exportContactsActivity.contacts as ArrayList<BackupSnapshot>) {
                        try {
                            // Contact names are matched by prefix with Locale.ROOT folding, the
                            // same as kind 4.
                            if ((
                                    contact.profile.name.lowercase(
                                        Locale.ROOT
                                    )).startsWith(exportContactsActivity.binding.searchLayout.inputField.text.toString().lowercase(
                                        Locale.ROOT
                                    ).trim { it <= ' ' }, false
                                )
                            ) {
                                exportContactsActivity.filteredContacts.add(contact)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    exportContactsActivity.showContacts(exportContactsActivity.filteredContacts)
                    return
                }
                exportContactsActivity.isSearching = false
                exportContactsActivity.showContacts(exportContactsActivity.contacts)
                return
            }
            15 -> {
                // Each value in itemViews is cast to ProgressListener and receives the whole
                // current text through onMessage. Nothing is filtered. A value of any other type
                // throws ClassCastException and stops the loop.
                val it =
                    (target as ManageAppsActivity).itemViews.entries.iterator()
                while (it.hasNext()) {
                    ((it.next() as MutableMap.MutableEntry<*, *>).value as ProgressListener).onMessage(charSequence.toString())
                }
                return
            }
            16 -> {
                val specificAccountContactsActivity =
                    target as SpecificAccountContactsActivity
                // The negated zero test is true when the header's input field holds at least one
                // character.
                if (((specificAccountContactsActivity.binding.headerLayout as FormInputBinding)
                            .inputField.length()
                            .toLong()
                            .toInt() == 0).not()
                ) {
                    specificAccountContactsActivity.searching = true
                    specificAccountContactsActivity.filteredContacts.clear()
                    for (contact in specificAccountContactsActivity.allContacts) {
                        // Failures here are swallowed without printing a stack trace, unlike the
                        // other kinds, so a contact that throws simply disappears from the
                        // results.
                        try {
                            if (contact.profile.name.lowercase(Locale.getDefault())
                                    .startsWith(
                                        (specificAccountContactsActivity.binding.headerLayout as FormInputBinding).inputField.text.toString()
                                            .lowercase(Locale.getDefault())
                                            .trim { it <= ' ' })
                            ) {
                                specificAccountContactsActivity.filteredContacts.add(contact)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    specificAccountContactsActivity.showContacts(specificAccountContactsActivity.filteredContacts)
                    return
                }
                specificAccountContactsActivity.searching = false
                specificAccountContactsActivity.showContacts(specificAccountContactsActivity.allContacts)
                return
            }
            else -> {
                // Every kind not listed above reaches this branch, including 17 and any
                // out-of-range value, so all of them must be built with an UnusedContactActivity.
                val unusedContactActivity = target as UnusedContactActivity
                if ((unusedContactActivity.binding.includedHeader
                            .inputField.length()
                            .toLong()
                            .toInt() == 0).not()
                ) {
                    // searchActive mirrors isSearching in kind 14: it is true while filtered
                    // results are bound and false once the field is empty.
                    unusedContactActivity.searchActive = true
                    unusedContactActivity.searchResults.clear()
                    for (contact in unusedContactActivity.contacts) {
                        try {
                            val contactName = contact.profile.name
                            if (contactName.lowercase(Locale.getDefault()).startsWith(unusedContactActivity.binding.includedHeader.inputField.text
                                    .toString()
                                    .lowercase(Locale.getDefault()).trim { it <= ' ' })
                            ) {
                                unusedContactActivity.searchResults.add(contact)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    unusedContactActivity.bindAdapter(unusedContactActivity.searchResults)
                    return
                }
                unusedContactActivity.searchActive = false
                unusedContactActivity.bindAdapter(unusedContactActivity.contacts)
                return
            }
        }
    }

    /**
     * Only kinds 12 and 13 do work here. Every other listed kind returns at once, and an unlisted
     * kind falls through the when and also does nothing.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            10 -> {
                return
            }

            12 -> {
                val activity = target as AppsGroupActivity
                // Objects.equals tolerates a null on either side. If the stored group name already
                // equals the text, for example after setText writes back the same value, the
                // method returns without starting a background job.
                if (Objects.equals(
                        activity.schedule?.groupName,
                        editable.toString()
                    )
                ) {
                    return
                }
                // With a null schedule the assignment is skipped, yet the coroutine below still
                // launches.
                activity.schedule?.groupName = editable.toString()
                // The job runs on Dispatchers.IO inside the activity's lifecycleScope, so it is
                // cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    RemoveSelectedGroupCoroutine(
                        activity, null
                    ).invoke(this, null)
                }
                return
            }

            13 -> {

                val createFocusModeScheduleActivity =
                    target as CreateFocusModeScheduleActivity
                // selectedGroup's current value is cast to a nullable FocusModeScheduleModel. When
                // it is null, the rename is skipped but saveSchedule is still called with null.
                val focusModeScheduleModel =
                    createFocusModeScheduleActivity.getViewModel().selectedGroup.value as FocusModeScheduleModel?
                if (focusModeScheduleModel != null) {
                    // There is no equality check here, unlike kind 12, so every edit writes the
                    // name and triggers a save.
                    focusModeScheduleModel.scheduleName = editable.toString()
                }
                createFocusModeScheduleActivity.getViewModel().saveSchedule(
                    focusModeScheduleModel
                )
                return
            }

            9 -> {
                return
            }
            0 -> {
                return
            }

            1 -> {

                return
            }

            2 -> {

                return
            }

            3 -> {

                return
            }

            4 -> {

                return
            }

            5 -> {

                return
            }

            6 -> {

                return
            }

            7 -> {

                return
            }

            8 -> {

                return
            }

            11 -> {

                return
            }

            14 -> {

                return
            }

            15 -> {

                return
            }

            16 -> {

                return
            }

            17 -> {

                return
            }

        }

    }
}
