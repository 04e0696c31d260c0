/*
 * Abstract binding for a tabbed screen with a search field, a TabLayout and a ViewPager, keeping
 * final references to these views and to a PlainBindingBase and a ToolbarBinding. The 2 passed to
 * ViewDataBinding reserves two local-field slots for observed objects.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTabsBinding extends ViewDataBinding {
  public FragmentTabsBinding(DataBindingComponent _bindingComponent, View _root,
      EditText searchInput, PlainBindingBase filter, RelativeLayout container,
      ToolbarBinding emptyState, TabLayout tabs, ViewPager pager) {
    super(_bindingComponent, _root, 2);
    this.searchInput = searchInput;
    this.filter = filter;
    this.container = container;
    this.emptyState = emptyState;
    this.tabs = tabs;
    this.pager = pager;
  }

  public final EditText searchInput;

  public final PlainBindingBase filter;

  public final RelativeLayout container;

  public final ToolbarBinding emptyState;

  public final TabLayout tabs;

  public final ViewPager pager;
}
