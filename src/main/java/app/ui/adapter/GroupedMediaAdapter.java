/*
 * Expandable-list adapter that groups TaskRecord items into SectionState sections, one per
 * calendar day of each record's modified time. It shows one header per day and one checkable row
 * per record. rebuildGroups computes the day keys, buckets records in order of first appearance
 * and marks a section selected only when all its records are selected, and binding then looks
 * sections and records up by index. After item selections change, rebuildGroups must run before
 * the redraw, as refresh does, or header checkboxes show stale section state. Headers and rows
 * pass their clicks to ActionClickListener2 with codes 7 and 8.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import app.callbacks2.WhatsSpecificRefreshTask;
import app.databinding.CheckableItemBinding2;
import app.model3.SectionState;
import app.model3.TaskRecord;
import app.provider.DependencyFactory;
import app.tasks2.SignalGenerator;
import app.util3.AppUtils;

import landatro.device.manager.activity.WhatsSpecificCategoryActivity;

import expandable.ChildViewHolder;
import expandable.ExpandableGroupAdapter;
import expandable.GroupViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedMediaAdapter extends ExpandableGroupAdapter {
    public final WhatsSpecificCategoryActivity activity;
    public final WhatsSpecificRefreshTask callback;
    public final Context context;
    /**
     * Sections built by rebuildGroups. Every group index the expandable base passes in is looked
     * up here.
     */
    public ArrayList groups;
    /**
     * The flat records, with the caller's list kept as is. rebuildGroups writes endTime into each
     * one, so the caller sees those writes too.
     */
    public ArrayList items;
    public final String sortMode;
    public final WhatsSpecificCategoryActivity secondaryActivity;

    public GroupedMediaAdapter(Context context, ArrayList arrayList, String str, WhatsSpecificCategoryActivity whatsSpecificCategoryActivity, WhatsSpecificCategoryActivity whatsSpecificCategoryActivity2, WhatsSpecificRefreshTask whatsSpecificRefreshTask) {
        super();
        this.context = context;
        this.sortMode = str;
        this.activity = whatsSpecificCategoryActivity;
        this.secondaryActivity = whatsSpecificCategoryActivity2;
        this.callback = whatsSpecificRefreshTask;
        this.items = new ArrayList();
        this.groups = new ArrayList();
        this.groups = new ArrayList();
        // The caller's list reference is stored, not copied, so later edits to it appear after the
        // next rebuildGroups.
        this.items = arrayList;
        LayoutInflater.from(context);
        // Builds the sections now, so getGroupCount and getChildCount are valid from the start.
        rebuildGroups();
    }

    @Override
    public final int getChildCount(int groupIndex) {
        // Number of records in the day section at groupIndex.
        return ((SectionState) this.groups.get(groupIndex)).items.size();
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final void onBindChildViewHolder(ChildViewHolder childViewHolder, int groupIndex, int childIndex) {
        if (childViewHolder instanceof GroupChildHolder) {
            GroupChildHolder holder = (GroupChildHolder) childViewHolder;
            Object obj = ((SectionState) this.groups.get(groupIndex)).items.get(childIndex);
            TaskRecord item = (TaskRecord) obj;
            String str = item.name;
            GroupedMediaAdapter groupedMediaAdapter = holder.adapter;
            Context context = groupedMediaAdapter.context;
            // Name matching is case-insensitive. With a null context every candidate string is
            // null.
            boolean matched = kotlin.text.StringsKt.equals(str, context != null ? context.getString(2131953692) : null, true);
            Context context2 = groupedMediaAdapter.context;
            CheckableItemBinding2 binding = holder.binding;
            // The third icon is visible only when the record's name equals one of three resource
            // strings. 8 hides it and 0 shows it.
            if (!matched
                    && !kotlin.text.StringsKt.equals(item.name, context2 != null ? context2.getString(2131953693) : null, true)
                    && !kotlin.text.StringsKt.equals(item.name, context2 != null ? context2.getString(2131953767) : null, true)) {
                binding.thirdIcon.setVisibility(8);
            } else {
                binding.thirdIcon.setVisibility(0);
            }
            // Clears the old picture first, so a recycled row does not keep the previous record's
            // image while the new one is set or loaded.
            binding.firstIcon.setImageResource(android.R.color.transparent);
            boolean matched2 = kotlin.text.StringsKt.equals(item.name, context2 != null ? context2.getString(2131952633) : null, true);
            AppCompatImageView gridimg = binding.firstIcon;
            // Six resource names, compared ignoring case, load the record's image from item.type.
            // Any other name gets a fixed drawable.
            if (!matched2
                    && !kotlin.text.StringsKt.equals(item.name, context2 != null ? context2.getString(2131952634) : null, true)
                    && !kotlin.text.StringsKt.equals(item.name, context2 != null ? context2.getString(2131953766) : null, true)) {
                if (!kotlin.text.StringsKt.equals(item.name, context2 != null ? context2.getString(2131953692) : null, true)
                        && !kotlin.text.StringsKt.equals(item.name, context2 != null ? context2.getString(2131953693) : null, true)
                        && !kotlin.text.StringsKt.equals(item.name, context2 != null ? context2.getString(2131953767) : null, true)) {
                    gridimg.setImageResource(2131231533);
                } else {
                    String filepath = item.type;
                    AppUtils.loadImageUrl(context2, filepath, gridimg);
                }
            } else {
                String filepath2 = item.type;
                AppUtils.loadImageUrl(context2, filepath2, gridimg);
            }
            CheckBox checkBox = binding.checkBox;
            // The listener is detached before setChecked. Otherwise restoring the box on a
            // recycled row would fire the listener and change a record the user never touched.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.selected);
            // The holder is stored as the tag, so the shared listener can tell which row the box
            // belongs to.
            checkBox.setTag(holder);
            checkBox.setOnCheckedChangeListener(holder.checkChangeListener);
            View divider = binding.divider;
            // The divider shows only under selected records.
            if (!item.selected) {
                divider.setVisibility(8);
            } else {
                divider.setVisibility(0);
            }
            // A new listener is created on each bind, with code 8 for child rows, and it is given
            // the holder.
            ActionClickListener2 clickListener = new ActionClickListener2(8, groupedMediaAdapter, holder);
            binding.getRoot().setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onBindGroupViewHolder(GroupViewHolder groupViewHolder, int groupIndex) {
        if (groupViewHolder instanceof GroupHeaderHolder) {
            GroupHeaderHolder holder = (GroupHeaderHolder) groupViewHolder;
            Object obj = this.groups.get(groupIndex);
            SectionState state = (SectionState) obj;
            GroupedMediaAdapter groupedMediaAdapter = holder.adapter;
            String str = groupedMediaAdapter.sortMode;
            SignalGenerator signalGenerator = holder.binding;
            // Whatever the sortMode is, the header box ends up checked exactly when the section's
            // selected flag is set.
            if (str.equalsIgnoreCase("by_folder")) {
                ((CheckBox) signalGenerator.holder).setChecked(state.selected);
            } else {
                String str2 = groupedMediaAdapter.sortMode;
                if (str2.equalsIgnoreCase("by_date")) {
                    ((CheckBox) signalGenerator.holder).setChecked(state.selected);
                }
            }
            ((CheckBox) signalGenerator.holder).setChecked(state.selected);
            ((CheckBox) signalGenerator.holder).setTag(holder);
            ((TextView) signalGenerator.helper).setText((CharSequence) state.header.invoke());
            AppCompatImageView abBtnBack = (AppCompatImageView) signalGenerator.buffer;
            // The header icon switches between two drawables to follow the section's selection.
            if (state.selected) {
                abBtnBack.setImageResource(2131230953);
            } else {
                abBtnBack.setImageResource(2131230952);
            }
            // Code 7 marks a header click, in contrast to the children's 8.
            ActionClickListener2 clickListener = new ActionClickListener2(7, groupedMediaAdapter, holder);
            ((LinearLayout) signalGenerator.source).setOnClickListener(clickListener);
        }
    }

    @Override
    public final GroupViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        SignalGenerator signalGeneratorInflate = SignalGenerator.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new GroupHeaderHolder(this, signalGeneratorInflate);
    }

    @Override
    public final ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, because RecyclerView adds the row view itself.
        CheckableItemBinding2 checkableItemBinding2 = (CheckableItemBinding2) DataBindingUtil.inflate(layoutInflaterFrom, 2131558837, parent, false);
        return new GroupChildHolder(this, checkableItemBinding2);
    }

    /** Redraws every group and row after the selection changed (rebuildGroups runs first). */
    public final void updateSelection() {
        // Only redraws. It does not recompute section flags, so callers run rebuildGroups before
        // this when selections changed.
        notifyDataChanged();
    }

    /** Regroups and redraws after every item's selection changed (the category screen's select all). */
    public final void refresh() {
        rebuildGroups();
        notifyDataChanged();
    }

    public final void rebuildGroups() {
        // Sections are rebuilt from scratch on every call, so removed records and days disappear.
        if (!this.groups.isEmpty()) {
            this.groups.clear();
        }
        // Keep only the year, month and day of each item's start time
        for (TaskRecord taskRecord : (Iterable<TaskRecord>) this.items) {
            // The calendar starts from epoch 0, so after copying year, month and day every other
            // field keeps the epoch's value. Records at 09:15 and 18:40 on the same local day
            // therefore get identical keys.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(0L);
            long startTime = taskRecord.modified;
            Calendar calendar2 = null;
            try {
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTimeInMillis(startTime);
                calendar2 = calendar3;
            } catch (Exception ignored) {
            }
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH.
            calendar.set(1, calendar2.get(1));
            calendar.set(2, calendar2.get(2));
            calendar.set(5, calendar2.get(5));
            // endTime is reused as the day key and is overwritten on every rebuild.
            taskRecord.endTime = calendar.getTimeInMillis();
        }
        // The LinkedHashMap keeps days in the order they first appear in items instead of sorting
        // them. For example, records on day 3, day 1 and day 3 give two sections: day 3 with two
        // records, then day 1.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : this.items) {
            Long key = ((TaskRecord) obj).endTime;
            Object obj2 = linkedHashMap.get(key);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(key, obj2);
            }
            ((List) obj2).add(obj);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            SectionState sectionState = new SectionState();
            // The section's header text is produced on demand by a factory bound to this section.
            sectionState.header = new DependencyFactory(sectionState, 25);
            sectionState.items = new ArrayList();
            // total holds the day key, not a count.
            sectionState.total = ((Number) entry.getKey()).longValue();
            sectionState.items = new ArrayList((Collection) entry.getValue());
            Iterable iterable = sectionState.items;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!((TaskRecord) next).selected) {
                    arrayList.add(next);
                }
            }
            // A section is selected only when none of its records is unselected. For example,
            // three records with one unselected give false, and all three selected give true. A
            // section always has at least one record, because each key came from a record.
            sectionState.selected = arrayList.isEmpty();
            this.groups.add(sectionState);
        }
    }
}
