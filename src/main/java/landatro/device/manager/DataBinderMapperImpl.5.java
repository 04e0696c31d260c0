package landatro.device.manager;

import bindings.FragmentSetPatternBinding;
import bindings.FragmentSetPinCodeBinding;
import bindings.FragmentSizeInsightBinding;
import bindings.FragmentUnlockInsightBinding;
import bindings.FragmentUserAppInsightDashboardBinding;
import bindings.FragmentUserCleanInsightBinding;
import bindings.FragmentUserFilesInsightBinding;
import bindings.FragmentUserInfoBinding;
import bindings.FragmentVaultBinding;
import bindings.GoogleDriveAppsFragmentBinding;
import bindings.GridItemCellBinding;
import bindings.Header4Binding;
import bindings.HeaderBinding;
import bindings.HideFragmentBinding;
import bindings.HotlinesHeaderBinding;
import bindings.HotlinesItemEntryBinding;
import bindings.ImagePagerItemCellBinding;
import bindings.ImageViewerBinding;
import bindings.InternetUsageLayoutBinding;
import bindings.ItemAdInfoBinding;
import bindings.ItemAdvanceLockBinding;
import bindings.ItemAntiPickPocketOptionsBinding;
import bindings.ItemAppStatsBinding;
import bindings.ItemAppsLockGroupBinding;
import bindings.ItemColorBinding;
import bindings.ItemContactManagementBinding;
import bindings.ItemCustomDashboardNavigationBinding;
import bindings.ItemDaysBinding;
import bindings.ItemDuplicateFileMainBinding;
import bindings.ItemDuplicateFileSubBinding;
import bindings.ItemEvidenceFlaggedAppBinding;
import bindings.ItemFeatureBinding;
import bindings.ItemFileThumbBinding;
import bindings.ItemFocusAppGroupBinding;
import bindings.ItemFocusModeBinding;
import bindings.ItemFocusSchedulesBinding;
import bindings.ItemGalleryFolderBinding;
import bindings.ItemGalleryMediaBinding;
import bindings.ItemHeadingBinding;
import bindings.ItemHiddenAppBinding;
import bindings.ItemInfoCardBinding;
import bindings.ItemInfoDescBinding;
import bindings.ItemLeakedDataBinding;
import bindings.ItemLeakedDataShimmerBinding;
import bindings.ItemListAudioBinding;
import bindings.ItemMyAppBinding;
import bindings.SharedItemBinding;
import bindings.SharedLayoutBinding;
import bindings.UnlockInsightIncludeBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import landatro.device.manager.utils.MaskedCardView;

