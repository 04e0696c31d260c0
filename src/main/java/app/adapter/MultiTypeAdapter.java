/*
 * Drives one RecyclerView list in one of nine modes, viewType 0 through 8, fixed by the
 * constructor. The modes are checkable search results, safety checks, color swatches, editable
 * text fields, devices, apps with sizes, setting toggles, permission headers and contacts. Each
 * constructor stores its arguments in the untyped fields items, context and source, whose meaning
 * depends on the mode. getItemCount, onCreateViewHolder and onBindViewHolder each switch on the
 * same viewType to cast those fields back. Holders keep a reference to this adapter and pass it to
 * listeners such as ClickDispatcher, CheckChangeListener and FilterTextWatcher, so user actions
 * reach the adapter's fields.
 */
package app.adapter;

import app.databinding.CheckableItemBinding;
import app.databinding.CardBinding2;
import app.databinding.IconRowBindingBase;
import app.databinding.InputBindingBase;

import androidx.core.view.ViewCompat;

import bindings.ActivityContactsBinding;

import app.callbacks.ActionHandler;
import app.util3.AppUtils;
import app.safety.ui.CheckedStateSaver;
import app.appactions.ClickDispatcher;
import app.listeners.MultiClickListener;
import app.ui3.FilterTextWatcher;

import androidx.core.content.ContextCompat;

import app.references.SafetyOpenItemAction;

import kotlin.collections.EmptyList;

import callbacks.IndexCallback;

import androidx.viewbinding.ViewBindings;

import search.AdvanceSearchDataModel;

import safetycheck.AppList;
import safetycheck.BrandIcon;
import safetycheck.CheckRow;
import safetycheck.SafetyCheckItem;
import safetycheck.SafetyViewHolder;
import safetycheck.StatusKind;

import app.ui.adapter.CheckableHolder;
import app.ui.adapter.ContactViewHolder;
import app.ui.adapter.HeaderViewHolder;
import app.ui.adapter.OptionViewHolder;
import app.ui.adapter.SimpleViewHolder;

import app.model3.BackupSnapshot;
import app.model3.ContactFields;
import app.model3.DeviceInfo;
import app.model3.ToggleSetting;

import passwordform.FieldCallback;
import passwordlist.ColorViewHolder;
import passwordlist.InputViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import sync.SyncTracker;

