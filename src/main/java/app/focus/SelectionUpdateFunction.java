/*
 * Used as a MediatorLiveData source callback in FocusGroupsViewModel. Case 0 handles a new group
 * list, and any other $t handles a new selected schedule. Both set each AppGroup's selected flag
 * to whether its groupId is among the current schedule's activated groups, then push the list into
 * the displayed groups mediator.
 */
package app.focus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.group.AppGroup;
import app.model2.FocusModeScheduleModel;

import java.util.HashSet;
import java.util.List;

public final class SelectionUpdateFunction implements kotlin.jvm.functions.Function1 {
    public final int $t;
    public final FocusGroupsViewModel this$0;

    public SelectionUpdateFunction(FocusGroupsViewModel focusGroupsViewModel, int i) {
        this.$t = i;
        this.this$0 = focusGroupsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                {
                    List groups = (List) obj;
                    FocusGroupsViewModel viewModel = this.this$0;
                    // The schedule is read from the view model, so case 0 marks against the latest
                    // selection.
                    FocusModeScheduleModel selected = (FocusModeScheduleModel) viewModel.getSelectedGroup().getValue();
                    HashSet set;
                    if (selected != null) {
                        set = selected.getActivatedGroups();
                    } else {
                        set = null;
                    }
                    // A null group list throws here instead of clearing the display.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(groups);
                    for (AppGroup group : (List<AppGroup>) groups) {
                        // Example: activated groups {a, b} with groups a and c leave a selected
                        // and c not. With no schedule, every group is unselected.
                        group.selected = set != null ? set.contains(group.groupId) : false;
                    }
                    ((MediatorLiveData) viewModel.displayedGroups$delegate.getValue()).setValue(groups);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // The argument is not used. The selection is read back from the view model,
                    // which already holds it when the mediator calls this.
                    FocusModeScheduleModel it = (FocusModeScheduleModel) obj;
                    FocusGroupsViewModel viewModel = this.this$0;
                    FocusModeScheduleModel selected = (FocusModeScheduleModel) viewModel.getSelectedGroup().getValue();
                    HashSet set2;
                    if (selected != null) {
                        set2 = selected.getActivatedGroups();
                    } else {
                        set2 = null;
                    }
                    kotlin.Lazy groupsLive = viewModel.groupsLive$delegate;
                    List itList = (List) ((LiveData) groupsLive.getValue()).getValue();
                    // Before the group list has loaded, marking is skipped and null is published.
                    if (itList != null) {
                        for (AppGroup appGroup : (List<AppGroup>) itList) {
                            appGroup.selected = set2 != null ? set2.contains(appGroup.groupId) : false;
                        }
                    }
                    ((MediatorLiveData) viewModel.displayedGroups$delegate.getValue()).setValue(((LiveData) groupsLive.getValue()).getValue());
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
