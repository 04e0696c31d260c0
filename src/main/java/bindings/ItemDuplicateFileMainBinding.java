package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout item_duplicate_file_main as the app's data-binder mapper builds it (sizeText, countText, filesList).
 * The layout has no variables; its views are found through their binding tags. The constructor
 * takes the root first and the binding component in the place the mapper passes it.
 */
public class ItemDuplicateFileMainBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;
    public final TextView sizeText;
    public final TextView countText;
    public final RecyclerView filesList;

    public ItemDuplicateFileMainBinding(View root, TextView sizeText, TextView countText, DataBindingComponent bindingComponent, RecyclerView filesList) {
        super(bindingComponent, root, 0);
        this.sizeText = sizeText;
        this.countText = countText;
        this.filesList = filesList;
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
