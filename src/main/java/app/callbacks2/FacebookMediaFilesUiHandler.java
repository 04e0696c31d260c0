/*
 * Kotlin callbacks for the Facebook media screen, chosen by kind. Kind 0 receives the scan result
 * list and sets the title's visibility by whether that list is empty. It then runs
 * FacebookMediaFilesLoader kind 1 on the IO scheduler and observes the result on the main thread,
 * sending success to a kind 1 handler and errors to a ThrowableLogger. Kind 1 receives the total
 * size, hides the progress bar, shows the formatted total, and inflates one grid row for each
 * group in the static mediaItems list.
 */
package app.callbacks2;

import app.ui.adapter.LimitedListAdapter;
import landatro.device.manager.R;
import landatro.device.manager.activity.FacebookMediaFilesActivity;
import app.databinding.ItemListGridBinding;
import app.model3.MutableCheck;
import app.util3.AppUtils;

import androidx.databinding.DataBindingUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FacebookMediaFilesUiHandler implements Function1 {
    // Selects which of the bundled actions this instance runs
    public final int kind;
    public final FacebookMediaFilesActivity activity;

    public FacebookMediaFilesUiHandler(FacebookMediaFilesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FacebookMediaFilesActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ArrayList loadedFiles = (ArrayList) obj;
                ArrayList mediaFiles = FacebookMediaFilesActivity.mediaFiles;
                // The title is shown (0 is View.VISIBLE) only when the scan found nothing, and is
                // hidden (8 is View.GONE) otherwise.
                if (loadedFiles.isEmpty()) {
                    activity.getBinding().titleView.setVisibility(0);
                } else {
                    activity.getBinding().titleView.setVisibility(8);
                }
                activity.getClass();
                // Sums the file sizes off the main thread, then shows them
                FacebookMediaFilesLoader fileSource = new FacebookMediaFilesLoader(activity, 1);
                // subscribeOn runs the summing callable on an IO thread, and observeOn brings the
                // result back to the main thread, where kind 1 changes views.
                Single observeOn = new SingleFromCallable(fileSource).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ActivityCallbackWrapper activityCallbackWrapper = new ActivityCallbackWrapper(new FacebookMediaFilesUiHandler(activity, 1), 16);
                ActivityCallbackWrapper errorCallbackWrapper = new ActivityCallbackWrapper(new ThrowableLogger(2), 12);
                // Success goes to a new kind 1 handler and errors go to a ThrowableLogger, and
                // each is wrapped for the observer.
                ConsumerSingleObserver<Object> fileObserver = new ConsumerSingleObserver<>(activityCallbackWrapper, errorCallbackWrapper);
                observeOn.subscribe(fileObserver);
                // ConsumerSingleObserver is a Disposable, and it is handed to the activity so that
                // it can be disposed there.
                activity.addDisposable(fileObserver);
                return unit;
            }
            default: {
                Double d = (Double) obj;
                ArrayList mediaFiles = FacebookMediaFilesActivity.mediaFiles;
                activity.getBinding().progressBar.setVisibility(8);
                ArrayList imageList = AppUtils.imageList;
                // The long cast drops the fraction before formatting, so 3072.7 is shown as 3072.
                activity.getBinding().subtitleView.setText(AppUtils.formatFileSize((long) d.doubleValue()));
                // contentLayout is not cleared first, so each call appends one row for every group
                // now in mediaItems.
                Iterator<MutableCheck> it = FacebookMediaFilesActivity.mediaItems.iterator();
                while (it.hasNext()) {
                    MutableCheck next = it.next();
                    // The row is inflated with attachToRoot false, so it joins the layout only
                    // through the addView call below.
                    ItemListGridBinding itemBinding = (ItemListGridBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.item_list_grid, activity.getBinding().contentLayout, false);
                    itemBinding.headerText.setText(next.label);
                    itemBinding.firstCell.setText(String.valueOf(next.count));
                    itemBinding.secondCell.setText(activity.getString(R.string.storage, next.label));
                    ArrayList images = AppUtils.imageList;
                    itemBinding.thirdCell.setText(AppUtils.formatFileSize((long) next.ratio));
                    itemBinding.itemList.setAdapter(new LimitedListAdapter(activity, next.items, activity));
                    activity.getBinding().contentLayout.addView(itemBinding.getRoot());
                }
                return unit;
            }
        }
    }
}
