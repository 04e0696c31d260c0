package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout header (the file screens' top bar: menuButton, closeSearchButton, selectionLayout, selectAllImage, selectionCountText, backButton, deleteButton, filterButton, gridButton, infoButton, drawerButton, searchLayout, shareButton, moveButton, searchButton, searchBarLayout, titleText, selectionBarLayout) as the
 * app's data-binder mapper builds it. The layout has no variables; its views are found through
 * their binding tags. It is the control bar the settings screen and the tab hosts include
 * (ControlBarBinding, whose constructor takes these views in this order).
 */
public class HeaderBinding extends app.databinding.ControlBarBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;
    public final ImageButton menuButton;
    public final ImageButton closeSearchButton;
    public final LinearLayout selectionLayout;
    public final AppCompatImageView selectAllImage;
    public final TextView selectionCountText;
    public final ImageButton backButton;
    public final ImageButton deleteButton;
    public final ImageButton filterButton;
    public final ImageButton gridButton;
    public final ImageButton infoButton;
    public final ImageButton drawerButton;
    public final LinearLayout searchLayout;
    public final ImageButton shareButton;
    public final ImageButton moveButton;
    public final ImageButton searchButton;
    public final RelativeLayout searchBarLayout;
    public final TextView titleText;
    public final RelativeLayout selectionBarLayout;

    public HeaderBinding(DataBindingComponent bindingComponent, View root, ImageButton menuButton, ImageButton closeSearchButton, LinearLayout selectionLayout, AppCompatImageView selectAllImage, TextView selectionCountText, ImageButton backButton, ImageButton deleteButton, ImageButton filterButton, ImageButton gridButton, ImageButton infoButton, ImageButton drawerButton, LinearLayout searchLayout, ImageButton shareButton, ImageButton moveButton, ImageButton searchButton, RelativeLayout searchBarLayout, TextView titleText, RelativeLayout selectionBarLayout) {
        super(bindingComponent, root, menuButton, closeSearchButton, selectionLayout, selectAllImage, selectionCountText, backButton, deleteButton, filterButton, gridButton, infoButton, drawerButton, searchLayout, shareButton, moveButton, searchButton, searchBarLayout, titleText, selectionBarLayout);
        this.menuButton = menuButton;
        this.closeSearchButton = closeSearchButton;
        this.selectionLayout = selectionLayout;
        this.selectAllImage = selectAllImage;
        this.selectionCountText = selectionCountText;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.filterButton = filterButton;
        this.gridButton = gridButton;
        this.infoButton = infoButton;
        this.drawerButton = drawerButton;
        this.searchLayout = searchLayout;
        this.shareButton = shareButton;
        this.moveButton = moveButton;
        this.searchButton = searchButton;
        this.searchBarLayout = searchBarLayout;
        this.titleText = titleText;
        this.selectionBarLayout = selectionBarLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