import com.andrognito.patternlockview.PatternLockView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * Maps the internal layout numbers 151 to 200 to their generated binding classes. It also lists
 * the mappers of the libraries this module depends on. Every full case has the same shape: check
 * the tag, collect the views, cast each slot to its widget type, build the binding, set
 * dirtyFlags, clear tags, then call a0 and then T.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by int. 253 is only the starting capacity, and SparseIntArray grows past it, so adding
   * layouts needs no change here. No entries are put into it in this file.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(253);

  // Builds the binding for an internal layout id after checking the view's layout tag.
  public static ViewDataBinding getDataBinder(int localizedLayoutId, View view, Object tag) {
    // Returns null for any number not listed below, so callers must handle null. A listed number
    // whose tag does not match throws instead of falling through to that null.
    switch (localizedLayoutId) {
      case 151: {
        // The literal comes first, so a null tag compares false instead of throwing
        // NullPointerException and reaches the IllegalArgumentException below. The match is exact
        // and case-sensitive, including the trailing "_0".
        if ("layout/fragment_set_pattern_0".equals(tag)) {
          Object viewIds = FragmentSetPatternBinding.VIEWS_WITH_IDS;
          // The count 6 is one more than the highest slot read below (5). Each cast assumes the
          // widget type held at that slot, and a slot holding a different type throws
          // ClassCastException at the cast.
          Object[] views = ViewDataBinding.V(view, 6, null, FragmentSetPatternBinding.VIEWS_WITH_IDS);
          TextView hintText = (TextView) views[4];
          RelativeLayout rootLayout = (RelativeLayout) views[0];
          TextView footerText = (TextView) views[5];
          LinearLayout buttonsLayout = (LinearLayout) views[3];
          PatternLockView patternLockView = (PatternLockView) views[2];
          TextView titleText = (TextView) views[1];
          FragmentSetPatternBinding binding = new FragmentSetPatternBinding(null, view, hintText, rootLayout, patternLockView, titleText);
          // -1L has all 64 bits set, so every flag starts set. Every case assigns this after
          // construction and before a0 and T.
          binding.dirtyFlags = -1L;
          // Slot 0 is rootLayout here, so this clears the same tag the other cases clear through
          // views[0].
          binding.rootLayout.setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        // A null tag also lands here. The received tag is joined to the message so the wrong
        // layout variant shows in the exception.
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_set_pattern is invalid. Received: "));
      }
      case 152: {
        if ("layout/fragment_set_pin_code_0".equals(tag)) {
          // This layout's views are gathered inside the one-argument constructor. The tag check is
          // the only check made in this method for it.
          return new FragmentSetPinCodeBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_set_pin_code is invalid. Received: "));
      }
      case 153: {
        if ("layout/fragment_size_insight_0".equals(tag)) {
          return new FragmentSizeInsightBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_size_insight is invalid. Received: "));
      }
      case 154: {
        if ("layout/fragment_unlock_insight_0".equals(tag)) {
          Object includes = FragmentUnlockInsightBinding.INCLUDES;
          Object[] views = ViewDataBinding.V(view, 10, FragmentUnlockInsightBinding.INCLUDES, FragmentUnlockInsightBinding.VIEWS_WITH_IDS);
          BarChart unlockChart = (BarChart) views[5];
          TextView totalText = (TextView) views[2];
          TextView averageText = (TextView) views[3];
          UnlockInsightIncludeBinding includedBinding = (UnlockInsightIncludeBinding) views[1];
          View divider = (View) views[7];
          ProgressBar progressBar = (ProgressBar) views[9];
          RecyclerView recyclerView = (RecyclerView) views[8];
          TextView dateText = (TextView) views[4];
          TextView emptyText = (TextView) views[6];
          // Built with no views passed in. The fields this case relies on are assigned right after
          // construction, before anything reads them back.
          FragmentUnlockInsightBinding binding = new FragmentUnlockInsightBinding(1, view, null);
          // Must be assigned before the read of includedLayout below. If it is not, that read
          // yields null and the link is skipped.
          binding.includedLayout = includedBinding;
          binding.divider = divider;
          binding.dirtyFlags = -1L;
          ViewDataBinding included = (UnlockInsightIncludeBinding) binding.includedLayout;
          // Casting a null slot gives null without error, so the link back to this binding is only
          // made when slot 1 actually held a binding.
          if (included != null) {
            included.n_3 = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_unlock_insight is invalid. Received: "));
      }
      case 155: {
        if ("layout/fragment_user_app_insight_dashboard_0".equals(tag)) {
          return new FragmentUserAppInsightDashboardBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_app_insight_dashboard is invalid. Received: "));
      }
      case 156: {
        if ("layout/fragment_user_clean_insight_0".equals(tag)) {
          Object viewIds = FragmentUserCleanInsightBinding.VIEWS_WITH_IDS;
          // The count is 11 and the highest slot read is 10.
          Object[] views = ViewDataBinding.V(view, 11, null, FragmentUserCleanInsightBinding.VIEWS_WITH_IDS);
          TextView cleanedText = (TextView) views[2];
          TextView freedText = (TextView) views[3];
          TextView titleText = (TextView) views[1];
          BarChart barChart = (BarChart) views[5];
          ConstraintLayout detailsLayout = (ConstraintLayout) views[7];
          AppCompatImageView nextImage = (AppCompatImageView) views[10];
          AppCompatImageView previousImage = (AppCompatImageView) views[9];
          TextView periodText = (TextView) views[6];
          TextView summaryText = (TextView) views[4];
          TextView rangeText = (TextView) views[8];
          FragmentUserCleanInsightBinding binding = new FragmentUserCleanInsightBinding(null, view, cleanedText, freedText, titleText, barChart, nextImage, previousImage, periodText, rangeText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_clean_insight is invalid. Received: "));
      }
      case 157: {
        if ("layout/fragment_user_files_insight_0".equals(tag)) {
          Object viewIds = FragmentUserFilesInsightBinding.VIEWS_WITH_IDS;
          // The count is 16 and the highest slot read is 15. Two BarCharts sit at slots 9 and 11,
          // so swapping these indexes still casts without error but binds the wrong chart.
          Object[] views = ViewDataBinding.V(view, 16, null, FragmentUserFilesInsightBinding.VIEWS_WITH_IDS);
          BarChart weeklyChart = (BarChart) views[11];
          TextView countText = (TextView) views[2];
          TextView sizeText = (TextView) views[3];
          TextView titleText = (TextView) views[1];
          BarChart barChart = (BarChart) views[9];
          ConstraintLayout detailsLayout = (ConstraintLayout) views[12];
          AppCompatImageView nextImage = (AppCompatImageView) views[15];
          AppCompatImageView previousImage = (AppCompatImageView) views[14];
          TextView periodText = (TextView) views[8];
          AppCompatTextView chartTitle = (AppCompatTextView) views[10];
          TextView summaryText = (TextView) views[4];
          TextView typesText = (TextView) views[6];
          PieChart pieChart = (PieChart) views[5];
          RecyclerView typesList = (RecyclerView) views[7];
          TextView rangeText = (TextView) views[13];
          FragmentUserFilesInsightBinding binding = new FragmentUserFilesInsightBinding(null, view, weeklyChart, countText, sizeText, titleText, barChart, nextImage, previousImage, typesText, pieChart,
              typesList, rangeText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_files_insight is invalid. Received: "));
      }
      case 158: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          Object viewIds = FragmentUserInfoBinding.VIEWS_WITH_IDS;
          // The count is 10 and slots 0 to 9 are read. The two Guidelines at slots 8 and 9 are
          // cast but not handed to the constructor.
          Object[] views = ViewDataBinding.V(view, 10, null, FragmentUserInfoBinding.VIEWS_WITH_IDS);
          Button saveButton = (Button) views[7];
          Guideline endGuideline = (Guideline) views[9];
          TextInputEditText emailInput = (TextInputEditText) views[5];
          TextInputEditText nameInput = (TextInputEditText) views[3];
          AppCompatImageView avatarImage = (AppCompatImageView) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          Guideline startGuideline = (Guideline) views[8];
          Switch consentSwitch = (Switch) views[6];
          TextInputLayout emailLayout = (TextInputLayout) views[4];
          TextInputLayout nameLayout = (TextInputLayout) views[2];
          FragmentUserInfoBinding binding = new FragmentUserInfoBinding(null, view, saveButton, emailInput, nameInput, rootLayout, consentSwitch, emailLayout, nameLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_info is invalid. Received: "));
      }
      case 159: {
        if ("layout/fragment_vault_0".equals(tag)) {
          Object viewIds = FragmentVaultBinding.VIEWS_WITH_IDS;
          // The count is 3 and the highest slot read is 2.
          Object[] views = ViewDataBinding.V(view, 3, null, FragmentVaultBinding.VIEWS_WITH_IDS);
          RecyclerView vaultList = (RecyclerView) views[1];
          MaterialTextView emptyText = (MaterialTextView) views[2];
          FragmentVaultBinding binding = new FragmentVaultBinding(null, view, vaultList, emptyText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_vault is invalid. Received: "));
      }
      case 160: {
        if ("layout/google_drive_apps_fragment_0".equals(tag)) {
          Object viewIds = GoogleDriveAppsFragmentBinding.VIEWS_WITH_IDS;
          // The count is 9 and the highest slot read is 8. Two ProgressBars sit at slots 3 and 5,
          // so their casts alone will not catch swapped indexes.
          Object[] views = ViewDataBinding.V(view, 9, null, GoogleDriveAppsFragmentBinding.VIEWS_WITH_IDS);
          TextView messageText = (TextView) views[8];
          LinearLayout emptyLayout = (LinearLayout) views[7];
          TextView emptyText = (TextView) views[6];
          ProgressBar loadingBar = (ProgressBar) views[5];
          ProgressBar progressBar = (ProgressBar) views[3];
          RelativeLayout progressLayout = (RelativeLayout) views[2];
          RecyclerView appsList = (RecyclerView) views[4];
          RelativeLayout contentLayout = (RelativeLayout) views[1];
          GoogleDriveAppsFragmentBinding binding = new GoogleDriveAppsFragmentBinding(null, view, messageText, emptyLayout, emptyText, loadingBar, progressBar, appsList, contentLayout);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for google_drive_apps_fragment is invalid. Received: "));
      }
      case 161: {
        if ("layout/grid_item_cell_0".equals(tag)) {
          Object viewIds = GridItemCellBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 7, null, GridItemCellBinding.VIEWS_WITH_IDS);
          AppCompatImageView iconImage = (AppCompatImageView) views[3];
          TextView titleText = (TextView) views[4];
          TextView subtitleText = (TextView) views[5];
          ConstraintLayout contentLayout = (ConstraintLayout) views[2];
          MaterialCardView cardView = (MaterialCardView) views[1];
          TextView badgeText = (TextView) views[6];
          GridItemCellBinding binding = new GridItemCellBinding(null, view, iconImage, titleText, subtitleText, contentLayout, badgeText);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for grid_item_cell is invalid. Received: "));
      }
      case 162: {
        if ("layout/header_0".equals(tag)) {
          Object viewIds = HeaderBinding.VIEWS_WITH_IDS;
          // This is the largest array in the method: the count is 22 and slots 0 to 21 are read.
          // Many slots share ImageButton, so a wrong index here still casts without error.
          Object[] views = ViewDataBinding.V(view, 22, null, HeaderBinding.VIEWS_WITH_IDS);
          ImageButton menuButton = (ImageButton) views[16];
          ImageButton closeSearchButton = (ImageButton) views[19];
          LinearLayout selectionLayout = (LinearLayout) views[11];
          AppCompatImageView selectAllImage = (AppCompatImageView) views[12];
          TextView selectionCountText = (TextView) views[10];
          LinearLayout actionsLayout = (LinearLayout) views[2];
          ImageButton backButton = (ImageButton) views[4];
          ImageButton deleteButton = (ImageButton) views[13];
          ImageButton filterButton = (ImageButton) views[7];
          ImageButton gridButton = (ImageButton) views[6];
          ImageButton infoButton = (ImageButton) views[8];
          ImageButton drawerButton = (ImageButton) views[3];
          LinearLayout searchLayout = (LinearLayout) views[18];
          EditText searchInput = (EditText) views[20];
          ImageButton shareButton = (ImageButton) views[15];
          ImageButton moveButton = (ImageButton) views[14];
          ImageButton searchButton = (ImageButton) views[5];
          RelativeLayout searchBarLayout = (RelativeLayout) views[21];
          TextView titleText = (TextView) views[17];
          RelativeLayout toolbarLayout = (RelativeLayout) views[1];
          RelativeLayout selectionBarLayout = (RelativeLayout) views[9];
          HeaderBinding binding = new HeaderBinding(null, view, menuButton, closeSearchButton, selectionLayout, selectAllImage, selectionCountText, backButton, deleteButton, filterButton,
              gridButton, infoButton, drawerButton, searchLayout, shareButton, moveButton, searchButton, searchBarLayout, titleText, selectionBarLayout);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for header is invalid. Received: "));
      }
      case 163: {
        if ("layout/header_4_0".equals(tag)) {
          Object viewIds = Header4Binding.VIEWS_WITH_IDS;
          // The count is 11 and the highest slot read is 10.
          Object[] views = ViewDataBinding.V(view, 11, null, Header4Binding.VIEWS_WITH_IDS);
          ImageButton menuButton = (ImageButton) views[6];
          ImageButton closeSearchButton = (ImageButton) views[9];
          ImageButton filterButton = (ImageButton) views[5];
          ImageButton searchButton = (ImageButton) views[4];
          LinearLayout searchLayout = (LinearLayout) views[8];
          EditText searchInput = (EditText) views[10];
          ImageButton backButton = (ImageButton) views[2];
          TextView titleText = (TextView) views[7];
          RelativeLayout toolbarLayout = (RelativeLayout) views[1];
          RelativeLayout actionsLayout = (RelativeLayout) views[3];
          Header4Binding binding = new Header4Binding(0, view, null);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for header_4 is invalid. Received: "));
      }
      case 164: {
        if ("layout/hide_fragment_0".equals(tag)) {
          Object viewIds = HideFragmentBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 4, null, HideFragmentBinding.VIEWS_WITH_IDS);
          LinearLayout rootLayout = (LinearLayout) views[0];
          TextView emptyText = (TextView) views[3];
          RelativeLayout headerLayout = (RelativeLayout) views[1];
          RecyclerView hiddenList = (RecyclerView) views[2];
          HideFragmentBinding binding = new HideFragmentBinding(null, view, rootLayout, hiddenList);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for hide_fragment is invalid. Received: "));
      }
      case 165: {
        if ("layout/hotlines_header_0".equals(tag)) {
          Object viewIds = HotlinesHeaderBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 5, null, HotlinesHeaderBinding.VIEWS_WITH_IDS);
          MaterialButton callButton = (MaterialButton) views[3];
          TextView descriptionText = (TextView) views[2];
          TextView noteText = (TextView) views[4];
          TextView titleText = (TextView) views[1];
          HotlinesHeaderBinding binding = new HotlinesHeaderBinding(null, view, callButton, descriptionText, noteText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for hotlines_header is invalid. Received: "));
      }
      case 166: {
        if ("layout/hotlines_item_entry_0".equals(tag)) {
          Object viewIds = HotlinesItemEntryBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 8, null, HotlinesItemEntryBinding.VIEWS_WITH_IDS);
          MaterialButton callButton = (MaterialButton) views[6];
          MaterialButton websiteButton = (MaterialButton) views[7];
          TextView descriptionText = (TextView) views[3];
          TextView hoursText = (TextView) views[4];
          TextView nameText = (TextView) views[1];
          TextView categoryText = (TextView) views[2];
          TextView numberText = (TextView) views[5];
          HotlinesItemEntryBinding binding = new HotlinesItemEntryBinding(null, view, callButton, websiteButton, descriptionText, hoursText, nameText, categoryText, numberText);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for hotlines_item_entry is invalid. Received: "));
      }
      case 167: {
        if ("layout/image_pager_item_cell_0".equals(tag)) {
          Object viewIds = ImagePagerItemCellBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 4, null, ImagePagerItemCellBinding.VIEWS_WITH_IDS);
          AppCompatImageView playImage = (AppCompatImageView) views[2];
          PhotoView photoView = (PhotoView) views[1];
          TextView nameText = (TextView) views[3];
          ImagePagerItemCellBinding binding = new ImagePagerItemCellBinding(null, view, playImage, photoView, nameText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for image_pager_item_cell is invalid. Received: "));
      }
      case 168: {
        if ("layout/image_viewer_0".equals(tag)) {
          Object viewIds = ImageViewerBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 7, null, ImageViewerBinding.VIEWS_WITH_IDS);
          AppCompatImageView shareImage = (AppCompatImageView) views[5];
          AppCompatImageView deleteImage = (AppCompatImageView) views[6];
          AppCompatImageView backImage = (AppCompatImageView) views[4];
          TextView titleText = (TextView) views[3];
          ViewPager2 imagePager = (ViewPager2) views[2];
          RelativeLayout toolbarLayout = (RelativeLayout) views[1];
          ImageViewerBinding binding = new ImageViewerBinding(null, view, shareImage, deleteImage, backImage, imagePager);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for image_viewer is invalid. Received: "));
      }
      case 169: {
        if ("layout/internet_usage_layout_0".equals(tag)) {
          Object viewIds = InternetUsageLayoutBinding.VIEWS_WITH_IDS;
          // The count is 15 and the highest slot read is 14. Slot 0 is the HorizontalScrollView,
          // which is also passed as scrollRoot.
          Object[] views = ViewDataBinding.V(view, 15, null, InternetUsageLayoutBinding.VIEWS_WITH_IDS);
          MaterialCardView mobileCard = (MaterialCardView) views[1];
          MaterialCardView wifiCard = (MaterialCardView) views[8];
          HorizontalScrollView scrollRoot = (HorizontalScrollView) views[0];
          CircularProgressIndicator mobileProgress = (CircularProgressIndicator) views[2];
          CircularProgressIndicator wifiProgress = (CircularProgressIndicator) views[9];
          MaterialTextView mobileTitle = (MaterialTextView) views[4];
          MaterialTextView mobileSent = (MaterialTextView) views[6];
          MaterialTextView mobilePercent = (MaterialTextView) views[3];
          MaterialTextView mobileReceived = (MaterialTextView) views[7];
          MaterialTextView mobileTotal = (MaterialTextView) views[5];
          MaterialTextView wifiTitle = (MaterialTextView) views[11];
          MaterialTextView wifiSent = (MaterialTextView) views[13];
          MaterialTextView wifiPercent = (MaterialTextView) views[10];
          MaterialTextView wifiReceived = (MaterialTextView) views[14];
          MaterialTextView wifiTotal = (MaterialTextView) views[12];
          InternetUsageLayoutBinding binding = new InternetUsageLayoutBinding(null, view, mobileCard, wifiCard, scrollRoot, mobileProgress, wifiProgress, mobileSent, mobilePercent, mobileReceived,
              mobileTotal, wifiSent, wifiPercent, wifiReceived, wifiTotal);
          binding.dirtyFlags = -1L;
          // scrollRoot is slot 0, so this is the slot-0 tag clear the other cases do through
          // views[0].
          binding.scrollRoot.setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for internet_usage_layout is invalid. Received: "));
      }
      case 170: {
        if ("layout/item_ad_info_0".equals(tag)) {
          Object viewIds = ItemAdInfoBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 6, null, ItemAdInfoBinding.VIEWS_WITH_IDS);
          View divider = (View) views[5];
          Guideline guideline = (Guideline) views[4];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView titleText = (TextView) views[2];
          TextView descriptionText = (TextView) views[3];
          ItemAdInfoBinding binding = new ItemAdInfoBinding(null, view, divider, iconImage, titleText, descriptionText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_ad_info is invalid. Received: "));
      }
      case 171: {
        if ("layout/item_advance_lock_0".equals(tag)) {
          Object viewIds = ItemAdvanceLockBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 5, null, ItemAdvanceLockBinding.VIEWS_WITH_IDS);
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          Switch lockSwitch = (Switch) views[4];
          TextView titleText = (TextView) views[2];
          TextView descriptionText = (TextView) views[3];
          ItemAdvanceLockBinding binding = new ItemAdvanceLockBinding(null, view, iconImage, lockSwitch, titleText, descriptionText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_advance_lock is invalid. Received: "));
      }
      case 172: {
        if ("layout/item_anti_pick_pocket_options_0".equals(tag)) {
          return new ItemAntiPickPocketOptionsBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_anti_pick_pocket_options is invalid. Received: "));
      }
      case 173: {
        if ("layout/item_app_stats_0".equals(tag)) {
          Object viewIds = ItemAppStatsBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 6, null, ItemAppStatsBinding.VIEWS_WITH_IDS);
          View divider = (View) views[5];
          Guideline guideline = (Guideline) views[4];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView titleText = (TextView) views[2];
          TextView descriptionText = (TextView) views[3];
          ItemAppStatsBinding binding = new ItemAppStatsBinding(null, view, divider, iconImage, titleText, descriptionText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_app_stats is invalid. Received: "));
      }
      case 174: {
        if ("layout/item_apps_lock_group_0".equals(tag)) {
          Object viewIds = ItemAppsLockGroupBinding.VIEWS_WITH_IDS;
          // The count is 9 and the highest slot read is 8.
          Object[] views = ViewDataBinding.V(view, 9, null, ItemAppsLockGroupBinding.VIEWS_WITH_IDS);
          MaskedCardView firstCard = (MaskedCardView) views[1];
          MaskedCardView secondCard = (MaskedCardView) views[2];
          AppCompatImageView secondIcon = (AppCompatImageView) views[4];
          AppCompatImageView firstIcon = (AppCompatImageView) views[3];
          AppCompatImageView thirdIcon = (AppCompatImageView) views[5];
          RecyclerView appsList = (RecyclerView) views[8];
          MaterialTextView titleText = (MaterialTextView) views[6];
          MaterialTextView countText = (MaterialTextView) views[7];
          ItemAppsLockGroupBinding binding = new ItemAppsLockGroupBinding(null, view, firstCard, secondCard, secondIcon, firstIcon, thirdIcon, appsList, titleText, countText);
          binding.dirtyFlags = -1L;
          // Besides slot 0, the two cards and three images have their tags cleared. Each of these
          // five fields must be non-null after construction, or setTag throws.
          binding.firstCard.setTag(null);
          binding.secondCard.setTag(null);
          binding.firstImage.setTag(null);
          binding.secondImage.setTag(null);
          binding.thirdImage.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_apps_lock_group is invalid. Received: "));
      }
      case 175: {
        if ("layout/item_color_0".equals(tag)) {
          // Passes null for the id table and reads only slot 0. The count of 1 leaves no other
          // slot to read.
          MaterialCardView colorCard = (MaterialCardView) ViewDataBinding.V(view, 1, null, null)[0];
          ItemColorBinding binding = new ItemColorBinding(null, view, colorCard);
          binding.dirtyFlags = -1L;
          // colorCard is slot 0, so this is the usual slot-0 clear.
          binding.colorCard.setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_color is invalid. Received: "));
      }
      case 176: {
        if ("layout/item_contact_management_0".equals(tag)) {
          Object viewIds = ItemContactManagementBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 4, null, ItemContactManagementBinding.VIEWS_WITH_IDS);
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView descriptionText = (TextView) views[3];
          TextView titleText = (TextView) views[2];
          ItemContactManagementBinding binding = new ItemContactManagementBinding(null, view, iconImage, descriptionText, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_contact_management is invalid. Received: "));
      }
      case 177: {
        // Compared character for character with the tag on the inflated view. The spelling here
        // has to follow the layout resource's name, not the binding class name.
        if ("layout/item_custom_dashoard_navigation_0".equals(tag)) {
          Object viewIds = ItemCustomDashboardNavigationBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 3, null, ItemCustomDashboardNavigationBinding.VIEWS_WITH_IDS);
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView titleText = (TextView) views[2];
          ItemCustomDashboardNavigationBinding binding = new ItemCustomDashboardNavigationBinding(null, view, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_custom_dashoard_navigation is invalid. Received: "));
      }
      case 178: {
        if ("layout/item_days_0".equals(tag)) {
          Object viewIds = ItemDaysBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 3, null, ItemDaysBinding.VIEWS_WITH_IDS);
          ImageView checkImage = (ImageView) views[2];
          TextView dayText = (TextView) views[1];
          ItemDaysBinding binding = new ItemDaysBinding(null, view, checkImage, dayText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_days is invalid. Received: "));
      }
      case 179: {
        if ("layout/item_duplicate_file_main_0".equals(tag)) {
          Object viewIds = ItemDuplicateFileMainBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 5, null, ItemDuplicateFileMainBinding.VIEWS_WITH_IDS);
          RecyclerView filesList = (RecyclerView) views[4];
          TextView sizeText = (TextView) views[3];
          TextView nameText = (TextView) views[1];
          TextView countText = (TextView) views[2];
          // The argument order differs from most cases: the view comes first and null is fourth.
          // It follows this class's own constructor, so the locals cannot be reordered to match
          // the other cases.
          ItemDuplicateFileMainBinding binding = new ItemDuplicateFileMainBinding(view, sizeText, countText, null, filesList);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_duplicate_file_main is invalid. Received: "));
      }
      case 180: {
        if ("layout/item_duplicate_file_sub_0".equals(tag)) {
          Object viewIds = ItemDuplicateFileSubBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 7, null, ItemDuplicateFileSubBinding.VIEWS_WITH_IDS);
          CheckBox selectBox = (CheckBox) views[5];
          AppCompatImageView thumbImage = (AppCompatImageView) views[1];
          View divider = (View) views[6];
          TextView sizeText = (TextView) views[3];
          TextView nameText = (TextView) views[2];
          TextView pathText = (TextView) views[4];
          ItemDuplicateFileSubBinding binding = new ItemDuplicateFileSubBinding(null, view, selectBox, thumbImage, divider, sizeText, nameText, pathText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_duplicate_file_sub is invalid. Received: "));
      }
      case 181: {
        if ("layout/item_evidence_flagged_app_0".equals(tag)) {
          Object viewIds = ItemEvidenceFlaggedAppBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 6, null, ItemEvidenceFlaggedAppBinding.VIEWS_WITH_IDS);
          MaterialButton actionButton = (MaterialButton) views[5];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView nameText = (TextView) views[2];
          TextView packageText = (TextView) views[3];
          TextView reasonText = (TextView) views[4];
          ItemEvidenceFlaggedAppBinding binding = new ItemEvidenceFlaggedAppBinding(null, view, actionButton, iconImage, nameText, packageText, reasonText);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_evidence_flagged_app is invalid. Received: "));
      }
      case 182: {
        if ("layout/item_feature_0".equals(tag)) {
          Object viewIds = ItemFeatureBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 5, null, ItemFeatureBinding.VIEWS_WITH_IDS);
          TextView badgeText = (TextView) views[4];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView descriptionText = (TextView) views[3];
          TextView titleText = (TextView) views[2];
          ItemFeatureBinding binding = new ItemFeatureBinding(null, view, badgeText, iconImage, descriptionText, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_feature is invalid. Received: "));
      }
      case 183: {
        if ("layout/item_file_thumb_0".equals(tag)) {
          Object viewIds = ItemFileThumbBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 4, null, ItemFileThumbBinding.VIEWS_WITH_IDS);
          RoundedImageView thumbImage = (RoundedImageView) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          TextView nameText = (TextView) views[2];
          TextView sizeText = (TextView) views[3];
          ItemFileThumbBinding binding = new ItemFileThumbBinding(null, view, thumbImage, rootLayout, nameText, sizeText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_file_thumb is invalid. Received: "));
      }
      case 184: {
        if ("layout/item_files_info_insight_0".equals(tag)) {
          // SharedItemBinding serves both item_files_info_insight (0) and item_hardware (1). The
          // second argument is the only thing that differs between the two cases, so each pairing
          // must stay as it is.
          return new SharedItemBinding(view, 0);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_files_info_insight is invalid. Received: "));
      }
      case 185: {
        if ("layout/item_files_info_insight_new_0".equals(tag)) {
          // SharedLayoutBinding serves item_files_info_insight_new (1) and item_navigation_drawer
          // (2). Only the second argument tells the two layouts apart here.
          return new SharedLayoutBinding(view, 1);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_files_info_insight_new is invalid. Received: "));
      }
      case 186: {
        if ("layout/item_focus_app_group_0".equals(tag)) {
          return new ItemFocusAppGroupBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_focus_app_group is invalid. Received: "));
      }
      case 187: {
        if ("layout/item_focus_mode_0".equals(tag)) {
          return new ItemFocusModeBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_focus_mode is invalid. Received: "));
      }
      case 188: {
        if ("layout/item_focus_schedules_0".equals(tag)) {
          return new ItemFocusSchedulesBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_focus_schedules is invalid. Received: "));
      }
      case 189: {
        if ("layout/item_gallery_folder_0".equals(tag)) {
          Object viewIds = ItemGalleryFolderBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 7, null, ItemGalleryFolderBinding.VIEWS_WITH_IDS);
          Barrier barrier = (Barrier) views[3];
          AppCompatImageView coverImage = (AppCompatImageView) views[1];
          AppCompatImageView typeImage = (AppCompatImageView) views[2];
          AppCompatImageView lockImage = (AppCompatImageView) views[5];
          TextView nameText = (TextView) views[4];
          AppCompatImageView selectImage = (AppCompatImageView) views[6];
          ItemGalleryFolderBinding binding = new ItemGalleryFolderBinding(null, view, coverImage, typeImage, lockImage, nameText, selectImage);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_gallery_folder is invalid. Received: "));
      }
      case 190: {
        if ("layout/item_gallery_media_0".equals(tag)) {
          Object viewIds = ItemGalleryMediaBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 9, null, ItemGalleryMediaBinding.VIEWS_WITH_IDS);
          Barrier endBarrier = (Barrier) views[5];
          Barrier startBarrier = (Barrier) views[4];
          AppCompatImageView favouriteImage = (AppCompatImageView) views[6];
          AppCompatImageView selectImage = (AppCompatImageView) views[8];
          AppCompatImageView thumbImage = (AppCompatImageView) views[1];
          AppCompatImageView typeImage = (AppCompatImageView) views[2];
          AppCompatImageView lockImage = (AppCompatImageView) views[7];
          MaterialTextView durationText = (MaterialTextView) views[3];
          ItemGalleryMediaBinding binding = new ItemGalleryMediaBinding(null, view, favouriteImage, selectImage, thumbImage, typeImage, lockImage, durationText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_gallery_media is invalid. Received: "));
      }
      case 191: {
        if ("layout/item_hardware_0".equals(tag)) {
          // Same class as item_files_info_insight, but with 1 instead of 0.
          return new SharedItemBinding(view, 1);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_hardware is invalid. Received: "));
      }
      case 192: {
        if ("layout/item_heading_0".equals(tag)) {
          // No id table is passed. Slots 0 and 1 are the only ones read.
          Object[] views = ViewDataBinding.V(view, 2, null, null);
          TextView headingText = (TextView) views[1];
          ItemHeadingBinding binding = new ItemHeadingBinding(null, view, headingText);
          binding.dirtyFlags = -1L;
          // headingText (slot 1) has its tag cleared as well as slot 0.
          binding.headingText.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_heading is invalid. Received: "));
      }
      case 193: {
        if ("layout/item_hidden_app_0".equals(tag)) {
          Object viewIds = ItemHiddenAppBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 6, null, ItemHiddenAppBinding.VIEWS_WITH_IDS);
          AppCompatImageView lockImage = (AppCompatImageView) views[3];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView nameText = (TextView) views[2];
          TextView packageText = (TextView) views[4];
          TextView sizeText = (TextView) views[5];
          ItemHiddenAppBinding binding = new ItemHiddenAppBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_hidden_app is invalid. Received: "));
      }
      case 194: {
        if ("layout/item_info_card_0".equals(tag)) {
          Object viewIds = ItemInfoCardBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 3, null, ItemInfoCardBinding.VIEWS_WITH_IDS);
          AppCompatImageView arrowImage = (AppCompatImageView) views[2];
          MaterialTextView titleText = (MaterialTextView) views[1];
          ItemInfoCardBinding binding = new ItemInfoCardBinding(0, view, null);
          // Set after construction and before its tag is cleared below. Without it, the cast would
          // act on a null field and setTag would throw NullPointerException.
          binding.titleText = titleText;
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ((MaterialTextView) binding.titleText).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_info_card is invalid. Received: "));
      }
      case 195: {
        if ("layout/item_info_desc_0".equals(tag)) {
          Object viewIds = ItemInfoDescBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 4, null, ItemInfoDescBinding.VIEWS_WITH_IDS);
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView descriptionText = (TextView) views[3];
          TextView titleText = (TextView) views[2];
          ItemInfoDescBinding binding = new ItemInfoDescBinding(null, view, iconImage, descriptionText, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_info_desc is invalid. Received: "));
      }
      case 196: {
        if ("layout/item_leaked_data_0".equals(tag)) {
          Object viewIds = ItemLeakedDataBinding.VIEWS_WITH_IDS;
          // The count is 8 and the highest slot read is 7. All seven slots are MaterialTextView,
          // so their casts cannot catch swapped indexes.
          Object[] views = ViewDataBinding.V(view, 8, null, ItemLeakedDataBinding.VIEWS_WITH_IDS);
          MaterialTextView dateLabel = (MaterialTextView) views[6];
          MaterialTextView dateText = (MaterialTextView) views[3];
          MaterialTextView domainLabel = (MaterialTextView) views[7];
          MaterialTextView dataText = (MaterialTextView) views[4];
          MaterialTextView dataLabel = (MaterialTextView) views[5];
          MaterialTextView domainText = (MaterialTextView) views[2];
          MaterialTextView titleText = (MaterialTextView) views[1];
          ItemLeakedDataBinding binding = new ItemLeakedDataBinding(null, view, dateText, dataText, domainText, titleText);
          // The four breach fields are read back after construction and their tags are cleared
          // below. Each must be non-null at that point, or setTag throws NullPointerException.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ((MaterialTextView) binding.breachTitle).setTag(null);
          ((MaterialTextView) binding.breachDomain).setTag(null);
          ((MaterialTextView) binding.breachData).setTag(null);
          ((MaterialTextView) binding.breachDate).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_leaked_data is invalid. Received: "));
      }
      case 197: {
        if ("layout/item_leaked_data_shimmer_0".equals(tag)) {
          Object viewIds = ItemLeakedDataShimmerBinding.VIEWS_WITH_IDS;
          // The count is 6 and the highest slot read is 5. Slot 0 is a ShimmerFrameLayout rather
          // than a plain layout, and its cast below must match that.
          Object[] views = ViewDataBinding.V(view, 6, null, ItemLeakedDataShimmerBinding.VIEWS_WITH_IDS);
          MaterialTextView dataPlaceholder = (MaterialTextView) views[4];
          MaterialTextView extraPlaceholder = (MaterialTextView) views[5];
          MaterialTextView domainPlaceholder = (MaterialTextView) views[2];
          MaterialTextView datePlaceholder = (MaterialTextView) views[3];
          MaterialTextView titlePlaceholder = (MaterialTextView) views[1];
          ItemLeakedDataShimmerBinding binding = new ItemLeakedDataShimmerBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ShimmerFrameLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_leaked_data_shimmer is invalid. Received: "));
      }
      case 198: {
        if ("layout/item_list_audio_0".equals(tag)) {
          Object viewIds = ItemListAudioBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 6, null, ItemListAudioBinding.VIEWS_WITH_IDS);
          CheckBox selectBox = (CheckBox) views[3];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView sizeText = (TextView) views[5];
          TextView nameText = (TextView) views[4];
          View divider = (View) views[2];
          ItemListAudioBinding binding = new ItemListAudioBinding(null, view, selectBox, iconImage, sizeText, nameText, divider);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_list_audio is invalid. Received: "));
      }
      case 199: {
        if ("layout/item_my_app_0".equals(tag)) {
          Object viewIds = ItemMyAppBinding.VIEWS_WITH_IDS;
          Object[] views = ViewDataBinding.V(view, 6, null, ItemMyAppBinding.VIEWS_WITH_IDS);
          CheckBox selectBox = (CheckBox) views[5];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView nameText = (TextView) views[2];
          TextView versionText = (TextView) views[3];
          TextView sizeText = (TextView) views[4];
          // Another constructor with its own order: the view first, the icon sixth and null last.
          ItemMyAppBinding binding = new ItemMyAppBinding(view, selectBox, nameText, versionText, sizeText, iconImage, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          binding.a0(view);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_my_app is invalid. Received: "));
      }
      case 200: {
        if ("layout/item_navigation_drawer_0".equals(tag)) {
          // Same class as item_files_info_insight_new, but with 2 instead of 1.
          return new SharedLayoutBinding(view, 2);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_navigation_drawer is invalid. Received: "));
      }
    }
    // Reached for every number outside the cases above. No exception is thrown for them.
    return null;
  }

  /**
   * Builds a new list on every call, holding the two dependency mappers. Nothing is cached between
   * calls.
   */
  @Override
  public final List collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList list = new ArrayList(2);
    // Mapper for the androidx data binding base adapters. It is added before the other mapper, and
    // the list keeps that order.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency mapper. The caller receives it after the base adapters mapper.
    list.add(new com.dalrirex.universal_adapter.DataBinderMapperImpl());
    return list;
  }
}
