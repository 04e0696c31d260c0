/*
 * Main-thread callbacks for the WhatsApp media screen, chosen by kind. Kind 0 runs
 * WhatsappMediaScanTask kind 1 on the IO scheduler and observes the result on the main thread,
 * sending the Double result to a kind 1 handler and errors to a ThrowableLogger. Kind 1 hides the
 * progress bar and shows the formatted total. It then clears contentLayout and inflates one grid
 * row for each entry in the static categories list.
 */
package app.callbacks2;

import androidx.databinding.DataBindingUtil;

import app.ui.adapter.LimitedListAdapter;
import landatro.device.manager.R;
import landatro.device.manager.activity.WhatsappMediaFilesActivity;
import app.databinding.FrameToolbarBinding;
import app.databinding.ItemListGridBinding;
import app.model3.MutableCheck;
import app.util3.AppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsappMediaFilesHandler implements Function1 {
    // Selects which of the bundled actions this instance runs
    public final int kind;
    public final WhatsappMediaFilesActivity activity;

    public WhatsappMediaFilesHandler(WhatsappMediaFilesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WhatsappMediaFilesActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ArrayList loadedFiles = (ArrayList) obj;
                ArrayList mediaFiles = WhatsappMediaFilesActivity.groupOne;
                activity.getClass();
                // Runs the loader off the main thread and shows its result
                WhatsappMediaScanTask fileSource = new WhatsappMediaScanTask(activity, 1);
                // subscribeOn moves the task onto an IO thread, and observeOn delivers its result
                // on the main thread, where kind 1 changes views.
                Single observeOn = new SingleFromCallable(fileSource).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                CallbackAdapter consumerAdapter = new CallbackAdapter(new WhatsappMediaFilesHandler(activity, 1), 29);
                CallbackAdapter errorConsumerAdapter = new CallbackAdapter(new ThrowableLogger(24), 25);
                // Success goes to a new kind 1 handler and errors go to a ThrowableLogger, and
                // each is wrapped in a CallbackAdapter.
                ConsumerSingleObserver<Object> fileObserver = new ConsumerSingleObserver<>(consumerAdapter, errorConsumerAdapter);
                observeOn.subscribe(fileObserver);
                // ConsumerSingleObserver is a Disposable, and it is handed to the activity so that
                // it can be disposed there.
                activity.addDisposable(fileObserver);
                return unit;
            }
            default: {
                Double d = (Double) obj;
                FrameToolbarBinding progressBinding = activity.binding;
                // binding is a late-initialised Kotlin property. Reading it before the activity
                // sets it throws UninitializedPropertyAccessException, and each of these reads is
                // checked on its own.
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                progressBinding.progressBar.setVisibility(8);
                FrameToolbarBinding subtitleBinding = activity.binding;
                if (subtitleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ArrayList imageList = AppUtils.imageList;
                // The long cast drops the fraction before formatting, so 2048.9 is shown as 2048.
                subtitleBinding.subtitleView.setText(AppUtils.formatFileSize((long) d.doubleValue()));
                FrameToolbarBinding contentBinding = activity.binding;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clearing first means a repeated result replaces the rows instead of stacking new
                // ones under old ones.
                contentBinding.contentLayout.removeAllViews();
                Iterator<MutableCheck> it = WhatsappMediaFilesActivity.categories.iterator();
                while (it.hasNext()) {
                    MutableCheck next = it.next();
                    // Reads of binding inside the loop rely on the null checks made above.
                    ItemListGridBinding itemBinding = (ItemListGridBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_list_grid, activity.binding.contentLayout, false);
                    itemBinding.headerText.setText(next.label);
                    itemBinding.firstCell.setText(String.valueOf(next.count));
                    itemBinding.secondCell.setText(activity.getString(R.string.storage, next.label));
                    ArrayList images = AppUtils.imageList;
                    itemBinding.thirdCell.setText(AppUtils.formatFileSize((long) next.ratio));
                    itemBinding.itemList.setAdapter(new LimitedListAdapter(activity, next.items, activity));
                    activity.binding.contentLayout.addView(itemBinding.getRoot());
                    // contentLayout is only made visible inside the loop, so with no categories it
                    // keeps whatever visibility it had.
                    activity.binding.contentLayout.setVisibility(0);
                }
                return unit;
            }
        }
    }
}
