/*
 * Routes LiveData updates to screens, with the constructor integer choosing both how target is
 * cast and what is done with each value. Types 0 and the default branch switch a contact-import
 * screen between progress, empty and list views according to a Resource's status. Type 1 forwards
 * values into a channel. Types 2, 6 and 7 wrap a list in a SUCCESS Resource for a StateController,
 * and types 3 and 9 replace an adapter's items. Type 4 feeds autocomplete suggestions, type 5
 * starts a label count load, and type 8 shows a full-screen text dialog.
 */
package app.provider

import android.app.Dialog
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.apps.AppsAdapter
import app.apps.AppsListFragment
import app.ui.adapter.HtmlDateAdapter
import app.data.Resource
import app.data.Status
import app.listeners.DialogClickListener
import app.passmanager.ui.LabelCountLoader
import app.state.StateController
import app.lock2.PermissionFragment
import landatro.device.manager.activity.WhatsSpecificCategoryActivity
import landatro.device.manager.passmanager.AddPasswordActivity
import landatro.device.manager.passmanager.PasswordsActivity
import landatro.device.manager.ui.app_lock.EditLockGroupActivity
import landatro.device.manager.ui.drawer.NavigationDrawerFragment
import landatro.device.manager.ui.focus_mode.AppsGroupActivity
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity
import landatro.device.manager.ui.import_local_contacts.ImportLocalContactsActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ProducerScope

/**
 * target and type are fixed when the observer is created. A target or value that does not match
 * the type fails with ClassCastException at the first onChanged call.
 */
