package landatro.device.manager;
import databinding.FmMediumIconItemBinding;
import databinding.FmMediumListItemBinding;
import databinding.FmSmallDetailsItemBinding;
import databinding.AppsOptionsIncludedBinding;
import databinding.FmSmallIconItemBinding;
import databinding.DialogSuperFocusUsageLimitBinding;
import databinding.FmSmallListItemBinding;
import databinding.DialogUsageLimitBinding;
import databinding.FooterBinding;
import databinding.DuplicateContactActivityBinding;
import databinding.FragmentAddNoteBinding;
import databinding.DuplicateContactPopUpWindowBinding;
import databinding.FragmentAppInsightDashboardBinding;
import databinding.ExportContactFragmentBinding;
import databinding.FragmentAppsActivityBinding;
import databinding.FileLogsActivityBinding;
import databinding.FragmentAppsBinding;
import databinding.FilesSectionExtraOptionsBinding;
import databinding.FragmentAppsInsightBinding;
import databinding.FilesSectionHeadingBinding;
import databinding.FragmentAppsOptionsBinding;
import databinding.FilesSectionMediaTypesBinding;
import databinding.FragmentAudioPlayerBinding;
import databinding.OptionsIncludedBinding;
import databinding.FilesSectionRecentHelperBinding;
import databinding.FragmentChoosePasswordTypeBinding;
import databinding.FilesSectionSearchBinding;
import databinding.FragmentCleanerBinding;
import databinding.FilesSectionStorageBinding;
import databinding.FragmentColorPickerBinding;
import databinding.FragmentDuplicateFilesInsightBinding;
import databinding.FmFilerecyclerlistBinding;
import databinding.FragmentFileCreateInsightBinding;
import databinding.FragmentFileOptionsBinding;
import databinding.FmHeader3Binding;
import databinding.FmHeaderMediaLibraryBinding;
import databinding.FragmentFilesBinding;
import databinding.FragmentFilesInsightBinding;
import databinding.FmImageGridCellBinding;
import app.databinding.FragmentHomeBinding;
import databinding.FmItemFilelistBinding;
import databinding.FragmentInsightScreenLockBinding;
import databinding.FmItemGridFilelistBinding;
import databinding.FragmentMyAppsBinding;
import databinding.FmLargeDetailsItemBinding;
import databinding.FragmentNavigationDrawerBinding;
import databinding.FmLargeIconItemBinding;
import databinding.FragmentPasswordGeneratorBottomsheetBinding;
import databinding.FmLargeListItemBinding;
import databinding.FragmentScreenTimeBinding;
import databinding.FmMediaActivityBinding;
import databinding.FmMediumDetailsItemBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import landatro.device.manager.filemanager.view.ListRecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import util.StringUtils;

