/*
 * Dispatches row actions from three lists, with host cast by kind. Kind 0 handles app groups in
 * the schedule editor, kind 1 handles schedules on the focus-mode screen, and any other kind
 * handles schedules in the selection screen. handleSelectionChange turns a checked change into
 * stored state. It either toggles a group id in the selected schedule's activated set and saves,
 * or launches ToggleScheduleCoroutine and starts the service, or flips the schedule's activated
 * flag and launches LoadSchedulesCoroutine. launchEditor opens AppsGroupActivity for a group id,
 * or CreateFocusModeScheduleActivity for a schedule id.
 */
package app.focus;

import app.callbacks2.BaseActivity;
import app.callbacks2.LoadSchedulesCoroutine;
import app.group.AppGroup;
import app.model2.FocusModeScheduleModel;
import app.lock.ServiceStarter;

import landatro.device.manager.ui.focus_mode.AppsGroupActivity;
import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;
import landatro.device.manager.activity.SelectSchedulesActivity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class ModelActionHandler {
    /**
     * Must match the class of host, because each case casts host to one activity type. A mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity host;

    public ModelActionHandler(int kind, BaseActivity host) {
        this.kind = kind;
        this.host = host;
    }

    public final void handleSelectionChange(Object item, boolean isSelected) {
        switch (kind) {
            case 0:
                AppGroup group = (AppGroup) item;
                Intrinsics.checkNotNullParameter(group, "model");
                FocusModeScheduleModel model = (FocusModeScheduleModel) ((CreateFocusModeScheduleActivity) host).getViewModel().getSelectedGroup().getValue();
                // activatedGroups is a HashSet, so adding an id twice or removing an absent one
                // leaves it unchanged. A null model or a null set skips the change.
                if (isSelected) {
                    if (model != null) {
                        HashSet activatedGroups = model.getActivatedGroups();
                        if (activatedGroups != null) activatedGroups.add(group.groupId);
                    }
                } else if (model != null) {
                    HashSet activatedGroups2 = model.getActivatedGroups();
                    if (activatedGroups2 != null) activatedGroups2.remove(group.groupId);
                }
                ((CreateFocusModeScheduleActivity) host).getViewModel().saveSchedule(model);
                break;
            case 1:
                FocusModeScheduleModel model2 = (FocusModeScheduleModel) item;
                Intrinsics.checkNotNullParameter(model2, "model");
                DigitalWellbeingViewModel viewModel = ((FocusModeActivity) host).getViewModel();
                // The coroutine runs on Dispatchers.IO in the view model's scope, so it is
                // cancelled together with the view model. launch returns at once, so startService
                // runs without waiting for the coroutine to finish.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleScheduleCoroutine(model2, viewModel, null));
                ServiceStarter starter = ((FocusModeActivity) host).serviceStarter;
                if (starter != null) {
                    starter.startService();
                    break;
                } else {
                    // Throws when serviceStarter was never set. The throw null line after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("serviceStarter");
                    throw null;
                }
            default:
                FocusModeScheduleModel model3 = (FocusModeScheduleModel) item;
                Intrinsics.checkNotNullParameter(model3, "model");
                // The stored flag is the inverse of isSelected: for example, isSelected true
                // stores false. The updated model then goes to LoadSchedulesCoroutine on IO in the
                // activity's lifecycle scope.
                model3.setActivated(!isSelected);
                SelectSchedulesActivity selectActivity = (SelectSchedulesActivity) host;
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(selectActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSchedulesCoroutine(selectActivity, model3, null));
                break;
        }
    }

    public final void launchEditor(Object item) {
        Intent intent;
        switch (kind) {
            case 0:
                AppGroup group = (AppGroup) item;
                Intrinsics.checkNotNullParameter(group, "model");
                String groupId = group.groupId;
                intent = new Intent((Context) (CreateFocusModeScheduleActivity) host, AppsGroupActivity.class);
                intent.putExtra("group_id", groupId);
                CreateFocusModeScheduleActivity activity = (CreateFocusModeScheduleActivity) host;
                if (activity != null) {
                    // Started for a result, so the editor later receives request code 1358 back in
                    // its result callback.
                    activity.startActivityForResult(intent, 1358);
                }
                break;
            case 1:
                FocusModeScheduleModel model = (FocusModeScheduleModel) item;
                Intrinsics.checkNotNullParameter(model, "model");
                Long id = model.getScheduleId();
                // Both schedule kinds open the same editor and pass the schedule id under the
                // extra "id".
                intent = new Intent((Context) (FocusModeActivity) host, CreateFocusModeScheduleActivity.class).putExtra("id", id);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                FocusModeActivity activity2 = (FocusModeActivity) host;
                if (activity2 != null) activity2.startActivity(intent);
                break;
            default:
                FocusModeScheduleModel model2 = (FocusModeScheduleModel) item;
                Intrinsics.checkNotNullParameter(model2, "model");
                Long id2 = model2.getScheduleId();
                intent = new Intent((Context) (SelectSchedulesActivity) host, CreateFocusModeScheduleActivity.class).putExtra("id", id2);
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                SelectSchedulesActivity activity3 = (SelectSchedulesActivity) host;
                if (activity3 != null) activity3.startActivity(intent);
                break;
        }
    }
}
