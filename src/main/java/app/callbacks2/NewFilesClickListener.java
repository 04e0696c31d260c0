/*
 * One click listener class for the new-files screen, with the constructor mode picking the action.
 * Mode 0 opens the advanced search screen. Mode 1 shows a scrollable dialog and runs a background
 * task on a new thread, then hands its result to a file-deletion callback on the main thread.
 * Modes 2 and 3, and any other value, close the sort popup and switch sortMode to 11, 1 or 2. They
 * reload the files only when sortMode actually changes.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import landatro.device.manager.activity.NewFilesActivity;
import landatro.device.manager.filemanager.activity.AdvanceSearchActivity;
import app.dialog3.DialogUtils;
import app.task2.BackgroundTask;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class NewFilesClickListener implements View.OnClickListener {
    public final int mode;
    public final NewFilesActivity activity;

    public NewFilesClickListener(NewFilesActivity newFilesActivity, int i) {
        this.mode = i;
        this.activity = newFilesActivity;
    }

    @Override
    public final void onClick(View view) {
        NewFilesActivity newFilesActivity = this.activity;
        switch (mode) {
            case 0:
                int i = NewFilesActivity.UNUSED_FLAG;
                Context context = newFilesActivity.getContext();
                context.startActivity(new Intent(context, (Class<?>) AdvanceSearchActivity.class));
                break;
            case 1:
                int i2 = NewFilesActivity.UNUSED_FLAG;
                // These holders are passed by reference to the task or to the callback. intRef and
                // arrayList go into the background task, and arrayList plus the other refs go to
                // FileDeletionCallback. chartModel3 starts as an empty string while chartModel
                // starts null.
                kotlin.jvm.internal.Ref.IntRef intRef = new kotlin.jvm.internal.Ref.IntRef();
                kotlin.jvm.internal.Ref.ObjectRef chartModel = new kotlin.jvm.internal.Ref.ObjectRef();
                kotlin.jvm.internal.Ref.DoubleRef objectRef = new kotlin.jvm.internal.Ref.DoubleRef();
                kotlin.jvm.internal.Ref.ObjectRef chartModel3 = new kotlin.jvm.internal.Ref.ObjectRef();
                chartModel3.element = "";
                ArrayList arrayList = new ArrayList();
                // The dialog is stored in the activity's emptyView field before the background
                // work starts.
                newFilesActivity.emptyView = DialogUtils.showScrollableDialog(newFilesActivity.getContext());
                // newThread gives this task its own thread instead of a pooled one. Results are
                // observed on the main thread so the callbacks may update views.
                Single single = new SingleFromCallable(new BackgroundTask(newFilesActivity, intRef, arrayList, 5)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());

                // Success goes to FileDeletionCallback with the shared refs and the activity.
                // Errors go to ThrowableLogger.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(
                        new CallbackDispatcher(new FileDeletionCallback(chartModel,
                                arrayList,
                                objectRef,
                                chartModel3,
                                newFilesActivity), 21),
                        new CallbackDispatcher(new ThrowableLogger(16), 22));
                single.subscribe(observer);
                // The activity keeps the observer, so the subscription is held by the activity.
                newFilesActivity.addDisposable(observer);
                break;
            case 2:
                PopupWindow popupWindow = newFilesActivity.popupWindow;
                // The sort popup must have been created before its options are clicked; a null
                // popupWindow throws here.
                Intrinsics.checkNotNull(popupWindow);
                popupWindow.dismiss();
                int i3 = activity.sortMode;
                // If sortMode is already 11, the popup only closes and no reload happens. From any
                // other value it becomes 11 and reloadFiles runs once.
                if (i3 != 11) {
                    activity.sortMode = 11;
                    activity.reloadFiles();
                }
                break;
            case 3:
                PopupWindow popupWindow2 = newFilesActivity.popupWindow;
                Intrinsics.checkNotNull(popupWindow2);
                popupWindow2.dismiss();
                int i4 = newFilesActivity.sortMode;
                // The same change check applies here: reloadFiles runs only when sortMode moves to
                // 1 from a different value.
                if (i4 != 1) {
                    newFilesActivity.sortMode = 1;
                    newFilesActivity.reloadFiles();
                }
                break;
            default:
                PopupWindow popupWindow3 = newFilesActivity.popupWindow;
                Intrinsics.checkNotNull(popupWindow3);
                popupWindow3.dismiss();
                int i5 = activity.sortMode;
                if (i5 != 2) {
                    activity.sortMode = 2;
                    activity.reloadFiles();
                }
                break;
        }
    }
}
