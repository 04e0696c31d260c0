/*
 * Drives one RecyclerView in one of three fixed modes, chosen by the constructor and stored in
 * viewType. Mode 0 lists AppsModel entries with their installed app icon, mode 2 lists GalleryItem
 * folders with a thumbnail and a count, and mode 1 lists ScanResult files with path and size.
 * onCreateViewHolder and onBindViewHolder both switch on viewType, so within one adapter the
 * holder created and the item type cast always agree. In modes 0 and 2, taps go to the single
 * shared clickListener, and each tappable view carries its row index as its tag.
 */
package app.ui.adapter;

import app.databinding.ControlPanelBinding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.GalleryItem;
import app.model3.ScanResult;
import app.review.ClickHandler;
import app.util3.AppUtils;

import landatro.device.manager.activity.AppSpecificCategoryActivity;
import landatro.device.manager.activity.SpecificCategoryApps;
import landatro.device.manager.room.main.tables.AppsModel;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter3 extends RecyclerView.Adapter {
    /**
     * Fixed at construction to 0, 1 or 2; any value other than 0 or 1 takes the default branches,
     * which handle mode 2.
     */
    public final int viewType;
    public Context context;
    /**
     * Backing list, shared with the caller rather than copied; its element type depends on
     * viewType (AppsModel, ScanResult or GalleryItem).
     */
    public ArrayList items;
    /**
     * In mode 1 this must be a String: binding compares it, ignoring case, with a string resource
     * to decide whether titles get an install-state suffix.
     */
    public Object primaryParam;
    public Object secondaryParam;
    /**
     * One listener is shared by every row in modes 0 and 2; it tells rows apart only by the tag
     * set on the tapped view. Mode 1 never sets it.
     */
    public View.OnClickListener clickListener;
    // viewType 1: the fragment that ActionHolder tells about a tapped row and a deleted row.
    public Object indexCallback;
    public Object itemCallback;

    /**
     * Builds mode 2 (GalleryItem rows) with code 23 for the shared click handler; the given items
     * list becomes the backing list.
     */
    public AppListAdapter3(Context context,
                           ArrayList items,
                           SpecificCategoryApps primaryParam,
                           SpecificCategoryApps secondaryParam) {
        this.viewType = 2;
        this.items = new ArrayList();
        ArrayList list = new ArrayList();
        this.clickListener = new ClickHandler(this, 23);
        this.items = items;
        list.clear();
        list.addAll(items);
        this.context = context;
        this.primaryParam = primaryParam;
        this.secondaryParam = secondaryParam;
    }


    /**
     * Builds mode 0 (AppsModel rows) with code 21 for the shared click handler; context must be
     * this activity, because binding casts it back to AppSpecificCategoryActivity.
     */
    public AppListAdapter3(AppSpecificCategoryActivity context,
                           ArrayList items,
                           AppSpecificCategoryActivity primaryParam,
                           AppSpecificCategoryActivity secondaryParam) {
        this.viewType = 0;
        this.clickListener = new ClickHandler(this, 21);
        new ArrayList();
        this.items = items;
        this.context = context;
        this.primaryParam = primaryParam;
        this.secondaryParam = secondaryParam;
    }

    /**
     * Builds mode 1 and sets nothing else, so items, context and primaryParam must be assigned
     * before the RecyclerView asks for a count or binds a row, or those calls fail on null.
     */
    public AppListAdapter3() {
        this.viewType = 1;
    }

    /** Redraws the list after its items changed in place. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // All three modes count the same list; the switch only mirrors the per-mode shape of the
        // other methods.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
                AppsModel appsModel = (AppsModel) this.items.get(i);

                AppSpecificCategoryActivity appSpecificCategoryActivity = (AppSpecificCategoryActivity)
                                                                                  this.context;
                ImageView imageView = viewHolder.icon;
                String packageName = appsModel.getPackageName();

                // The icon is the installed app's icon when the package manager knows the package,
                // otherwise a drawable resource as fallback; if that also fails, or if the context
                // or package name is null, the image is cleared to null.
                Drawable drawable = null;

                if (appSpecificCategoryActivity == null || packageName == null) {
                } else {
                    PackageManager packageManager = appSpecificCategoryActivity.getPackageManager();
                    if (packageManager != null) {
                        try {
                            drawable = packageManager.getApplicationIcon(
                                    packageName
                            );
                        } catch (PackageManager.NameNotFoundException unused) {
                            try {
                                Resources localizedResource =
                                        appSpecificCategoryActivity.getResources();

                                /* Not compiled: ResourcesCompat's private TypedValue cache (no public form), read and unused.
                                ThreadLocal threadLocal = J.l_2.a;
                                */

                                drawable = localizedResource.getDrawable(2131231283,
                                                                         null);
                            } catch (Exception unused2) {

                            }
                        }
                    }
                }

                imageView.setImageDrawable(drawable);

                // The row index is stored as a tag on the icon, the clickable container and the
                // root, so listeners can find the item without holding a reference to it.
                viewHolder.icon.setTag(i);


                // The app name is parsed as HTML, so markup in it is shown as styled text rather
                // than as literal tags.
                Spanned fromHtml = Html.fromHtml(appsModel.getAppName(), 0);
                viewHolder.title.setText(fromHtml);
                View view = viewHolder.container;

                view.setTag(i);
                view.setOnClickListener((ClickHandler) this.clickListener);


                viewHolder.rootView.setTag(i);
                return;
            case 1:
                // Mode 1 reads the adapter's state through the holder's owner; context must be a
                // ContextWrapper, such as an activity, for this cast to hold.
                ActionHolder viewHolder2 = (ActionHolder) holder;
                ScanResult scanResult = (ScanResult) this.items.get(i);

                AppListAdapter3 appListAdapter3 = viewHolder2.owner;
                Object obj3 = appListAdapter3.primaryParam;
                String str = (String) obj3;
                Object obj4 = appListAdapter3.context;
                Context hiltContext = (android.content.ContextWrapper)
                                  obj4;
                // When primaryParam matches the string resource, each title gets a suffix from
                // scanResult.selected: a name "app" shows as "app (Installed)" when selected and
                // "app (Not Installed)" otherwise. Any other primaryParam shows the plain name.
                if (str.equalsIgnoreCase(hiltContext.getResources().getString(2131951813))) {
                    if (scanResult.selected) {

                        viewHolder2.binding.titleView.setText(
                                scanResult.name + " (Installed)"
                        );
                    } else {

                        viewHolder2.binding.titleView.setText(
                                scanResult.name + " (Not Installed)"
                        );
                    }
                } else {

                    viewHolder2.binding.titleView.setText(scanResult.name);
                }

                ArrayList arrayList = AppUtils.imageList;

                // The subtitle is a resource label, a space, and the last two entries from
                // splitting the path on "/", joined by "/": for ".../Download/a.apk" that is
                // "Download/a.apk". A split with fewer than two entries makes get(size - 2) throw
                // IndexOutOfBoundsException.
                List splitString = AppUtils.splitString(scanResult.path, "/");


                StringBuilder sb = new StringBuilder();


                String string = hiltContext.getResources().getString(2131952666);


                sb.append(string);
                sb.append(" ");

                sb.append(
                        (String) splitString.get(splitString.size() - 2)
                );
                sb.append("/");

                sb.append(
                        (String) splitString.get(splitString.size() - 1)
                );

                viewHolder2.binding.subtitleView.setText(sb.toString());
                StringBuilder sb2 = new StringBuilder();

                // The action label is a resource label, " : ", and the size formatted by
                // AppUtils.formatFileSize.
                sb2.append(hiltContext.getString(2131953482));
                sb2.append(" : ");

                sb2.append(
                        AppUtils.formatFileSize(scanResult.size)
                );

                viewHolder2.binding.actionLabel.setText(sb2.toString());
                // The holder is the close button's listener, so taps on it are handled by
                // ActionHolder rather than by the shared clickListener.
                viewHolder2.binding.closeButton.setOnClickListener(viewHolder2);
                return;
            default:
                CategoryAppViewHolder viewHolder3 = (CategoryAppViewHolder) holder;
                GalleryItem galleryItem = (GalleryItem) this.items.get(i);

                // Mode 2 shows the folder path as the title and the item's ready-made thumbnail
                // bitmap as the icon.
                viewHolder3.titleView.setText(galleryItem.path);
                viewHolder3.iconView.setImageBitmap(galleryItem.thumbnail);

                // The subtitle is the item count, a space and a resource word, for example "12 "
                // followed by that word.
                StringBuilder sb3 = new StringBuilder();
                sb3.append(galleryItem.count);
                sb3.append(" ");

                Context context = this.context;

                sb3.append(
                        context.getResources().getString(2131953067)
                );

                viewHolder3.subtitleView.setText(sb3.toString());
                View extraLayout = viewHolder3.extraLayout;

                // Only extraLayout is clickable in mode 2; the root gets the same index tag as
                // well.
                extraLayout.setTag(i);
                extraLayout.setOnClickListener((ClickHandler) this.clickListener);


                viewHolder3.rootView.setTag(i);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int i
    ) {
        switch (this.viewType) {
            case 0:
                // Modes 0 and 2 inflate plain layouts through StringUtils, and each holder finds
                // its own views in them.
                View inflate = app.core.StringUtils.inflate(
                        viewGroup,
                        2131558517,
                        viewGroup,
                        false
                );

                return new CategoryViewHolder(this, inflate);
            case 1:
                LayoutInflater from = LayoutInflater.from(
                        viewGroup.getContext()
                );

                int i2 =
                        ControlPanelBinding.ID_BASE;

                // Mode 1 inflates through data binding so ActionHolder can reach its views as
                // binding fields.
                ControlPanelBinding controlPanelBinding =
                        (ControlPanelBinding)
                                androidx.databinding.DataBindingUtil.inflate(
                                        from,
                                        2131558876,
                                        viewGroup,
                                        false
                                );

                return new ActionHolder(
                        this,
                        controlPanelBinding
                );
            default:
                View inflate2 =
                        app.core.StringUtils.inflate(
                                viewGroup,
                                2131558547,
                                viewGroup,
                                false
                        );

                return new CategoryAppViewHolder(this, inflate2);
        }
    }

}
