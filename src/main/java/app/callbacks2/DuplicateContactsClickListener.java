/*
 * Handles clicks for two unrelated screens, and the constructor's mode decides how the untyped
 * owner, payload and holder fields are cast. In mode 0 the owner is the duplicate-contacts
 * activity, the holder an IntRef carrying an index and the payload a list of pending items. The
 * click shows a progress bar, picks a country code and runs a background task on the IO scheduler.
 * Its result or error is delivered on the main thread, and the subscription is registered with the
 * activity. Any other mode treats the owner as a file list adapter and passes the clicked File to
 * a title adapter's callback.
 */
package app.callbacks2;

import android.content.ContentResolver;
import android.view.View;

import app.ui.adapter.BindingHolder;
import app.ui.adapter.FileListAdapter;
import app.ui.adapter.FileSelectionState;
import app.ui.adapter.FileViewHolder;
import app.ui.adapter.TitleAdapter;
import landatro.device.manager.activity.DuplicateContactsActivity;
import webkit.feature.TaggedDispatcher;
import app.databinding.ListContainerBindingBase;
import app.devicemanager.support.ActionDispatcher;
import app.task2.BackgroundTask;

import java.io.File;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DuplicateContactsClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * These are typed only as Object and each mode casts them differently, so a mode paired with
     * the wrong kind of arguments fails with ClassCastException at click time, not at
     * construction.
     */
    public final Object holder;
    public final Object payload;
    public final Object owner;

    public DuplicateContactsClickListener(Object owner, Object payload, Object holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object holder = this.holder;
        Object owner2 = this.owner;
        switch (this.mode) {
            case 0:
                int i = DuplicateContactsActivity.DEFAULT_INDEX;
                int i2 = ((kotlin.jvm.internal.Ref.IntRef) holder).element;
                DuplicateContactsActivity duplicateContactsActivity = (DuplicateContactsActivity) owner2;
                ListContainerBindingBase listContainerBindingBase = duplicateContactsActivity.binding;
                // binding is a late-initialised property; a click that arrives before the activity
                // has set it throws here instead of continuing with null.
                if (listContainerBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listContainerBindingBase.progressBar.setVisibility(0);
                String strD = duplicateContactsActivity.getPrefs().getCountry();
                String country = Locale.getDefault().getCountry();
                // The saved country wins only when it is non-null and not blank. Otherwise the
                // device locale's country is kept, so a saved value of "  " falls back to
                // Locale.getDefault().getCountry().
                if (strD != null) {
                    if (!kotlin.text.StringsKt.isBlank(strD)) {
                        country = strD;
                    }
                }

                ContentResolver cr = duplicateContactsActivity.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(cr, "getContentResolver(...)");

                final String str = country;
                final DuplicateContactsActivity ctx = duplicateContactsActivity;
                final int currentIndex = i2;
                final List pending = (List) payload;
                DuplicateContactsActivity activity = duplicateContactsActivity;
                // The task gets the pending list, the chosen country and a dispatcher wrapping the
                // content resolver. subscribeOn(io) keeps that work off the UI thread, and
                // observeOn(mainThread) lets both callbacks touch views.
                Single asyncSource = new SingleFromCallable(new BackgroundTask(pending, str, new TaggedDispatcher(cr, 16), 3))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                MergeContactsAction consumerA = new MergeContactsAction(activity, pending, currentIndex);
                // The first dispatcher receives the success value and runs the merge action with
                // the same pending list and the captured index. The second receives any error and
                // routes it to the contact lookup function.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(
                        new ActionDispatcher(consumerA, 27),
                        new ActionDispatcher(new ContactLookupFunction(ctx, 0), 28)
                );
                asyncSource.subscribe(observer);
                // The activity keeps the observer, so the subscription's disposal is owned by the
                // activity, not by this listener.
                duplicateContactsActivity.addDisposable(observer);

                break;
            default:
                // The adapter's listener is cast to BindingHolder. checkNotNullParameter then
                // throws if the payload File is null, before the title adapter's callback sees it.
                FileSelectionState fileSelectionState = (FileSelectionState) ((FileListAdapter) owner2).listener;
                ((FileViewHolder) holder).getAbsoluteAdapterPosition();
                BindingHolder bindingHolder = (BindingHolder) fileSelectionState;
                bindingHolder.getClass();
                Intrinsics.checkNotNullParameter((File) payload, "model");
                TitleAdapter titleAdapter = bindingHolder.adapter;
                titleAdapter.callback.invoke(payload);
                break;
        }
    }
}
