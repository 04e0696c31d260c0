/*
 * Handles clicks on the file logs screen, with one class serving several buttons picked by the int
 * passed at construction. Three branches close the sort popup and then store a new sortMode and
 * call reloadFiles, but only when the choice differs from the current mode. Branch 1 instead runs
 * a BackgroundTask off the main thread and hands its outcome to a FileDeletionCallback on the main
 * thread.
 */
package app.callbacks2;

import app.util2.ConsumerWrapper;
import android.view.View;
import android.widget.PopupWindow;

import app.task2.BackgroundTask;

import landatro.device.manager.activity.FileLogsOptimizedActivity;

import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FileLogsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and any other value falls to
     * the default sort branch.
     */
    public final int type;

    public final FileLogsOptimizedActivity activity;

    public FileLogsClickListener(FileLogsOptimizedActivity fileLogsOptimizedActivity, int i) {
        this.type = i;
        this.activity = fileLogsOptimizedActivity;
    }

    @Override
    public final void onClick(View view) {
        FileLogsOptimizedActivity fileLogsOptimizedActivity = this.activity;
        switch (this.type) {
            case 0:
                PopupWindow popupWindow = fileLogsOptimizedActivity.pw;
                // pw must be set before a sort option is clicked; if it is still null, this throws
                // instead of dismissing.
                if (popupWindow == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pw");
                    throw null;
                }
                popupWindow.dismiss();
                // Example: with sortMode already 2, a click only dismisses the popup and skips a
                // redundant reload.
                if (fileLogsOptimizedActivity.sortMode != 2) {
                    fileLogsOptimizedActivity.sortMode = 2;
                    fileLogsOptimizedActivity.reloadFiles();
                    break;
                }
                break;
            case 1:
                int i7 = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
                FileLogsOptimizedActivity fileLogsOptimizedActivity2 = this.activity;
                // The same holder objects reach both BackgroundTask and FileDeletionCallback, so
                // anything either one writes into them is seen by the other; resultRef starts at 0
                // and textRef at the empty string.
                kotlin.jvm.internal.Ref.IntRef countRef = new kotlin.jvm.internal.Ref.IntRef();
                kotlin.jvm.internal.Ref.LongRef resultRef = new kotlin.jvm.internal.Ref.LongRef();
                kotlin.jvm.internal.Ref.BooleanRef flagRef = new kotlin.jvm.internal.Ref.BooleanRef();
                kotlin.jvm.internal.Ref.ObjectRef textRef = new kotlin.jvm.internal.Ref.ObjectRef();
                textRef.element = "";
                kotlin.jvm.internal.Ref.ObjectRef listRef = new kotlin.jvm.internal.Ref.ObjectRef();
                listRef.element = new ArrayList<>();
                // The callable runs on the io scheduler and its result is delivered on the Android
                // main thread, so both the success and error consumers run there.
                Single single = new SingleFromCallable(new BackgroundTask(fileLogsOptimizedActivity2, countRef, listRef, 4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new ConsumerWrapper(new FileDeletionCallback(countRef, listRef, resultRef, textRef, fileLogsOptimizedActivity2), 20), new ConsumerWrapper(new ThrowableLogger(4), 21));
                single.subscribe(observer);
                // The observer is passed to the activity's addDisposable so the subscription stays
                // tracked after this method returns.
                fileLogsOptimizedActivity2.addDisposable(observer);
                break;
            case 2:
                PopupWindow popupWindow2 = fileLogsOptimizedActivity.pw;
                if (popupWindow2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pw");
                    throw null;
                }
                popupWindow2.dismiss();
                // Same pattern as case 0, for mode 11.
                if (fileLogsOptimizedActivity.sortMode != 11) {
                    fileLogsOptimizedActivity.sortMode = 11;
                    fileLogsOptimizedActivity.reloadFiles();
                    break;
                }
                break;
            default:
                PopupWindow popupWindow3 = fileLogsOptimizedActivity.pw;
                if (popupWindow3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pw");
                    throw null;
                }
                popupWindow3.dismiss();
                // Covers every type other than 0, 1 and 2, and selects mode 1.
                if (fileLogsOptimizedActivity.sortMode != 1) {
                    fileLogsOptimizedActivity.sortMode = 1;
                    fileLogsOptimizedActivity.reloadFiles();
                    break;
                }
                break;
        }
    }
}
