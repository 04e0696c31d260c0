package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The steps a generated binding runs while it is built (collecting its views, linking included
 * bindings, tagging the root). The app's DataBinderMapperImpl builds many of its bindings itself and
 * runs these steps there; they are protected in ViewDataBinding, so they are reached through this
 * class in ViewDataBinding's package.
 */
public final class MapperBindings {

    private MapperBindings() {
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
