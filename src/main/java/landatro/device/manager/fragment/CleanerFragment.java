/*
 * Hosts a DuplicateOptionsFragment inside the cleaner layout. onCreateView inflates the layout,
 * and loadData places the child fragment into its frameLayout through the child fragment manager.
 * The fragment adds the cleaner menu to the options menu but handles none of its items.
 */
package landatro.device.manager.fragment;

import app.ui3.DuplicateOptionsFragment;
import app.ui3.HiltCleanerFragmentBase;

import app.databinding.CleanerFragmentLayoutBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppUtils;

public final class CleanerFragment extends HiltCleanerFragmentBase {

    @Override
    public void setupView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void loadData() {
        // The child fragment manager ties the nested fragment's lifecycle to this one.
        // R.id.frameLayout must exist in cleaner_fragment_layout, the view returned by
        // onCreateView.
        AppUtils.addFragment(getChildFragmentManager(), new DuplicateOptionsFragment(), R.id.frameLayout);
    }

    @Override
    public void registerFragment() {
    }

    @Override
    public void readArguments() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu below is never called and the cleaner menu does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returning false leaves every selection unhandled, so it is passed on to the activity or
        // to other fragments.
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.cleaner_menu_layout, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is not kept; only its root view is returned.
        CleanerFragmentLayoutBinding binding2 = (CleanerFragmentLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.cleaner_fragment_layout, viewGroup, false);
        Intrinsics.checkNotNullParameter(binding2, "<set-?>");
        View root = binding2.getRoot();
        return root;
    }
}
