/*
 * Finishes a contact-list operation on the ContactSelectionFragment. It hides the progress bar and
 * selection bar, shows the index bar and refreshes the adapter. It then refills $listeners from
 * the saved preferences, clears allSelected and turns off the adapter's selection mode. The body
 * never suspends, so one invokeSuspend call runs it to completion; ShowProgressCoroutine is the
 * step that makes the same progress bar visible.
 */
package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ContactsAdapter;
import app.databinding.IndexedListBaseBinding;
import app.model3.BackupSnapshot;
import app.model3.MediaInfo;
import app.core.AppPrefs;
import app.util3.AppUtils;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class HideProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactSelectionFragment this$0;
    public final ArrayList<BackupSnapshot> $listeners;

    public HideProgressCoroutine(ContactSelectionFragment contactSelectionFragment, ArrayList<BackupSnapshot> arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactSelectionFragment;
        this.$listeners = arrayList;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment and list.
        return new HideProgressCoroutine(this.this$0, this.$listeners, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance and runs its body at once with Unit as the resume value.
        return ((HideProgressCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        View view;
        IndexFastScrollRecyclerView indexFastScrollRecyclerView;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        ContactSelectionFragment contactSelectionFragment = this.this$0;
        IndexedListBaseBinding indexedListBaseBinding2 = contactSelectionFragment.getBinding();
        // getBinding can return null, so each view is touched only when both the binding and the
        // view exist.
        if (indexedListBaseBinding2 != null && (view = indexedListBaseBinding2.progressBar) != null) {
            view.setVisibility(8);
        }
        IndexedListBaseBinding indexedListBaseBinding3 = contactSelectionFragment.getBinding();
        if (indexedListBaseBinding3 != null && (indexFastScrollRecyclerView = indexedListBaseBinding3.indexList) != null) {
            indexFastScrollRecyclerView.setIndexBarVisibility(true);
        }
        View view2 = contactSelectionFragment.selectionBar;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        RecyclerView.Adapter adapter = contactSelectionFragment.contactsAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ArrayList<MediaInfo> arrayList = AppUtils.imageList;
        AppPrefs appPrefs = contactSelectionFragment.appSettings;
        if (appPrefs == null) {
            // An unset appSettings raises Kotlin's uninitialized-property error naming "prefs".
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // The adapter was notified above, before this call changes $listeners.
        AppUtils.loadContactsFromPrefs(appPrefs, this.$listeners);
        contactSelectionFragment.allSelected = false;
        ContactsAdapter contactsAdapter = contactSelectionFragment.contactsAdapter;
        if (contactsAdapter == null) {
            // Without an adapter the body returns null here instead of Unit.
            return null;
        }
        contactsAdapter.setSelectionMode(false);
        return Unit.INSTANCE;
    }
}
