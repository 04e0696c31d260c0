/*
 * Binds one WalkthroughModel to an icon and three text views. setVariable stores the model and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears the flags under
 * the lock, then, when either bit is set, resolves the model's string resources through the root
 * view's Context and pushes the icon and texts to the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.dialog3.DialogUtils;
import app.walkthrough.WalkthroughModel;

public final class ItemDetailBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconView;
    public final MaterialTextView primaryText;
    public final MaterialTextView secondaryText;
    public final MaterialTextView tertiaryText;
    public WalkthroughModel labelInfo;

    public long mDirtyFlags;

    public ItemDetailBinding(View root) {
        // Collects five views from root into a slot array; the private constructor reads slot 0 as
        // the root ConstraintLayout and slots 1 to 4 as the other views.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, null));
    }
    private ItemDetailBinding(View rootView, Object[] bindings
    ) {
        super(null, rootView, 0);
        // Slots are not in name order: 4 is primaryText, 2 secondaryText, 1 tertiaryText and 3 the
        // icon.
        AppCompatImageView iconView = (AppCompatImageView) bindings[3];
        MaterialTextView primaryText = (MaterialTextView) bindings[4];
        MaterialTextView secondaryText = (MaterialTextView) bindings[2];
        MaterialTextView tertiaryText = (MaterialTextView) bindings[1];
        this.iconView = iconView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        mDirtyFlags = -1L;
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(rootView);
        // Schedules the first bind before any model is set; with labelInfo still null that bind
        // writes null texts and passes icon 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock means a setVariable arriving during the bind
            // sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        final WalkthroughModel labelInfo = this.labelInfo;
        String infoSubTitle = null;
        int icon = 0;
        String infoDesc = null;
        String infoTitle = null;

        // 0x3 covers both bits. Example: setVariable alone leaves 1, and 1 & 3 = 1; invalidateAll
        // leaves 2, and 2 & 3 = 2; either way the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                if (labelInfo != null) {
                    // read labelInfo.desc
                    infoDesc = getRoot().getContext().getString(labelInfo.desc);
                    // read labelInfo.title
                    infoTitle = getRoot().getContext().getString(labelInfo.title);
                    // read labelInfo.icon
                    icon = labelInfo.icon;
                    // read labelInfo.subTitle
                    infoSubTitle = getRoot().getContext().getString(labelInfo.subTitle);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DialogUtils.postImage(this.iconView, icon, null, null);
            // primaryText gets the description and tertiaryText the title, not the order the names
            // suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, infoDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, infoSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, infoTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 7 holds the label info
        if (7 == variableId) {
            // The cast throws ClassCastException if id 7 arrives with anything other than a
            // WalkthroughModel.
            this.labelInfo = (WalkthroughModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
