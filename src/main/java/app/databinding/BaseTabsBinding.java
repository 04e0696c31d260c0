/*
 * Abstract holder for a tabbed screen: title text, container, empty-state layout, search field,
 * TabLayout, ViewPager2 and an included ControlBarBinding header. Several extra final fields are
 * aliases set to the same header or search-field object. Code can reach these objects under any of
 * those names, and no alias is a separate view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BaseTabsBinding extends ViewDataBinding {
   /**
    * Always 0, assigned once in the static block.
    */
   public static final int defaultTag;
   public final FrameLayout container;
   public final ControlBarBinding header;
   public final RelativeLayout emptyState;
   public final ViewPager2 pager;
   public final TextInputEditText searchInput;
   public final TabLayout tabs;
   public final TextView title;
   // Names the tab host's pages use: the selection bar is part of the header, and the search field.
   public final ControlBarBinding selectionToolbar;
   public final ControlBarBinding selectionBar;
   public final TextInputEditText searchEdit;
   public final ControlBarBinding toolbar;
   public final TextInputEditText searchEditText;
   public final TextInputEditText searchField;

   static {
     defaultTag = 0;
   }

   public BaseTabsBinding(DataBindingComponent _bindingComponent, View _root, TextView title, FrameLayout container, ControlBarBinding header, RelativeLayout emptyState, TextInputEditText searchBar, TabLayout pager, ViewPager2 layout) {
     // One observable local field slot is reserved for the included header binding.
     super(_bindingComponent, _root, 1);
     this.title = title;
     this.container = container;
     this.header = header;
     this.emptyState = emptyState;
     this.searchInput = searchBar;
     // The parameter named pager is the TabLayout and goes to tabs. The one named layout is the
     // ViewPager2 and goes to pager.
     this.tabs = pager;
     this.pager = layout;
     // These three fields all refer to the single header binding.
     this.selectionToolbar = header;
     this.selectionBar = header;
     // These four fields, along with searchInput, all refer to the single search field.
     this.searchEdit = searchBar;
     this.toolbar = header;
     this.searchEditText = searchBar;
     this.searchField = searchBar;
   }
 }
