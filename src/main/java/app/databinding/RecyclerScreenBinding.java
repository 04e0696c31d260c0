/*
 * Abstract binding for a screen with a toolbar, a RecyclerView, progress and empty-state views, a
 * select checkbox and save, cancel, close and back buttons. Twelve views come from the
 * constructor's arguments. The other fields are either looked up under root by id or are second
 * names for views already passed in, so callers can use whichever name they know.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerScreenBinding extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  public final ImageButton closeButton;
  public final MaterialButton saveButton;
  public final CheckBox selectCheckBox;
  public final ConstraintLayout rootLayout;
  public final MaterialButton cancelButton;
  public final ImageButton backButton;
  public final TextView titleText;
  public final ProgressBar progressBar;
  public final TextView emptyText;
  public final RelativeLayout toolbar;
  public final TextView footerText;
  public final RecyclerView recyclerView;
  // The category screen's views (WhatsSpecificCategoryActivity), found in recycler_screen by id.
  public static final int LAYOUT_INDEX = 0;
  public final android.widget.LinearLayout selectionLayout;
  public final android.widget.Button selectionButton;
  public final TextView sizeText;
  public final TextView countText;
  public final CheckBox selectAllCheckBox;
  public final View toolbarExtraView;
  public final android.widget.LinearLayout appsSummaryLayout;
  public final android.widget.Button statusActionButton;
  public final View progressLayout;

  public RecyclerScreenBinding(
    final androidx.databinding.DataBindingComponent c_2,
    final View root, ImageButton closeButton,
    MaterialButton saveButton,
    CheckBox selectCheckBox,
    ConstraintLayout rootLayout, MaterialButton cancelButton, ImageButton backButton, TextView titleText, ProgressBar progressBar, TextView emptyText, RelativeLayout toolbar, TextView footerText, RecyclerView recyclerView) {
    // Zero local fields: nothing in this binding is observed for changes.
    super(c_2, root, 0);

    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.selectCheckBox = selectCheckBox;
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    // findViewById returns null when no view under root has the id, so these looked-up fields may
    // be null and callers must check. The assignments to Button and LinearLayout fields throw
    // ClassCastException if the view found is of another type.
    this.selectionLayout = root.findViewById(landatro.device.manager.R.id.selectionLayout);
    this.selectionButton = root.findViewById(landatro.device.manager.R.id.recycleIcon);
    this.sizeText = root.findViewById(landatro.device.manager.R.id.sizeText);
    this.countText = root.findViewById(landatro.device.manager.R.id.countText);
    // This is an alias of selectCheckBox: both names refer to one CheckBox.
    this.selectAllCheckBox = selectCheckBox;
    this.toolbarExtraView = root.findViewById(landatro.device.manager.R.id.toolbarExtraView);
    this.appsSummaryLayout = root.findViewById(landatro.device.manager.R.id.appsSummaryLayout);
    this.statusActionButton = root.findViewById(landatro.device.manager.R.id.categoryName);
    // progressLayout is the progress bar itself, held under the View type.
    this.progressLayout = progressBar;
  }
}
