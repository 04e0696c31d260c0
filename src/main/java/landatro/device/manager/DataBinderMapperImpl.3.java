package landatro.device.manager;
import app.databinding.AbstractButtonProgressBinding;
import app.databinding.ActivityVaultShareFileLockBinding;
import app.databinding.AdvanceSearchBinding;
import app.databinding.AdvanceSearchToolbarBinding;
import app.databinding.AlertTimerBinding;
import app.databinding.AnimatedClockCardBinding;
import app.databinding.AppStatsBinding;
import app.databinding.ButtonGridBinding2;
import app.databinding.ButtonProgressBinding;
import app.databinding.ButtonsProgressBinding;
import app.databinding.CategoryToolbarBinding;
import app.databinding.CheckableListItemBinding;
import app.databinding.ComponentLoadMoreBinding;
import app.databinding.ComponentProgressButtonBinding;
import app.databinding.ContactTabsBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DisclosureDialogBinding;
import app.databinding.FastScrollListBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.FragmentVaultBinding;
import app.databinding.GridItemBinding2;
import app.databinding.HomeScreenBinding3;
import app.databinding.IconTitleBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCountBinding;
import app.databinding.ItemPlaceholderBinding;
import app.databinding.ItemSelectableBindingImpl;
import app.databinding.ItemSelectionBinding;
import app.databinding.ItemStatsBinding;
import app.databinding.LayoutToolbarBinding;
import app.databinding.LayoutToolbarListBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.ListHeaderImplBinding;
import app.databinding.ListScreenImpl;
import app.databinding.MainScreenBinding4;
import app.databinding.OnboardingBinding;
import app.databinding.PickerItemBinding;
import app.databinding.PlayerLayoutBinding;
import app.databinding.ProfileRowBinding;
import app.databinding.ProgressButtonBinding2;
import app.databinding.ScreenToolbarBinding;
import app.databinding.SearchScreenBinding;
import app.databinding.SelectSchedulesBinding;
import app.databinding.SimpleRowBinding;
import app.databinding.SwipeRecyclerBinding;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TabbedPagerBinding2;
import app.databinding.TextFieldBinding;
import app.databinding.TextQuadBinding;
import app.databinding.ToolbarActionBinding;
import app.databinding.ToolbarActionImplBinding;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.ToolbarScreenBinding3;
import app.databinding.UploadFabBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import util.StringUtils;

