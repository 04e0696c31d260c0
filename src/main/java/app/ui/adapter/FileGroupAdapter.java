/*
 * Builds and shows an expandable list of media files grouped by parent folder when sortMode is
 * "by_folder", and by calendar day otherwise, with one header per group and one checkable child
 * row per file. The constructor calls buildGroups, which sorts items, splits them into
 * FileListState groups carrying a total size and an all-selected flag, sorts the groups and
 * notifies the base adapter. Call it again after items, sortMode or any selection changes so the
 * headers stay correct. Group counts and child rows are then served from groups by index, and
 * header and child taps go to ClickDispatcher listeners created at bind time.
 */
package app.ui.adapter;

import app.databinding.CheckableItemBinding2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.appactions.ClickDispatcher;
import app.model3.FileListState;
import app.tasks2.SignalGenerator;
import expandable.ChildViewHolder;
import expandable.ExpandableGroupAdapter;
import expandable.GroupViewHolder;
import app.util3.AppUtils;

import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.room.main.tables.mediaModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FileGroupAdapter extends ExpandableGroupAdapter {
    /**
     * Set to true in the constructor; it decides whether the header image and each child's
     * checkbox are visible.
     */
    public final boolean showCheckbox;
    public final FileLogsActivity onItemSelectedListener;
    public final FileLogsActivity onItemPositionListener;

    /**
     * Only the exact string "by_folder" selects folder grouping, and any other value, null
     * included, groups by day; binding a header with a null sortMode fails its not-null check.
     */
    public String sortMode;
    /**
     * Source media list, shared with the caller and sorted in place by buildGroups.
     */
    public ArrayList items;
    /**
     * Groups in display order, cleared and refilled by every buildGroups call.
     */
    public final ArrayList groups = new ArrayList();

    public FileGroupAdapter(
            ArrayList arrayList,
            String sortMode,
            FileLogsActivity onItemSelected,
            FileLogsActivity onItemPosition,
            FileLogsActivity clickListener
    ) {
        // The list and the listener arguments must be non-null, or construction throws before any
        // grouping; sortMode may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onItemPosition, "onItemPosition");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.items = arrayList;
        this.sortMode = sortMode;
        this.showCheckbox = true;
        this.onItemSelectedListener = onItemSelected;
        this.onItemPositionListener = onItemPosition;

        // Groups are built at once, so group and child counts are valid as soon as the adapter
        // exists.
        buildGroups();
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final int getChildCount(int groupPosition) {
        // The child count is the size of that group's items list, so groupPosition must be a valid
        // index into groups.
        return ((FileListState) groups.get(groupPosition)).items.size();
    }

    /**
     * Create a new GroupViewHolder
     *
     * @param parent parent view group
     * @return a new GroupViewHolder
     */
    @Override
    public final GroupViewHolder onCreateGroupViewHolder(
            ViewGroup parent
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        // The header layout is wrapped in a SignalGenerator, whose fields the bind step uses as
        // the header's image, checkbox, texts and clickable row.
        SignalGenerator inflate = SignalGenerator.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new LinearLayoutViewHolder(this, inflate);
    }

    /**
     * Create a new ChildViewHolder
     *
     * @param parent parent view group
     * @return a new ChildViewHolder
     */
    @Override
    public final ChildViewHolder onCreateChildViewHolder(
            ViewGroup parent
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());

        int includeNone = CheckableItemBinding2.defaultBindingIndex;
        CheckableItemBinding2 inflate = (CheckableItemBinding2) androidx.databinding.DataBindingUtil.inflate(from, 2131558837, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");

        // ListenerViewHolder carries its own clickHandler, which binding later installs as the
        // checkbox listener.
        return new ListenerViewHolder(this, inflate);
    }

    @Override
    public final void onBindGroupViewHolder(
            GroupViewHolder holder,
            int groupPosition
    ) {
        // Only LinearLayoutViewHolder headers are bound; any other holder type is left as it is.
        if (holder instanceof LinearLayoutViewHolder) {
            LinearLayoutViewHolder linearLayoutViewHolder = (LinearLayoutViewHolder) holder;

            Object obj = groups.get(groupPosition);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            FileListState fileListState = (FileListState) obj;

            boolean z = linearLayoutViewHolder.owner
                    .showCheckbox;

            SignalGenerator signalGenerator = linearLayoutViewHolder.binding;

            // Header image visibility follows showCheckbox: 0 is View.VISIBLE and 8 is View.GONE.
            if (z) {
                ((AppCompatImageView) signalGenerator.buffer).setVisibility(0);
            } else {
                ((AppCompatImageView) signalGenerator.buffer).setVisibility(8);
            }

            String sortMode = linearLayoutViewHolder.owner.sortMode;

            kotlin.jvm.internal.Intrinsics.checkNotNull(sortMode);

            // Both sort modes set the checkbox from the group's all-selected flag, and the line
            // after the branches sets it again, so every header shows that flag whatever the mode.
            if (sortMode.equalsIgnoreCase("by_folder")) {

                CheckBox checkBox = (CheckBox) signalGenerator.holder;

                checkBox.setChecked(fileListState.loading);
            } else {

                String sortMode2 = linearLayoutViewHolder.owner
                        .sortMode;

                kotlin.jvm.internal.Intrinsics.checkNotNull(sortMode2);
                if (sortMode2.equalsIgnoreCase("by_date")) {

                    CheckBox checkBox = (CheckBox) signalGenerator.holder;

                    checkBox.setChecked(fileListState.loading);
                }
            }
            ((CheckBox) signalGenerator.holder).setChecked(fileListState.loading);

            ArrayList imageList = AppUtils.imageList;
            // The header shows the group's summed file size, formatted for reading, and the text
            // returned by the group's callbacks function.
            String formatFileSize = AppUtils.formatFileSize(fileListState.totalBytes);
            ((TextView) signalGenerator.queue).setText(formatFileSize);

            ((TextView) signalGenerator.helper).setText((CharSequence) fileListState.callbacks.invoke());

            // The header image switches between two drawables on the same all-selected flag as the
            // checkbox.
            if (fileListState.loading) {
                ((AppCompatImageView) signalGenerator.buffer).setImageResource(
                        2131230953
                );
            } else {
                ((AppCompatImageView) signalGenerator.buffer).setImageResource(
                        2131230952
                );
            }

            LinearLayout linearLayout = (LinearLayout) signalGenerator.source;

            // A new listener with code 26, this adapter and the holder is set on each bind, so a
            // recycled header never keeps the previous group's listener.
            linearLayout.setOnClickListener(
                    new ClickDispatcher(

                            26,
                            linearLayoutViewHolder.owner,
                            linearLayoutViewHolder
                    )
            );
        }
    }

    @Override
    public final void onBindChildViewHolder(
            ChildViewHolder holder,
            int groupPosition,
            int childPosition
    ) {
        // Only ListenerViewHolder children are bound; the file is looked up by group, then by
        // child index within that group.
        if (holder instanceof ListenerViewHolder) {
            ListenerViewHolder listenerViewHolder = (ListenerViewHolder) holder;

            FileListState fileListState = (FileListState) groups.get(groupPosition);
            Object obj2 = fileListState.items.get(childPosition);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");

            mediaModel mediamodel = (mediaModel) obj2;

            // Type 1 items show thirdIcon, and every other type hides it.
            if (mediamodel.type == 1) {
                listenerViewHolder.binding.thirdIcon.setVisibility(0);
            } else {
                listenerViewHolder.binding.thirdIcon.setVisibility(8);
            }

            if (listenerViewHolder.owner.showCheckbox) {

                listenerViewHolder.binding.checkBox.setVisibility(0);
            } else {

                listenerViewHolder.binding.checkBox.setVisibility(8);
            }


            // firstIcon is hidden in every child row.
            listenerViewHolder.binding.firstIcon.setVisibility(8);

            int i = mediamodel.type;
            AppCompatImageView appCompatImageView = listenerViewHolder.binding.secondIcon;

            // The thumbnail is chosen by type: types 1, 2 and 6 load the file at filePath, type 3
            // loads the installed app icon for packageName, types 0 and 5 use fixed drawables,
            // type 4 picks a drawable by file extension, and any other type gets a default
            // drawable.
            if (i == 2) {

                ArrayList arrayList = AppUtils.imageList;
                String filePath = mediamodel.filePath;

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "gridimgCropped");

                AppUtils.loadImageInto(
                        appCompatImageView.getContext(),
                        filePath,
                        appCompatImageView
                );
            } else if (i == 0) {
                appCompatImageView.setImageResource(
                        2131231110
                );
            } else if (i == 1) {

                ArrayList arrayList2 = AppUtils.imageList;
                String filePath2 = mediamodel.filePath;

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "gridimgCropped");

                AppUtils.loadImageInto(
                        appCompatImageView.getContext(),
                        filePath2,
                        appCompatImageView
                );
            } else if (i == 4) {

                // Every branch below replaces this drawable, so it only stands until the extension
                // checks run.
                appCompatImageView.setImageResource(
                        2131231112
                );
                // The checks run in this order because contains matches substrings: ".docx" must
                // come before ".doc", since "a.docx" also contains ".doc". Matching is
                // case-sensitive, so "A.PDF" matches nothing and, like "notes.md", gets the same
                // drawable as ".txt".
                if (kotlin.text.StringsKt.contains(
                            mediamodel.fileName,
                            ".docx",
                            false
                    )) {
                    appCompatImageView.setImageResource(
                            2131231608
                    );
                } else if (kotlin.text.StringsKt.contains(
                                   mediamodel.fileName,
                                   ".doc",
                                   false
                           )) {
                    appCompatImageView.setImageResource(
                            2131231607
                    );
                } else if (kotlin.text.StringsKt.contains(
                                   mediamodel.fileName,
                                   ".txt",
                                   false
                           )) {
                    appCompatImageView.setImageResource(
                            2131231612
                    );
                } else if (kotlin.text.StringsKt.contains(
                                   mediamodel.fileName,
                                   ".pdf",
                                   false
                           )) {
                    appCompatImageView.setImageResource(
                            2131231610
                    );
                } else if (kotlin.text.StringsKt.contains(
                                   mediamodel.fileName,
                                   ".ppt",
                                   false
                           )) {
                    appCompatImageView.setImageResource(
                            2131231611
                    );
                } else if (kotlin.text.StringsKt.contains(
                                   mediamodel.fileName,
                                   ".xls",
                                   false
                           )) {
                    appCompatImageView.setImageResource(
                            2131231613
                    );
                } else {
                    appCompatImageView.setImageResource(
                            2131231612
                    );
                }
            } else if (i == 3) {

                ArrayList arrayList3 = AppUtils.imageList;
                Context context = appCompatImageView.getContext();
                Object drawable = context;
                // As in the mode 0 rows of AppListAdapter3, the icon is the installed app's icon,
                // or a drawable resource if the package is unknown, or null if that fails or the
                // package name is null; the result goes to AppUtils.loadImageInto.
                String str = mediamodel.packageName;
                String packageName = str;

                if (drawable == null || packageName == null) {
                    drawable = null;
                } else {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        try {
                            drawable = packageManager.getApplicationIcon(
                                    packageName
                            );
                        } catch (PackageManager.NameNotFoundException unused) {
                            try {
                                Resources localizedResource = context.getResources();

                                /* Not compiled: ResourcesCompat's private TypedValue cache (no public form), read and unused.
                                ThreadLocal threadLocal = J.l_2.a;
                                */
                                drawable = localizedResource.getDrawable(
                                        2131231283,
                                        null
                                );
                            } catch (Exception unused2) {

                                drawable = null;
                            }
                        }
                    } else {
                        drawable = null;
                    }
                }

                AppUtils.loadImageInto(
                        appCompatImageView.getContext(),
                        (android.graphics.drawable.Drawable) drawable,
                        appCompatImageView
                );
            } else if (i == 5) {
                appCompatImageView.setImageResource(
                        2131231109
                );
            } else if (i == 6) {

                ArrayList arrayList4 = AppUtils.imageList;
                String filePath3 = mediamodel.filePath;

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView, "gridimgCropped");

                AppUtils.loadImageInto(
                        appCompatImageView.getContext(),
                        filePath3,
                        appCompatImageView
                );
            } else {
                appCompatImageView.setImageResource(
                        2131231533
                );
            }

            // The label always shows the plain file name, whatever the type.
            listenerViewHolder.binding.label.setText(
                    mediamodel.fileName
            );


            // The listener is detached before setChecked, so restoring a recycled row's checked
            // state does not fire the handler for a change the user never made; it is attached
            // again right after.
            listenerViewHolder.binding.checkBox.setOnCheckedChangeListener(null);

            listenerViewHolder.binding.checkBox.setChecked(mediamodel.isSelected);

            listenerViewHolder.binding.checkBox.setOnCheckedChangeListener(
                    listenerViewHolder.clickHandler
            );

            // The divider is shown only for selected files: 0 is View.VISIBLE and 8 is View.GONE.
            if (mediamodel.isSelected) {

                listenerViewHolder.binding.divider.setVisibility(0);
            } else {

                listenerViewHolder.binding.divider.setVisibility(8);
            }

            View itemRoot = listenerViewHolder.binding.getRoot();

            // A new listener with code 27, this adapter and the holder is set on each bind, so a
            // recycled child row never keeps the previous file's listener.
            itemRoot.setOnClickListener(
                    new ClickDispatcher(

                            27,
                            listenerViewHolder.owner,
                            listenerViewHolder
                    )
            );
        }
    }

    public final void buildGroups() {

        ArrayList arrayList;
        ArrayList arrayList2;

        // Items are sorted in place with MediaSortComparator(0) first, so each group keeps that
        // order among its members; lists of zero or one item skip sorting.
        if (items.size() > 1)

            kotlin.collections.CollectionsKt.sortWith(
                    items,
                    new MediaSortComparator(0)
            );
        // Old groups are dropped first, so repeated calls never duplicate headers.
        if (!groups.isEmpty())
            groups.clear();
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.sortMode, "by_folder")) {

            // Group the media by their parent folder, keeping the sorted order
            Map linkedHashMap = new LinkedHashMap();

            for (Object next : (Iterable) items) {
                // Files with the same parentFolderName share a group, and LinkedHashMap keeps
                // groups in first-seen order until the final group sort. A null folder name makes
                // its own group, and the not-null check below then throws.
                String key = ((mediaModel) next).parentFolderName;
                Object obj2 = linkedHashMap.get(key);
                if (obj2 == null) {
                    obj2 = new ArrayList();
                    linkedHashMap.put(key, obj2);
                }
                ((List) obj2).add(next);
            }

            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                FileListState fileListState = new FileListState();
                Object key3 = entry.getKey();

                kotlin.jvm.internal.Intrinsics.checkNotNull(key3);

                fileListState.query = (String) key3;
                String str2 = this.sortMode;

                kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
                fileListState.sortOrder = str2;

                // Each group gets its own copy of its member list, separate from the map's list.
                arrayList2 = new ArrayList((Collection) entry.getValue());


                fileListState.items = arrayList2;
                // Sizes are summed as a double and truncated to long when stored: sizes 1000 and
                // 2500 give a total of 3500.
                double d = 0.0;

                for (Object obj3 : (Iterable) fileListState.items) {
                    d += ((mediaModel) obj3).fileSize;
                }
                fileListState.totalBytes = (long) d;


                // loading ends up true only when every item is selected, and an empty group counts
                // as all selected.
                boolean z = true;

                if (!((Collection) fileListState.items).isEmpty()) {
                    for (Object obj4 : (Iterable) fileListState.items) {
                        if (!((mediaModel) obj4).isSelected) {
                            z = false;
                            break;
                        }
                    }
                }
                fileListState.loading = z;
                groups.add(fileListState);
            }
        } else {


            // For the day path, the calendar starts at time 0 in the default zone and takes only
            // the year, month and day of dateWiseTitle. Items at 09:15 and 18:40 on the same local
            // day therefore get equal formatTime values and fall into one group.
            for (mediaModel mediamodel : (ArrayList<mediaModel>) items) {


                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(0L);
                long j = mediamodel.dateWiseTitle;

                Calendar instance;
                try {
                    instance = Calendar.getInstance();
                    instance.setTimeInMillis(j);
                } catch (Exception unused) {
                    instance = null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(instance);
                calendar.set(1, instance.get(1));
                calendar.set(2, instance.get(2));
                calendar.set(5, instance.get(5));
                mediamodel.setFormatTime(calendar.getTimeInMillis());
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();

            List list = items;


            // Items are grouped by formatTime in sorted order, so LinkedHashMap creates the day
            // groups in the order their first item appears.
            for (Object obj5 : (Iterable) list) {
                Long key4 = ((mediaModel) obj5).getFormatTime();
                Object obj6 = linkedHashMap3.get(key4);
                if (obj6 == null) {
                    { obj6 = new ArrayList(); linkedHashMap3.put(key4, obj6); }
                }
                ((List) obj6).add(obj5);
            }


            for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap3.entrySet()) {


                FileListState fileListState2 = new FileListState();
                // A day group's lastUpdate is its day key; only folder groups get query and
                // sortOrder set.
                fileListState2.lastUpdate = ((Number) entry2.getKey()).longValue();


                // Each day group's members are re-sorted with MediaSortComparator(2) into a new
                // list, which replaces the folder-style copy.
                arrayList = new ArrayList(
                        (Collection) kotlin.collections.CollectionsKt.sortedWith(
                                (Iterable) entry2.getValue(),

                                new MediaSortComparator(2)
                        )
                );
                fileListState2.items = arrayList;
                double d2 = 0.0;

                for (Object obj7 : (Iterable) fileListState2.items) {
                    d2 += ((mediaModel) obj7).fileSize;
                }
                fileListState2.totalBytes = (long) d2;
                boolean z2 = true;

                if (!((Collection) fileListState2.items).isEmpty()) {
                    for (Object obj8 : (Iterable) fileListState2.items) {

                        if (!((mediaModel) obj8).isSelected) {
                            z2 = false;
                            break;
                        }
                    }
                }
                fileListState2.loading = z2;
                groups.add(fileListState2);
            }
        }


        /**
         * Sort Group List
         */
        if (groups.size() > 1) {
            // Groups are then ordered with MediaSortComparator(1); with zero groups or one, this
            // step is skipped.
            kotlin.collections.CollectionsKt.sortWith(
                    groups,
                    new MediaSortComparator(1)
            );
        }

        // The base adapter is notified only after groups is complete, so it never reads a
        // half-built list.
        notifyDataChanged();
    }
}
