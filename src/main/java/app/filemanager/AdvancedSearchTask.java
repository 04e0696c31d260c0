/*
 * Runs one step of the advanced search on the results activity when invoked as a Kotlin Function0,
 * choosing the step by mode. Modes 0 and 2 show the activity's default progress. Mode 1 and any
 * other mode dismiss the progress dialog and run a FileScanTask (mode 0 or 1) as an RxJava Single
 * on the io scheduler, delivering its outcome on the Android main thread to an observer bound to
 * the activity. Every branch returns Unit.
 */
package app.filemanager;

import app.contacts.loader.LambdaDispatcher;
import app.core3.MultiTypeDelegate;
import app.delegate.DelegatingHandler;
import app.util2.ConsumerWrapper;
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;
import kotlin.Unit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AdvancedSearchTask implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final AdvancedSearchedDataActivity activity;

    public AdvancedSearchTask(AdvancedSearchedDataActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AdvancedSearchedDataActivity advancedSearchedDataActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                advancedSearchedDataActivity.showDefaultProgress();
                return unit;
            }
            case 1: {
                int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                advancedSearchedDataActivity.dismissProgressDialog();
                // The Single built here calls the FileScanTask only on subscription, so nothing
                // runs until subscribe below.
                FileScanTask queryObservable = new FileScanTask(advancedSearchedDataActivity, 0);
                SingleFromCallable source = new SingleFromCallable(queryObservable);
                LambdaDispatcher afterGetApi = new LambdaDispatcher(advancedSearchedDataActivity, 16);
                ConsumerWrapper consumer = new ConsumerWrapper(afterGetApi, 17);
                // doOnSuccess sits upstream of subscribeOn, so both the scan and the consumer run
                // on an io thread, while observeOn hands the success or error to the
                // MultiTypeDelegate on the main thread.
                new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(source, consumer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((io.reactivex.rxjava3.core.SingleObserver) new MultiTypeDelegate(advancedSearchedDataActivity, 4));
                return unit;
            }
            case 2: {
                int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                advancedSearchedDataActivity.showDefaultProgress();
                return unit;
            }
            default: {
                int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                advancedSearchedDataActivity.dismissProgressDialog();
                FileScanTask queryObservable = new FileScanTask(advancedSearchedDataActivity, 1);
                // Unlike mode 1, no success side step is attached here, and the scan outcome goes
                // straight to the DelegatingHandler on the main thread.
                new SingleFromCallable(queryObservable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((io.reactivex.rxjava3.core.SingleObserver) new DelegatingHandler(advancedSearchedDataActivity, 2));
                return unit;
            }
        }
    }
}
