/*
 * Shows a list of FileItem entries in a RecyclerView, using one of eleven row layouts chosen by
 * the viewMode string. The constructor copies the given list into an AsyncListDiffer, and every
 * count, lookup and bind reads the differ's current list. getItemViewType turns viewMode into a
 * number from 1 to 11, onCreateViewHolder inflates the matching binding and wraps it in a holder,
 * and onBindViewHolder fills that holder's views from the item. Each bind also starts a Glide load
 * of the file, with the drawable from loadFileIcon as placeholder, and attaches the adapter's two
 * shared listeners to the row.
 */
package app.adapter;

import landatro.device.manager.R;
import app.databinding.ItemAvatarBinding;
import app.databinding.AbstractImageTripleTextBinding;
import app.databinding.CardHeaderBinding;
import app.databinding.IconLabelBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ItemIconTextBinding2;
import app.databinding.ItemHeaderBinding4;
import app.databinding.SimpleCardBinding;
import app.databinding.ItemHeaderBinding5;
import app.databinding.BaseCardBinding;
import app.databinding.ImageTextBaseBinding2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.listeners2.DispatchClickListener;
import app.files.FileItem;
import app.filebrowser.FileBrowserFragment;
import app.album.TaskDispatcher;
import android.net.Uri;
import app.util3.AppUtils;
import androidx.core.content.ContextCompat;
import search2.StringUtils;

/**
 * All rows share one view type at any moment, because getItemViewType reads only viewMode and
 * never looks at the position it is given.
 */
