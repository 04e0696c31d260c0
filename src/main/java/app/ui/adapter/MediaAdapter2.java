/*
 * Shows files as an expandable list of groups. Each group header has a checkbox, an arrow, a size
 * and a label, and each child is a file row with an icon or a media thumbnail. The groups list is
 * the shared model: the count and bind methods read it, and groupMedia builds it by grouping files
 * on a truncated modification date or a parent folder name, merging into groups already present.
 * Selection lives in the caller's selectedItems list, which sets each row's check and each group's
 * loading flag. runInBackground runs work on an I/O thread and hands results to the main thread.
 */
package app.ui.adapter;

import landatro.device.manager.R;
import app.appactions.ClickDispatcher;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import app.core.DateUtils2;
import common.NumberUtils;
import app.home.DelegatingConsumer;
import app.databinding.CheckItemBaseBinding;
import app.databinding.CheckableItemBinding2;
import com.bumptech.glide.load.DecodeFormat;
import expandable.ChildViewHolder;
import expandable.ExpandableGroupAdapter;
import expandable.GroupViewHolder;
import java.io.File;
import kotlin.jvm.functions.Function0;
import app.callbacks2.ActivityStateHandler;
import app.callbacks2.ThrowableLogger;
import app.lock.callbacks.FileNameMatcher;
import app.tasks2.SignalGenerator;
import callbacks.FileListCallback;
import java.util.ArrayList;
import app.media.MediaUtils;
import app.model3.ListDisplayState;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import java.util.concurrent.Callable;
import text.StringUtils;
import app.util3.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MediaAdapter2 extends ExpandableGroupAdapter {
    /**
     * Fixed at construction: 0 makes onCreateChildViewHolder inflate check_item_media rows bound
     * with embedded artwork and duration; any other value uses checkable_item rows with icons
     * chosen by file category.
     */
    public final int viewType;
    /**
     * Holds the list most recently given to setMediaList or setMediaListWithMode; the reference is
     * stored, not copied.
     */
    public ArrayList<File> mediaList;
    /**
     * Kept by reference from the caller, so selections changed elsewhere show at the next bind;
     * contains() on it decides each row's checkbox and divider and each group's loading flag.
     */
    public final ArrayList<File> selectedItems;
    /**
     * When true, group arrows and row checkboxes are shown; when false, both are hidden.
     */
    public boolean selectionMode;
    /**
     * 0 groups files by parent folder name; null or any other value groups them by modification
     * date. Folder groups also copy it into their viewMode.
     */
    public Integer groupMode;
    /**
     * Display model read by every count and bind method; groupMedia merges into it and may replace
     * it with a new list instance, and setMediaList removes elements from it.
     */
    public ArrayList<ListDisplayState> groups = new ArrayList<>();
    public final FileListCallback mediaListener;

    public MediaAdapter2(ArrayList<File> arrayList, ArrayList<File> arrSelectedItems, Integer groupMode, boolean selectionMode, int viewType, FileListCallback mediaListener) {
        this.mediaList = arrayList;
        this.selectedItems = arrSelectedItems;
        this.groupMode = groupMode;
        this.selectionMode = selectionMode;
        this.viewType = viewType;
        this.mediaListener = mediaListener;
    }

    /**
     * Runs task on an RxJava I/O thread and delivers its return value on the Android main thread
     * to a consumer built around onUIThread; errors go to a consumer built around a
     * ThrowableLogger. Under RxJava 3 a null return from task becomes a NullPointerException on
     * the error path, so onUIThread is then skipped.
     */
    public static void runInBackground(final Function0 task, final Function0 onUIThread) {
        new SingleFromCallable((Callable) task::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver(new DelegatingConsumer(new ActivityStateHandler(onUIThread, 13), 5),
                        new DelegatingConsumer(new ThrowableLogger(29), 4)));
    }


    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final int getChildCount(int groupPosition) {
        // Out-of-range positions give 0 instead of an IndexOutOfBoundsException; for example,
        // group 5 when groups holds 3 entries.
        if (groupPosition < this.groups.size()) {
            return this.groups.get(groupPosition).entries.size();
        }
        return 0;
    }

    @Override
    public final void onBindGroupViewHolder(GroupViewHolder holder, int groupPosition) {
        // Holders of another type and positions past the end of groups are skipped, so the holder
        // keeps whatever it showed before.
        if (!(holder instanceof GroupHolder2) || groupPosition >= this.groups.size()) return;

        final GroupHolder2 ph = (GroupHolder2) holder;
        ListDisplayState category = this.groups.get(groupPosition);


        // The arrow image is shown only in selection mode.
        if (this.selectionMode) {
            ((AppCompatImageView) ph.binding.buffer).setVisibility(View.VISIBLE);
        } else
            ((AppCompatImageView) ph.binding.buffer).setVisibility(View.GONE);
        // In every branch below, and again after them, the checkbox ends up mirroring the group's
        // loading flag, which groupMedia sets when any of the group's files is selected.
        if (this.groupMode == null || this.groupMode != 0) {
            if (this.groupMode != null && this.groupMode == 1) {
                ((CheckBox) ph.binding.holder).setChecked(category.loading);
            }
        } else {
            ((CheckBox) ph.binding.holder).setChecked(category.loading);
        }

        ((CheckBox) ph.binding.holder).setChecked(category.loading);


        // The group's total byte size, summed in groupMedia, is shown as formatted text.
        String des = AppUtils.formatFileSize(category.totalBytes);
        ((TextView) ph.binding.queue).setText(des);


        CharSequence strText;
        // The label is produced by invoking the group's callbacks function on each bind rather
        // than being stored here.
        strText = (CharSequence) category.callbacks.invoke();
        ((TextView) ph.binding.helper).setText(strText);


        // The loading flag also picks the arrow: pointing down when set, pointing right when
        // clear.
        if (category.loading) {
            ((AppCompatImageView) ph.binding.buffer).setImageResource(R.drawable.angle_down_small);
        } else {

            ((AppCompatImageView) ph.binding.buffer).setImageResource(R.drawable.angle_right_small);
        }
        ((LinearLayout) ph.binding.source).setOnClickListener(new ClickDispatcher(28, this, ph));
    }

    @Override
    public final void onBindChildViewHolder(ChildViewHolder holder, int groupPosition, int childPosition) {

        // There are two child row types, matching the layout that viewType selects in
        // onCreateChildViewHolder; holders of any other type are left untouched.
        if (holder instanceof ChildHolder) {

            // Positions that no longer exist after groups changed bind nothing, instead of
            // throwing.
            if (groupPosition < this.groups.size() && childPosition < this.groups.get(groupPosition).entries.size()) {
                ChildHolder itemViewHolder = (ChildHolder) holder;
                File file = (File) this.groups.get(groupPosition).entries.get(childPosition);

                // The int code from getFileCategory picks the icon in the switch below; code 1
                // also shows the third icon.
                int model = MediaUtils.getFileCategory(file);
                if (model == 1) {
                    itemViewHolder.binding.thirdIcon.setVisibility(View.VISIBLE);
                } else
                    itemViewHolder.binding.thirdIcon.setVisibility(View.GONE);


                // The checkbox is read through the holder's owner, which onCreateChildViewHolder
                // sets to this adapter, so it follows this adapter's selectionMode.
                if (itemViewHolder.owner.selectionMode)
                    itemViewHolder.binding.checkBox.setVisibility(View.VISIBLE);
                else {
                    itemViewHolder.binding.checkBox.setVisibility(View.GONE);
                }
                // The first icon is always hidden on these rows.
                itemViewHolder.binding.firstIcon.setVisibility(View.GONE);

                switch (model) {
                    case 0:
                        itemViewHolder.binding.secondIcon.setImageResource(R.drawable.ic_file_white_24dp);
                        break;
                    case 1:

                        // Codes 1, 2 and 6 each load the file itself from its path into the icon
                        // view.
                        AppUtils.loadImageUrl(itemViewHolder.binding.secondIcon.getContext(), file.getPath(), itemViewHolder.binding.secondIcon);
                        break;
                    case 2:
                        Context context = itemViewHolder.binding.secondIcon.getContext();
                        String path = file.getPath();
                        AppUtils.loadImageUrl(context, path, itemViewHolder.binding.secondIcon);

                        break;
                    case 3:
                        Context context1 = itemViewHolder.binding.secondIcon.getContext();
                        Context context2 = itemViewHolder.binding.secondIcon.getContext();
                        String path1 = file.getAbsolutePath();

                        // Code 3 reads the file as a package archive to get its package name, with
                        // an empty name if it cannot be parsed. It then asks for the icon of the
                        // installed package with that name.
                        PackageManager pm = context2 != null ? context2.getPackageManager() : null;
                        PackageInfo info = pm != null ? pm.getPackageArchiveInfo(path1, PackageManager.GET_ACTIVITIES) : null;
                        String packageName = info != null ? info.packageName : "";
                        Drawable icon;
                        try {
                            if (context2 != null) {
                                PackageManager pm1 = context2.getPackageManager();
                                icon = pm1 != null ? pm1.getApplicationIcon(packageName) : null;

                            } else icon = null;

                        } catch (PackageManager.NameNotFoundException ignored) {
                            // When no installed package has that name, the no_image drawable is
                            // used; if even that fails, icon stays null and loadImageDrawable
                            // receives null.
                            try {
                                icon = context2.getResources().getDrawable(R.drawable.no_image, null);
                            } catch (Exception ignored2) {

                                icon = null;
                            }
                        }


                        AppUtils.loadImageDrawable(context1, icon, itemViewHolder.binding.secondIcon);
                        break;
                    case 4:
                        // Code 4 starts with the generic document icon and replaces it when one of
                        // the suffix checks below matches; only the first matching check applies.
                        itemViewHolder.binding.secondIcon.setImageResource(R.drawable.ic_file_document_white_24dp);


                        String name = file.getName();
                        // Kotlin endsWith with ignoreCase false is case-sensitive, so a name such
                        // as Report.DOCX does not match this branch.
                        if (kotlin.text.StringsKt.endsWith(name, ".docx", false))
                        {
                            itemViewHolder.binding.secondIcon.setImageResource(R.drawable.ic_file_word_box_white_24dp);
                        }

                        else if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".doc",  false))
                        {
                            itemViewHolder.binding.secondIcon.setImageResource(R.drawable.ic_file_word_white_24dp);
                        }

                        else if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".txt",  false))
                        {
                            itemViewHolder.binding.secondIcon.setImageResource(2131231612);
                        }

                        else if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".pdf",  false))
                        {
                            itemViewHolder.binding.secondIcon.setImageResource(R.drawable.ic_file_pdf_box_white_24dp);
                        }

                        else if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".ppt",  false))
                        {
                            itemViewHolder.binding.secondIcon.setImageResource(R.drawable.ic_file_powerpoint_white_24dp);
                        }
                        else if (FileNameMatcher.nameEndsWith(file, "getName(...)", ".xls",  false))
                        {
                            itemViewHolder.binding.secondIcon.setImageResource(R.drawable.ic_file_excel_white_24dp);
                        }
                        else
                        {
                            // Names with none of the listed suffixes get the same resource as the
                            // .txt branch.
                            itemViewHolder.binding.secondIcon.setImageResource(2131231612);
                        }


                        break;
                    case 5:

                        itemViewHolder.binding.secondIcon.setImageResource(R.drawable.ic_file_music_white_24dp);
                        break;
                    case 6:

                        AppUtils.loadImageUrl(itemViewHolder.binding.secondIcon.getContext(), file.getPath(), itemViewHolder.binding.secondIcon);
                        break;
                    default:
                        itemViewHolder.binding.secondIcon.setImageResource(R.drawable.ic_unknown_white_24dp);
                        break;
                }

                // The label shows only the file name, not its folder.
                itemViewHolder.binding.label.setText(file.getName());


                // The old listener is cleared before setChecked, so restoring the check state of a
                // recycled row fires no listener left over from an earlier bind.
                itemViewHolder.binding.checkBox.setOnCheckedChangeListener(null);

                itemViewHolder.binding.checkBox.setChecked(this.selectedItems.contains(file));

                // Selected files also show the divider, so selection stays visible when the
                // checkbox is hidden outside selection mode.
                if (this.selectedItems.contains(file))
                    itemViewHolder.binding.divider.setVisibility(View.VISIBLE);
                else
                    itemViewHolder.binding.divider.setVisibility(View.GONE);


                // Listeners are created on every bind and capture this holder. The root and the
                // checkbox get separate handlers constructed with 0 and 1, and long-press uses a
                // ClickDispatcher constructed with 1.
                itemViewHolder.binding.getRoot().setOnClickListener(new ItemClickHandler(this, itemViewHolder, 0));

                itemViewHolder.binding.getRoot().setOnLongClickListener(new app.ui.adapter.ClickDispatcher(this, itemViewHolder, 1));

                itemViewHolder.binding.checkBox.setOnClickListener(new ItemClickHandler(this, itemViewHolder, 1));
            }
        } else {
            // These rows show embedded artwork plus a size and duration line; both are read from
            // the file during bind, on the main thread where RecyclerView binds.
            if (holder instanceof HeaderViewHolder2) {
                if (groupPosition < this.groups.size() && childPosition < this.groups.get(groupPosition).entries.size()) {
                    HeaderViewHolder2 itemViewHolder = (HeaderViewHolder2) holder;

                    File mediaModel = (File) this.groups.get(groupPosition).entries.get(childPosition);

                    MediaUtils.getFileCategory(mediaModel);


                    if (itemViewHolder.adapter.selectionMode) {
                        itemViewHolder.binding.checkBox.setVisibility(View.VISIBLE);
                    } else {
                        itemViewHolder.binding.checkBox.setVisibility(View.GONE);
                    }


                    // The same file URI feeds both metadata retrievers below.
                    Uri uri = Uri.fromFile(mediaModel);

                    Context context = itemViewHolder.binding.iconImage.getContext();

                    // This first retriever is used only for the embedded picture.
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    byte[] rawArt;
                    BitmapFactory.Options bfo = new BitmapFactory.Options();

                    Bitmap bitmap;
                    try {

                        // Any failure opening the file or decoding the picture leaves bitmap null,
                        // which selects the fallback icon below.
                        mmr.setDataSource(context, uri);
                        rawArt = mmr.getEmbeddedPicture();


                        if (null != rawArt)
                            bitmap = BitmapFactory.decodeByteArray(rawArt, 0, rawArt.length, bfo);
                        else
                            bitmap = null;

                    } catch (Exception ex) {
                        bitmap = null;
                    }

                    try {
                        // Release runs in its own try, so it happens whether or not extraction
                        // failed; a failure here is rethrown unchecked out of the bind.
                        mmr.release();
                    } catch (Exception releaseError) {
                        throw rethrowUnchecked(releaseError);
                    }

                    // instanceof is false for null, so this branch runs only when a bitmap was
                    // decoded.
                    if (bitmap instanceof Bitmap) {
                        // Glide receives the decoded bitmap as a Drawable request. Rows without
                        // artwork get the generic file icon instead, which also replaces whatever
                        // a recycled row showed.
                        RequestManager requestManager = Glide.with(itemViewHolder.binding.iconImage);
                        Bitmap bitmap2 = bitmap;
                        requestManager.as(Drawable.class)
                                .load(bitmap2)
                                .apply(new RequestOptions().format(DecodeFormat.DEFAULT))
                                .into(itemViewHolder.binding.iconImage);
                    } else {
                        itemViewHolder.binding.iconImage.setImageResource(R.drawable.ic_file_white_24dp);
                    }

                    // A second retriever is opened on the same URI to read the duration.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();


                    String output;
                    try {
                        Context context1 = itemViewHolder.binding.titleText.getContext();

                        // File.length() returns 0 for a file that does not exist, so size alone
                        // never fails here.
                        long fileSize = mediaModel.length();
                        long fileDuration = 0L;

                        retriever.setDataSource(context1, uri);

                        String s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        fileDuration = NumberUtils.parseLongOrZero(s);
                        // Size comes first, then duration, joined by ", " with no prefix, suffix
                        // or limit. If the two formatted parts are A and B, the text becomes "A,
                        // B".
                        output = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{AppUtils.formatFileSizePrecise(fileSize), com.bumptech.glide.CommonHelpers.formatDuration(fileDuration)}), ", ", "", "", -1, "...", null);
                    } catch (Exception ex2) {
                        // Any failure, such as a file the retriever cannot open, blanks the whole
                        // line, size included.
                        output = "";
                    }

                    try {
                        // Same release handling as the artwork retriever.
                        retriever.release();
                    } catch (Exception releaseError) {
                        throw rethrowUnchecked(releaseError);
                    }
                    itemViewHolder.binding.titleText.setText(output);

                    // The subtitle holds the name, while the title holds size and duration.
                    itemViewHolder.binding.subtitleText.setText(mediaModel.getName());


                    itemViewHolder.binding.checkBox.setOnCheckedChangeListener(null);

                    itemViewHolder.binding.checkBox.setChecked(this.selectedItems.contains(mediaModel));

                    if (this.selectedItems.contains(mediaModel))
                        itemViewHolder.binding.divider.setVisibility(View.VISIBLE);
                    else
                        itemViewHolder.binding.divider.setVisibility(View.GONE);


                    // FileClickHandler serves the root with 0 and the checkbox with 1; long-press
                    // uses ClickDispatcher constructed with 2, unlike the 1 used for checkable
                    // rows.
                    itemViewHolder.binding.getRoot().setOnClickListener(new FileClickHandler(this, itemViewHolder, 0));

                    itemViewHolder.binding.getRoot().setOnLongClickListener(new app.ui.adapter.ClickDispatcher(this, itemViewHolder, 2));

                    itemViewHolder.binding.checkBox.setOnClickListener(new FileClickHandler(this, itemViewHolder, 1));
                }
            }
        }
    }

    @Override
    public final GroupViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Group headers always use this binding, whatever viewType is.
        SignalGenerator binding = SignalGenerator.inflate(inflater, parent);
        return new GroupHolder2(this, binding);
    }

    @Override
    public final ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
        LayoutInflater inflater = app.core.StringUtils.inflaterFor(parent, "parent");
        ViewDataBinding binding;
        // Each cast matches its layout: check_item_media goes with CheckItemBaseBinding and
        // checkable_item with CheckableItemBinding2. Pairing a layout with the other binding class
        // would throw ClassCastException.
        if (this.viewType == 0) {
            binding = DataBindingUtil.inflate(inflater, R.layout.check_item_media, parent, false);
            return new HeaderViewHolder2(this, (CheckItemBaseBinding) binding);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.checkable_item, parent, false);
            return new ChildHolder(this, (CheckableItemBinding2) binding);
        }
    }

    /**
     * Merges list into the existing groups without clearing them first (setMediaList has dropped a
     * group none of whose files is in list). Each group's loading flag is computed from
     * selectedItems as it stands at call time.
     */
    public final void groupMedia(ArrayList<File> list) {
        // Sorts the caller's list in place; with zero or one file there is nothing to order.
        if (list.size() > 1) {

            CollectionsKt.sortWith(list, new MediaSortComparator(3));
        }

        // A null groupMode or any value other than 0 groups by date; 0 groups by parent folder
        // name.
        if (this.groupMode == null || this.groupMode != 0) {
            Map categorized = new LinkedHashMap();

            for (File t : list) {
                long date = t.lastModified();
                // All files whose modification time truncates to the same instant share one key,
                // and so one group.
                Long key = DateUtils2.truncateCalendarFromMillis(date, true, true,
                        true, true, 64).getTimeInMillis();

                // LinkedHashMap keeps keys in first-seen order, which follows the sort just done,
                // so new groups are appended in that order.
                Object value = categorized.get(key);
                if (value == null) {
                    { value = new ArrayList(); categorized.put(key, value); }
                }
                ((List) value).add(t);
            }

            for (Map.Entry category : (Set<Map.Entry>) categorized.entrySet()) {
                Iterator iterator = this.groups.iterator();
                boolean matched = false;
                ListDisplayState item = null;
                boolean found;

                // Looks for the only group with this date; two matches count as none.
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        // The group matches when its lastUpdate equals the key.
                        if (!(((ListDisplayState) next).lastUpdate != ((Number) category.getKey()).longValue())) {
                            if (matched) {
                                found = false;
                                break;
                            }

                            matched = true;
                            item = (ListDisplayState) next;
                        }
                        continue;
                    }

                    found = matched;
                    break;
                }

                ListDisplayState existing;
                if (found) {
                    existing = item;
                } else {
                    existing = null;
                }

                // For example, with files a and b under key K1, c under K2, and one existing K1
                // group: that group gets a and b, and a new K2 group is appended. With two groups
                // already at K1, neither is touched and a third K1 group is appended.
                if (existing != null) {
                    double s = 0.0;
                    // The matched group's entries are replaced by this call's files for the key,
                    // not added to, so files missing from list leave the group.
                    List cols = CollectionsKt.sortedWith((Iterable) category.getValue(), new MediaSortComparator(4));

                    existing.entries = cols;

                    // Sizes are summed as double and cast to long: lengths 1500 and 2500 give
                    // totalBytes 4000.
                    Iterator i = cols.iterator();
                    double total2 = 0.0;
                    while (i.hasNext()) {
                        File f = (File) i.next();

                        s = f.length();
                        total2 += s;
                    }
                    s = total2;

                    existing.totalBytes = (long) s;
                    boolean noneSelected = true;
                    Iterable cols2 = (Iterable<File>) existing.entries;
                    // The labeled block stops at the first selected file. An empty list, or one
                    // with no selected file, leaves noneSelected true and so loading false.
                    scan:
                    {
                        if (cols2 instanceof Collection) {
                            Collection collection = (Collection) cols2;
                            if (collection.isEmpty()) {
                                break scan;
                            }
                        }

                        Iterator fileIterator = cols2.iterator();
                        File selected;

                        do {
                            if (!fileIterator.hasNext()) {
                                break scan;
                            }

                            selected = (File) fileIterator.next();
                        } while (!this.selectedItems.contains(selected));

                        noneSelected = false;
                    }

                    existing.loading = !noneSelected;
                    Iterable groupList = this.groups;
                    Collection matching = new ArrayList();

                    // Rebuilds groups as a new list that holds existing wherever
                    // ListDisplayState.equals matches it and keeps every other element unchanged.
                    // Order is kept, but the field then refers to a new ArrayList.
                    for (Object element : groupList) {

                        matching.add(Objects.equals((ListDisplayState) element, existing) ? existing : element);
                    }
                    this.groups = new ArrayList<>((List) matching);
                } else {

                    // An unmatched date becomes a new group appended after all existing ones, even
                    // when its date sorts earlier.
                    ListDisplayState category2 = new ListDisplayState();
                    category2.lastUpdate =  (Long) category.getKey();

                    double s = 0.0;
                    // New groups are sorted with a comparator constructed with 5, matched ones
                    // with one constructed with 4.
                    List cols = CollectionsKt.sortedWith((Iterable) category.getValue(), new MediaSortComparator(5));

                    category2.entries = cols;

                    Iterator i = cols.iterator();
                    double total2 = 0.0;
                    while (i.hasNext()) {
                        File f = (File) i.next();

                        s = f.length();
                        total2 += s;
                    }
                    s = total2;

                    category2.totalBytes = (long) s;
                    boolean noneSelected = true;
                    Iterable cols2 = (Iterable<File>) category2.entries;
                    scan:
                    {
                        if (cols2 instanceof Collection) {
                            Collection collection = (Collection) cols2;
                            if (collection.isEmpty()) {
                                break scan;
                            }
                        }

                        Iterator fileIterator = cols2.iterator();
                        File selected;

                        do {
                            if (!fileIterator.hasNext()) {
                                break scan;
                            }

                            selected = (File) fileIterator.next();
                        } while (!this.selectedItems.contains(selected));

                        noneSelected = false;
                    }

                    category2.loading = !noneSelected;

                    this.groups.add(category2);
                }
            }

        } else {


            Map categorized = new LinkedHashMap();

            for (File t : list) {

                File parentDir = t.getParentFile();

                // Only the folder's name is the key, so /a/Camera/x.jpg and /b/Camera/y.jpg share
                // one Camera group; a file with no parent gets an empty key.
                String key = parentDir != null ? parentDir.getName() : "";
                Object value = categorized.get(key);
                if (value == null) {
                    value = new ArrayList();
                    categorized.put(key, value);
                }

                ((List) value).add(t);
            }


            for (Map.Entry category : (Set<Map.Entry>) categorized.entrySet()) {
                Iterator iterator = this.groups.iterator();
                boolean matched = false;
                ListDisplayState item = null;
                boolean found;

                // Looks for the only group of this folder; two matches count as none.
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!((ListDisplayState) next).query.equals((String) category.getKey())) {
                            continue;
                        }
                        if (matched) {
                            found = false;
                            break;
                        }

                        matched = true;
                        item = (ListDisplayState) next;
                        continue;
                    }

                    found = matched;
                    break;
                }

                ListDisplayState existing;
                double total;
                if (found) {
                    existing = item;
                } else {
                    existing = null;
                }
                if (existing != null) {

                    // A matched folder group is changed in place, unlike a matched date group, and
                    // takes the map's list itself. No re-sort happens, so entries keep the order
                    // from the first sort.
                    ListDisplayState category2 = existing;
                    Integer mode = this.groupMode;
                    category2.viewMode = mode;
                    category2.entries = (List) category.getValue();

                    total = 0.0D;

                    for (File f : (List<File>) category2.entries) {
                        total += f.length();
                    }
                    // Same double sum and long cast as in date mode.
                    category2.totalBytes = (long) total;


                    boolean noneSelected = true;
                    Iterable cols2 = (Iterable<File>) category2.entries;
                    scan:
                    {
                        if (cols2 instanceof Collection) {
                            Collection collection = (Collection) cols2;
                            if (collection.isEmpty()) {
                                break scan;
                            }
                        }

                        Iterator fileIterator = cols2.iterator();
                        File selected;

                        do {
                            if (!fileIterator.hasNext()) {
                                break scan;
                            }

                            selected = (File) fileIterator.next();
                        } while (!this.selectedItems.contains(selected));

                        noneSelected = false;
                    }

                    category2.loading = !noneSelected;
                } else {
                    // A new folder group gets a copy of the map's list, records the folder name in
                    // query, and is appended at the end.
                    ListDisplayState category2 = new ListDisplayState();
                    category2.query = ((String) category.getKey());
                    Integer mode = this.groupMode;
                    category2.viewMode = mode;
                    category2.entries = new ArrayList<File>((List<File>) category.getValue());
                    total = 0.0D;
                    for (File f : (List<File>) category2.entries) {
                        total += f.length();
                    }

                    category2.totalBytes = (long) total;
                    boolean noneSelected = true;
                    Iterable cols2 = (Iterable<File>) category2.entries;
                    scan:
                    {
                        if (cols2 instanceof Collection) {
                            Collection collection = (Collection) cols2;
                            if (collection.isEmpty()) {
                                break scan;
                            }
                        }

                        Iterator fileIterator = cols2.iterator();
                        File selected;

                        do {
                            if (!fileIterator.hasNext()) {
                                break scan;
                            }

                            selected = (File) fileIterator.next();
                        } while (!this.selectedItems.contains(selected));

                        noneSelected = false;
                    }

                    category2.loading = !noneSelected;
                    this.groups.add(category2);
                }
            }
        }

    }


    public final void load() {

        // The first action runs on an I/O thread, and its result goes to the second on the main
        // thread.
        runInBackground(new DeferredAction(this, 0), new DeferredAction(this, 2));
    }

    public final void setMediaList(ArrayList<File> arrayList) {
        this.mediaList = arrayList;
        // A group none of whose files remain is dropped here, on the main thread, so no layout
        // sees the group count shrink under it while the regrouping runs in the background.
        this.groups.removeIf(group -> java.util.Collections.disjoint(group.entries, arrayList));
        // Pruning example: a group holding x and y survives a new list of y and z, and one holding
        // only x is dropped. A group with no entries is always dropped, because an empty
        // collection is disjoint from any other. The refresh follows the pruning and comes before
        // the background work.
        notifyDataChanged();
        // The task for the new list runs off the main thread, and the action constructed with 1
        // follows on the main thread.
        runInBackground(new DeferredTask(this, arrayList, 0), new DeferredAction(this, 1));

    }

    public final void setMediaListWithMode(ArrayList<File> arrayList, int groupMode2) {
        this.mediaList = arrayList;
        // Unlike setMediaList, groups are neither pruned nor refreshed first; the new mode is
        // stored before the background work starts.
        this.groupMode = groupMode2;
        runInBackground(new DeferredTask(this, arrayList, 1), new DeferredAction(this, 3));
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the original exception
        // propagates as is; callers put throw before the call so the compiler sees the branch end.
        throw (T) thrown;
    }


}