import callbacks.IndexCallback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.activity.Specific_App_Permission;
import landatro.device.manager.activity.UnusedContactActivity;
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;
import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.room.main.tables.AppsModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * The adapter is raw, so every holder arrives as RecyclerView.ViewHolder and each bind branch
 * casts it to the class made by the matching create branch; if the two switches disagree, binding
 * throws ClassCastException.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {

    /** Redraws every row after the items changed. */
    public final void refresh() {
        // Rebinds every visible row with no diffing or item animations; in mode 0 rows come from
        // the AsyncListDiffer's current list, so this redraws whatever list the differ currently
        // holds.
        notifyDataSetChanged();
    }

    /**
     * Set once by a constructor and never changed; it is this adapter's mode, not the per-position
     * type RecyclerView passes to onCreateViewHolder, which is ignored, so all rows of one adapter
     * share one layout.
     */
    public final int viewType;
    /**
     * Depends on the mode: the row list for 2, 3, 5, 6, 7 and 8, the Integer display mode for 4,
     * the SafetyOpenItemAction for 1 and the search activity for 0.
     */
    public Object items;
    /**
     * Depends on the mode: the DeviceInfo list for 4, a list checked with contains for 7, a
     * ContextWrapper used for PackageManager lookups in 5, the contact activity for 8, and the
     * callback or activity passed by the other constructors.
     */
    public Object context;
    /**
     * Depends on the mode: the AsyncListDiffer in 0, the CheckRow list in 1, a LayoutInflater in 2
     * and 3, the Function1 in 4, the String in 6 and the Specific_App_Permission activity in 7.
     */
    public Object source;

    /**
     * Leaves items, context and source null and is the only constructor that can produce modes 5
     * and 7; in those modes getItemCount calls size() on items, which throws NullPointerException
     * until the public fields are set.
     */
    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    public MultiTypeAdapter(SafetyOpenItemAction paramList, CheckedStateSaver checkedStateSaver) {
        // Starts with EmptyList in source, so the count is 0 until source is replaced with a List
        // of CheckRow.
        this.viewType = 1;
        this.items = paramList;
        this.context = checkedStateSaver;
        this.source = EmptyList.INSTANCE;
    }

    public MultiTypeAdapter(FragmentActivity paramSource, ArrayList paramArrayList, ActionHandler paramContext) {
        this.viewType = 2;
        this.items = paramArrayList;
        this.context = paramContext;
        // The inflater is built once from the activity and reused by onCreateViewHolder for every
        // swatch card.
        this.source = LayoutInflater.from(paramSource);
    }

    public MultiTypeAdapter(UnusedContactActivity paramContactAdapterCloudBackup, ArrayList paramArrayList, UnusedContactActivity paramContext) {
        this.viewType = 8;
        this.items = new ArrayList<>();
        LayoutInflater.from(paramContactAdapterCloudBackup);
        // items ends up as the passed list, replacing the empty ArrayList made just above, and the
        // contact activity goes into context, where both row inflation and background colors read
        // it.
        this.items = paramArrayList;
        this.context = paramContactAdapterCloudBackup;
        this.source = paramContext;
    }

    public MultiTypeAdapter(AddPasswordActivity activity, ArrayList paramArrayList, FieldCallback paramContext) {
        this.viewType = 3;
        this.items = paramArrayList;
        this.context = paramContext;
        // As in mode 2, the inflater is created once here and read back from source for each input
        // row.
        this.source = LayoutInflater.from(activity);
    }

    public MultiTypeAdapter(Integer paramInteger, ArrayList paramArrayList1, kotlin.jvm.functions.Function1 paramFunction) {
        this.viewType = 4;
        // Mode 4 puts the display mode in items and the DeviceInfo rows in context, the reverse of
        // most modes, so both the count and binding read the list from context.
        this.items = paramInteger;
        this.context = paramArrayList1;
        this.source = paramFunction;
    }

    public MultiTypeAdapter(ArrayList paramList, AdvancedSearchedDataActivity paramContext, AdvancedSearchedDataActivity paramSource) {
        this.viewType = 0;
        this.items = paramContext;
        this.context = paramSource;
        // Khởi tạo AsyncListDiffer để xử lý update list một cách hiệu quả
        AsyncListDiffer differ = new AsyncListDiffer(this, new ItemDiffCallback(0));
        this.source = differ;
        // With no previous list the differ adopts this one at once; later lists must go through
        // submitList on source, where the diff runs off the main thread before rows update.
        differ.submitList(paramList);
    }

    public MultiTypeAdapter(List paramList, String paramString, IndexCallback paramFunction) {
        this.viewType = 6;
        this.items = paramList;
        this.context = paramFunction;
        this.source = paramString;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                // Mode 0 counts the differ's current list, the same list onBindViewHolder indexes,
                // so count and binding never read different lists.
                return ((AsyncListDiffer) this.source).getCurrentList().size();
            case 1:
                // Mode 1 counts the CheckRow list in source, which stays 0 while it is the
                // constructor's EmptyList.
                return ((List) this.source).size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((ArrayList) this.items).size();
            case 4:
                // Mode 4 counts context, where its constructor placed the DeviceInfo list.
                return ((ArrayList) this.context).size();
            case 5:
                return ((ArrayList) this.items).size();
            case 6:
                return ((List) this.items).size();
            case 7:
                return ((List) this.items).size();
            default:
                {
                    // Mode 8, and any viewType above 7, ends up here; unlike the other modes a
                    // null list counts as 0 rows instead of throwing.
                    ArrayList snapshots = (ArrayList) this.items;
                    return snapshots == null ? 0 : snapshots.size();
                }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // Assigned only by the app-icon lookups in mode 0 type 3 and mode 5; it starts null on
        // each call, so a lookup that fails completely passes null on.
        Drawable drawable = null;
        // Holds the value of View.GONE and is used as a visibility value below.
        int brandIcon = 8;
        switch (this.viewType) {
            case 0:
                {
                    ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                    AdvanceSearchDataModel item = (AdvanceSearchDataModel) ((AsyncListDiffer) this.source).getCurrentList().get(index);
                    CheckableItemBinding binding = itemViewHolder.binding;
                    MultiTypeAdapter adapter = itemViewHolder.parent;
                    // Listeners are replaced on each bind because recycled holders move between
                    // positions; the listener gets the holder rather than the item.
                    binding.getRoot().setOnClickListener(new ClickDispatcher(5, adapter, itemViewHolder));
                    binding.titleView.setText(item.title);
                    // Treats creationTime as epoch milliseconds in the default time zone; for
                    // example 0 formats as 01/01/1970 under UTC.
                    String format = new SimpleDateFormat("dd/MM/yyyy").format(new Date(item.creationTime));
                    binding.subtitleView.setText(format);
                    CompoundButton checkBox = binding.checkBox;
                    // Detaching the listener first keeps setChecked from reporting this row's
                    // stored value through the listener left from the holder's previous row.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(item.selected);
                    checkBox.setOnCheckedChangeListener(new CheckChangeListener(adapter, itemViewHolder, 0));
                    binding.countView.setText(AppUtils.formatFileSize((long) item.size));
                    int type = item.type;
                    AppCompatImageView applicationIcon = binding.iconView;
                    // Icon choice by item.type: 1 and 2 load filePath, 0 a frame from the video
                    // file, 6 goes through loadFileImage, 8 a document icon, 3 the installed app's
                    // icon, 5 a fixed drawable and any other value a default drawable.
                    if (type == 2) {
                        AppUtils.loadImageInto(applicationIcon.getContext(), item.filePath, applicationIcon);
                    } else if (type == 0) {
                        // The frame is extracted during binding, since getVideoThumbnailFromFile
                        // returns the bitmap directly, before it is handed to the image loader.
                        AppUtils.loadImageInto(applicationIcon.getContext(), AppUtils.getVideoThumbnailFromFile(applicationIcon.getContext(), new File(item.filePath)), applicationIcon);
                    } else if (type == 1) {
                        AppUtils.loadImageInto(applicationIcon.getContext(), item.filePath, applicationIcon);
                    } else if (type == 8) {
                        // Set first, then always replaced by one of the suffix branches; a null
                        // title throws from requireNonNull before any suffix is checked.
                        applicationIcon.setImageResource(2131231112);
                        String str5 = item.title;
                        Objects.requireNonNull(str5);
                        // Chọn icon theo phần mở rộng của tài liệu
                        if (str5.endsWith(".docx")) {
                            applicationIcon.setImageResource(2131231608);
                        } else if (item.title != null && item.title.endsWith(".doc")) {
                            applicationIcon.setImageResource(2131231607);
                        } else if (item.title != null && item.title.endsWith(".txt")) {
                            applicationIcon.setImageResource(2131231612);
                        } else if (item.title != null && item.title.endsWith(".pdf")) {
                            applicationIcon.setImageResource(2131231610);
                        } else if (item.title != null && item.title.endsWith(".ppt")) {
                            applicationIcon.setImageResource(2131231611);
                        } else if (item.title != null && item.title.endsWith(".xls")) {
                            applicationIcon.setImageResource(2131231613);
                        } else {
                            applicationIcon.setImageResource(2131231612);
                        }
                    } else if (type == 3) {
                        // Looks up the icon of the package named by packageName; a package that is
                        // not installed falls back to a bundled drawable, and a null context or
                        // package name leaves drawable null.
                        Context iconContext = applicationIcon.getContext();
                        Context lookupContext = applicationIcon.getContext();
                        String str6 = item.packageName;
                        if (lookupContext != null && str6 != null) {
                            try {
                                PackageManager packageManager = lookupContext.getPackageManager();
                                if (packageManager != null) {
                                    drawable = packageManager.getApplicationIcon(str6);
                                }
                            } catch (PackageManager.NameNotFoundException v) {
                                try {
                                    Resources resources = lookupContext.getResources();
                                    // A failure while loading the fallback drawable is swallowed,
                                    // leaving drawable null for the loader.
                                    drawable = resources.getDrawable(2131231283, null);
                                } catch (Exception e) {}
                            }
                        }
                        AppUtils.loadImageInto(iconContext, drawable, applicationIcon);
                    } else if (type == 5) {
                        applicationIcon.setImageResource(2131231109);
                    } else if (type == 6) {
                        AppUtils.loadFileImage(applicationIcon.getContext(), item.filePath, applicationIcon);
                    } else {
                        applicationIcon.setImageResource(2131231533);
                    }
                    return;
                }
            case 1:
                {
                    SafetyViewHolder v5 = (SafetyViewHolder) holder;
                    // Mode 1 rows come from source, the CheckRow list, and each row wraps a
                    // SafetyCheckItem holding the string resources.
                    CheckRow row = (CheckRow) ((List) this.source).get(index);
                    ActivityContactsBinding binding = v5.binding;
                    Context ctx = ((LinearLayout) binding.root).getContext();
                    SafetyCheckItem check = row.item;
                    // Resolved to a String once because it is shown here and also inserted into
                    // both accessibility descriptions below.
                    String titleText = ctx.getString(check.titleRes);
                    ((TextView) binding.titleText).setText(titleText);
                    ((TextView) binding.whyText).setText(check.whyRes);
                    TextView instructionsTitle = (TextView) binding.instructionsTitle;
                    int instructionsRes = check.instructionsRes;
                    // An instructions resource of 0 means there is none: the view is hidden and
                    // setText is skipped, since 0 is not a valid resource.
                    instructionsTitle.setVisibility(instructionsRes != 0 ? View.VISIBLE : View.GONE);
                    if (instructionsRes != 0) {
                        instructionsTitle.setText(instructionsRes);
                    }
                    TextView statusTextView = (TextView) binding.statusText;
                    String statusStr = row.statusText;
                    // A null status text hides the view, because brandIcon holds View.GONE; any
                    // non-null text, even empty, shows it.
                    statusTextView.setVisibility((statusStr != null) ? View.VISIBLE : brandIcon);
                    statusTextView.setText(statusStr);
                    BrandIcon status = row.status;
                    // AppList statuses and the Warning, Unchecked and Safe kinds share one text
                    // color; every other status gets the other one.
                    statusTextView.setTextColor(ContextCompat.getColor(ctx,
                            !(status instanceof AppList) && !status.equals(StatusKind.Warning) && !status.equals(StatusKind.Unchecked)
                            && !status.equals(StatusKind.Safe) ? 2131099834 : 2131099980));
                    // Both descriptions embed the row's title, so a screen reader announces which
                    // check each button and switch belongs to.
                    String str4 = ctx.getString(2131953357, titleText);
                    View btnFixAction = (MaterialButton) binding.fixButton;
                    btnFixAction.setContentDescription(str4);
                    String str5 = ctx.getString(2131953331, titleText);
                    SwitchMaterial toggleSwitch = (SwitchMaterial) binding.toggleSwitch;
                    toggleSwitch.setContentDescription(str5);
                    MultiTypeAdapter adapter = v5.header;
                    btnFixAction.setOnClickListener(new ClickDispatcher(7, adapter, check));
                    // As with the checkbox in mode 0, the listener is detached so restoring
                    // row.checked is not reported as a user toggle.
                    toggleSwitch.setOnCheckedChangeListener(null);
                    toggleSwitch.setChecked(row.checked);
                    toggleSwitch.setOnCheckedChangeListener(new CheckChangeListener(adapter, check, 1));
                    return;
                }
            case 2:
                {
                    ColorViewHolder viewHolder4 = (ColorViewHolder) holder;
                    CardBinding2 cardBinding = viewHolder4.binding;
                    MultiTypeAdapter adapter = viewHolder4.adapter;
                    cardBinding.getRoot().setOnClickListener(new ClickDispatcher(10, adapter, viewHolder4));
                    // Reads the color at getAdapterPosition rather than index and parses it with
                    // Color.parseColor, so "#FF0000" gives opaque red 0xFFFF0000, while a string
                    // it cannot parse throws IllegalArgumentException.
                    int colorInt = Color.parseColor((String) ((ArrayList) adapter.items).get(viewHolder4.getAdapterPosition()));
                    cardBinding.cardView.setCardBackgroundColor(colorInt);
                    return;
                }
            case 3:
                {
                    InputViewHolder viewHolder3 = (InputViewHolder) holder;
                    InputBindingBase inputBinding = viewHolder3.binding;
                    TextView inputField = inputBinding.inputField;
                    MultiTypeAdapter adapter = viewHolder3.adapter;
                    // The tag holds the watcher attached when this recycled field was last bound;
                    // removing it before setText stops the new text from being written back
                    // through the previous row's watcher.
                    Object oldWatcher = inputField.getTag();
                    if (oldWatcher instanceof android.text.TextWatcher) {
                        inputField.removeTextChangedListener((android.text.TextWatcher) oldWatcher);
                    }
                    inputField.setText((CharSequence) ((ArrayList) adapter.items).get(viewHolder3.getAdapterPosition()));
                    TextView usernameView = inputBinding.inputField;
                    FilterTextWatcher watcher = new FilterTextWatcher(7, adapter, viewHolder3);
                    // Added after setText so that loading the stored value does not fire the
                    // watcher, and tagged so the next bind of this holder can remove it.
                    usernameView.addTextChangedListener(watcher);
                    usernameView.setTag(watcher);
                    return;
                }
            case 4:
                {
                    SimpleViewHolder viewHolder2 = (SimpleViewHolder) holder;
                    // Mode 4 reads its DeviceInfo from context, where its constructor put the
                    // list.
                    Object element2 = ((ArrayList) this.context).get(index);
                    DeviceInfo deviceInfo = (DeviceInfo) element2;
                    IconRowBindingBase binding3 = viewHolder2.binding;
                    View videoCam = binding3.icon4;
                    MultiTypeAdapter adapter = viewHolder2.owner;
                    Integer mode = (Integer) adapter.items;
                    // icon4 shows only in display mode 1; a null mode hides it.
                    videoCam.setVisibility(mode == null || mode.intValue() != 1 ? View.GONE : View.VISIBLE);
                    View imgSyncing = binding3.icon3;
                    // Shown while SyncTracker reports the device serial as syncing, but never for
                    // a device whose rooted flag is set.
                    boolean isVisible = !deviceInfo.rooted && SyncTracker.isSyncing(deviceInfo.serial);
                    imgSyncing.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                    // Every image load below uses this disk cache strategy, centerCrop, and the
                    // same drawable as both placeholder and error image.
                    DiskCacheStrategy decoder = DiskCacheStrategy.AUTOMATIC;
                    AppCompatImageView imgLogo2 = binding3.icon2;
                    AppCompatImageView img = binding3.icon1;
                    Integer listItem = (Integer) adapter.items;
                    // Branch on the display mode: 0 and 1 load osVersion as an image source into
                    // icon1, 2 tries a video thumbnail of the file at osVersion, and 3 shows a
                    // fixed drawable in icon2. A null or other value loads nothing and leaves both
                    // icons as the recycled holder had them.
                    if (listItem == null || listItem.intValue() != 0) {
                        if (listItem == null || listItem.intValue() != 1) {
                            if (listItem == null || listItem.intValue() != 2) {
                                if (listItem != null && listItem.intValue() == 3) {
                                    img.setVisibility(View.GONE);
                                    imgLogo2.setVisibility(View.VISIBLE);
                                    RequestManager requestManager = Glide.with(img.getContext());
                                    Integer int1 = 2131231112;
                                    RequestBuilder k_23 = requestManager.as(Drawable.class);
                                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) k_23.load(int1)
                                            .diskCacheStrategy(decoder)).placeholder(2131231298)).error(2131231298)).centerCrop()).into(imgLogo2);
                                }
                            } else {
                                // If no thumbnail comes back, icon1 is hidden and a fixed drawable
                                // goes into icon2 instead, so exactly one of the two is visible
                                // and loaded.
                                Bitmap bitmap = AppUtils.getVideoThumbnailFromFile(img.getContext(), new File(deviceInfo.osVersion));
                                img.setVisibility(bitmap != null ? View.VISIBLE : View.GONE);
                                imgLogo2.setVisibility(bitmap == null ? View.VISIBLE : brandIcon);
                                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(img.getContext())
                                        .load(bitmap == null ? Integer.valueOf(2131231110) : bitmap).diskCacheStrategy(decoder)).placeholder(2131231298))
                                        .error(2131231298)).centerCrop()).into(bitmap != null ? img : imgLogo2);
                            }
                        } else {
                            img.setVisibility(View.VISIBLE);
                            imgLogo2.setVisibility(View.GONE);
                            RequestManager requestManager = Glide.with(img.getContext());
                            String str = deviceInfo.osVersion;
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.as(Drawable.class)
                                    .load(str).diskCacheStrategy(decoder)).placeholder(2131231298)).error(2131231298)).centerCrop()).into(img);
                        }
                    } else {
                        img.setVisibility(View.VISIBLE);
                        imgLogo2.setVisibility(View.GONE);
                        RequestManager requestManager = Glide.with(img.getContext());
                        String str = deviceInfo.osVersion;
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestManager.as(Drawable.class)
                                .load(str).diskCacheStrategy(decoder)).placeholder(2131231298)).error(2131231298)).centerCrop()).into(img);
                    }
                    // Label joins brand and battery level, e.g. brand "B" with batteryLevel 80
                    // gives "B (80)".
                    String str3 = deviceInfo.brand + " (" + deviceInfo.batteryLevel + ")";
                    binding3.label.setText(str3);
                    ClickDispatcher onClickListener = new ClickDispatcher(24, adapter, viewHolder2);
                    binding3.getRoot().setOnClickListener(onClickListener);
                    return;
                }
            case 5:
                {
                    OptionViewHolder viewHolder1 = (OptionViewHolder) holder;
                    // Mode 5 rows are AppsModel entries from items; context must be a
                    // ContextWrapper, such as an Activity, or the cast below throws.
                    AppsModel model = (AppsModel) ((ArrayList) this.items).get(index);
                    viewHolder1.title.setText(model.getAppName());
                    String packageName = model.getPackageName();
                    Context pm = (android.content.ContextWrapper) this.context;
                    // Same lookup as mode 0 type 3: the installed icon, else the fallback
                    // drawable, else null, which clears the image view instead of leaving a
                    // recycled icon.
                    if (pm != null && packageName != null) {
                        try {
                            PackageManager pm2 = pm.getPackageManager();
                            if (pm2 != null) {
                                drawable = pm2.getApplicationIcon(packageName);
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            try {
                                Resources resources = pm.getResources();
                                drawable = resources.getDrawable(2131231283, null);
                            } catch (Exception e2) {}
                        }
                    }
                    viewHolder1.icon.setImageDrawable(drawable);
                    long totalSize = model.getTotalSize();
                    // Shows the internal and external totals together, e.g. 1000 and 500 bytes are
                    // formatted as one 1500-byte size.
                    String formattedSize = AppUtils.formatFileSize(model.getExtotalSize() + totalSize);
                    viewHolder1.subtitle.setText(formattedSize);
                    Integer positionTag = index;
                    // Stores the bound position as an Integer tag on the root view, replacing the
                    // tag from the holder's previous position.
                    viewHolder1.rootView.setTag(positionTag);
                    return;
                }
            case 6:
                {
                    CheckableHolder checkableHolder = (CheckableHolder) holder;
                    TextView checkLabel = checkableHolder.label;
                    Object listItem2 = this.items;
                    // The key is parsed as HTML in legacy mode (flag 0), so markup in it is
                    // rendered and entities are decoded before display.
                    checkLabel.setText(Html.fromHtml(((ToggleSetting) ((List) listItem2).get(index)).key, 0));
                    boolean toggleState = ((ToggleSetting) ((List) listItem2).get(index)).enabled;
                    checkableHolder.checkBox.setChecked(toggleState);
                    Integer positionTag = index;
                    checkableHolder.rootView.setTag(positionTag);
                    return;
                }
            case 7:
                {
                    // Phần xử lý cho viewType 7 - Cập nhật header cho permission group
                    HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                    List groups = (List) this.items;
                    String permissionStr = (String) groups.get(index);
                    Specific_App_Permission viewHolder = (Specific_App_Permission) this.source;
                    // The title gets the highlight color only when AppUtils.isPermissionInList
                    // passes for the activity and the permission also appears in the context list;
                    // in both other cases it gets the default color.
                    if (AppUtils.isPermissionInList(viewHolder, permissionStr)) {
                        if (((ArrayList) this.context).contains(groups.get(index))) {
                            headerHolder.title.setTextColor(viewHolder.getResources().getColor(2131099814));
                        } else {
                            headerHolder.title.setTextColor(viewHolder.getResources().getColor(2131099699));
                        }
                    } else {
                        headerHolder.title.setTextColor(viewHolder.getResources().getColor(2131099699));
                    }
                    headerHolder.title.setText((CharSequence) groups.get(index));
                    return;
                }
            default:
                {
                    // Phần xử lý cho viewType 8 - Cập nhật thông tin contact (cloud backup)
                    ContactViewHolder contactHolder1 = (ContactViewHolder) holder;
                    TextView viewHolder7 = contactHolder1.nameView;
                    ArrayList contactItems = (ArrayList) this.items;
                    viewHolder7.setText(Html.fromHtml(((BackupSnapshot) contactItems.get(index)).profile.name, 0));
                    // Chỉ hiện checkbox khi có ít nhất một contact được chọn
                    Iterator iterator = contactItems.iterator();
                    CheckBox checkBox;
                    // Scans the contacts on each bind, stopping at the first selected one; an
                    // empty list or no selection hides the checkbox, so a bind costs time
                    // proportional to how far the scan goes.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        checkBox = contactHolder1.checkBox;
                        if (!hasNext) {
                            checkBox.setVisibility(View.GONE);
                            break;
                        }
                        if (((BackupSnapshot) iterator.next()).profile.selected) {
                            checkBox.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    // Selection drives both the checkbox state and the row background color, so a
                    // recycled row always loses the previous contact's highlight.
                    boolean selected = ((BackupSnapshot) contactItems.get(index)).profile.selected;
                    View rowBackground = contactHolder1.rowBackground;
                    UnusedContactActivity contactActivity = (UnusedContactActivity) this.context;
                    if (selected) {
                        checkBox.setChecked(true);
                        rowBackground.setBackgroundColor(ContextCompat.getColor(contactActivity, 2131099854));
                    } else {
                        checkBox.setChecked(false);
                        rowBackground.setBackgroundColor(ContextCompat.getColor(contactActivity, 2131100014));
                    }
                    ContactFields contactData = ((BackupSnapshot) contactItems.get(index)).profile;
                    View profileBackground = contactHolder1.profileBackground;
                    CircleImageView imgProfile = contactHolder1.profileImage;
                    // A non-empty photoUri shows the photo and hides the initial circle; an empty
                    // one shows the colored circle with the initial instead.
                    if (!((BackupSnapshot) contactItems.get(index)).profile.photoUri.isEmpty()) {
                        imgProfile.setImageURI(Uri.parse(((BackupSnapshot) contactItems.get(index)).profile.photoUri));
                        imgProfile.setVisibility(View.VISIBLE);
                        profileBackground.setVisibility(View.GONE);
                    } else {
                        profileBackground.setVisibility(View.VISIBLE);
                        // Gán màu nền ngẫu nhiên một lần cho mỗi contact
                        if (!((BackupSnapshot) contactItems.get(index)).profile.setColor) {
                            Random random = new Random();
                            // Alpha 255 keeps the color opaque and each channel is drawn from 0 to
                            // 255; the flag and color are written into the profile so later binds
                            // of this contact reuse them instead of drawing a new color.
                            int newColor = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                            ((BackupSnapshot) contactItems.get(index)).profile.setColor = true;
                            ((BackupSnapshot) contactItems.get(index)).profile.itemColor = newColor;
                            ColorStateList colorStateList = ColorStateList.valueOf(newColor);
                            ViewCompat.setBackgroundTintList(profileBackground, colorStateList);
                        } else {
                            // Reuses the color stored on the contact's first bind, so scrolling
                            // does not change it.
                            ColorStateList colorStateList = ColorStateList.valueOf(((BackupSnapshot) contactItems.get(index)).profile.itemColor);
                            ViewCompat.setBackgroundTintList(profileBackground, colorStateList);
                        }
                        imgProfile.setVisibility(View.GONE);
                        // With an empty name the initial is cleared, so a recycled row does not
                        // keep the previous contact's letter.
                        if (!((BackupSnapshot) contactItems.get(index)).profile.name.isEmpty()) {
                            // Takes the first character after upper-casing the whole name, e.g.
                            // "anna" shows "A".
                            String obj4 = "" + ((BackupSnapshot) contactItems.get(index)).profile.name.toUpperCase().subSequence(0, 1).charAt(0);
                            contactHolder1.initialView.setText(obj4);
                        } else {
                            contactHolder1.initialView.setText("");
                        }
                    }
                    // The name is set again as the raw string, replacing the HTML-rendered text
                    // set at the start of this branch.
                    String fullName = ((BackupSnapshot) contactItems.get(index)).profile.name;
                    contactHolder1.nameView.setText(fullName);
                    // The click listener receives this adapter and the holder rather than the
                    // contact.
                    contactHolder1.itemView.setOnClickListener(new MultiClickListener(5, this, contactHolder1));
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
        // Switches on the adapter's mode, not the type argument; each branch must return the
        // holder class that the matching onBindViewHolder branch casts to.
        switch (this.viewType) {
            case 0:
                {
                    LayoutInflater inflater = LayoutInflater.from(group.getContext());
                    // Inflated with the parent for layout parameters but not attached, since
                    // RecyclerView attaches item views itself.
                    CheckableItemBinding itemBinding = (CheckableItemBinding) DataBindingUtil.inflate(inflater, 2131558508, group, false);
                    return new ItemViewHolder(this, itemBinding);
                }
            case 1:
                {
                    View view = LayoutInflater.from(group.getContext()).inflate(2131558755, group, false);
                    // missingId tracks the child currently being looked up, so a failed lookup
                    // names the first required view that is absent; e.g. if the button is found
                    // but the switch is not, the message carries the switch's resource name.
                    int missingId = 2131362147;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362147);
                    if (button != null) {
                        missingId = 2131363634;
                        SwitchMaterial material = (SwitchMaterial) ViewBindings.findChildViewById(view, 2131363634);
                        if (material != null) {
                            missingId = 2131363967;
                            TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131363967);
                            if (view1 != null) {
                                missingId = 2131363968;
                                TextView view2 = (TextView) ViewBindings.findChildViewById(view, 2131363968);
                                if (view2 != null) {
                                    missingId = 2131363969;
                                    TextView view3 = (TextView) ViewBindings.findChildViewById(view, 2131363969);
                                    if (view3 != null) {
                                        missingId = 2131363970;
                                        TextView view4 = (TextView) ViewBindings.findChildViewById(view, 2131363970);
                                        if (view4 != null) {
                                            LinearLayout layout = (LinearLayout) view;
                                            ActivityContactsBinding rowBinding = new ActivityContactsBinding(layout, button, material, view1, view2, view3, view4);
                                            return new SafetyViewHolder(this, rowBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 2:
                {
                    // Uses the inflater the mode 2 constructor stored in source instead of the
                    // parent's context.
                    CardBinding2 cardBinding = (CardBinding2) DataBindingUtil.inflate((LayoutInflater) this.source, 2131558719, group, false);
                    return new ColorViewHolder(this, cardBinding);
                }
            case 3:
                {
                    // Uses the inflater the mode 3 constructor stored in source.
                    InputBindingBase inputBinding = (InputBindingBase) DataBindingUtil.inflate((LayoutInflater) this.source, 2131558748, group, false);
                    return new InputViewHolder(this, inputBinding);
                }
            case 4:
                {
                    IconRowBindingBase rowBinding = (IconRowBindingBase) DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), 2131558733,
                            group, false);
                    // Fails immediately if inflation yields no binding, rather than later inside
                    // the holder or during binding.
                    Objects.requireNonNull(rowBinding);
                    return new SimpleViewHolder(this, rowBinding);
                }
            case 5:
                {
                    View view = LayoutInflater.from(group.getContext()).inflate(2131558871, group, false);
                    return new OptionViewHolder(this, view);
                }
            case 6:
                {
                    View view = LayoutInflater.from(group.getContext()).inflate(2131558878, group, false);
                    return new CheckableHolder(this, view);
                }
            case 7:
                {
                    View view = LayoutInflater.from(group.getContext()).inflate(2131558888, group, false);
                    // The header holder's title view is looked up here by id, once per holder, so
                    // binding only sets its text and color.
                    HeaderViewHolder headerHolder = new HeaderViewHolder(view);
                    headerHolder.title = (TextView) view.findViewById(2131363308);
                    return headerHolder;
                }
            default:
                {
                    // Inflates with the contact activity held in context rather than the parent's
                    // context; each child is looked up once here so binding avoids repeated
                    // findViewById calls.
                    View view = LayoutInflater.from((UnusedContactActivity) this.context).inflate(2131558555, group, false);
                    ContactViewHolder contactHolder = new ContactViewHolder(view);
                    contactHolder.nameView = (TextView) view.findViewById(2131364054);
                    contactHolder.initialView = (TextView) view.findViewById(2131362688);
                    contactHolder.profileImage = (CircleImageView) view.findViewById(2131364053);
                    contactHolder.profileBackground = (RelativeLayout) view.findViewById(2131363179);
                    contactHolder.rowBackground = (RelativeLayout) view.findViewById(2131363055);
                    RelativeLayout layout = (RelativeLayout) view.findViewById(2131363182);
                    contactHolder.checkBox = (CheckBox) view.findViewById(2131362336);
                    return contactHolder;
                }
        }
    }
}
