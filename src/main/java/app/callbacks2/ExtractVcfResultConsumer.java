/*
 * Handles the two outcomes of loading contacts for the ExtractVcfActivity as an RxJava Consumer.
 * Mode 0 receives the contact list. It hides the progress bar, sorts the list and builds a
 * ContactsAdapter, which it stores on the activity and attaches to the recycler view. It then
 * shows at most one toast. Any other mode receives a Throwable, hides the progress bar and shows
 * the import error toast.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.Toast;

import landatro.device.manager.R;
import landatro.device.manager.activity.ExtractVcfActivity;

import app.util2.SortComparator;
import app.ui.adapter.ContactsAdapter;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ExtractVcfResultConsumer implements Consumer {
    public final int mode;
    public final ExtractVcfActivity activity;

    public ExtractVcfResultConsumer(ExtractVcfActivity extractVcfActivity, int i) {
        this.mode = i;
        this.activity = extractVcfActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ArrayList contacts = (ArrayList) obj;
                ExtractVcfActivity extractVcfActivity = this.activity;
                // Visibility 8 is View.GONE, so the bar is hidden before the list is shown.
                extractVcfActivity.binding.progressBar.setVisibility(8);
                contacts.size();
                // The list is sorted in place before the adapter is built, so the adapter receives
                // it already in order.
                Collections.sort(contacts, new SortComparator(25));
                ContactsAdapter contactsAdapter = new ContactsAdapter(false, extractVcfActivity.hostContext.getResources().getString(R.string.select_contact), contacts, extractVcfActivity, extractVcfActivity);
                // The adapter is kept on the activity so other code, such as the select-all
                // listener's notifyDataSetChanged call, can refresh this same adapter.
                extractVcfActivity.adapter = contactsAdapter;
                extractVcfActivity.binding.recyclerView.setAdapter(contactsAdapter);
                // A true busy flag takes priority, so only the error toast appears and the
                // selection count is not reported. Duration 1 is Toast.LENGTH_LONG.
                if (extractVcfActivity.busy) {
                    Toast.makeText(extractVcfActivity.hostContext, R.string.contacts_import_error, 1).show();
                    return;
                }
                int count = extractVcfActivity.selectionCount;
                // A count of zero or less shows no toast; for example, a count of 3 shows the
                // selected-contacts string formatted with 3.
                if (count > 0) {
                    Context context = extractVcfActivity.hostContext;
                    Toast.makeText(context, context.getString(R.string.selected_contacts_count, Integer.valueOf(count)), 1).show();
                    return;
                }
                return;
            default:
                Throwable error = (Throwable) obj;
                int initialCount = ExtractVcfActivity.INITIAL_COUNT;
                ExtractVcfActivity hostActivity = this.activity;
                hostActivity.getClass();
                // A null error fails this check and throws before the UI is touched.
                Intrinsics.checkNotNullParameter(error, "t");
                hostActivity.binding.progressBar.setVisibility(8);
                Toast.makeText(hostActivity.hostContext, R.string.contacts_import_error, 1).show();
                return;
        }
    }
}
