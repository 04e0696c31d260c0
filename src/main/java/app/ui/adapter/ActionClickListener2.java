/*
 * Routes clicks from several list adapters through one View.OnClickListener. The constructor
 * stores an action code and two untyped arguments. onClick casts the arguments to the adapter,
 * holder or item that the code expects, then usually finds the clicked entry from the holder's
 * absolute adapter position. Cases 0 and 1 read from a MultiItemAdapter, case 2 toggles a day in a
 * DaySelectionDialogFragment, and cases 3 to 6 pass an app or task record to a listener. Case 7
 * and the default toggle or open entries of a GroupedMediaAdapter. The pair of objects must match
 * the code, or the cast throws ClassCastException when the row is clicked.
 */
package app.ui.adapter;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import landatro.device.manager.activity.PermissionSecurityActivity;
import landatro.device.manager.activity.PrivateNotificationActivity;
import landatro.device.manager.fcm.MyNotificationListenerService;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.room.main.tables.NotificationModel;

import java.util.ArrayList;
import java.util.List;

import app.appactions.BackgroundTask;
import app.callbacks2.CallbackAdapter;
import app.callbacks2.ThrowableLogger;
import app.handler2.HybridHandler;
import app.model3.DayNameModel;
import app.model3.SectionState;
import app.model3.TaskRecord;
import app.model3.TitledEntry;
import app.dialog.DaySelectionDialogFragment;
import app.security.snapshot.MultiItemAdapter;
import callbacks.AppSelectionCallback;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

