package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_my_app as the app's data-binder mapper builds it (selectBox, nameText, versionText, sizeText, iconImage).
 * The layout has no variables; its views are found through their binding tags. The constructor
 * takes the root first and the binding component in the place the mapper passes it.
 */
public class ItemMyAppBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;
    public final CheckBox selectBox;
    public final TextView nameText;
    public final TextView versionText;
    public final TextView sizeText;
    public final AppCompatImageView iconImage;

    public ItemMyAppBinding(View root, CheckBox selectBox, TextView nameText, TextView versionText, TextView sizeText, AppCompatImageView iconImage, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.selectBox = selectBox;
        this.nameText = nameText;
        this.versionText = versionText;
        this.sizeText = sizeText;
        this.iconImage = iconImage;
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
