package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_contact_management as the app's data-binder mapper builds it (iconImage, descriptionText, titleText).
 * The layout has no variables; its views are found through their binding tags.
 */
public class ItemContactManagementBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;
    public final AppCompatImageView iconImage;
    public final TextView descriptionText;
    public final TextView titleText;

    public ItemContactManagementBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconImage, TextView descriptionText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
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