/**
 * Maps a layout id, together with the tag found on that layout's root view, to a new binding
 * object. Each id handled here expects exactly one tag string of the form "layout/<layout
 * name>_0". The id alone never decides the result: a known id with the wrong tag fails instead of
 * returning a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding for layoutId values 51 through 100, but only when tag equals the
     * string expected for that id. A known id with any other tag, null included, throws
     * IllegalArgumentException, and the message carries the received tag. An id outside 51..100
     * falls through the switch and yields null, so callers must be ready for a null result.
     * Nothing is cached: every successful call builds a fresh binding around the given root.
     */
    public static ViewDataBinding createBinding(int layoutId, View root, Object tag) {
        // Every case tests the tag before it builds anything, so a rejected tag never leaves a
        // half-built binding behind.
        switch (layoutId) {

            // Cases that pass only root to a constructor do no further setup in this method; all
            // of their view lookup happens inside that class.
            case 51:
                // The literal is the receiver of equals, so a null tag compares as false and
                // reaches the throw below rather than raising NullPointerException. Every case
                // uses this same shape.
                if ("layout/activity_select_schedules_0".equals(tag)) {
                    return new SelectSchedulesBinding(root);
                }
                // The received tag and the message naming the expected layout both go to
                // StringUtils.concat, so the failure reports which layout's check was missed and
                // with what value.
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_select_schedules is invalid. Received: "));
            case 52:
                if ("layout/activity_share_create_zip_0".equals(tag)) {
                    return new ButtonsProgressBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_share_create_zip is invalid. Received: "));
            case 53:
                if ("layout/activity_side_lined_apps_0".equals(tag)) {
                    return new SwipeRecyclerBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_side_lined_apps is invalid. Received: "));
            case 54:
                if ("layout/activity_specific_app_insight_0".equals(tag)) {
                    return new TabbedPagerBinding2(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_specific_app_insight is invalid. Received: "));
            case 55:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new IconTitleBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_splash is invalid. Received: "));
            case 56:
                if ("layout/activity_super_focus_mode_0".equals(tag)) {
                    return new AnimatedClockCardBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_super_focus_mode is invalid. Received: "));
            case 57:
                if ("layout/activity_suspecious_apps_0".equals(tag)) {
                    return new MainScreenBinding4(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_suspecious_apps is invalid. Received: "));
            case 58:
                if ("layout/activity_uninstall_apps_0".equals(tag)) {
                    return new SearchScreenBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_uninstall_apps is invalid. Received: "));
            // The inline cases share one order of steps: fetch the entries with V, build the
            // binding, set every dirty bit, link any included child bindings, clear a root tag,
            // then call a0 and T before returning. Every inline case below follows it.
            case 59: {
                if ("layout/activity_vault_0".equals(tag)) {
                    Object includes = FragmentVaultBinding.sIncludes;
                    // V is asked for 12 entries, and the reads below use bindings[0] through
                    // bindings[11]. In every case of this method the count is one above the
                    // highest index read, so raise the count together with any new index to keep
                    // the two matched. This array holds child bindings at [1] and [2], and
                    // sIncludes is passed here. Layouts whose array holds no child binding pass
                    // null in that position instead.
                    Object[] bindings = ViewDataBinding.V(root, 12, FragmentVaultBinding.sIncludes, FragmentVaultBinding.sViewsWithIds);
                    // Entries [1] and [2] come back as bindings rather than views, and the casts
                    // to UploadFabBinding and LayoutToolbarBinding depend on that.
                    UploadFabBinding uploadFab2 = (UploadFabBinding) bindings[2];
                    // Each cast throws ClassCastException if the entry at that index holds some
                    // other type. A null entry passes the cast unchanged.
                    MaterialTextView text3 = (MaterialTextView) bindings[3];
                    Barrier barrier10 = (Barrier) bindings[10];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    LayoutToolbarBinding toolbar1 = (LayoutToolbarBinding) bindings[1];
                    SwitchMaterial switch4 = (SwitchMaterial) bindings[4];
                    Space space5 = (Space) bindings[5];
                    MaterialTextView text8 = (MaterialTextView) bindings[8];
                    MaterialTextView text9 = (MaterialTextView) bindings[9];
                    MaterialTextView text6 = (MaterialTextView) bindings[6];
                    MaterialTextView text7 = (MaterialTextView) bindings[7];
                    ViewPager pager11 = (ViewPager) bindings[11];
                    // Arguments are positional, so they follow the constructor's parameter list,
                    // not index order. Here text8 and text9 come before text6 and text7.
                    // Reordering the locals is harmless, but reordering these arguments is not.
                    FragmentVaultBinding created = new FragmentVaultBinding(null, root, uploadFab2, text3, layout0, toolbar1, switch4, text8, text9, text6, text7,
                            pager11);
                    final FragmentVaultBinding binding = created;
                    // All 64 bits are set (the long value -1), so every flag the binding tests
                    // starts out set rather than clear.
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    // Each included child binding gets this binding stored in n_3. The null check
                    // skips that step when the include field holds no binding.
                    ViewDataBinding childBinding = binding.uploadFabInc;
                    if (childBinding != null) {
                        childBinding.n_3 = binding;
                    }
                    // rootLayout's tag is cleared to null. Here that step sits between the two
                    // child-binding links. The other cases with a child link clear the tag only
                    // after linking.
                    binding.rootLayout.setTag(null);
                    ViewDataBinding toolbarBinding = binding.toolbarInc;
                    if (toolbarBinding != null) {
                        toolbarBinding.n_3 = binding;
                    }
                    // a0 receives the same root that was passed in, and T runs last, after every
                    // field, flag and link above is in place.
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_vault is invalid. Received: "));
            }
            case 60:
                if ("layout/activity_vault_locked_gallery_0".equals(tag)) {
                    return new LayoutToolbarListBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_vault_locked_gallery is invalid. Received: "));
            case 61: {
                if ("layout/activity_vault_share_file_lock_0".equals(tag)) {
                    // Only one entry is requested, and only bindings[0] is read. The binding
                    // itself is built from (0, root, null) and takes none of the array's views.
                    Object[] bindings = ViewDataBinding.V(root, 1, null, null);
                    ActivityVaultShareFileLockBinding created = new ActivityVaultShareFileLockBinding(0, root, null);
                    final ActivityVaultShareFileLockBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_vault_share_file_lock is invalid. Received: "));
            }
            case 62:
                if ("layout/activity_vibrate_test_0".equals(tag)) {
                    return new ToolbarActionBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_vibrate_test is invalid. Received: "));
            case 63: {
                if ("layout/activity_video_player_0".equals(tag)) {
                    Object includes = PlayerLayoutBinding.sIncludes;
                    // A count of 4 covers bindings[0] through bindings[3]. Entry [1] is an
                    // included LayoutToolbarBinding, which is why sIncludes is passed.
                    Object[] bindings = ViewDataBinding.V(root, 4, PlayerLayoutBinding.sIncludes, PlayerLayoutBinding.sViewsWithIds);
                    LayoutToolbarBinding toolbar1 = (LayoutToolbarBinding) bindings[1];
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    PlayerView player2 = (PlayerView) bindings[2];
                    // The constructor order here is toolbar1, image3, layout0, player2, which
                    // differs from the index order 1, 3, 0, 2.
                    PlayerLayoutBinding created = new PlayerLayoutBinding(null, root, toolbar1, image3, layout0, player2);
                    final PlayerLayoutBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ViewDataBinding childBinding = binding.toolbarInc;
                    if (childBinding != null) {
                        childBinding.n_3 = binding;
                    }
                    // Unlike case 59, this case clears the tag only after the single child link is
                    // made.
                    binding.rootLayout.setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_video_player is invalid. Received: "));
            }
            case 64:
                if ("layout/activity_volume_down_button_0".equals(tag)) {
                    return new HomeScreenBinding3(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_volume_down_button is invalid. Received: "));
            case 65:
                if ("layout/activity_volume_up_button_0".equals(tag)) {
                    return new ToolbarScreenBinding3(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_volume_up_button is invalid. Received: "));
            case 66:
                if ("layout/activity_walkthrough_0".equals(tag)) {
                    return new OnboardingBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_walkthrough is invalid. Received: "));
            case 67: {
                if ("layout/activity_whatsapp_media_files_0".equals(tag)) {
                    Object includes = ScreenToolbarBinding.sIncludes;
                    // A count of 10 covers bindings[0] through bindings[9]. Entry [1] is the
                    // included toolbar binding. The root at [0] has its tag cleared through the
                    // array, cast to ConstraintLayout, rather than through a named field.
                    Object[] bindings = ViewDataBinding.V(root, 10, ScreenToolbarBinding.sIncludes, ScreenToolbarBinding.sViewsWithIds);
                    FrameLayout layout9 = (FrameLayout) bindings[9];
                    LayoutToolbarBinding toolbar1 = (LayoutToolbarBinding) bindings[1];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    LinearLayout layout5 = (LinearLayout) bindings[5];
                    ProgressBar progress7 = (ProgressBar) bindings[7];
                    RecyclerView recycler6 = (RecyclerView) bindings[6];
                    TextView text8 = (TextView) bindings[8];
                    TextView text4 = (TextView) bindings[4];
                    ScreenToolbarBinding created = new ScreenToolbarBinding(null, root, layout9, toolbar1, image3, layout5, progress7, text8, text4);
                    final ScreenToolbarBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ViewDataBinding childBinding = binding.toolbarInc;
                    if (childBinding != null) {
                        childBinding.n_3 = binding;
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_whatsapp_media_files is invalid. Received: "));
            }
            case 68: {
                if ("layout/activity_zip_extract_0".equals(tag)) {
                    Object viewsWithIds = ButtonProgressBinding.sViewsWithIds;
                    // No entry in this layout is a binding, so the sIncludes position is null and
                    // only sViewsWithIds is passed. A count of 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.V(root, 5, null, ButtonProgressBinding.sViewsWithIds);
                    MaterialButton button4 = (MaterialButton) bindings[4];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    ProgressBar progress3 = (ProgressBar) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    ButtonProgressBinding created = new ButtonProgressBinding(null, root, button4, progress3, text2);
                    final ButtonProgressBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_zip_extract is invalid. Received: "));
            }
            case 69: {
                if ("layout/advance_search_header_0".equals(tag)) {
                    Object viewsWithIds = ToolbarActionImplBinding.sViewsWithIds;
                    // A count of 8 covers indices 0 to 7. The root at [0] is a LinearLayout here,
                    // so the cast on the tag-clearing line differs from the ConstraintLayout used
                    // in most cases.
                    Object[] bindings = ViewDataBinding.V(root, 8, null, ToolbarActionImplBinding.sViewsWithIds);
                    ImageButton button2 = (ImageButton) bindings[2];
                    CheckBox checkBox5 = (CheckBox) bindings[5];
                    AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    ImageButton button6 = (ImageButton) bindings[6];
                    RelativeLayout layout1 = (RelativeLayout) bindings[1];
                    RelativeLayout layout7 = (RelativeLayout) bindings[7];
                    // Only button2 and text3 reach the constructor. The other casts still fail
                    // with ClassCastException if the layout's types at those indices change.
                    ToolbarActionImplBinding created = new ToolbarActionImplBinding(null, root, button2, text3);
                    final ToolbarActionImplBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for advance_search_header is invalid. Received: "));
            }
            case 70: {
                if ("layout/advance_search_list_item_0".equals(tag)) {
                    Object viewsWithIds = CheckableListItemBinding.sViewsWithIds;
                    // A count of 8 covers indices 0 to 7.
                    Object[] bindings = ViewDataBinding.V(root, 8, null, CheckableListItemBinding.sViewsWithIds);
                    TextView text3 = (TextView) bindings[3];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    CheckBox checkBox7 = (CheckBox) bindings[7];
                    TextView text4 = (TextView) bindings[4];
                    TextView text6 = (TextView) bindings[6];
                    TextView text5 = (TextView) bindings[5];
                    RelativeLayout layout1 = (RelativeLayout) bindings[1];
                    // This constructor takes root first and null last, the reverse of most cases,
                    // so its call should not be modelled on a neighbouring case.
                    CheckableListItemBinding created = new CheckableListItemBinding(root, checkBox7, text3, text4, text5, image2, null);
                    final CheckableListItemBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for advance_search_list_item is invalid. Received: "));
            }
            case 71: {
                if ("layout/advance_searched_data_activity_0".equals(tag)) {
                    Object includes = AdvanceSearchBinding.sIncludes;
                    // A count of 12 covers indices 0 to 11. Entry [1] is an
                    // AdvanceSearchToolbarBinding, so sIncludes is passed and toolbarInc is linked
                    // below.
                    Object[] bindings = ViewDataBinding.V(root, 12, AdvanceSearchBinding.sIncludes, AdvanceSearchBinding.sViewsWithIds);
                    RecyclerView recycler4 = (RecyclerView) bindings[4];
                    FrameLayout layout11 = (FrameLayout) bindings[11];
                    TextView text9 = (TextView) bindings[9];
                    TextView text10 = (TextView) bindings[10];
                    LinearLayout layout8 = (LinearLayout) bindings[8];
                    TextView text2 = (TextView) bindings[2];
                    AdvanceSearchToolbarBinding toolbar1 = (AdvanceSearchToolbarBinding) bindings[1];
                    RelativeLayout layout0 = (RelativeLayout) bindings[0];
                    TextView text5 = (TextView) bindings[5];
                    ProgressBar progress6 = (ProgressBar) bindings[6];
                    ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
                    View view3 = (View) bindings[3];
                    AdvanceSearchBinding created = new AdvanceSearchBinding(null, root, recycler4, layout11, text9, text10, text2, toolbar1, layout0, text5, progress6,
                            layout7, view3);
                    final AdvanceSearchBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ViewDataBinding childBinding = binding.toolbarInc;
                    if (childBinding != null) {
                        childBinding.n_3 = binding;
                    }
                    // The tag is cleared through the named field advanceSearchedDataActivity
                    // rather than through bindings[0].
                    binding.advanceSearchedDataActivity.setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for advance_searched_data_activity is invalid. Received: "));
            }
            case 72: {
                if ("layout/all_apps_item_cell_0".equals(tag)) {
                    Object viewsWithIds = ItemCardBinding.sViewsWithIds;
                    // A count of 21 covers indices 0 to 20, the second-largest array in this
                    // method after case 83.
                    Object[] bindings = ViewDataBinding.V(root, 21, null, ItemCardBinding.sViewsWithIds);
                    LinearLayout layout5 = (LinearLayout) bindings[5];
                    AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                    TextView text6 = (TextView) bindings[6];
                    TextView text7 = (TextView) bindings[7];
                    TextView text14 = (TextView) bindings[14];
                    ConstraintLayout layout18 = (ConstraintLayout) bindings[18];
                    TextView text10 = (TextView) bindings[10];
                    TextView text12 = (TextView) bindings[12];
                    LinearLayout layout3 = (LinearLayout) bindings[3];
                    TextView text15 = (TextView) bindings[15];
                    TextView text11 = (TextView) bindings[11];
                    TextView text13 = (TextView) bindings[13];
                    TextView text17 = (TextView) bindings[17];
                    RelativeLayout layout2 = (RelativeLayout) bindings[2];
                    MaterialCardView card1 = (MaterialCardView) bindings[1];
                    LinearLayout layout9 = (LinearLayout) bindings[9];
                    ImageButton button20 = (ImageButton) bindings[20];
                    TextView text8 = (TextView) bindings[8];
                    AppCompatImageView image19 = (AppCompatImageView) bindings[19];
                    TextView text16 = (TextView) bindings[16];
                    // The 18 arguments after null and root are a subset of the 20 views read
                    // above, in constructor order. The two lines of arguments must be kept
                    // together when editing.
                    ItemCardBinding created = new ItemCardBinding(null, root, image4, text6, text7, text14, text10, text12, text15, text11, text13,
                            text17, layout2, card1, layout9, text8, image19, text16);
                    final ItemCardBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for all_apps_item_cell is invalid. Received: "));
            }
            case 73: {
                if ("layout/all_contact_fragment_0".equals(tag)) {
                    Object viewsWithIds = FastScrollListBinding.sViewsWithIds;
                    // A count of 4 covers indices 0 to 3. Entry [1] must be an
                    // IndexFastScrollRecyclerView, not a plain RecyclerView, or the cast throws.
                    Object[] bindings = ViewDataBinding.V(root, 4, null, FastScrollListBinding.sViewsWithIds);
                    IndexFastScrollRecyclerView recycler1 = (IndexFastScrollRecyclerView) bindings[1];
                    TextView text3 = (TextView) bindings[3];
                    ProgressBar progress2 = (ProgressBar) bindings[2];
                    FastScrollListBinding created = new FastScrollListBinding(null, root, recycler1, text3, progress2);
                    final FastScrollListBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for all_contact_fragment is invalid. Received: "));
            }
            case 74: {
                if ("layout/app_category_activity_0".equals(tag)) {
                    Object includes = ToolbarRecyclerBinding.sIncludes;
                    // A count of 7 covers indices 0 to 6. Entry [1] is a CategoryToolbarBinding,
                    // so sIncludes is passed.
                    Object[] bindings = ViewDataBinding.V(root, 7, ToolbarRecyclerBinding.sIncludes, ToolbarRecyclerBinding.sViewsWithIds);
                    RecyclerView recycler2 = (RecyclerView) bindings[2];
                    FrameLayout layout6 = (FrameLayout) bindings[6];
                    ExpandableListView list3 = (ExpandableListView) bindings[3];
                    CategoryToolbarBinding toolbar1 = (CategoryToolbarBinding) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    TextView text4 = (TextView) bindings[4];
                    ProgressBar progress5 = (ProgressBar) bindings[5];
                    ToolbarRecyclerBinding created = new ToolbarRecyclerBinding(null, root, recycler2, layout6, toolbar1, layout0, text4, progress5);
                    final ToolbarRecyclerBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ViewDataBinding childBinding = binding.toolbarInc;
                    if (childBinding != null) {
                        childBinding.n_3 = binding;
                    }
                    // The tag is cleared through toolbarAppCategoryActivity, after the child link
                    // has been made.
                    binding.toolbarAppCategoryActivity.setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for app_category_activity is invalid. Received: "));
            }
            case 75: {
                if ("layout/app_stats_fragment_0".equals(tag)) {
                    Object viewsWithIds = AppStatsBinding.sViewsWithIds;
                    // A count of 14 covers indices 0 to 13, and the root at [0] is a
                    // RelativeLayout.
                    Object[] bindings = ViewDataBinding.V(root, 14, null, AppStatsBinding.sViewsWithIds);
                    ImageButton button2 = (ImageButton) bindings[2];
                    ImageButton button7 = (ImageButton) bindings[7];
                    LinearLayout layout4 = (LinearLayout) bindings[4];
                    ProgressBar progress13 = (ProgressBar) bindings[13];
                    RelativeLayout layout1 = (RelativeLayout) bindings[1];
                    RelativeLayout layout9 = (RelativeLayout) bindings[9];
                    TabLayout tabs10 = (TabLayout) bindings[10];
                    ImageButton button5 = (ImageButton) bindings[5];
                    TextView text3 = (TextView) bindings[3];
                    RelativeLayout layout8 = (RelativeLayout) bindings[8];
                    View view11 = (View) bindings[11];
                    RelativeLayout layout6 = (RelativeLayout) bindings[6];
                    ViewPager pager12 = (ViewPager) bindings[12];
                    AppStatsBinding created = new AppStatsBinding(null, root, button2, button7, progress13, tabs10, button5, text3, layout8, view11,
                            layout6, pager12);
                    final AppStatsBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for app_stats_fragment is invalid. Received: "));
            }
            case 76: {
                if ("layout/apps_stats_child_fragment_0".equals(tag)) {
                    Object viewsWithIds = SimpleRowBinding.sViewsWithIds;
                    // A count of 4 covers indices 0 to 3. layout0 is also handed to the
                    // constructor, and the tag is then cleared through appsStatsChildFragment.
                    Object[] bindings = ViewDataBinding.V(root, 4, null, SimpleRowBinding.sViewsWithIds);
                    LinearLayout layout0 = (LinearLayout) bindings[0];
                    TextView text3 = (TextView) bindings[3];
                    RelativeLayout layout1 = (RelativeLayout) bindings[1];
                    RecyclerView recycler2 = (RecyclerView) bindings[2];
                    SimpleRowBinding created = new SimpleRowBinding(null, root, layout0, text3, recycler2);
                    final SimpleRowBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    binding.appsStatsChildFragment.setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for apps_stats_child_fragment is invalid. Received: "));
            }
            case 77: {
                if ("layout/bottom_sheet_alert_0".equals(tag)) {
                    Object viewsWithIds = ProfileRowBinding.sViewsWithIds;
                    // A count of 7 covers indices 0 to 6. Two Guideline entries are read at [5]
                    // and [6].
                    Object[] bindings = ViewDataBinding.V(root, 7, null, ProfileRowBinding.sViewsWithIds);
                    MaterialTextView text3 = (MaterialTextView) bindings[3];
                    MaterialTextView text4 = (MaterialTextView) bindings[4];
                    Guideline guideline6 = (Guideline) bindings[6];
                    Guideline guideline5 = (Guideline) bindings[5];
                    TextView text2 = (TextView) bindings[2];
                    MaterialTextView text1 = (MaterialTextView) bindings[1];
                    ProfileRowBinding created = new ProfileRowBinding(null, root, text3, text4, text2, text1);
                    final ProfileRowBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_alert is invalid. Received: "));
            }
            case 78: {
                if ("layout/bottom_sheet_alert_timer_0".equals(tag)) {
                    Object viewsWithIds = AlertTimerBinding.sViewsWithIds;
                    // A count of 5 covers indices 0 to 4. The binding is built from (0, root,
                    // null) and takes none of the views read here.
                    Object[] bindings = ViewDataBinding.V(root, 5, null, AlertTimerBinding.sViewsWithIds);
                    CircularProgressIndicator indicator2 = (CircularProgressIndicator) bindings[2];
                    TextView text4 = (TextView) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    TextView text1 = (TextView) bindings[1];
                    AlertTimerBinding created = new AlertTimerBinding(0, root, null);
                    final AlertTimerBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_alert_timer is invalid. Received: "));
            }
            case 79:
                if ("layout/bottom_sheet_tones_0".equals(tag)) {
                    Object viewsWithIds = ListHeaderImplBinding.sViewsWithIds;
                    // A count of 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.V(root, 5, null, ListHeaderImplBinding.sViewsWithIds);
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    MaterialTextView text4 = (MaterialTextView) bindings[4];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    TextView text1 = (TextView) bindings[1];
                    ListHeaderImplBinding created = new ListHeaderImplBinding(null, root, image2, text4, recycler3);
                    final ListHeaderImplBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_tones is invalid. Received: "));
            case 80: {
                if ("layout/bottomsheet_account_benefits_0".equals(tag)) {
                    Object viewsWithIds = ButtonGridBinding2.sViewsWithIds;
                    // A count of 10 covers indices 0 to 9. Only button9 reaches the constructor.
                    Object[] bindings = ViewDataBinding.V(root, 10, null, ButtonGridBinding2.sViewsWithIds);
                    MaterialButton button9 = (MaterialButton) bindings[9];
                    Flow flow8 = (Flow) bindings[8];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                    AppCompatImageView image6 = (AppCompatImageView) bindings[6];
                    MaterialTextView text3 = (MaterialTextView) bindings[3];
                    MaterialTextView text5 = (MaterialTextView) bindings[5];
                    MaterialTextView text7 = (MaterialTextView) bindings[7];
                    TextView text1 = (TextView) bindings[1];
                    ButtonGridBinding2 created = new ButtonGridBinding2(null, root, button9);
                    final ButtonGridBinding2 binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottomsheet_account_benefits is invalid. Received: "));
            }
            case 81: {
                if ("layout/bottomsheet_password_type_choose_0".equals(tag)) {
                    Object viewsWithIds = SwitchSettingsBinding.sViewsWithIds;
                    // A count of 8 covers indices 0 to 7.
                    Object[] bindings = ViewDataBinding.V(root, 8, null, SwitchSettingsBinding.sViewsWithIds);
                    AppCompatImageView image7 = (AppCompatImageView) bindings[7];
                    AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                    LinearLayout layout3 = (LinearLayout) bindings[3];
                    LinearLayout layout6 = (LinearLayout) bindings[6];
                    LinearLayout layout4 = (LinearLayout) bindings[4];
                    SwitchMaterial switch2 = (SwitchMaterial) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    SwitchSettingsBinding created = new SwitchSettingsBinding(null, root, image7, image5, layout6, layout4, switch2);
                    final SwitchSettingsBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottomsheet_password_type_choose is invalid. Received: "));
            }
            case 82: {
                if ("layout/bottomsheet_setup_security_0".equals(tag)) {
                    Object includes = ProgressButtonBinding2.sIncludes;
                    // A count of 2 covers [0], the root LinearLayout, and [1], a
                    // ComponentProgressButtonBinding. Here sIncludes is passed and the
                    // views-with-ids position is null, the reverse of the view-only cases. Entry
                    // [1] has the same type that case 86 builds.
                    Object[] bindings = ViewDataBinding.V(root, 2, ProgressButtonBinding2.sIncludes, null);
                    ComponentProgressButtonBinding progressButton1 = (ComponentProgressButtonBinding) bindings[1];
                    ProgressButtonBinding2 created = new ProgressButtonBinding2(null, root, progressButton1);
                    final ProgressButtonBinding2 binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    // The progress-button child is linked through progressButtonInc, not
                    // toolbarInc like the other linking cases.
                    ViewDataBinding childBinding = binding.progressButtonInc;
                    if (childBinding != null) {
                        childBinding.n_3 = binding;
                    }
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottomsheet_setup_security is invalid. Received: "));
            }
            case 83: {
                if ("layout/bs_app_info_0".equals(tag)) {
                    Object viewsWithIds = DashboardBinding2.sViewsWithIds;
                    // A count of 30 covers indices 0 to 29, the largest array in this method.
                    Object[] bindings = ViewDataBinding.V(root, 30, null, DashboardBinding2.sViewsWithIds);
                    TextView text28 = (TextView) bindings[28];
                    MaterialButton button24 = (MaterialButton) bindings[24];
                    MaterialCardView card12 = (MaterialCardView) bindings[12];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView image29 = (AppCompatImageView) bindings[29];
                    AppCompatImageView image5 = (AppCompatImageView) bindings[5];
                    LinearLayout layout7 = (LinearLayout) bindings[7];
                    LinearLayout layout6 = (LinearLayout) bindings[6];
                    LinearLayout layout8 = (LinearLayout) bindings[8];
                    LinearLayout layout9 = (LinearLayout) bindings[9];
                    CoordinatorLayout coordinator0 = (CoordinatorLayout) bindings[0];
                    TextView text27 = (TextView) bindings[27];
                    RelativeLayout layout25 = (RelativeLayout) bindings[25];
                    TextView text26 = (TextView) bindings[26];
                    View view11 = (View) bindings[11];
                    TextView text3 = (TextView) bindings[3];
                    TextView text13 = (TextView) bindings[13];
                    TextView text17 = (TextView) bindings[17];
                    TextView text23 = (TextView) bindings[23];
                    TextView text15 = (TextView) bindings[15];
                    TextView text19 = (TextView) bindings[19];
                    TextView text14 = (TextView) bindings[14];
                    TextView text18 = (TextView) bindings[18];
                    TextView text21 = (TextView) bindings[21];
                    TextView text22 = (TextView) bindings[22];
                    TextView text16 = (TextView) bindings[16];
                    TextView text20 = (TextView) bindings[20];
                    TextView text10 = (TextView) bindings[10];
                    TextView text4 = (TextView) bindings[4];
                    // The 24 arguments span three lines and follow the constructor's parameter
                    // order, not the order of the reads above.
                    DashboardBinding2 created = new DashboardBinding2(null, root, text28, button24, image2, image29, image5, layout7, layout6, layout8,
                            layout9, coordinator0, layout25, view11, text3, text17, text23, text19, text18, text21, text22,
                            text20, text10, text4);
                    final DashboardBinding2 binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    // The tag is cleared through coordinatorLayout, whose root entry [0] is a
                    // CoordinatorLayout rather than a ConstraintLayout.
                    binding.coordinatorLayout.setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bs_app_info is invalid. Received: "));
            }
            case 84:
                if ("layout/component_error_list_0".equals(tag)) {
                    // This constructor takes root and a literal 0, unlike the other one-step
                    // cases, which pass root alone.
                    return new ItemSelectionBinding(root, 0);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for component_error_list is invalid. Received: "));
            case 85: {
                if ("layout/component_load_more_0".equals(tag)) {
                    // A single-entry array is requested and indexed inline. Its [0] entry goes
                    // straight into the constructor.
                    ConstraintLayout layout0 = (ConstraintLayout) ViewDataBinding.V(root, 1, null, null)[0];
                    ComponentLoadMoreBinding created = new ComponentLoadMoreBinding(null, root, layout0, 0);
                    final ComponentLoadMoreBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) binding.clLoadMore).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for component_load_more is invalid. Received: "));
            }
            case 86: {
                if ("layout/component_progress_button_0".equals(tag)) {
                    // Both the includes position and the views-with-ids position are null here,
                    // and a count of 3 covers indices 0 to 2.
                    Object[] bindings = ViewDataBinding.V(root, 3, null, null);
                    Button button1 = (Button) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ProgressBar progress2 = (ProgressBar) bindings[2];
                    ComponentProgressButtonBinding created = new ComponentProgressButtonBinding(null, root, button1, layout0, progress2);
                    final ComponentProgressButtonBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    // All three views have their tags cleared through named fields. Every other
                    // case clears at most two.
                    binding.btnL.setTag(null);
                    binding.container.setTag(null);
                    binding.progressBar.setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for component_progress_button is invalid. Received: "));
            }
            case 87: {
                if ("layout/contact_header_0".equals(tag)) {
                    Object viewsWithIds = FragmentProfileBinding.sViewsWithIds;
                    // A count of 17 covers indices 0 to 16. The root at [0] is a LinearLayout.
                    Object[] bindings = ViewDataBinding.V(root, 17, null, FragmentProfileBinding.sViewsWithIds);
                    AppCompatImageView image8 = (AppCompatImageView) bindings[8];
                    AppCompatImageView image10 = (AppCompatImageView) bindings[10];
                    AppCompatImageView image14 = (AppCompatImageView) bindings[14];
                    RelativeLayout layout3 = (RelativeLayout) bindings[3];
                    TextView text4 = (TextView) bindings[4];
                    LinearLayout layout2 = (LinearLayout) bindings[2];
                    AppCompatImageView image7 = (AppCompatImageView) bindings[7];
                    LinearLayout layout13 = (LinearLayout) bindings[13];
                    TextInputEditText input15 = (TextInputEditText) bindings[15];
                    CheckBox checkBox5 = (CheckBox) bindings[5];
                    TextView text6 = (TextView) bindings[6];
                    AppCompatImageView image12 = (AppCompatImageView) bindings[12];
                    TextView text11 = (TextView) bindings[11];
                    RelativeLayout layout1 = (RelativeLayout) bindings[1];
                    RelativeLayout layout9 = (RelativeLayout) bindings[9];
                    RelativeLayout layout16 = (RelativeLayout) bindings[16];
                    FragmentProfileBinding created = new FragmentProfileBinding(null, root, image8, image10, image14, layout2, image7, layout13, input15, checkBox5, text6,
                            image12, text11, layout9);
                    final FragmentProfileBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for contact_header is invalid. Received: "));
            }
            case 88: {
                if ("layout/contact_list_activity_0".equals(tag)) {
                    Object includes = ContactTabsBinding.sIncludes;
                    // A count of 16 covers indices 0 to 15. Entry [2] is a ToolbarBinding child,
                    // so sIncludes is passed. Both [0] and [1] have their tags cleared after the
                    // child link.
                    Object[] bindings = ViewDataBinding.V(root, 16, ContactTabsBinding.sIncludes, ContactTabsBinding.sViewsWithIds);
                    AppBarLayout appBar4 = (AppBarLayout) bindings[4];
                    FrameLayout layout15 = (FrameLayout) bindings[15];
                    CollapsingToolbarLayout collapsing5 = (CollapsingToolbarLayout) bindings[5];
                    LinearLayout layout9 = (LinearLayout) bindings[9];
                    RelativeLayout layout8 = (RelativeLayout) bindings[8];
                    LinearLayout layout12 = (LinearLayout) bindings[12];
                    LinearLayout layout13 = (LinearLayout) bindings[13];
                    ToolbarBinding toolbar2 = (ToolbarBinding) bindings[2];
                    CoordinatorLayout coordinator3 = (CoordinatorLayout) bindings[3];
                    ProgressBar progress14 = (ProgressBar) bindings[14];
                    TextView text11 = (TextView) bindings[11];
                    LinearLayout layout10 = (LinearLayout) bindings[10];
                    TabLayout tabs6 = (TabLayout) bindings[6];
                    ViewPager pager7 = (ViewPager) bindings[7];
                    ContactTabsBinding created = new ContactTabsBinding(null, root, layout15, layout9, layout8, layout12, layout13, toolbar2, text11, layout10,
                            tabs6, pager7);
                    final ContactTabsBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ViewDataBinding childBinding = binding.toolbarInc;
                    if (childBinding != null) {
                        childBinding.n_3 = binding;
                    }
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for contact_list_activity is invalid. Received: "));
            }
            case 89: {
                if ("layout/contact_list_item_0".equals(tag)) {
                    Object viewsWithIds = ItemSelectableBindingImpl.sViewsWithIds;
                    // A count of 9 covers indices 0 to 8. Entry [5] must be a CircleImageView for
                    // the cast to pass.
                    Object[] bindings = ViewDataBinding.V(root, 9, null, ItemSelectableBindingImpl.sViewsWithIds);
                    CheckBox checkBox8 = (CheckBox) bindings[8];
                    TextView text4 = (TextView) bindings[4];
                    RelativeLayout layout1 = (RelativeLayout) bindings[1];
                    RelativeLayout layout3 = (RelativeLayout) bindings[3];
                    RelativeLayout layout2 = (RelativeLayout) bindings[2];
                    TextView text7 = (TextView) bindings[7];
                    CircleImageView image5 = (CircleImageView) bindings[5];
                    TextView text6 = (TextView) bindings[6];
                    ItemSelectableBindingImpl created = new ItemSelectableBindingImpl(null, root, checkBox8, text4, layout3, text7, image5, text6);
                    final ItemSelectableBindingImpl binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((LinearLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for contact_list_item is invalid. Received: "));
            }
            case 90: {
                if ("layout/device_storage_analyzer_0".equals(tag)) {
                    Object viewsWithIds = ListScreenImpl.sViewsWithIds;
                    // A count of 15 covers indices 0 to 14.
                    Object[] bindings = ViewDataBinding.V(root, 15, null, ListScreenImpl.sViewsWithIds);
                    LinearLayout layout4 = (LinearLayout) bindings[4];
                    RelativeLayout layout10 = (RelativeLayout) bindings[10];
                    TextView text11 = (TextView) bindings[11];
                    RelativeLayout layout7 = (RelativeLayout) bindings[7];
                    RecyclerView recycler5 = (RecyclerView) bindings[5];
                    TextView text8 = (TextView) bindings[8];
                    RelativeLayout layout6 = (RelativeLayout) bindings[6];
                    HorizontalScrollView scroll1 = (HorizontalScrollView) bindings[1];
                    AppCompatImageView image3 = (AppCompatImageView) bindings[3];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    TextView text12 = (TextView) bindings[12];
                    TextView text2 = (TextView) bindings[2];
                    ProgressBar progress14 = (ProgressBar) bindings[14];
                    LinearLayout layout13 = (LinearLayout) bindings[13];
                    TextView text9 = (TextView) bindings[9];
                    ListScreenImpl created = new ListScreenImpl(null, root, layout4, layout10, text11, layout7, recycler5, text8, layout6, layout0,
                            text12, text2, layout13, text9);
                    final ListScreenImpl binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    // The tag is cleared through deviceStorageAnalyzer rather than through
                    // bindings[0].
                    binding.deviceStorageAnalyzer.setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for device_storage_analyzer is invalid. Received: "));
            }
            case 91: {
                if ("layout/dialog_add_lock_group_0".equals(tag)) {
                    Object viewsWithIds = TextFieldBinding.sViewsWithIds;
                    // A count of 7 covers indices 0 to 6.
                    Object[] bindings = ViewDataBinding.V(root, 7, null, TextFieldBinding.sViewsWithIds);
                    MaterialTextView text5 = (MaterialTextView) bindings[5];
                    MaterialTextView text6 = (MaterialTextView) bindings[6];
                    TextInputEditText input3 = (TextInputEditText) bindings[3];
                    Space space4 = (Space) bindings[4];
                    TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    TextFieldBinding created = new TextFieldBinding(null, root, text5, text6, input3);
                    final TextFieldBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_add_lock_group is invalid. Received: "));
            }
            case 92: {
                if ("layout/dialog_button_loader_0".equals(tag)) {
                    Object viewsWithIds = ItemPlaceholderBinding.sViewsWithIds;
                    // A count of 4 covers indices 0 to 3. The binding is built from (0, root,
                    // null).
                    Object[] bindings = ViewDataBinding.V(root, 4, null, ItemPlaceholderBinding.sViewsWithIds);
                    Button button3 = (Button) bindings[3];
                    ProgressBar progress1 = (ProgressBar) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    ItemPlaceholderBinding created = new ItemPlaceholderBinding(0, root, null);
                    final ItemPlaceholderBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_button_loader is invalid. Received: "));
            }
            case 93:
                if ("layout/dialog_data_limit_0".equals(tag)) {
                    return new PickerItemBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_data_limit is invalid. Received: "));
            case 94: {
                if ("layout/dialog_free_up_space_0".equals(tag)) {
                    Object viewsWithIds = GridItemBinding2.sViewsWithIds;
                    // A count of 9 covers indices 0 to 8. The binding is built from (0, root,
                    // null).
                    Object[] bindings = ViewDataBinding.V(root, 9, null, GridItemBinding2.sViewsWithIds);
                    TextView text8 = (TextView) bindings[8];
                    TextView text5 = (TextView) bindings[5];
                    MaterialCardView card6 = (MaterialCardView) bindings[6];
                    MaterialCardView card3 = (MaterialCardView) bindings[3];
                    AppCompatImageView image7 = (AppCompatImageView) bindings[7];
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    AppCompatImageView image4 = (AppCompatImageView) bindings[4];
                    TextView text1 = (TextView) bindings[1];
                    GridItemBinding2 created = new GridItemBinding2(0, root, null);
                    final GridItemBinding2 binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_free_up_space is invalid. Received: "));
            }
            case 95: {
                if ("layout/dialog_info_0".equals(tag)) {
                    Object viewsWithIds = ItemStatsBinding.sViewsWithIds;
                    // A count of 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.V(root, 5, null, ItemStatsBinding.sViewsWithIds);
                    TextView text3 = (TextView) bindings[3];
                    TextView text4 = (TextView) bindings[4];
                    TextView text2 = (TextView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    ItemStatsBinding created = new ItemStatsBinding(0, root, null);
                    final ItemStatsBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_info is invalid. Received: "));
            }
            case 96: {
                if ("layout/dialog_info_alert_0".equals(tag)) {
                    Object viewsWithIds = TextQuadBinding.sViewsWithIds;
                    // A count of 5 covers indices 0 to 4. All four text views reach the
                    // constructor, in the order 3, 4, 2, 1.
                    Object[] bindings = ViewDataBinding.V(root, 5, null, TextQuadBinding.sViewsWithIds);
                    TextView text3 = (TextView) bindings[3];
                    TextView text4 = (TextView) bindings[4];
                    TextView text2 = (TextView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    TextQuadBinding created = new TextQuadBinding(null, root, text3, text4, text2, text1);
                    final TextQuadBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_info_alert is invalid. Received: "));
            }
            case 97: {
                if ("layout/dialog_loader_0".equals(tag)) {
                    Object viewsWithIds = ItemCountBinding.sViewsWithIds;
                    // A count of 3 covers indices 0 to 2. The root at [0] is a RelativeLayout.
                    Object[] bindings = ViewDataBinding.V(root, 3, null, ItemCountBinding.sViewsWithIds);
                    ProgressBar progress1 = (ProgressBar) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    ItemCountBinding created = new ItemCountBinding(0, root, null);
                    final ItemCountBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_loader is invalid. Received: "));
            }
            case 98: {
                if ("layout/dialog_pin_code_0".equals(tag)) {
                    Object viewsWithIds = AbstractButtonProgressBinding.sViewsWithIds;
                    // A count of 6 covers indices 0 to 5.
                    Object[] bindings = ViewDataBinding.V(root, 6, null, AbstractButtonProgressBinding.sViewsWithIds);
                    TextView text4 = (TextView) bindings[4];
                    TextView text5 = (TextView) bindings[5];
                    TextInputEditText input3 = (TextInputEditText) bindings[3];
                    TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    AbstractButtonProgressBinding created = new AbstractButtonProgressBinding(0, root, null);
                    final AbstractButtonProgressBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_pin_code is invalid. Received: "));
            }
            case 99: {
                if ("layout/dialog_prominent_disclosure_0".equals(tag)) {
                    Object viewsWithIds = DisclosureDialogBinding.sViewsWithIds;
                    // A count of 5 covers indices 0 to 4.
                    Object[] bindings = ViewDataBinding.V(root, 5, null, DisclosureDialogBinding.sViewsWithIds);
                    Button button4 = (Button) bindings[4];
                    Button button3 = (Button) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    DisclosureDialogBinding created = new DisclosureDialogBinding(0, root, null);
                    final DisclosureDialogBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.a0(root);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_prominent_disclosure is invalid. Received: "));
            }
            case 100:
                if ("layout/dialog_select_days_0".equals(tag)) {
                    return new ListHeaderBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_select_days is invalid. Received: "));
        }
        // Ids with no case, below 51 or above 100, reach this line and return null rather than
        // throwing. Only a known id with a wrong tag throws.
        return null;
    }

}