/**
 * Holds no mutable state, so one instance can be attached to a view and reused, as long as the
 * objects it holds stay valid.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * What first and second mean depends on actionType. Code 3 expects an AppListAdapter and an
     * AppItemViewHolder; code 4 expects an AppListAdapter and the AppsModel itself.
     */
    public final Object first;
    public final Object second;
    /**
     * Chooses the branch in onClick. Any value outside 0 to 7 falls to the default branch, which
     * expects a GroupedMediaAdapter and a GroupChildHolder.
     */
    public final int actionType;

    public ActionClickListener2(int type, Object firstArg, Object secondArg) {
        this.actionType = type;
        this.first = firstArg;
        this.second = secondArg;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0: {
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) this.first;
                PermissionSecurityActivity source = (PermissionSecurityActivity) multiItemAdapter.callback;
                // A null callback means there is no activity to report to, so the click is
                // ignored.
                if (source == null) return;
                ArrayList items = (ArrayList) multiItemAdapter.arrayListList;
                Intrinsics.checkNotNull(items);
                // The holder must still be bound; an unbound holder reports NO_POSITION (-1),
                // which the list index lookup below does not accept.
                int selectedPosition = ((OwnerBindingViewHolder) this.second).getAbsoluteAdapterPosition();
                TitledEntry item = (TitledEntry) items.get(selectedPosition);
                int code = item.code;
                return;
            }

            case 1: {
                MultiItemAdapter originalAdapter = (MultiItemAdapter) this.first;
                // In this case the adapter's fields hold the opposite of case 0: callback holds
                // the notification list and arrayListList holds the owning activity.
                List items2 = (List) originalAdapter.callback;
                if (items2 == null) return;
                int originalPosition = ((TertiaryBindingViewHolder) this.second).getAbsoluteAdapterPosition();
                NotificationModel model = (NotificationModel) items2.get(originalPosition);
                // A null entry in the list ignores the click, and nothing is opened or marked.
                if (model == null) return;
                PrivateNotificationActivity originalSource = (PrivateNotificationActivity) originalAdapter.arrayListList;
                // getClass() throws NullPointerException when the activity is null, so the click
                // fails before any intent is sent.
                originalSource.getClass();
                // Looks up the PendingIntent stored for this notification's key in the service's
                // shared content-intent map.
                PendingIntent pendingIntent = (PendingIntent) ((ArrayMap) MyNotificationListenerService.contentIntents.getValue()).get(model.getNotificationKey());
                // The notification's own PendingIntent comes first, so the user lands where the
                // notification pointed. Only when none is stored does the code fall back to the
                // app's launcher activity.
                if (pendingIntent != null) {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException canceled) {
                        // A canceled intent opens nothing; the background task below still
                        // runs and marks the notification read.
                    }
                } else {
                    PackageManager packageManager = originalSource.getPackageManager();
                    String packageName = model.getPackageName();
                    Intrinsics.checkNotNull(packageName);
                    // getLaunchIntentForPackage returns null when the package has no launcher
                    // activity or is not installed. In that case nothing is opened.
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                    if (launchIntent != null) {
                        originalSource.startActivity(launchIntent);
                    }
                }
                BackgroundTask task = new BackgroundTask(12, originalSource, model);
                // Both paths reach this point. The callable runs on the io scheduler, and its
                // result or error is delivered on the main thread.
                Single single = new SingleFromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                CallbackAdapter firstCallback = new CallbackAdapter(new ThrowableLogger(18), 0);
                CallbackAdapter secondCallback = new CallbackAdapter(new ThrowableLogger(19), 1);
                // ConsumerSingleObserver takes the success consumer first and the error consumer
                // second, so firstCallback handles the value and secondCallback handles a failure.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(firstCallback, secondCallback);
                single.subscribe(observer);
                // The observer is also a Disposable. Passing it to addDisposable links the
                // subscription to the activity's own set of disposables.
                originalSource.addDisposable(observer);
                return;
            }

            case 2: {
                SummaryHolder target = (SummaryHolder) this.first;
                ImageView icon = target.binding.imageView;
                // Flips the icon first, then copies its new state into the dialog's day entry at
                // the same position, so the view and the model agree. For example, tapping row 2
                // while it is unselected sets days[2].selected to true.
                icon.setSelected(!icon.isSelected());
                // Here the adapter's callback is a HybridHandler whose target is the dialog that
                // owns the days list.
                HybridHandler handler = (HybridHandler) ((MultiItemAdapter) this.second).callback;
                int pos = target.getAbsoluteAdapterPosition();
                boolean selected = target.binding.imageView.isSelected();
                ((DayNameModel) ((DaySelectionDialogFragment) handler.target).days.get(pos)).selected = selected;
                return;
            }

            case 3: {
                AppListAdapter mapFunction = (AppListAdapter) this.first;
                // Position-based variant: reads the AppsModel from the adapter's items at the
                // holder's current position when the click happens.
                AppSelectionCallback callback = mapFunction.listener;
                int index = ((AppItemViewHolder) this.second).getAbsoluteAdapterPosition();
                callback.onAppChosen((AppsModel) mapFunction.items.get(index));
                return;
            }

            case 4: {
                AppListAdapter innerFunction = (AppListAdapter) this.first;
                // Item-based variant: the AppsModel was captured when this listener was built, so
                // no position lookup is needed.
                innerFunction.listener.onAppChosen((AppsModel) this.second);
                return;
            }

            case 5: {
                LimitedListAdapter listAdapter = (LimitedListAdapter) this.first;
                List list = listAdapter.items;
                // A null list counts as size 0, so no record is selected. The size check ignores a
                // position past the end; for example, with 3 items a click at position 3 does
                // nothing.
                int size = list != null ? list.size() : 0;
                ItemViewHolder holder = (ItemViewHolder) this.second;
                if (size > holder.getAbsoluteAdapterPosition()) {
                    List listData = listAdapter.items;
                    Intrinsics.checkNotNull(listData);
                    TaskRecord record = (TaskRecord) listData.get(holder.getAbsoluteAdapterPosition());
                    listAdapter.listener.onItemSelected(record);
                }
                return;
            }

            case 6: {
                LimitedListAdapter deepAdapter = (LimitedListAdapter) this.first;
                TaskRecord data = (TaskRecord) this.second;
                // Like case 4, this passes the record captured at construction instead of looking
                // one up by position.
                deepAdapter.listener.onItemSelected(data);
                return;
            }

            case 7: {
                GroupedMediaAdapter groupAdapter = (GroupedMediaAdapter) this.first;
                GroupHeaderHolder groupHolder = (GroupHeaderHolder) this.second;
                // sectionIndexOf maps the header's flat adapter position to the index of its group
                // in groups.
                Object groupObj = groupAdapter.groups.get(groupAdapter.sectionIndexOf(groupHolder.getAbsoluteAdapterPosition()));
                Intrinsics.checkNotNullExpressionValue(groupObj, "get(...)");
                SectionState groupState = (SectionState) groupObj;
                // Flips the group's flag, then copies it onto every record in the group. Each
                // record is written back at its index in the adapter's flat items list, so that
                // list matches the group.
                groupState.selected = !groupState.selected;
                for (TaskRecord record : (ArrayList<TaskRecord>) groupState.items) {
                    ArrayList recordList = groupAdapter.items;
                    int indexOfRecord = recordList.indexOf(record);
                    record.selected = groupState.selected;
                    recordList.set(indexOfRecord, record);
                }
                // Once the data has changed, the order is: notify the callback, rebuild the
                // groups, then update the selection.
                groupAdapter.callback.invoke();
                groupAdapter.rebuildGroups();
                groupAdapter.updateSelection();
                return;
            }

            default: {
                GroupedMediaAdapter mediaAdapter = (GroupedMediaAdapter) this.first;
                ArrayList groupList = mediaAdapter.groups;
                GroupChildHolder childHolder = (GroupChildHolder) this.second;
                // Three lookups happen in turn: the child's group from its flat position, its
                // index inside that group through childIndexOf, and then the record's index in the
                // flat items list.
                int groupIndex = mediaAdapter.sectionIndexOf(childHolder.getAbsoluteAdapterPosition());
                Object groupRaw = groupList.get(groupIndex);
                Intrinsics.checkNotNullExpressionValue(groupRaw, "get(...)");
                SectionState parentState = (SectionState) groupRaw;
                int childIndex = mediaAdapter.childIndexOf(mediaAdapter.sectionIndexOf(childHolder.getAbsoluteAdapterPosition()), childHolder.getAbsoluteAdapterPosition());
                Object childObj = parentState.items.get(childIndex);
                Intrinsics.checkNotNullExpressionValue(childObj, "get(...)");
                TaskRecord selectedChild = (TaskRecord) childObj;
                // onIndexSelected receives the flat index, not the adapter position. indexOf gives
                // -1 if the record is not in items.
                int availablePosition = mediaAdapter.items.indexOf(selectedChild);
                mediaAdapter.secondaryActivity.onIndexSelected(availablePosition);
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
