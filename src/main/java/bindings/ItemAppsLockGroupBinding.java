package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import landatro.device.manager.utils.MaskedCardView;

/**
 * Binding of one lock group row (item_apps_lock_group): two cards, the first three app icons, the
 * group's title and app count, and the list of its apps. No variables are bound.
 */
public final class ItemAppsLockGroupBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long dirtyFlags;
    public final MaskedCardView firstCard;
    public final MaskedCardView secondCard;
    public final AppCompatImageView secondImage;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView thirdImage;
    public final RecyclerView appsList;
    public final MaterialTextView titleText;
    public final MaterialTextView countText;

    public ItemAppsLockGroupBinding(DataBindingComponent component, View root, MaskedCardView firstCard, MaskedCardView secondCard, AppCompatImageView secondImage, AppCompatImageView firstImage, AppCompatImageView thirdImage, RecyclerView appsList, MaterialTextView titleText, MaterialTextView countText) {
        super(component, root, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.secondImage = secondImage;
        this.firstImage = firstImage;
        this.thirdImage = thirdImage;
        this.appsList = appsList;
        this.titleText = titleText;
        this.countText = countText;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
