/*
 * Keeps the views of a list screen in public final fields for a subclass to bind. They include a
 * RecyclerView list, toolbar-row buttons and images, text views, empty-state and progress
 * containers, and a bottom bar with its divider. The constructor stores each argument unchanged
 * and passes 0 as the local field count, so the superclass observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBindingBase extends ViewDataBinding {
  // views
  @Nullable
  public final RecyclerView list;
  public final ImageButton backBtn;
  public final AppCompatImageView avatarImage;
  public final LinearLayout toolbarRow;
  public final RelativeLayout toolbarLayout;
  public final TextView title;
  public final ImageButton moreBtn;
  public final AppCompatImageView iconImage;
  public final LinearLayout selectorChip;
  public final RelativeLayout footerContainer;
  public final TextView subtext;
  public final ImageButton addBtn;
  public final ImageButton reloadBtn;
  public final RelativeLayout emptyContainer;
  public final LinearLayout progressIndicatorLayout;
  public final TextView progressIndicatorLabel;
  public final LinearLayout progressContainer;
  public final ProgressBar progressBar;
  public final ImageButton filterBtn;
  public final ImageButton sortBtn;
  public final TextView statusText;
  public final RelativeLayout bottomBar;
  public final View bottomDivider;

  /**
   * Several parameters share a type (six ImageButtons, four LinearLayouts, four RelativeLayouts
   * and four TextViews), so a swapped argument still compiles but puts a view in the wrong field.
   */
  public ListScreenBindingBase(DataBindingComponent _bindingComponent, View _root,
      RecyclerView list, ImageButton backBtn, AppCompatImageView avatarImage,
      LinearLayout toolbarRow, RelativeLayout toolbarLayout, TextView title, ImageButton moreBtn,
      AppCompatImageView iconImage, LinearLayout selectorChip, RelativeLayout footerContainer,
      TextView subtext, ImageButton addBtn, ImageButton reloadBtn, RelativeLayout emptyContainer,
      LinearLayout progressIndicatorLayout, TextView progressIndicatorLabel,
      LinearLayout progressContainer, ProgressBar progressBar, ImageButton filterBtn,
      ImageButton sortBtn, TextView statusText, RelativeLayout bottomBar, View bottomDivider) {
    // Zero local fields fits ListScreenBinding3, whose onFieldChange returns false.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.backBtn = backBtn;
    this.avatarImage = avatarImage;
    this.toolbarRow = toolbarRow;
    this.toolbarLayout = toolbarLayout;
    this.title = title;
    this.moreBtn = moreBtn;
    this.iconImage = iconImage;
    this.selectorChip = selectorChip;
    this.footerContainer = footerContainer;
    this.subtext = subtext;
    this.addBtn = addBtn;
    this.reloadBtn = reloadBtn;
    this.emptyContainer = emptyContainer;
    this.progressIndicatorLayout = progressIndicatorLayout;
    this.progressIndicatorLabel = progressIndicatorLabel;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.filterBtn = filterBtn;
    this.sortBtn = sortBtn;
    this.statusText = statusText;
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
  }
}
