package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.databinding.BaseBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout item_info_card as the app's data-binder mapper builds it (titleText).
 * Its one variable (7) is the card's text, shown on titleText; its views are found through their
 * binding tags.
 */
public class ItemInfoCardBinding extends BaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;
    public MaterialTextView titleText;
    public String text;

    public ItemInfoCardBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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
        if (variableId != 7) {
            return false;
        }
        text = variable == null ? null : variable.toString();
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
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
        if (titleText != null) {
            titleText.setText(text);
        }
    }
}