public final class FileListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the displayed list; getItem, getItemCount and onBindViewHolder all read getCurrentList
     * from it, so they see the same snapshot, and ItemDiffCallback is the callback the differ uses
     * to compare old and new entries.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer differ = new androidx.recyclerview.widget.AsyncListDiffer(this, new ItemDiffCallback(1));
    /**
     * A single instance is set as the click listener on every row root; rows differ only by the
     * Integer tag that binding stores on each root.
     */
    public final DispatchClickListener clickListener;
    /**
     * Wraps the long-click handler passed to the constructor; like clickListener, one instance is
     * shared by all rows.
     */
    public final FileLongClickListener longClickListener;
    // Layout preference such as "large_icon" or "small_details"; selects the view type.
    public String viewMode;

    /**
     * Both handler parameters have the same fragment type and are wrapped separately; the string
     * becomes the first viewMode.
     */
    public FileListAdapter(FragmentActivity context, List<FileItem> list, String string, FileBrowserFragment clickHandler, FileBrowserFragment longClickHandler) {
        super();
        this.clickListener = new DispatchClickListener(clickHandler, 8);
        this.longClickListener = new FileLongClickListener(longClickHandler);
        // Copies the caller's list into a new ArrayList before submitting, so later adds or
        // removals on the caller's own list object do not alter the differ's snapshot.
        List listX = new ArrayList();
        listX.addAll(list);
        // The differ starts with no list, and AsyncListDiffer applies a first submission at once
        // instead of after a background diff, so getItemCount is correct straight after
        // construction.
        this.differ.submitList(listX);
        this.viewMode = string;
    }

    /**
     * Treats an item as audio when item.extension matches ogg, mp3 or wav through
     * StringUtils.equalsIgnoreCase with its flag set to true; for example extension "mp3" fails
     * the two ogg tests, matches the third and returns true. Every bind branch calls it to choose
     * between a thumbnail load and the item's own icon.
     */
    public static final boolean isAudioFile(FileListAdapter adapter, FileItem item) {
        String extension = item.extension;
        return StringUtils.equalsIgnoreCase(extension, "ogg", true) || StringUtils.equalsIgnoreCase(extension, "OGG", true) || StringUtils.equalsIgnoreCase(extension, "mp3", true)
                || StringUtils.equalsIgnoreCase(extension, "MP3", true) || StringUtils.equalsIgnoreCase(extension, "wav", true) || StringUtils.equalsIgnoreCase(extension, "WAV", true);
    }

    public static final Drawable loadFileIcon(FileListAdapter adapter, FileItem item, Context context) {
        Drawable drawableLoadIcon;
        if (item.file.isDirectory()) {
            drawableLoadIcon = ContextCompat.getDrawable(context, R.drawable.folder);
        } else {
            String str = item.mimeType;
            if (str != null && !"*/*".equals(str)) {
                PackageManager packageManager = context.getPackageManager();
                File file = item.file;
                // APK files are tried first; if the archive cannot be parsed, packageArchiveInfo
                // is null and control drops through to the MIME-type lookup below.
                if (str.equals("application/vnd.android.package-archive")) {
                    String path = file.getPath();
                    // Parses the archive at the file's path; a null result means it could not be
                    // read as a package.
                    PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, 1);
                    if (packageArchiveInfo != null) {
                        ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                        if (applicationInfo != null) {
                            // loadIcon reads resources through these source paths, and for an
                            // archive that is not installed they must point at the file itself for
                            // its own icon to be found.
                            applicationInfo.sourceDir = path;
                        }
                        if (applicationInfo != null) {
                            applicationInfo.publicSourceDir = path;
                        }
                        // Returns at once, so a parsed APK never reaches the MIME map or the
                        // intent query; a null ApplicationInfo yields a null placeholder.
                        return applicationInfo != null ? applicationInfo.loadIcon(packageManager) : null;
                    }
                }
                // Icon resource registered for this MIME type, if any.
                ArrayMap arrayMap = (ArrayMap) TaskDispatcher.getInstance().secondary;
                // Looked up with the exact MIME string, so entries in the shared map must use the
                // same form as item.mimeType; a type with no entry gives null.
                Integer num = (Integer) arrayMap.get(str);
                int iconRes;
                if (num == null) {
                    iconRes = 0;
                } else {
                    iconRes = num;
                }
                // Only a positive id is tried; no entry, stored here as 0, or a non-positive id
                // leaves drawableLoadIcon null so the intent query runs.
                if (iconRes > 0) {
                    try {
                        // The id is resolved against this app's own package resources; a missing
                        // package or resource is caught and treated as no icon, which also leads
                        // to the intent query.
                        drawableLoadIcon = packageManager.getResourcesForApplication(context.getPackageName()).getDrawable(iconRes);
                    } catch (Resources.NotFoundException | PackageManager.NameNotFoundException unused) {
                        drawableLoadIcon = null;
                    }
                } else {
                    drawableLoadIcon = null;
                }
                if (drawableLoadIcon == null) {
                    // Fall back to the icon of the first app that can open the file.
                    Uri fileUri = app.util5.AppUtils.getFileUri(context, file);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(fileUri, str);
                    // Only the first returned activity supplies the icon; an empty result means no
                    // activity matched, and the document drawable is used instead.
                    List<ResolveInfo> listQueryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
                    drawableLoadIcon = !listQueryIntentActivities.isEmpty() ? listQueryIntentActivities.get(0).loadIcon(packageManager)
                            : ContextCompat.getDrawable(context, R.drawable.file_document);
                }
            } else {
                drawableLoadIcon = ContextCompat.getDrawable(context, R.drawable.file_document);
            }
        }
        return drawableLoadIcon;
    }

    /**
     * Bounds-checked lookup: with a current list of 3 items, positions 0 to 2 return the item,
     * while -1 or 3 return null, so callers must handle null.
     */
    public final FileItem getItem(int position) {
        List currentList = this.differ.getCurrentList();
        return (FileItem) (position >= 0 && position < currentList.size() ? currentList.get(position) : null);
    }

    @Override
    public final int getItemCount() {
        // Counts the differ's current list, which changes only when a submitted list has been
        // applied.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Tests viewMode against ten names in order and returns the place of the first match, 1
        // for "large_icon" through 10 for "Grid"; any other value falls through to 11. For example
        // "medium_list" fails the first four tests and returns 5. These numbers must stay in step
        // with the cases in onCreateViewHolder, where 11 reaches the default branch.
        return !StringUtils.equalsIgnoreCase(this.viewMode, "large_icon", true) ? !StringUtils.equalsIgnoreCase(this.viewMode, "medium_icon", true) ? !StringUtils.equalsIgnoreCase(this.viewMode, "small_icon", true) ? !StringUtils.equalsIgnoreCase(this.viewMode, "large_list", true) ? !StringUtils.equalsIgnoreCase(this.viewMode, "medium_list", true) ? !StringUtils.equalsIgnoreCase(this.viewMode, "small_list", true) ? !StringUtils.equalsIgnoreCase(this.viewMode, "large_details", true) ? !StringUtils.equalsIgnoreCase(this.viewMode, "medium_details", true) ? !StringUtils.equalsIgnoreCase(this.viewMode, "small_details", true) ? !StringUtils.equalsIgnoreCase(this.viewMode, "Grid", true) ? 11 : 10 : 9 : 8 : 7 : 6 : 5 : 4 : 3 : 2 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the current list directly rather than through getItem, so the position
        // RecyclerView passes must lie inside that list.
        FileItem item = (FileItem) this.differ.getCurrentList().get(position);
        // Each branch below runs the same steps for one holder class: icon, name, optional date
        // and size, Glide load, selection colour, divider, tag and listeners. Only the binding
        // field names and the extra detail text differ.
        if (holder instanceof LargeIconViewHolder) {
            LargeIconViewHolder viewHolder = (LargeIconViewHolder) holder;
            // Uses the holder's stored adapter, which is this adapter, since onCreateViewHolder
            // passes this to every holder it creates.
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            SimpleCardBinding simpleCardBinding = viewHolder.binding;
            File file = item.file;
            // Audio files get an image from AppUtils.getVideoThumbnailFromFile, placed by
            // AppUtils.loadImageInto; other files show the icon already stored on the item.
            if (isAudio) {
                AppUtils.loadImageInto(simpleCardBinding.iconImage.getContext(), AppUtils.getVideoThumbnailFromFile(simpleCardBinding.iconImage.getContext(), file), simpleCardBinding.iconImage);
            } else {
                simpleCardBinding.iconImage.setImageDrawable(item.icon);
            }
            simpleCardBinding.cardText.setText(file.getName());
            AppCompatImageView appCompatImageView = simpleCardBinding.iconImage;
            // Glide then loads the File itself into the same image view, and it applies the
            // loadFileIcon placeholder when into is called, so that placeholder replaces the
            // drawable set just above until the load settles.
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = simpleCardBinding.getRoot();
            // Selected rows get the fragment_background colour and others are reset to colour 0;
            // both cases are set because holders are reused and could still carry a previous row's
            // colour.
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            // The divider's visibility follows file.isHidden(), and both outcomes are set
            // explicitly for the same reuse reason.
            if (file.isHidden()) {
                simpleCardBinding.dividerView.setVisibility(0);
            } else {
                simpleCardBinding.dividerView.setVisibility(8);
            }
            // Stores the holder's adapter position as an Integer tag on the root; it is the only
            // per-row value attached alongside the shared listeners.
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        } else if (holder instanceof MediumIconViewHolder) {
            // View type 2, from "medium_icon": same steps as the large-icon branch, using the
            // icon, label and divider fields.
            MediumIconViewHolder viewHolder = (MediumIconViewHolder) holder;
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            ImageTextBaseBinding2 imageTextBaseBinding2 = viewHolder.binding;
            File file = item.file;
            if (isAudio) {
                AppUtils.loadImageInto(imageTextBaseBinding2.icon.getContext(), AppUtils.getVideoThumbnailFromFile(imageTextBaseBinding2.icon.getContext(), file), imageTextBaseBinding2.icon);
            } else {
                imageTextBaseBinding2.icon.setImageDrawable(item.icon);
            }
            imageTextBaseBinding2.label.setText(file.getName());
            AppCompatImageView appCompatImageView = imageTextBaseBinding2.icon;
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = imageTextBaseBinding2.getRoot();
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            if (file.isHidden()) {
                imageTextBaseBinding2.divider.setVisibility(0);
            } else {
                imageTextBaseBinding2.divider.setVisibility(8);
            }
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        } else if (holder instanceof SmallIconViewHolder) {
            // View type 3, from "small_icon": same steps, using iconView, titleView and
            // dividerView.
            SmallIconViewHolder viewHolder = (SmallIconViewHolder) holder;
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            CardHeaderBinding cardHeaderBinding = viewHolder.binding;
            File file = item.file;
            if (isAudio) {
                AppUtils.loadImageInto(cardHeaderBinding.iconView.getContext(), AppUtils.getVideoThumbnailFromFile(cardHeaderBinding.iconView.getContext(), file), cardHeaderBinding.iconView);
            } else {
                cardHeaderBinding.iconView.setImageDrawable(item.icon);
            }
            cardHeaderBinding.titleView.setText(file.getName());
            AppCompatImageView appCompatImageView = cardHeaderBinding.iconView;
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = cardHeaderBinding.getRoot();
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            if (file.isHidden()) {
                cardHeaderBinding.dividerView.setVisibility(0);
            } else {
                cardHeaderBinding.dividerView.setVisibility(8);
            }
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        } else if (holder instanceof LargeListViewHolder) {
            // View type 4, from "large_list": same steps, using iconView, titleView and divider.
            LargeListViewHolder viewHolder = (LargeListViewHolder) holder;
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            ItemHeaderBinding5 itemHeaderBinding5 = viewHolder.binding;
            File file = item.file;
            if (isAudio) {
                AppUtils.loadImageInto(itemHeaderBinding5.iconView.getContext(), AppUtils.getVideoThumbnailFromFile(itemHeaderBinding5.iconView.getContext(), file), itemHeaderBinding5.iconView);
            } else {
                itemHeaderBinding5.iconView.setImageDrawable(item.icon);
            }
            itemHeaderBinding5.titleView.setText(file.getName());
            AppCompatImageView appCompatImageView = itemHeaderBinding5.iconView;
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = itemHeaderBinding5.getRoot();
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            if (file.isHidden()) {
                itemHeaderBinding5.divider.setVisibility(0);
            } else {
                itemHeaderBinding5.divider.setVisibility(8);
            }
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        } else if (holder instanceof MediumListViewHolder) {
            // View type 5, from "medium_list": same steps, but here badgeView, not a divider, has
            // its visibility set by file.isHidden().
            MediumListViewHolder viewHolder = (MediumListViewHolder) holder;
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            ItemAvatarBinding itemAvatarBinding = viewHolder.binding;
            File file = item.file;
            if (isAudio) {
                AppUtils.loadImageInto(itemAvatarBinding.avatarImage.getContext(), AppUtils.getVideoThumbnailFromFile(itemAvatarBinding.avatarImage.getContext(), file), itemAvatarBinding.avatarImage);
            } else {
                itemAvatarBinding.avatarImage.setImageDrawable(item.icon);
            }
            itemAvatarBinding.nameText.setText(file.getName());
            AppCompatImageView appCompatImageView = itemAvatarBinding.avatarImage;
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = itemAvatarBinding.getRoot();
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            if (file.isHidden()) {
                itemAvatarBinding.badgeView.setVisibility(0);
            } else {
                itemAvatarBinding.badgeView.setVisibility(8);
            }
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        } else if (holder instanceof SmallListViewHolder) {
            // View type 6, from "small_list": same steps, using iconView, labelView and
            // dividerView.
            SmallListViewHolder viewHolder = (SmallListViewHolder) holder;
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            IconLabelBinding iconLabelBinding = viewHolder.binding;
            File file = item.file;
            if (isAudio) {
                AppUtils.loadImageInto(iconLabelBinding.iconView.getContext(), AppUtils.getVideoThumbnailFromFile(iconLabelBinding.iconView.getContext(), file), iconLabelBinding.iconView);
            } else {
                iconLabelBinding.iconView.setImageDrawable(item.icon);
            }
            iconLabelBinding.labelView.setText(file.getName());
            AppCompatImageView appCompatImageView = iconLabelBinding.iconView;
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = iconLabelBinding.getRoot();
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            if (file.isHidden()) {
                iconLabelBinding.dividerView.setVisibility(0);
            } else {
                iconLabelBinding.dividerView.setVisibility(8);
            }
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        } else if (holder instanceof LargeDetailsViewHolder) {
            // View type 7, from "large_details": besides the name, this layout shows the item's
            // formatted date in subtitle and a size or count line in detail.
            LargeDetailsViewHolder viewHolder = (LargeDetailsViewHolder) holder;
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            ItemHeaderBinding4 itemHeaderBinding4 = viewHolder.binding;
            File file = item.file;
            if (isAudio) {
                AppUtils.loadImageInto(itemHeaderBinding4.icon.getContext(), AppUtils.getVideoThumbnailFromFile(itemHeaderBinding4.icon.getContext(), file), itemHeaderBinding4.icon);
            } else {
                itemHeaderBinding4.icon.setImageDrawable(item.icon);
            }
            itemHeaderBinding4.title.setText(file.getName());
            itemHeaderBinding4.subtitle.setText(item.formatDateTime(itemHeaderBinding4.subtitle.getContext()));
            String strFormatSize;
            // Directories show their entry count followed by the R.string.elements text, so
            // itemCount 12 gives "12 " and then that text; regular files show formatSize with its
            // flag set to false.
            if (file.isDirectory()) {
                String string = itemHeaderBinding4.detail.getContext().getString(R.string.elements);
                strFormatSize = item.itemCount + " " + string;
            } else {
                strFormatSize = item.formatSize(itemHeaderBinding4.detail.getContext(), false);
            }
            itemHeaderBinding4.detail.setText(strFormatSize);
            AppCompatImageView appCompatImageView = itemHeaderBinding4.icon;
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = itemHeaderBinding4.getRoot();
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            if (file.isHidden()) {
                itemHeaderBinding4.divider.setVisibility(0);
            } else {
                itemHeaderBinding4.divider.setVisibility(8);
            }
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        } else if (holder instanceof MediumDetailsViewHolder) {
            // View type 8, from "medium_details": same detail steps as type 7, writing the date to
            // subtitle and the size or count to value.
            MediumDetailsViewHolder viewHolder = (MediumDetailsViewHolder) holder;
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            BaseCardBinding baseCardBinding = viewHolder.binding;
            File file = item.file;
            if (isAudio) {
                AppUtils.loadImageInto(baseCardBinding.icon.getContext(), AppUtils.getVideoThumbnailFromFile(baseCardBinding.icon.getContext(), file), baseCardBinding.icon);
            } else {
                baseCardBinding.icon.setImageDrawable(item.icon);
            }
            baseCardBinding.title.setText(file.getName());
            baseCardBinding.subtitle.setText(item.formatDateTime(baseCardBinding.subtitle.getContext()));
            String strFormatSize;
            // Same directory rule as type 7: item count plus the elements text, otherwise
            // formatSize.
            if (file.isDirectory()) {
                String string = baseCardBinding.value.getContext().getString(R.string.elements);
                strFormatSize = item.itemCount + " " + string;
            } else {
                strFormatSize = item.formatSize(baseCardBinding.value.getContext(), false);
            }
            baseCardBinding.value.setText(strFormatSize);
            AppCompatImageView appCompatImageView = baseCardBinding.icon;
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = baseCardBinding.getRoot();
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            if (file.isHidden()) {
                baseCardBinding.divider.setVisibility(0);
            } else {
                baseCardBinding.divider.setVisibility(8);
            }
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        } else if (holder instanceof SmallDetailsViewHolder) {
            // View type 9, from "small_details": the date goes to subtitleText and the size or
            // count to footerText.
            SmallDetailsViewHolder viewHolder = (SmallDetailsViewHolder) holder;
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            AbstractImageTripleTextBinding abstractImageTripleTextBinding = viewHolder.binding;
            File file = item.file;
            if (isAudio) {
                AppUtils.loadImageInto(abstractImageTripleTextBinding.iconView.getContext(), AppUtils.getVideoThumbnailFromFile(abstractImageTripleTextBinding.iconView.getContext(), file), abstractImageTripleTextBinding.iconView);
            } else {
                abstractImageTripleTextBinding.iconView.setImageDrawable(item.icon);
            }
            abstractImageTripleTextBinding.titleText.setText(file.getName());
            abstractImageTripleTextBinding.subtitleText.setText(item.formatDateTime(abstractImageTripleTextBinding.subtitleText.getContext()));
            String strFormatSize;
            // Same directory rule again, built from footerText's context.
            if (file.isDirectory()) {
                String string = abstractImageTripleTextBinding.footerText.getContext().getString(R.string.elements);
                strFormatSize = item.itemCount + " " + string;
            } else {
                strFormatSize = item.formatSize(abstractImageTripleTextBinding.footerText.getContext(), false);
            }
            abstractImageTripleTextBinding.footerText.setText(strFormatSize);
            AppCompatImageView appCompatImageView = abstractImageTripleTextBinding.iconView;
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = abstractImageTripleTextBinding.getRoot();
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            if (file.isHidden()) {
                abstractImageTripleTextBinding.divider.setVisibility(0);
            } else {
                abstractImageTripleTextBinding.divider.setVisibility(8);
            }
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        } else if (holder instanceof GridViewHolder) {
            // View type 10, from "Grid": only the name is shown beside the icon, with dividerView
            // following the hidden flag.
            GridViewHolder viewHolder = (GridViewHolder) holder;
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            ItemIconTextBinding2 itemIconTextBinding2 = viewHolder.binding;
            File file = item.file;
            if (isAudio) {
                AppUtils.loadImageInto(itemIconTextBinding2.iconView.getContext(), AppUtils.getVideoThumbnailFromFile(itemIconTextBinding2.iconView.getContext(), file), itemIconTextBinding2.iconView);
            } else {
                itemIconTextBinding2.iconView.setImageDrawable(item.icon);
            }
            itemIconTextBinding2.labelText.setText(file.getName());
            AppCompatImageView appCompatImageView = itemIconTextBinding2.iconView;
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = itemIconTextBinding2.getRoot();
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            if (file.isHidden()) {
                itemIconTextBinding2.dividerView.setVisibility(0);
            } else {
                itemIconTextBinding2.dividerView.setVisibility(8);
            }
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        } else if (holder instanceof DefaultViewHolder) {
            // View type 11, reached for any viewMode outside the ten names: shows the date in
            // subtitleText and the size in timeText.
            DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
            FileListAdapter adapter = viewHolder.adapter;
            boolean isAudio = isAudioFile(adapter, item);
            ListItemBinding2 listItemBinding2 = viewHolder.binding;
            File file = item.file;
            if (isAudio) {
                AppUtils.loadImageInto(listItemBinding2.avatarImage.getContext(), AppUtils.getVideoThumbnailFromFile(listItemBinding2.avatarImage.getContext(), file), listItemBinding2.avatarImage);
            } else {
                listItemBinding2.avatarImage.setImageDrawable(item.icon);
            }
            listItemBinding2.titleText.setText(file.getName());
            listItemBinding2.subtitleText.setText(item.formatDateTime(listItemBinding2.subtitleText.getContext()));
            // Unlike the details branches, a directory gets an empty size text instead of an entry
            // count, which also clears text left from a reused row.
            String strFormatSize = file.isDirectory() ? "" : item.formatSize(listItemBinding2.timeText.getContext(), false);
            listItemBinding2.timeText.setText(strFormatSize);
            AppCompatImageView appCompatImageView = listItemBinding2.avatarImage;
            RequestBuilder requestBuilder = Glide.with(appCompatImageView).load(file);
            Context context = appCompatImageView.getContext();
            ((RequestBuilder) requestBuilder.placeholder(loadFileIcon(adapter, item, context))).into(appCompatImageView);
            View view = listItemBinding2.getRoot();
            if (item.selected) {
                view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.fragment_background));
            } else {
                view.setBackgroundColor(0);
            }
            if (file.isHidden()) {
                listItemBinding2.divider.setVisibility(0);
            } else {
                listItemBinding2.divider.setVisibility(8);
            }
            view.setTag(Integer.valueOf(viewHolder.getAdapterPosition()));
            view.setOnClickListener(adapter.clickListener);
            view.setOnLongClickListener(adapter.longClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToParent set to false, because RecyclerView
        // attaches row views itself.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // Each case inflates one layout into the binding type its holder expects, and the cast
        // fails if that layout does not produce that binding; cases 1 to 10 match getItemViewType,
        // and 11 lands in the default.
        switch (viewType) {
            case 1:
                SimpleCardBinding simpleCardBinding = (SimpleCardBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558646, parent, false);
                return new LargeIconViewHolder(this, simpleCardBinding);
            case 2:
                ImageTextBaseBinding2 imageTextBaseBinding2 = (ImageTextBaseBinding2) DataBindingUtil.inflate(layoutInflaterFrom, 2131558651, parent, false);
                return new MediumIconViewHolder(this, imageTextBaseBinding2);
            case 3:
                CardHeaderBinding cardHeaderBinding = (CardHeaderBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558656, parent, false);
                return new SmallIconViewHolder(this, cardHeaderBinding);
            case 4:
                ItemHeaderBinding5 itemHeaderBinding5 = (ItemHeaderBinding5) DataBindingUtil.inflate(layoutInflaterFrom, 2131558647, parent, false);
                return new LargeListViewHolder(this, itemHeaderBinding5);
            case 5:
                ItemAvatarBinding itemAvatarBinding = (ItemAvatarBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558652, parent, false);
                return new MediumListViewHolder(this, itemAvatarBinding);
            case 6:
                IconLabelBinding iconLabelBinding = (IconLabelBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558657, parent, false);
                return new SmallListViewHolder(this, iconLabelBinding);
            case 7:
                ItemHeaderBinding4 itemHeaderBinding4 = (ItemHeaderBinding4) DataBindingUtil.inflate(layoutInflaterFrom, 2131558645, parent, false);
                return new LargeDetailsViewHolder(this, itemHeaderBinding4);
            case 8:
                BaseCardBinding baseCardBinding = (BaseCardBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558650, parent, false);
                return new MediumDetailsViewHolder(this, baseCardBinding);
            case 9:
                AbstractImageTripleTextBinding abstractImageTripleTextBinding = (AbstractImageTripleTextBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558655, parent, false);
                return new SmallDetailsViewHolder(this, abstractImageTripleTextBinding);
            case 10:
                ItemIconTextBinding2 itemIconTextBinding2 = (ItemIconTextBinding2) DataBindingUtil.inflate(layoutInflaterFrom, 2131558644, parent, false);
                return new GridViewHolder(this, itemIconTextBinding2);
            default:
                // The default serves view type 11 and any number outside 1 to 10.
                ListItemBinding2 listItemBinding2 = (ListItemBinding2) DataBindingUtil.inflate(layoutInflaterFrom, 2131558643, parent, false);
                return new DefaultViewHolder(this, listItemBinding2);
        }
    }

    // The row holders, one per layout; each keeps its adapter and its binding, whose root is the row.

    public static final class LargeIconViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created by onCreateViewHolder for view type 1; the first branch of onBindViewHolder
         * fills its iconImage, cardText and dividerView.
         */
        public final FileListAdapter adapter;
        public final SimpleCardBinding binding;

        public LargeIconViewHolder(FileListAdapter adapter, SimpleCardBinding binding) {
            // Passing the binding root makes it the holder's itemView, the same view that
            // onBindViewHolder colours, tags and gives listeners; every holder below does the
            // same.
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public static final class MediumIconViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 2; its binding supplies icon, label and divider.
         */
        public final FileListAdapter adapter;
        public final ImageTextBaseBinding2 binding;

        public MediumIconViewHolder(FileListAdapter adapter, ImageTextBaseBinding2 binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public static final class SmallIconViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 3; its binding supplies iconView, titleView and dividerView.
         */
        public final FileListAdapter adapter;
        public final CardHeaderBinding binding;

        public SmallIconViewHolder(FileListAdapter adapter, CardHeaderBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public static final class LargeListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 4; its binding supplies iconView, titleView and divider.
         */
        public final FileListAdapter adapter;
        public final ItemHeaderBinding5 binding;

        public LargeListViewHolder(FileListAdapter adapter, ItemHeaderBinding5 binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public static final class MediumListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 5; its binding supplies avatarImage, nameText and badgeView.
         */
        public final FileListAdapter adapter;
        public final ItemAvatarBinding binding;

        public MediumListViewHolder(FileListAdapter adapter, ItemAvatarBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public static final class SmallListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 6; its binding supplies iconView, labelView and dividerView.
         */
        public final FileListAdapter adapter;
        public final IconLabelBinding binding;

        public SmallListViewHolder(FileListAdapter adapter, IconLabelBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public static final class LargeDetailsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 7; its binding supplies icon, title, subtitle, detail and divider.
         */
        public final FileListAdapter adapter;
        public final ItemHeaderBinding4 binding;

        public LargeDetailsViewHolder(FileListAdapter adapter, ItemHeaderBinding4 binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public static final class MediumDetailsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 8; its binding supplies icon, title, subtitle, value and divider.
         */
        public final FileListAdapter adapter;
        public final BaseCardBinding binding;

        public MediumDetailsViewHolder(FileListAdapter adapter, BaseCardBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public static final class SmallDetailsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 9; its binding supplies iconView, titleText, subtitleText,
         * footerText and divider.
         */
        public final FileListAdapter adapter;
        public final AbstractImageTripleTextBinding binding;

        public SmallDetailsViewHolder(FileListAdapter adapter, AbstractImageTripleTextBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 10; its binding supplies iconView, labelText and dividerView.
         */
        public final FileListAdapter adapter;
        public final ItemIconTextBinding2 binding;

        public GridViewHolder(FileListAdapter adapter, ItemIconTextBinding2 binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    public static final class DefaultViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 11 and any other unmatched type; its binding supplies avatarImage,
         * titleText, subtitleText, timeText and divider.
         */
        public final FileListAdapter adapter;
        public final ListItemBinding2 binding;

        public DefaultViewHolder(FileListAdapter adapter, ListItemBinding2 binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
