/*
 * Reacts to a row checkbox being toggled in one of four list adapters and updates the selection
 * kept behind that list. The constructor fixes the adapter, a per-row object (a view holder or an
 * item) and a kind code. onCheckedChanged switches on that code and casts host and payload to the
 * matching types. For the two grouped lists it turns the holder's position into a group index and
 * child index, updates the flat item list, then rebuilds the groups.
 */
package app.adapter;

import app.databinding.ListScreenBinding;
import app.model3.FileListState;
import app.model3.SectionState;
import app.model3.TaskRecord;
import app.safety.ui.CheckedStateSaver;
import app.ui.adapter.FileGroupAdapter;
import app.ui.adapter.GroupChildHolder;
import app.ui.adapter.GroupedMediaAdapter;
import app.ui.adapter.ListenerViewHolder;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;
import landatro.device.manager.room.main.tables.mediaModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import safetycheck.SafetyCheckItem;

import search.AdvanceSearchDataModel;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which adapter/holder pair this listener serves
    public final int kind;
    public final RecyclerView.Adapter host;
    public final Object payload;

    public CheckChangeListener(RecyclerView.Adapter host, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean isChecked) {
        switch (kind) {
            case 0: {
                CompoundButton selectAllCheckBox;
                Intrinsics.checkNotNullParameter(b, "compoundButton");
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.host;
                ItemViewHolder holder = (ItemViewHolder) this.payload;
                AdvancedSearchedDataActivity activity = (AdvancedSearchedDataActivity) multiTypeAdapter.context;
                Integer position = holder.getAdapterPosition();
                activity.getClass();
                int i = position;
                try {
                    // selectAllEnabled stays false while the select-all box is set below and is
                    // set back to true only after that; if anything in between throws, the catch
                    // leaves it false.
                    activity.selectAllEnabled = false;
                    ((AdvanceSearchDataModel) activity.dataList.get(i)).selected = !((AdvanceSearchDataModel) activity.dataList.get(i)).selected;
                    RecyclerView.Adapter listAdapter = activity.adapter;
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                    ArrayList arrayList = activity.dataList;
                    Iterator it = arrayList.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    // Counts selected results: with 5 results all selected the select-all box is
                    // checked, while with 3 of 5 it is unchecked but any-selected is still true.
                    int i2 = 0;
                    boolean isAnyItemSelected = false;
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        if (((AdvanceSearchDataModel) next).selected) {
                            i2++;
                            isAnyItemSelected = true;
                        }
                    }
                    selectAllCheckBox = activity.selectAllCheckBox;
                    if (selectAllCheckBox != null) {
                        selectAllCheckBox.setChecked(i2 == arrayList.size());
                    }
                    activity.selectAllEnabled = true;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the content layout shows only while
                    // at least one result is selected.
                    if (isAnyItemSelected) {
                        ListScreenBinding binding = activity.binding;
                        // A missing binding raises UninitializedPropertyAccessException, which the
                        // catch below also takes.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.contentLayout.setVisibility(0);
                        return;
                    } else {
                        ListScreenBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.contentLayout.setVisibility(8);
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();

                    return;
                }
            }
            case 1:
                Intrinsics.checkNotNullParameter(b, "<unused var>");
                ((CheckedStateSaver) ((MultiTypeAdapter) this.host).context).invoke((SafetyCheckItem) this.payload, Boolean.valueOf(isChecked));
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(b, "<unused var>");
                FileGroupAdapter adapter = (FileGroupAdapter) this.host;
                ListenerViewHolder holder = (ListenerViewHolder) this.payload;
                // The adapter position is mapped first to a group index, then, together with that
                // group, to the child index inside the group's items.
                Object obj = adapter.groups.get(adapter.getGroupPosition(holder.getAdapterPosition()));
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                Object obj2 = ((FileListState) obj).items.get(adapter.getChildPosition(adapter.getGroupPosition(holder.getAdapterPosition()), holder.getAdapterPosition()));
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                mediaModel mediaModel = (mediaModel) obj2;
                // The same object is then located in the flat items list by indexOf; it must be
                // present there, since -1 would make set throw.
                int indexOf = adapter.items.indexOf(mediaModel);
                mediaModel.isSelected = isChecked;
                adapter.items.set(indexOf, mediaModel);
                // Groups are rebuilt after the flat list changes so they carry the new flag, and
                // only then does the listener receive the holder's position.
                adapter.buildGroups();
                Integer g2 = holder.getAdapterPosition();
                adapter.onItemSelectedListener.updateSelectionMenu(g2);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(b, "compoundButton");
                GroupedMediaAdapter adapter2 = (GroupedMediaAdapter) this.host;
                GroupChildHolder holder2 = (GroupChildHolder) this.payload;
                // Follows kind 2 but with absolute adapter positions and TaskRecord items;
                // rebuildGroups, updateSelection on the adapter and updateSelectionUi on its
                // activity then run in that order.
                Object obj3 = adapter2.groups.get(adapter2.getGroupPosition(holder2.getAbsoluteAdapterPosition()));
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                Object obj4 = ((SectionState) obj3).items.get(adapter2.getChildPosition(adapter2.getGroupPosition(holder2.getAbsoluteAdapterPosition()), holder2.getAbsoluteAdapterPosition()));
                Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                TaskRecord taskRecord = (TaskRecord) obj4;
                int indexOf2 = adapter2.items.indexOf(taskRecord);
                taskRecord.selected = isChecked;
                adapter2.items.set(indexOf2, taskRecord);
                holder2.getAbsoluteAdapterPosition();
                adapter2.rebuildGroups();
                adapter2.updateSelection();
                holder2.getAbsoluteAdapterPosition();
                adapter2.activity.updateSelectionUi();
                return;
        }
    }
}
