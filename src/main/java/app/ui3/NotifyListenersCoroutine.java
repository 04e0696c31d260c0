/*
 * Ends the fragment's picker mode and merges the picked items into its contacts. It shows a toast,
 * refreshes the adapter, hides the selection bar and select-all box, clears isPickerMode, restores
 * the index bar and resets the count label. It then sets each item in $listeners to the nickname
 * StoragePaths.simContactKey. Finally it replaces contacts with a new list holding the old
 * contacts followed by those items. The body has no suspension point, so it completes in a single
 * invokeSuspend call.
 */
package app.ui3;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IndexedListBaseBinding;
import app.model3.BackupSnapshot;
import app.model3.MediaInfo;
import app.util3.AppUtils;
import app.util3.StoragePaths;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyListenersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<BackupSnapshot> $listeners;
    public final ContactSelectionFragment this$0;

    public NotifyListenersCoroutine(ContactSelectionFragment contactSelectionFragment, ArrayList<BackupSnapshot> arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactSelectionFragment;
        this.$listeners = arrayList;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new NotifyListenersCoroutine(this.this$0, this.$listeners, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotifyListenersCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        java.util.List arrayList;
        IndexFastScrollRecyclerView indexFastScrollRecyclerView;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList<MediaInfo> imageList = AppUtils.imageList;
        AppUtils.showToast(this.this$0.getContext(), this.this$0.getString(2131951683));
        RecyclerView.Adapter adapter = this.this$0.contactsAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        ContactSelectionFragment contactSelectionFragment = this.this$0;
        View view = contactSelectionFragment.selectionBar;
        if (view != null) {
            view.setVisibility(8);
        }
        contactSelectionFragment.isPickerMode = false;
        IndexedListBaseBinding indexedListBaseBinding = contactSelectionFragment.getBinding();
        if (indexedListBaseBinding != null && (indexFastScrollRecyclerView = indexedListBaseBinding.indexList) != null) {
            indexFastScrollRecyclerView.setIndexBarVisibility(true);
        }
        View view2 = contactSelectionFragment.selectAllCheckBox;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        TextView textView = contactSelectionFragment.countLabel;
        if (textView != null) {
            textView.setText(contactSelectionFragment.getString(2131953431));
        }
        // Nicknames are set on the objects themselves, so the caller's list sees the change as
        // well.
        Iterator<BackupSnapshot> it = this.$listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            BackupSnapshot next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            next.setNickname(StoragePaths.simContactKey);
        }
        ContactSelectionFragment contactSelectionFragment2 = this.this$0;
        arrayList = contactSelectionFragment2.contacts;
        // A copy is built instead of adding in place, so this works even when contacts is a
        // read-only List; code still holding the old list does not see the new items.
        ArrayList arrayList2 = new ArrayList((Collection) arrayList);
        // Items are not checked against contacts, so an item already present ends up in the new
        // list twice.
        arrayList2.addAll(this.$listeners);
        contactSelectionFragment2.contacts = arrayList2;
        return Unit.INSTANCE;
    }
}
