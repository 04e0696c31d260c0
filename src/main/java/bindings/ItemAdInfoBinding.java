package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_ad_info as the app's data-binder mapper builds it (divider, iconImage, titleText, descriptionText).
 * The layout has no variables; its views are found through their binding tags.
 */
public class ItemAdInfoBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;
    public final View divider;
    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView descriptionText;

    public ItemAdInfoBinding(DataBindingComponent bindingComponent, View root, View divider, AppCompatImageView iconImage, TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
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
