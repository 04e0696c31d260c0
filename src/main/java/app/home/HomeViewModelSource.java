/*
 * Supplies the three inputs of an activity-scoped view model lookup: the ViewModelStore, the
 * creation extras and the factory. All three come from the fragment's host activity, so a view
 * model obtained with them is shared with that activity.
 */
package app.home;

import androidx.lifecycle.ViewModelProvider;

import landatro.device.manager.ui.home.HomeFragment;

public final class HomeViewModelSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeViewModelSource(HomeFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        HomeFragment _this = this.fragment;
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so none of these kinds may be invoked before attachment.
                return _this.requireActivity().getViewModelStore();
            case 1:
                return _this.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = _this.requireActivity().getDefaultViewModelProviderFactory();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