/**
 * Creates the binding object for one layout index after checking the tag passed in against the tag
 * string that layout expects. Every case finishes either by returning a binding or by throwing an
 * exception, so control never falls through from one case into the next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for the given layout index after checking the root view's tag.
    public static ViewDataBinding createLayoutBinder(int localizedLayoutId, View view, Object tag) {
        // Cases 101 to 150 follow the layout names in alphabetical order. An index outside that
        // range matches no case and reaches the null return at the end of the method.
        switch(localizedLayoutId) {
            case 101: {
                {
                    // The string literal is the receiver of equals, so a null tag simply counts as
                    // unequal and raises the IllegalArgumentException below rather than a
                    // NullPointerException. Every case starts with this same check against its own
                    // layout name.
                    if (!"layout/dialog_super_focus_usage_limit_0".equals(tag)) {
                        // The exception is thrown before any slot is read or cast, so a view with
                        // the wrong tag is never treated as part of this layout.
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_super_focus_usage_limit is invalid. Received: "));
                    }
                    // In this case and the other one-line cases, the binding is built from the
                    // view alone. Nothing here touches dirty flags, tags or the root link.
                    return new DialogSuperFocusUsageLimitBinding(view);
                }
            }
            case 102: {
                {
                    if (!"layout/dialog_usage_limit_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_usage_limit is invalid. Received: "));
                    }
                    return new DialogUsageLimitBinding(view);
                }
            }
            case 103: {
                {
                    if (!"layout/duplicate_contact_activity_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for duplicate_contact_activity is invalid. Received: "));
                    }
                    return new DuplicateContactActivityBinding(view);
                }
            }
            case 104: {
                {
                    if (!"layout/duplicate_contact_pop_up_window_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for duplicate_contact_pop_up_window is invalid. Received: "));
                    }
                    return new DuplicateContactPopUpWindowBinding(view);
                }
            }
            case 105: {
                {
                    if (!"layout/export_contact_fragment_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for export_contact_fragment is invalid. Received: "));
                    }
                    return new ExportContactFragmentBinding(view);
                }
            }
            case 106: {
                {
                    if (!"layout/file_logs_activity_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for file_logs_activity is invalid. Received: "));
                    }
                    Object viewsWithIds = FileLogsActivityBinding.sViewsWithIds;
                    // The casts below read slots up to index 28, so the array must hold at least
                    // 29 entries, and 29 is the count passed here. Null is passed where the
                    // include cases pass sIncludes.
                    Object[] bindings = ViewDataBinding.V(view, 29, null, FileLogsActivityBinding.sViewsWithIds);
                    // Each slot is cast to the class of the view at that index. A wrong class
                    // fails at runtime with a ClassCastException. The slot order here is not the
                    // order of the constructor arguments.
                    RecyclerView view1 = (RecyclerView) bindings[26];
                    ImageButton button = (ImageButton) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[8];
                    LinearLayout layout = (LinearLayout) bindings[7];
                    RelativeLayout layout1 = (RelativeLayout) bindings[6];
                    TextView view3 = (TextView) bindings[9];
                    ImageButton button1 = (ImageButton) bindings[19];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[12];
                    LinearLayout layout2 = (LinearLayout) bindings[11];
                    RelativeLayout layout3 = (RelativeLayout) bindings[10];
                    TextView view5 = (TextView) bindings[13];
                    ImageButton button2 = (ImageButton) bindings[14];
                    ImageButton button3 = (ImageButton) bindings[15];
                    RelativeLayout layout4 = (RelativeLayout) bindings[1];
                    // Slot 0 is read as a RelativeLayout and goes into the constructor after
                    // button3.
                    RelativeLayout layout5 = (RelativeLayout) bindings[0];
                    LinearLayout layout6 = (LinearLayout) bindings[17];
                    TextView view6 = (TextView) bindings[28];
                    LinearLayout layout7 = (LinearLayout) bindings[4];
                    ProgressBar bar = (ProgressBar) bindings[27];
                    ImageButton button4 = (ImageButton) bindings[20];
                    ImageButton button5 = (ImageButton) bindings[18];
                    TextView view7 = (TextView) bindings[24];
                    TextView view8 = (TextView) bindings[22];
                    TextView view9 = (TextView) bindings[23];
                    LinearLayout layout8 = (LinearLayout) bindings[21];
                    TextView view10 = (TextView) bindings[3];
                    LinearLayout layout9 = (LinearLayout) bindings[5];
                    RelativeLayout layout10 = (RelativeLayout) bindings[16];
                    View view11 = (View) bindings[25];
                    // The argument order must match this binding's constructor exactly. Many
                    // arguments share a type (ImageButton, TextView, LinearLayout), so swapping
                    // two of them would still compile but would attach views to the wrong fields.
                    FileLogsActivityBinding binding = new FileLogsActivityBinding(null, view, view1, button, view2, layout, layout1, view3, button1, view4, layout2,
                            layout3, view5, button2, button3, layout5, layout6, view6, layout7, bar, button4, button5,
                            view7, view8, view9, layout8, view10, layout10, view11);
                    // -1L has all 64 bits set, so every dirty flag is raised and the first binding
                    // pass updates every bound expression. Each case that sets up its binding here
                    // assigns this same value before calling invalidateAll.
                    binding.mDirtyFlags = -1L;
                    // Clears the tag on the bound view. This happens before setRootTag, so the
                    // clearing cannot touch what that call stores on the root.
                    binding.boundView.setTag(null);
                    // Attaches the binding to the root view. It comes after every setTag(null) in
                    // the case, so none of them can overwrite it.
                    binding.setRootTag(view);
                    // Called last, once the flags, tags and root link are in place, so the pending
                    // rebind works on a binding that is fully set up.
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 107: {
                {
                    if (!"layout/files_section_extra_options_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for files_section_extra_options is invalid. Received: "));
                    }
                    return new FilesSectionExtraOptionsBinding(view);
                }
            }
            case 108: {
                {
                    if (!"layout/files_section_heading_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for files_section_heading is invalid. Received: "));
                    }
                    return new FilesSectionHeadingBinding(view);
                }
            }
            case 109: {
                {
                    if (!"layout/files_section_media_types_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for files_section_media_types is invalid. Received: "));
                    }
                    return new FilesSectionMediaTypesBinding(view);
                }
            }
            case 110: {
                {
                    if (!"layout/files_section_recent_helper_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for files_section_recent_helper is invalid. Received: "));
                    }
                    return new FilesSectionRecentHelperBinding(view);
                }
            }
            case 111: {
                {
                    if (!"layout/files_section_search_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for files_section_search is invalid. Received: "));
                    }
                    return new FilesSectionSearchBinding(view);
                }
            }
            case 112: {
                {
                    if (!"layout/files_section_storage_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for files_section_storage is invalid. Received: "));
                    }
                    return new FilesSectionStorageBinding(view);
                }
            }
            case 113: {
                {
                    if (!"layout/fm_filerecyclerlist_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_filerecyclerlist is invalid. Received: "));
                    }
                    Object viewsWithIds = FmFilerecyclerlistBinding.sViewsWithIds;
                    // Slots 0 to 7 are read, so 8 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 8, null, FmFilerecyclerlistBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[7];
                    TextView view2 = (TextView) bindings[5];
                    RelativeLayout layout = (RelativeLayout) bindings[4];
                    TextView view3 = (TextView) bindings[6];
                    TextView view4 = (TextView) bindings[3];
                    ViewFlipper flipper = (ViewFlipper) bindings[0];
                    FrameLayout layout1 = (FrameLayout) bindings[1];
                    ListRecyclerView view5 = (ListRecyclerView) bindings[2];
                    // Built from the view with 0 and null. viewFlipper and frameLayout are filled
                    // in on the next two lines rather than through the constructor.
                    FmFilerecyclerlistBinding binding = new FmFilerecyclerlistBinding(0, view, null);
                    // These two assignments must stay above the setTag call below, because that
                    // call reads viewFlipper through the binding.
                    binding.viewFlipper = flipper;
                    binding.frameLayout = layout1;
                    binding.mDirtyFlags = -1L;
                    ((ViewFlipper) binding.viewFlipper).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 114: {
                {
                    if (!"layout/fm_header_3_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_header_3 is invalid. Received: "));
                    }
                    return new FmHeader3Binding(view);
                }
            }
            case 115: {
                {
                    if (!"layout/fm_header_media_library_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_header_media_library is invalid. Received: "));
                    }
                    return new FmHeaderMediaLibraryBinding(view);
                }
            }
            case 116: {
                {
                    if (!"layout/fm_image_grid_cell_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_image_grid_cell is invalid. Received: "));
                    }
                    return new FmImageGridCellBinding(view);
                }
            }
            case 117: {
                {
                    if (!"layout/fm_item_filelist_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_item_filelist is invalid. Received: "));
                    }
                    return new FmItemFilelistBinding(view);
                }
            }
            case 118: {
                {
                    if (!"layout/fm_item_grid_filelist_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_item_grid_filelist is invalid. Received: "));
                    }
                    Object viewsWithIds = FmItemGridFilelistBinding.sViewsWithIds;
                    // The item layouts in cases 118 to 128 share one slot pattern: slot 0 is the
                    // root, slot 1 an AppCompatImageView, slot 2 a View and slot 3 a TextView. The
                    // details variants add TextViews in slots 4 and 5 and so request 6 entries
                    // instead of 4.
                    Object[] bindings = ViewDataBinding.V(view, 4, null, FmItemGridFilelistBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    FmItemGridFilelistBinding binding = new FmItemGridFilelistBinding(null, view, view1, view2, view3);
                    // Only slot 0 is cleared in these item cases. Its cast (LinearLayout for the
                    // grid and icon items, RelativeLayout for the list and details items) must
                    // match the root element, or it throws.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 119: {
                {
                    if (!"layout/fm_large_details_item_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_large_details_item is invalid. Received: "));
                    }
                    Object viewsWithIds = FmLargeDetailsItemBinding.sViewsWithIds;
                    // Slots 0 to 5 are read, so 6 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 6, null, FmLargeDetailsItemBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[5];
                    FmLargeDetailsItemBinding binding = new FmLargeDetailsItemBinding(null, view, view1, view2, view3, view4, view5);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 120: {
                {
                    if (!"layout/fm_large_icon_item_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_large_icon_item is invalid. Received: "));
                    }
                    Object viewsWithIds = FmLargeIconItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.V(view, 4, null, FmLargeIconItemBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    FmLargeIconItemBinding binding = new FmLargeIconItemBinding(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 121: {
                {
                    if (!"layout/fm_large_list_item_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_large_list_item is invalid. Received: "));
                    }
                    Object viewsWithIds = FmLargeListItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.V(view, 4, null, FmLargeListItemBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    FmLargeListItemBinding binding = new FmLargeListItemBinding(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 122: {
                {
                    if (!"layout/fm_media_activity_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_media_activity is invalid. Received: "));
                    }
                    return new FmMediaActivityBinding(view);
                }
            }
            case 123: {
                {
                    if (!"layout/fm_medium_details_item_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_medium_details_item is invalid. Received: "));
                    }
                    Object viewsWithIds = FmMediumDetailsItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.V(view, 6, null, FmMediumDetailsItemBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[5];
                    FmMediumDetailsItemBinding binding = new FmMediumDetailsItemBinding(null, view, view1, view2, view3, view4, view5);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 124: {
                {
                    if (!"layout/fm_medium_icon_item_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_medium_icon_item is invalid. Received: "));
                    }
                    Object viewsWithIds = FmMediumIconItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.V(view, 4, null, FmMediumIconItemBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    FmMediumIconItemBinding binding = new FmMediumIconItemBinding(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 125: {
                {
                    if (!"layout/fm_medium_list_item_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_medium_list_item is invalid. Received: "));
                    }
                    Object viewsWithIds = FmMediumListItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.V(view, 4, null, FmMediumListItemBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    FmMediumListItemBinding binding = new FmMediumListItemBinding(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 126: {
                {
                    if (!"layout/fm_small_details_item_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_small_details_item is invalid. Received: "));
                    }
                    Object viewsWithIds = FmSmallDetailsItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.V(view, 6, null, FmSmallDetailsItemBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[5];
                    FmSmallDetailsItemBinding binding = new FmSmallDetailsItemBinding(null, view, view1, view2, view3, view4, view5);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 127: {
                {
                    if (!"layout/fm_small_icon_item_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_small_icon_item is invalid. Received: "));
                    }
                    Object viewsWithIds = FmSmallIconItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.V(view, 4, null, FmSmallIconItemBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    FmSmallIconItemBinding binding = new FmSmallIconItemBinding(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 128: {
                {
                    if (!"layout/fm_small_list_item_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_small_list_item is invalid. Received: "));
                    }
                    Object viewsWithIds = FmSmallListItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.V(view, 4, null, FmSmallListItemBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    FmSmallListItemBinding binding = new FmSmallListItemBinding(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 129: {
                {
                    if (!"layout/footer_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for footer is invalid. Received: "));
                    }
                    Object viewsWithIds = FooterBinding.sViewsWithIds;
                    // Slots 0 to 7 are read, so 8 entries are requested. The root in slot 0 is a
                    // RelativeLayout.
                    Object[] bindings = ViewDataBinding.V(view, 8, null, FooterBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[1];
                    TextView view2 = (TextView) bindings[5];
                    ImageButton button = (ImageButton) bindings[7];
                    ImageButton button1 = (ImageButton) bindings[4];
                    RelativeLayout layout = (RelativeLayout) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    TextView view4 = (TextView) bindings[6];
                    // Built from the view with 0 and null, like fm_filerecyclerlist, but no fields
                    // are assigned afterwards.
                    FooterBinding binding = new FooterBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 130: {
                {
                    if (!"layout/fragment_add_note_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_add_note is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentAddNoteBinding.sViewsWithIds;
                    // Slots 0 to 2 are read: the root, an EditText in slot 1 and an
                    // AppCompatTextView in slot 2.
                    Object[] bindings = ViewDataBinding.V(view, 3, null, FragmentAddNoteBinding.sViewsWithIds);
                    AppCompatTextView view1 = (AppCompatTextView) bindings[2];
                    EditText text = (EditText) bindings[1];
                    FragmentAddNoteBinding binding = new FragmentAddNoteBinding(null, view, view1, text);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 131: {
                {
                    if (!"layout/fragment_app_insight_dashboard_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_app_insight_dashboard is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentAppInsightDashboardBinding.sViewsWithIds;
                    // Slots 0 to 15 are read, so 16 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 16, null, FragmentAppInsightDashboardBinding.sViewsWithIds);
                    Barrier barrier = (Barrier) bindings[6];
                    TextView view1 = (TextView) bindings[2];
                    TextView view2 = (TextView) bindings[1];
                    HorizontalBarChart chart = (HorizontalBarChart) bindings[11];
                    LineChart chart1 = (LineChart) bindings[8];
                    ConstraintLayout layout = (ConstraintLayout) bindings[12];
                    View view3 = (View) bindings[9];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[15];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[14];
                    PieChart chart2 = (PieChart) bindings[3];
                    TextView view6 = (TextView) bindings[13];
                    TextView view7 = (TextView) bindings[7];
                    TextView view8 = (TextView) bindings[5];
                    TextView view9 = (TextView) bindings[10];
                    TextView view10 = (TextView) bindings[4];
                    FragmentAppInsightDashboardBinding binding = new FragmentAppInsightDashboardBinding(null, view, view3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 132: {
                {
                    if (!"layout/fragment_apps_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_apps is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentAppsBinding.sViewsWithIds;
                    // Only the root and the FrameLayout in slot 1 are read, so 2 entries are
                    // requested.
                    Object[] bindings = ViewDataBinding.V(view, 2, null, FragmentAppsBinding.sViewsWithIds);
                    FrameLayout layout = (FrameLayout) bindings[1];
                    FragmentAppsBinding binding = new FragmentAppsBinding(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 133: {
                {
                    if (!"layout/fragment_apps_activity_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_apps_activity is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentAppsActivityBinding.sViewsWithIds;
                    // Slots 0 to 14 are read, so 15 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 15, null, FragmentAppsActivityBinding.sViewsWithIds);
                    FrameLayout layout = (FrameLayout) bindings[14];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[6];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[10];
                    MaterialButton button = (MaterialButton) bindings[9];
                    MaterialButton button1 = (MaterialButton) bindings[12];
                    ImageView view3 = (ImageView) bindings[8];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[13];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[1];
                    MaterialTextView view6 = (MaterialTextView) bindings[5];
                    AppCompatTextView view7 = (AppCompatTextView) bindings[7];
                    AppCompatTextView view8 = (AppCompatTextView) bindings[11];
                    TabLayout layout1 = (TabLayout) bindings[3];
                    androidx.legacy.widget.Space space = (androidx.legacy.widget.Space) bindings[4];
                    ViewPager pager = (ViewPager) bindings[2];
                    FragmentAppsActivityBinding binding = new FragmentAppsActivityBinding(null, view, layout, view1, view2, button, button1, view3, view4, view5, view6,
                            view7, view8, layout1, pager);
                    binding.mDirtyFlags = -1L;
                    // This layout clears the tag on both boundView and the root in slot 0 before
                    // setRootTag.
                    binding.boundView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 134: {
                {
                    if (!"layout/fragment_apps_insight_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_apps_insight is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentAppsInsightBinding.sViewsWithIds;
                    // Slots 0 to 2 are read: the root, a ViewPager in slot 1 and a TabLayout in
                    // slot 2.
                    Object[] bindings = ViewDataBinding.V(view, 3, null, FragmentAppsInsightBinding.sViewsWithIds);
                    TabLayout layout = (TabLayout) bindings[2];
                    ViewPager pager = (ViewPager) bindings[1];
                    FragmentAppsInsightBinding binding = new FragmentAppsInsightBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 135: {
                {
                    if (!"layout/fragment_apps_options_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_apps_options is invalid. Received: "));
                    }
                    Object includes = FragmentAppsOptionsBinding.sIncludes;
                    // Unlike the cases without includes, sIncludes is passed here. Slot 2 is read
                    // as an AppsOptionsIncludedBinding rather than as a view.
                    Object[] bindings = ViewDataBinding.V(view, 6, FragmentAppsOptionsBinding.sIncludes, FragmentAppsOptionsBinding.sViewsWithIds);
                    AppsOptionsIncludedBinding includedBinding = (AppsOptionsIncludedBinding) bindings[2];
                    Guideline guideline = (Guideline) bindings[5];
                    RecyclerView view1 = (RecyclerView) bindings[3];
                    Guideline guideline1 = (Guideline) bindings[4];
                    FragmentAppsOptionsBinding binding = new FragmentAppsOptionsBinding(null, view, includedBinding);
                    binding.mDirtyFlags = -1L;
                    // Links the included binding back to this one as its containing binding. The
                    // null check skips the link when the include slot is empty.
                    ViewDataBinding included = (AppsOptionsIncludedBinding) binding.includedBinding;
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    // Here the include link is made before the tag clearing, while
                    // fragment_cleaner and fragment_file_options make it after. In all three cases
                    // the link comes before setRootTag and invalidateAll.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 136: {
                {
                    if (!"layout/fragment_audio_player_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_audio_player is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentAudioPlayerBinding.sViewsWithIds;
                    // Slots 0 to 14 are read, so 15 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 15, null, FragmentAudioPlayerBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    Barrier barrier = (Barrier) bindings[10];
                    Barrier barrier1 = (Barrier) bindings[5];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[3];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[14];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[13];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[12];
                    RelativeLayout layout1 = (RelativeLayout) bindings[6];
                    AppCompatImageView view6 = (AppCompatImageView) bindings[11];
                    TextView view7 = (TextView) bindings[7];
                    TextView view8 = (TextView) bindings[2];
                    SeekBar bar = (SeekBar) bindings[8];
                    TextView view9 = (TextView) bindings[9];
                    FragmentAudioPlayerBinding binding = new FragmentAudioPlayerBinding(null, view, view1, layout, view2, view3, view4, view5, view6, view7, view8, bar,
                            view9);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 137: {
                {
                    if (!"layout/fragment_choose_password_type_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_choose_password_type is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentChoosePasswordTypeBinding.sViewsWithIds;
                    // Slots 0 to 13 are read, so 14 entries are requested. The root in slot 0 is
                    // also passed to the constructor as a ConstraintLayout.
                    Object[] bindings = ViewDataBinding.V(view, 14, null, FragmentChoosePasswordTypeBinding.sViewsWithIds);
                    Barrier barrier = (Barrier) bindings[6];
                    MaterialButton button = (MaterialButton) bindings[10];
                    Guideline guideline = (Guideline) bindings[13];
                    AppCompatImageView view1 = (AppCompatImageView) bindings[3];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[7];
                    ConstraintLayout layout = (ConstraintLayout) bindings[0];
                    Guideline guideline1 = (Guideline) bindings[12];
                    MaterialTextView view4 = (MaterialTextView) bindings[11];
                    MaterialTextView view5 = (MaterialTextView) bindings[4];
                    MaterialTextView view6 = (MaterialTextView) bindings[5];
                    MaterialTextView view7 = (MaterialTextView) bindings[8];
                    MaterialTextView view8 = (MaterialTextView) bindings[9];
                    MaterialTextView view9 = (MaterialTextView) bindings[1];
                    FragmentChoosePasswordTypeBinding binding = new FragmentChoosePasswordTypeBinding(null, view, button, view2, layout, view4, view8, view9);
                    binding.mDirtyFlags = -1L;
                    // Both rootLayout and boundView are cleared before setRootTag.
                    binding.rootLayout.setTag(null);
                    binding.boundView.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 138: {
                {
                    if (!"layout/fragment_cleaner_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_cleaner is invalid. Received: "));
                    }
                    Object includes = FragmentCleanerBinding.sIncludes;
                    // Slots 0 to 6 are read, so 7 entries are requested. As in
                    // fragment_apps_options, slot 2 holds an included binding, here of type
                    // OptionsIncludedBinding.
                    Object[] bindings = ViewDataBinding.V(view, 7, FragmentCleanerBinding.sIncludes, FragmentCleanerBinding.sViewsWithIds);
                    Guideline guideline = (Guideline) bindings[6];
                    RecyclerView view1 = (RecyclerView) bindings[4];
                    Guideline guideline1 = (Guideline) bindings[5];
                    OptionsIncludedBinding includedBinding = (OptionsIncludedBinding) bindings[2];
                    TextView view2 = (TextView) bindings[3];
                    FragmentCleanerBinding binding = new FragmentCleanerBinding(null, view, view1, includedBinding);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    // Links the included binding back to this one. The null check covers an empty
                    // include slot.
                    ViewDataBinding included = binding.includedBinding;
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 139: {
                {
                    if (!"layout/fragment_color_picker_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_color_picker is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentColorPickerBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.V(view, 2, null, FragmentColorPickerBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentColorPickerBinding binding = new FragmentColorPickerBinding(null, view, view1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 140: {
                {
                    if (!"layout/fragment_duplicate_files_insight_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_duplicate_files_insight is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentDuplicateFilesInsightBinding.sViewsWithIds;
                    // Slots 0 to 8 are read, so 9 entries are requested.
                    // fragment_file_create_insight reads the same indices with the same classes.
                    Object[] bindings = ViewDataBinding.V(view, 9, null, FragmentDuplicateFilesInsightBinding.sViewsWithIds);
                    BarChart chart = (BarChart) bindings[4];
                    TextView view1 = (TextView) bindings[1];
                    TextView view2 = (TextView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[5];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[8];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[7];
                    TextView view5 = (TextView) bindings[6];
                    TextView view6 = (TextView) bindings[3];
                    FragmentDuplicateFilesInsightBinding binding = new FragmentDuplicateFilesInsightBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 141: {
                {
                    if (!"layout/fragment_file_create_insight_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_file_create_insight is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentFileCreateInsightBinding.sViewsWithIds;
                    // Same slot layout as fragment_duplicate_files_insight: a BarChart in slot 4,
                    // a ConstraintLayout in slot 5 and image views in slots 7 and 8.
                    Object[] bindings = ViewDataBinding.V(view, 9, null, FragmentFileCreateInsightBinding.sViewsWithIds);
                    BarChart chart = (BarChart) bindings[4];
                    TextView view1 = (TextView) bindings[1];
                    TextView view2 = (TextView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[5];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[8];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[7];
                    TextView view5 = (TextView) bindings[6];
                    TextView view6 = (TextView) bindings[3];
                    FragmentFileCreateInsightBinding binding = new FragmentFileCreateInsightBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 142: {
                {
                    if (!"layout/fragment_file_options_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_file_options is invalid. Received: "));
                    }
                    Object includes = FragmentFileOptionsBinding.sIncludes;
                    // Slots 0 to 14 are read, so 15 entries are requested. Slot 2 holds an
                    // included OptionsIncludedBinding.
                    Object[] bindings = ViewDataBinding.V(view, 15, FragmentFileOptionsBinding.sIncludes, FragmentFileOptionsBinding.sViewsWithIds);
                    MaterialCardView view1 = (MaterialCardView) bindings[4];
                    MaterialCardView view2 = (MaterialCardView) bindings[8];
                    Guideline guideline = (Guideline) bindings[14];
                    ProgressBar bar = (ProgressBar) bindings[7];
                    ProgressBar bar1 = (ProgressBar) bindings[11];
                    RecyclerView view3 = (RecyclerView) bindings[12];
                    RecyclerView view4 = (RecyclerView) bindings[6];
                    RecyclerView view5 = (RecyclerView) bindings[10];
                    Guideline guideline1 = (Guideline) bindings[13];
                    OptionsIncludedBinding includedBinding = (OptionsIncludedBinding) bindings[2];
                    TextView view6 = (TextView) bindings[3];
                    TextView view7 = (TextView) bindings[5];
                    TextView view8 = (TextView) bindings[9];
                    FragmentFileOptionsBinding binding = new FragmentFileOptionsBinding(null, view, includedBinding);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    // Links the included binding back to this one. The null check covers an empty
                    // include slot.
                    ViewDataBinding included = (OptionsIncludedBinding) binding.includedBinding;
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 143: {
                {
                    if (!"layout/fragment_files_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_files is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentFilesBinding.sViewsWithIds;
                    // Only the root and the RecyclerView in slot 1 are read. The root here is a
                    // NestedScrollView, not a ConstraintLayout.
                    Object[] bindings = ViewDataBinding.V(view, 2, null, FragmentFilesBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentFilesBinding binding = new FragmentFilesBinding(null, view, view1);
                    binding.mDirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 144: {
                {
                    if (!"layout/fragment_files_insight_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_files_insight is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentFilesInsightBinding.sViewsWithIds;
                    // Slots 0 to 9 are read, so 10 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 10, null, FragmentFilesInsightBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[2];
                    TextView view2 = (TextView) bindings[1];
                    ConstraintLayout layout = (ConstraintLayout) bindings[6];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[9];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[8];
                    PieChart chart = (PieChart) bindings[4];
                    RecyclerView view5 = (RecyclerView) bindings[5];
                    TextView view6 = (TextView) bindings[7];
                    TextView view7 = (TextView) bindings[3];
                    FragmentFilesInsightBinding binding = new FragmentFilesInsightBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 145: {
                {
                    if (!"layout/fragment_home_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_home is invalid. Received: "));
                    }
                    // This binding class is imported from app.databinding, not from the
                    // databinding package the other cases use.
                    return new FragmentHomeBinding(view);
                }
            }
            case 146: {
                {
                    if (!"layout/fragment_insight_screen_lock_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_insight_screen_lock is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentInsightScreenLockBinding.sViewsWithIds;
                    // Slots 0 to 12 are read, so 13 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 13, null, FragmentInsightScreenLockBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[1];
                    TextView view2 = (TextView) bindings[2];
                    HorizontalBarChart chart = (HorizontalBarChart) bindings[8];
                    BarChart chart1 = (BarChart) bindings[4];
                    ConstraintLayout layout = (ConstraintLayout) bindings[9];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[12];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[11];
                    TextView view5 = (TextView) bindings[10];
                    TextView view6 = (TextView) bindings[3];
                    TextView view7 = (TextView) bindings[5];
                    TextView view8 = (TextView) bindings[7];
                    View view9 = (View) bindings[6];
                    FragmentInsightScreenLockBinding binding = new FragmentInsightScreenLockBinding(null, view, view9);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 147: {
                {
                    if (!"layout/fragment_my_apps_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_my_apps is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentMyAppsBinding.sViewsWithIds;
                    // Slots 0 to 6 are read, so 7 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 7, null, FragmentMyAppsBinding.sViewsWithIds);
                    Guideline guideline = (Guideline) bindings[6];
                    FrameLayout layout = (FrameLayout) bindings[1];
                    RecyclerView view1 = (RecyclerView) bindings[4];
                    Guideline guideline1 = (Guideline) bindings[5];
                    TextView view2 = (TextView) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    FragmentMyAppsBinding binding = new FragmentMyAppsBinding(null, view, layout, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 148: {
                {
                    if (!"layout/fragment_navigation_drawer_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_navigation_drawer is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentNavigationDrawerBinding.sViewsWithIds;
                    // Slots 0 to 4 are read, so 5 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 5, null, FragmentNavigationDrawerBinding.sViewsWithIds);
                    RoundedImageView view1 = (RoundedImageView) bindings[1];
                    RecyclerView view2 = (RecyclerView) bindings[4];
                    MaterialTextView view3 = (MaterialTextView) bindings[3];
                    MaterialTextView view4 = (MaterialTextView) bindings[2];
                    FragmentNavigationDrawerBinding binding = new FragmentNavigationDrawerBinding(null, view, view1, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 149: {
                {
                    if (!"layout/fragment_password_generator_bottomsheet_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_password_generator_bottomsheet is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentPasswordGeneratorBottomsheetBinding.sViewsWithIds;
                    // Slots 0 to 27 are read, so 28 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 28, null, FragmentPasswordGeneratorBottomsheetBinding.sViewsWithIds);
                    View view1 = (View) bindings[1];
                    View view2 = (View) bindings[2];
                    AppCompatImageView view3 = (AppCompatImageView) bindings[6];
                    AppCompatTextView view4 = (AppCompatTextView) bindings[8];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[5];
                    AppCompatTextView view6 = (AppCompatTextView) bindings[7];
                    TextView view7 = (TextView) bindings[27];
                    Guideline guideline = (Guideline) bindings[10];
                    Guideline guideline1 = (Guideline) bindings[9];
                    TextView view8 = (TextView) bindings[3];
                    AppCompatSeekBar bar = (AppCompatSeekBar) bindings[12];
                    SwitchMaterial material = (SwitchMaterial) bindings[19];
                    SwitchMaterial material1 = (SwitchMaterial) bindings[25];
                    SwitchMaterial material2 = (SwitchMaterial) bindings[15];
                    SwitchMaterial material3 = (SwitchMaterial) bindings[23];
                    SwitchMaterial material4 = (SwitchMaterial) bindings[17];
                    SwitchMaterial material5 = (SwitchMaterial) bindings[21];
                    AppCompatTextView view9 = (AppCompatTextView) bindings[18];
                    AppCompatTextView view10 = (AppCompatTextView) bindings[14];
                    AppCompatTextView view11 = (AppCompatTextView) bindings[24];
                    AppCompatTextView view12 = (AppCompatTextView) bindings[13];
                    MaterialTextView view13 = (MaterialTextView) bindings[4];
                    AppCompatTextView view14 = (AppCompatTextView) bindings[11];
                    TextView view15 = (TextView) bindings[26];
                    AppCompatTextView view16 = (AppCompatTextView) bindings[22];
                    AppCompatTextView view17 = (AppCompatTextView) bindings[16];
                    AppCompatTextView view18 = (AppCompatTextView) bindings[20];
                    // The argument order must match the constructor exactly. The six
                    // SwitchMaterial arguments share a type, so putting two of them in the wrong
                    // order would compile and connect each switch to the wrong field.
                    FragmentPasswordGeneratorBottomsheetBinding binding = new FragmentPasswordGeneratorBottomsheetBinding(null, view, view1, view2, view3, view4, view5, view6, view7, bar, material, material1,
                            material2, material3, material4, material5, view13, view14, view15);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 150: {
                {
                    if (!"layout/fragment_screen_time_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_screen_time is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentScreenTimeBinding.sViewsWithIds;
                    // Slots 0 to 13 are read, so 14 entries are requested.
                    Object[] bindings = ViewDataBinding.V(view, 14, null, FragmentScreenTimeBinding.sViewsWithIds);
                    BarChart chart = (BarChart) bindings[4];
                    TextView view1 = (TextView) bindings[1];
                    TextView view2 = (TextView) bindings[2];
                    ConstraintLayout layout = (ConstraintLayout) bindings[10];
                    View view3 = (View) bindings[6];
                    AppCompatImageView view4 = (AppCompatImageView) bindings[13];
                    AppCompatImageView view5 = (AppCompatImageView) bindings[12];
                    ProgressBar bar = (ProgressBar) bindings[9];
                    RecyclerView view6 = (RecyclerView) bindings[7];
                    TextView view7 = (TextView) bindings[11];
                    TextView view8 = (TextView) bindings[8];
                    TextView view9 = (TextView) bindings[3];
                    TextView view10 = (TextView) bindings[5];
                    // Several arguments here are TextView or AppCompatImageView, so their order
                    // must match the constructor. A swap would compile without error.
                    FragmentScreenTimeBinding binding = new FragmentScreenTimeBinding(null, view, chart, view1, view2, view3, view4, view5, bar, view6, view7, view8,
                            view9, view10);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
            }
        }
        // Reached only for an index that no case handles. The caller gets null, whereas a tag
        // mismatch throws an exception.
        return null;
    }

}
