/*
 * Binds an empty-state screen made of an image and a message text, passed in through the
 * constructor and handed to ImageTextBinding2. Its only variable is a DayNameModel, which is cast
 * but never shown. A rebind cycle only sets and clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.model3.DayNameModel;

public final class EmptyStateBinding2 extends ImageTextBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    public EmptyStateBinding2(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root, final ImageView appMain, final TextView messageText) {
        super(bindingComponent, root, appMain, messageText);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound views, a pass only clears the pending flag.
            mDirtyFlags = 0;
            return;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // invalidateAll uses bit 0x2, and executeBindings clears every bit at once.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and any other id returns false. A value that is not a
        // DayNameModel throws ClassCastException, even when it is null-free.
        if (2 == variableId) {
            // the model is only type-checked; nothing in this layout is bound to it
            final DayNameModel model = (DayNameModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        // Maps two view ids to binding slots 1 and 2.
        sViewsWithIds.put(2131363778, 1);
        sViewsWithIds.put(2131362305, 2);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
