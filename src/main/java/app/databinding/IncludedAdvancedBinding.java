package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ToolbarActionsBinding: holds the toolbar's buttons, title and page controls. No local
 * field is observed, so 0 goes up as the count.
 */
public abstract class IncludedAdvancedBinding extends ViewDataBinding {
    public final ImageButton imageButton;
    public final ImageButton submitBtn;
    public final LinearLayout toolbar;
    public final AppCompatImageView toolbarIcon;
    public final TextView toolbarTitle;
    public final ImageButton backBtn;
    public final ImageButton nextRecyclerView;
    public final ImageButton prevRecyclerView;
    public final ImageButton typeBtn;
    public final ImageButton typeBtn2;
    public final ImageButton typeBtn3;
    public final LinearLayout textPages;
    public final ImageButton tvTotalPages;
    public final ImageButton typeBtn4;
    public final ImageButton swipeOr;
    public final ImageButton backRecyclerView;
    public final RelativeLayout typeLayout;
    public final TextView viewpager;
    public final RelativeLayout typePager;

    public IncludedAdvancedBinding(DataBindingComponent bindingComponent, View root, ImageButton imageButton, ImageButton submitBtn, LinearLayout toolbar, AppCompatImageView toolbarIcon, TextView toolbarTitle, ImageButton backBtn, ImageButton nextRecyclerView, ImageButton prevRecyclerView, ImageButton typeBtn, ImageButton typeBtn2, ImageButton typeBtn3, LinearLayout textPages, ImageButton tvTotalPages, ImageButton typeBtn4, ImageButton swipeOr, ImageButton backRecyclerView, RelativeLayout typeLayout, TextView viewpager, RelativeLayout typePager) {
        super(bindingComponent, root, 0);
        this.imageButton = imageButton;
        this.submitBtn = submitBtn;
        this.toolbar = toolbar;
        this.toolbarIcon = toolbarIcon;
        this.toolbarTitle = toolbarTitle;
        this.backBtn = backBtn;
        this.nextRecyclerView = nextRecyclerView;
        this.prevRecyclerView = prevRecyclerView;
        this.typeBtn = typeBtn;
        this.typeBtn2 = typeBtn2;
        this.typeBtn3 = typeBtn3;
        this.textPages = textPages;
        this.tvTotalPages = tvTotalPages;
        this.typeBtn4 = typeBtn4;
        this.swipeOr = swipeOr;
        this.backRecyclerView = backRecyclerView;
        this.typeLayout = typeLayout;
        this.viewpager = viewpager;
        this.typePager = typePager;
    }
}
