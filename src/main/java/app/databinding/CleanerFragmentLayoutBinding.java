package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import landatro.device.manager.R;

/**
 * The cleaner tab's binding (layout cleaner_fragment_layout): one frame, frameLayout, that
 * CleanerFragment fills with the duplicate-options screen. It has no variables.
 */
public final class CleanerFragmentLayoutBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public CleanerFragmentLayoutBinding(View root) {
        super(null, root, 0);
        this.frameLayout = root.findViewById(R.id.frameLayout);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