class LiveDataObserver(val target: Any?, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val resource = value as Resource
                val activity = target as ImportLocalContactsActivity
                // Branches use the enum's position rather than named constants, so the meaning of
                // 0, 1 and 2 depends on the declaration order of Status.
                when (resource.status.ordinal) {
                    // On this status the progress bar is always hidden. The list is shown only
                    // when data is a non-empty collection, and a null or empty one shows the empty
                    // text instead.
                    0 -> {
                        (activity.getBinding().progressBar as ProgressBar).visibility = 8
                        val data = resource.data
                        val collection = data as Collection<*>?
                        if (collection != null && !collection.isEmpty()) {
                            (activity.getBinding().tvEmpty as TextView).visibility = 8
                            (activity.getBinding().rvContacts as RecyclerView).visibility = 0
                            // A non-empty collection must also be an ArrayList here, or the cast
                            // throws.
                            val list = data as ArrayList<Any?>?
                            if (list != null) {
                                // The adapter's whole contact list is replaced and then redrawn in
                                // full.
                                val adapter = activity.adapter.value as HtmlDateAdapter
                                adapter.contacts = list
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            (activity.getBinding().tvEmpty as TextView).visibility = 0
                            (activity.getBinding().rvContacts as RecyclerView).visibility = 8
                        }
                    }
                    // This status hides both the progress bar and the list and shows only the
                    // empty text.
                    1 -> {
                        (activity.getBinding().progressBar as ProgressBar).visibility = 8
                        (activity.getBinding().rvContacts as RecyclerView).visibility = 8
                        (activity.getBinding().tvEmpty as TextView).visibility = 0
                    }
                    // This status shows only the progress bar, hiding both the list and the empty
                    // text.
                    2 -> {
                        (activity.getBinding().progressBar as ProgressBar).visibility = 0
                        (activity.getBinding().rvContacts as RecyclerView).visibility = 8
                        (activity.getBinding().tvEmpty as TextView).visibility = 8
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // trySend does not suspend, and its result is ignored, so a value the channel cannot
            // accept at once is dropped.
            1 -> {
                (target as ProducerScope<Any?> as SendChannel<Any?>).trySend(value)
            }
            // A null list passes unchanged into the SUCCESS Resource, with an empty message.
            2 -> {
                val list = value as ArrayList<Any?>?
                ((target as EditLockGroupActivity).adapter.value as StateController).setData(Resource(Status.SUCCESS, list, ""))
            }
            // The adapter's items are replaced wholesale, followed by a full redraw.
            3 -> {
                val list = value as ArrayList<Any?>?
                val adapter = (target as AppsListFragment).adapter.value as AppsAdapter
                adapter.items = list!!
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val list = value as List<Any?>?
                val activity = target as AddPasswordActivity
                activity.suggestions = list
                ArrayAdapter(activity, 2131558873, list)
                val binding = activity.binding
                // suggestions is stored even when the binding or search field is null. In that
                // case only the field's adapter is left unset.
                if (binding != null) {
                    val view = binding.searchField
                    if (view != null) {
                        view.setAdapter(ArrayAdapter(activity, 2131558873, list!!))
                    }
                }
            }
            5 -> {
                val list = value as List<Any?>?
                val activity = target as PasswordsActivity
                // The loader runs on Dispatchers.IO inside the activity's lifecycleScope, so it is
                // cancelled when that lifecycle is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO, kotlinx.coroutines.CoroutineStart.DEFAULT, LabelCountLoader(activity, list as List<landatro.device.manager.passmanager.entity.LabelEntity>, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            6 -> {
                val list = value as ArrayList<Any?>?
                ((target as NavigationDrawerFragment).headerAdapter.value as StateController).setData(Resource(Status.SUCCESS, list, ""))
            }
            7 -> {
                val list = value as ArrayList<Any?>?
                ((target as AppsGroupActivity).adapterHolder.value as StateController).setData(Resource(Status.SUCCESS, list, ""))
            }
            9 -> {
                // The lock groups PermissionFragment shows, built by ForwardingObserver kind 1.
                val adapter = (target as PermissionFragment).adapter()
                // The group list is replaced as a whole, not merged.
                adapter.groups = value as ArrayList<Any?>
                adapter.notifyDataSetChanged()
            }
            8 -> {
                val text = value as String
                val activity = target as WhatsSpecificCategoryActivity
                // An empty string shows no dialog.
                if (text != "") {
                    val context = activity.context
                    val title = activity.getString(2131952018)
                    val dialog = Dialog(context, 2132017402)
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialog.requestWindowFeature(1)
                    dialog.setContentView(2131558551)
                    val window = dialog.window
                    // -1 for both dimensions is MATCH_PARENT, making the dialog fill the screen.
                    window!!.setLayout(-1, -1)
                    dialog.setCancelable(true)
                    (dialog.findViewById<View>(2131363712) as TextView).text = title
                    val closeButton = dialog.findViewById<View>(2131363234) as TextView
                    (dialog.findViewById<View>(2131363121) as TextView).text = text
                    closeButton.setOnClickListener(DialogClickListener(2, dialog))
                    dialog.show()
                }
            }
            else -> {
                // Every type outside 0 to 9 lands here. It applies the same three-state visibility
                // logic as type 0, but to a drive contact-import activity, using named View
                // constants.
                val resource = value as Resource
                val drive = target as ImportDriveContactsActivity
                when (resource.status.ordinal) {
                    0 -> {
                        (drive.getBinding().progressBar as ProgressBar).visibility = 8
                        val data = resource.data
                        val collection = data as Collection<*>?
                        if (collection != null && !collection.isEmpty()) {
                            (drive.getBinding().tvEmpty as TextView).visibility = 8
                            (drive.getBinding().rvContacts as RecyclerView).visibility = View.VISIBLE
                            val list = data as ArrayList<Any?>?
                            if (list != null) {
                                val adapter = drive.adapter.value as HtmlDateAdapter
                                adapter.contacts = list
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            (drive.getBinding().tvEmpty as TextView).visibility = View.VISIBLE
                            (drive.getBinding().rvContacts as RecyclerView).visibility = View.GONE
                        }
                    }
                    1 -> {
                        (drive.getBinding().progressBar as ProgressBar).visibility = View.GONE
                        (drive.getBinding().rvContacts as RecyclerView).visibility = View.GONE
                        (drive.getBinding().tvEmpty as TextView).visibility = View.VISIBLE
                    }
                    2 -> {
                        (drive.getBinding().progressBar as ProgressBar).visibility = View.VISIBLE
                        (drive.getBinding().rvContacts as RecyclerView).visibility = View.GONE
                        (drive.getBinding().tvEmpty as TextView).visibility = View.GONE
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
