package landatro.device.manager;
import app.databinding.ActionButtonsBinding;
import app.databinding.ActivityLockBinding;
import app.databinding.AppItemBinding4;
import app.databinding.AppItemBinding5;
import app.databinding.AppItemBindingImpl;
import app.databinding.AppListItemBinding;
import app.databinding.AppLogoScreenBinding;
import app.databinding.ButtonPanelBinding2;
import app.databinding.CardBinding;
import app.databinding.CardDetailBinding;
import app.databinding.CardGridBinding3;
import app.databinding.CardListBinding;
import app.databinding.CardProgressBinding;
import app.databinding.CheckBoxItemBinding2;
import app.databinding.CheckableItemWithIconBinding;
import app.databinding.ConstraintBinding;
import app.databinding.ConstraintItemBinding;
import databinding.ContactHeaderBinding;
import app.databinding.ContactListBinding;
import app.databinding.FiveLabelBinding;
import app.databinding.FragmentMainBinding;
import app.databinding.HeaderBinding;
import app.databinding.HeaderRowBinding;
import databinding.HelpHeaderBinding;
import app.databinding.ImageTextBinding3;
import app.databinding.ImageTextItemBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.ItemCardBinding3;
import app.databinding.ItemDetailBinding;
import app.databinding.ItemListBinding2;
import app.databinding.ItemSelectionBinding;
import app.databinding.ItemShimmerBindingImpl;
import app.databinding.ItemStatusBinding;
import app.databinding.ListItemBinding3;
import app.databinding.ListScreenBinding3;
import app.databinding.LogoScreenBinding;
import databinding.MediaToolbarBinding;
import app.databinding.MotionFabBinding;
import app.databinding.ProfileCardBaseBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.SearchEditBinding;
import app.databinding.SettingsFormBinding;
import app.databinding.SettingsFormBinding3;
import app.databinding.SettingsStatsBinding;
import app.databinding.ShimmerCardBinding;
import app.databinding.ShimmerCardBinding2;
import app.databinding.SimpleContentBinding;
import app.databinding.SimpleViewBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SwitchScrollBinding;
import app.databinding.TabsScreenBinding;
import app.databinding.TextRecyclerBinding;
import app.databinding.ToolbarContentBinding2;
import databinding.ToolbarLayoutBinding;
import databinding.ToolsOptionBinding;
import app.databinding.TranslationHelpBinding;
import databinding.TranslationHelpHeaderBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import landatro.device.manager.custom_views.TouchImagesView;
import landatro.device.manager.utils.MaskedCardView;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import util.StringUtils;

/**
 * Maps a layout id to a newly built binding for that layout's view. Local ids 201 to 253 are built
 * here; 1 to 200 go to four helper methods, one per block of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  private static final int LAYOUT_ITEMNOTIFICATION = 201;

  private static final int LAYOUT_ITEMPASSWORD = 202;

  private static final int LAYOUT_ITEMPASSWORDCATEGORY = 203;

  private static final int LAYOUT_ITEMPASSWORDUSERNAME = 204;

  private static final int LAYOUT_ITEMPAUSEDAPPS = 205;

  private static final int LAYOUT_ITEMPERMISSION = 206;

  private static final int LAYOUT_ITEMPERMISSIONNSECURITY = 207;

  private static final int LAYOUT_ITEMRECENTFILEGROUP = 208;

  private static final int LAYOUT_ITEMREVIEWAPPS = 209;

  private static final int LAYOUT_ITEMREVIEWAPPSSHIMMER = 210;

  private static final int LAYOUT_ITEMSPINNER = 211;

  private static final int LAYOUT_ITEMTONES = 212;

  private static final int LAYOUT_ITEMTOOLSOPTIONS = 213;

  private static final int LAYOUT_ITEMTOOLSOPTIONSSHIMMER = 214;

  private static final int LAYOUT_ITEMUNINSTALLAPPS = 215;

  private static final int LAYOUT_ITEMUNINSTALLAPPSSHIMMER = 216;

  private static final int LAYOUT_ITEMUNLOCKEDAPP = 217;

  private static final int LAYOUT_ITEMUSAGELIMITAPPS = 218;

  private static final int LAYOUT_ITEMUTILITY = 219;

  private static final int LAYOUT_ITEMWALKTHROUGH = 220;

  private static final int LAYOUT_ITEMWHATSAPPCAT = 221;

  private static final int LAYOUT_LAYOUTAPPLOGO = 222;

  private static final int LAYOUT_LAYOUTAPPSTATS = 223;

  private static final int LAYOUT_LAYOUTAPPTIMELIMITEXCEEDS = 224;

  private static final int LAYOUT_LAYOUTBSPERMISSION = 225;

  private static final int LAYOUT_LAYOUTFOCUSMODE = 226;

  private static final int LAYOUT_LAYOUTINSIGHTDATE = 227;

  private static final int LAYOUT_LAYOUTMENTALWELLNESS = 228;

  private static final int LAYOUT_LAYOUTMULTIPLEBSPERMISSION = 229;

  private static final int LAYOUT_LAYOUTNEWTOOLBAR = 230;

  private static final int LAYOUT_LAYOUTNOFOCUSSCHEDULES = 231;

  private static final int LAYOUT_LAYOUTPURCHASE = 232;

  private static final int LAYOUT_LAYOUTSTORAGEINFO = 233;

  private static final int LAYOUT_LAYOUTTOOLBAR = 234;

  private static final int LAYOUT_MEDIAACTIVITY = 235;

  private static final int LAYOUT_NEWFILEACTIVITY = 236;

  private static final int LAYOUT_NEWFILEGRIDITEM = 237;

  private static final int LAYOUT_NOAPPSDATALIST = 238;

  private static final int LAYOUT_NOBREACHDATALIST = 239;

  private static final int LAYOUT_NOREVIEWAPPSDATALIST = 240;

  private static final int LAYOUT_OPTIONACTIVITY = 241;

  private static final int LAYOUT_OVERLAYALERTAPPSTAT = 242;

  private static final int LAYOUT_PHONEBACKITEMCHANGE = 243;

  private static final int LAYOUT_POPUPUNLOCK = 244;

  private static final int LAYOUT_SCANAPKITEMCELL = 245;

  private static final int LAYOUT_SORTINGPOPUP = 246;

  private static final int LAYOUT_TABHOSTACTIVITY = 247;

  private static final int LAYOUT_TRANSLATIONHELP = 248;

  private static final int LAYOUT_TRANSLATIONHELPHEADER = 249;

  private static final int LAYOUT_UNUSEDCONTACTACTIVITY = 250;

  private static final int LAYOUT_UNUSEDCONTACTPOPUPWINDOW = 251;

  private static final int LAYOUT_VAULTACTIONBUTONS = 252;

  private static final int LAYOUT_WHATSSPECIFICCATEGORYACTIVITY = 253;

  /**
   * Maps layout ids to the local LAYOUT_ numbers above. Each local number must stay unique and
   * inside the range its group expects, or the dispatch in b sends it to the wrong switch. The
   * initial capacity of 253 gives one slot per local id, and the array still grows if more entries
   * are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(253);

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a layout id not in the lookup
    // yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    ViewDataBinding binding = null;
    // Local ids start at 1, so 0 means "not ours". An unknown layout skips every check, including
    // the tag check, and falls through to the final return null.
    if (localizedLayoutId > 0) {
      // The view is only dereferenced once the layout is known, so a null view throws
      // NullPointerException here for a known layout and is never touched for an unknown one.
      Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected before any group is picked.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; the first four groups have their own methods.
      int group = (localizedLayoutId - 1) / 50;
      // The group is (local id - 1) / 50 in integer division. For example, 50 gives 49 / 50 = 0,
      // 51 gives 50 / 50 = 1, 201 gives 200 / 50 = 4, 250 gives 249 / 50 = 4, and 251 gives 250 /
      // 50 = 5. Moving a LAYOUT_ constant across a multiple of 50 moves it to another group.
      if (group == 0) {
        return bindingForLayouts1To50(localizedLayoutId, view, tag);
      }
      if (group == 1) {
        return bindingForLayouts51To100(localizedLayoutId, view, tag);
      }
      if (group == 2) {
        return bindingForLayouts101To150(localizedLayoutId, view, tag);
      }
      if (group == 3) {
        return bindingForLayouts151To200(localizedLayoutId, view, tag);
      }
      // Local ids 201 through 250 land here. Every value in that range has a case below, and each
      // case checks the view's tag before building anything.
      if (group == 4) {
        switch (localizedLayoutId) {
          case LAYOUT_ITEMNOTIFICATION:
            // The tag must equal this exact string, including the layout name and the "_0" suffix.
            // The check uses equals on a String literal, so a tag that is not a String, or differs
            // only in case, also fails.
            if (!"layout/item_notification_0".equals(tag)) {
              // The exception message is built from the received tag and this prefix, so the bad
              // tag shows up in the report. Nothing has been constructed for the view yet when
              // this throws.
              String message = StringUtils.withPrefix(tag, "The tag for item_notification is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ImageTextItemBinding(view);
            break;
          case LAYOUT_ITEMPASSWORD:
            {
              if (!"layout/item_password_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for item_password is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ItemCardBinding2.sViewsWithIds;
              // The returned array is read at indices 0 to 4, which matches the count of 5 passed
              // in. Each element is cast to a fixed widget type, so a layout change that moves or
              // retypes a view fails here with ClassCastException.
              Object[] boundViews = ViewDataBinding.V(view, 5, null, ItemCardBinding2.sViewsWithIds);
              RoundedImageView image3 = (RoundedImageView) boundViews[3];
              ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
              TextView text1 = (TextView) boundViews[1];
              TextView text4 = (TextView) boundViews[4];
              TextView text2 = (TextView) boundViews[2];
              ItemCardBinding2 created = new ItemCardBinding2(null, view, image3, layout0, text1, text4, text2);
              // -1L has all 64 bits set, so every dirty flag of the new binding is marked at once.
              created.dirtyFlags = -1L;
              // The tag on the root element is cleared only after the tag check above has passed
              // and the binding has been constructed.
              created.rootLayout.setTag(null);
              created.a0(view);
              created.T();
              binding = created;
              break;
            }
          case LAYOUT_ITEMPASSWORDCATEGORY:
            if (!"layout/item_password_category_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_password_category is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new CardBinding(view);
            break;
          case LAYOUT_ITEMPASSWORDUSERNAME:
            if (!"layout/item_password_username_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_password_username is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SearchEditBinding(view);
            break;
          case LAYOUT_ITEMPAUSEDAPPS:
            if (!"layout/item_paused_apps_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_paused_apps is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ItemStatusBinding(view);
            break;
          case LAYOUT_ITEMPERMISSION:
            if (!"layout/item_permission_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_permission is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new CheckBoxItemBinding2(view);
            break;
          case LAYOUT_ITEMPERMISSIONNSECURITY:
            if (!"layout/item_permission_n_security_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_permission_n_security is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ItemCardBinding3(view);
            break;
          case LAYOUT_ITEMRECENTFILEGROUP:
            if (!"layout/item_recent_file_group_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_recent_file_group is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ListItemBinding3(view);
            break;
          case LAYOUT_ITEMREVIEWAPPS:
            if (!"layout/item_review_apps_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_review_apps is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new AppItemBindingImpl(view);
            break;
          case LAYOUT_ITEMREVIEWAPPSSHIMMER:
            if (!"layout/item_review_apps_shimmer_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_review_apps_shimmer is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ItemShimmerBindingImpl(view);
            break;
          case LAYOUT_ITEMSPINNER:
            {
              if (!"layout/item_spinner_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for item_spinner is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              // With a count of 1 and no include or id tables, only element 0 is read, and it is
              // cast straight to TextView.
              TextView text0 = (TextView) ViewDataBinding.V(view, 1, null, null)[0];
              SimpleViewBinding created = new SimpleViewBinding(null, view, text0, 1);
              binding = created;
              created.dirtyFlags = -1L;
              ((TextView) created.boundView).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_ITEMTONES:
            if (!"layout/item_tones_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_tones is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // This case builds its binding with the view alone plus a fixed argument, without the
            // tag clearing done in the expanded cases.
            binding = new ItemSelectionBinding(view, 3);
            break;
          case LAYOUT_ITEMTOOLSOPTIONS:
            if (!"layout/item_tools_options_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_tools_options is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ToolsOptionBinding(view);
            break;
          case LAYOUT_ITEMTOOLSOPTIONSSHIMMER:
            if (!"layout/item_tools_options_shimmer_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_tools_options_shimmer is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ShimmerCardBinding(view);
            break;
          case LAYOUT_ITEMUNINSTALLAPPS:
            if (!"layout/item_uninstall_apps_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_uninstall_apps is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new AppListItemBinding(view);
            break;
          case LAYOUT_ITEMUNINSTALLAPPSSHIMMER:
            if (!"layout/item_uninstall_apps_shimmer_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_uninstall_apps_shimmer is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ShimmerCardBinding2(view);
            break;
          case LAYOUT_ITEMUNLOCKEDAPP:
            if (!"layout/item_unlocked_app_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_unlocked_app is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new AppItemBinding4(view);
            break;
          case LAYOUT_ITEMUSAGELIMITAPPS:
            if (!"layout/item_usage_limit_apps_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_usage_limit_apps is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new AppItemBinding5(view);
            break;
          case LAYOUT_ITEMUTILITY:
            if (!"layout/item_utility_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_utility is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ImageTextBinding3(view);
            break;
          case LAYOUT_ITEMWALKTHROUGH:
            if (!"layout/item_walkthrough_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_walkthrough is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ItemDetailBinding(view);
            break;
          case LAYOUT_ITEMWHATSAPPCAT:
            if (!"layout/item_whatsapp_cat_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for item_whatsapp_cat is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new CardProgressBinding(view);
            break;
          case LAYOUT_LAYOUTAPPLOGO:
            if (!"layout/layout_app_logo_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for layout_app_logo is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new HeaderRowBinding(view);
            break;
          case LAYOUT_LAYOUTAPPSTATS:
            if (!"layout/layout_app_stats_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for layout_app_stats is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new CardListBinding(view);
            break;
          case LAYOUT_LAYOUTAPPTIMELIMITEXCEEDS:
            if (!"layout/layout_app_time_limit_exceeds_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for layout_app_time_limit_exceeds is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new LogoScreenBinding(view);
            break;
          case LAYOUT_LAYOUTBSPERMISSION:
            {
              if (!"layout/layout_bs_permission_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for layout_bs_permission is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = FiveLabelBinding.sViewsWithIds;
              // Indices 0 to 5 are read, matching the count of 6. Element 0 is the
              // ConstraintLayout whose tag is cleared, and element 1 is cast but not passed to the
              // constructor.
              Object[] boundViews = ViewDataBinding.V(view, 6, null, FiveLabelBinding.sViewsWithIds);
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              TextView text5 = (TextView) boundViews[5];
              TextView text4 = (TextView) boundViews[4];
              TextView text3 = (TextView) boundViews[3];
              TextView text2 = (TextView) boundViews[2];
              FiveLabelBinding created = new FiveLabelBinding(null, view, text5, text4, text3);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_LAYOUTFOCUSMODE:
            if (!"layout/layout_focus_mode_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for layout_focus_mode is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new AppLogoScreenBinding(view);
            break;
          case LAYOUT_LAYOUTINSIGHTDATE:
            {
              if (!"layout/layout_insight_date_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for layout_insight_date is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ConstraintBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 4, null, ConstraintBinding.sViewsWithIds);
              ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
              AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
              AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
              TextView text1 = (TextView) boundViews[1];
              ConstraintBinding created = new ConstraintBinding(null, view, layout0);
              binding = created;
              created.dirtyFlags = -1L;
              created.rootLayout.setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_LAYOUTMENTALWELLNESS:
            if (!"layout/layout_mental_wellness_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for layout_mental_wellness is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new CardDetailBinding(view);
            break;
          case LAYOUT_LAYOUTMULTIPLEBSPERMISSION:
            {
              if (!"layout/layout_multiple_bs_permission_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag,
                    "The tag for layout_multiple_bs_permission is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = TextRecyclerBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 6, null, TextRecyclerBinding.sViewsWithIds);
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              RecyclerView recycler3 = (RecyclerView) boundViews[3];
              TextView text5 = (TextView) boundViews[5];
              TextView text4 = (TextView) boundViews[4];
              TextView text2 = (TextView) boundViews[2];
              TextRecyclerBinding created = new TextRecyclerBinding(view, text5, text4, null, recycler3);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_LAYOUTNEWTOOLBAR:
            {
              if (!"layout/layout_new_toolbar_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for layout_new_toolbar is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ConstraintItemBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 3, null, ConstraintItemBinding.sViewsWithIds);
              ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
              MaterialToolbar toolbar1 = (MaterialToolbar) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              ConstraintItemBinding created = new ConstraintItemBinding(null, view, layout0, text2);
              binding = created;
              created.dirtyFlags = -1L;
              created.rootLayout.setTag(null);
              // The binding is stored under a keyed tag. In Android, keyed tags are kept apart
              // from the plain tag read by getTag(), so this does not undo or replace the
              // setTag(null) above. Code that reads the binding back must use the same key.
              view.setTag(2131362437, binding);
              created.T();
              break;
            }
          case LAYOUT_LAYOUTNOFOCUSSCHEDULES:
            if (!"layout/layout_no_focus_schedules_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for layout_no_focus_schedules is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ItemListBinding2(view, 1);
            break;
          case LAYOUT_LAYOUTPURCHASE:
            if (!"layout/layout_purchase_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for layout_purchase is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SwitchScrollBinding(view);
            break;
          case LAYOUT_LAYOUTSTORAGEINFO:
            {
              if (!"layout/layout_storage_info_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for layout_storage_info is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = CardGridBinding3.sViewsWithIds;
              // Thirteen elements are read, at indices 0 to 12. The constructor takes twelve of
              // them in a fixed order, which must match its parameter list position for position.
              Object[] boundViews = ViewDataBinding.V(view, 13, null, CardGridBinding3.sViewsWithIds);
              MaterialCardView card7 = (MaterialCardView) boundViews[7];
              MaterialCardView card1 = (MaterialCardView) boundViews[1];
              TextView text9 = (TextView) boundViews[9];
              ProgressBar bar8 = (ProgressBar) boundViews[8];
              TextView text3 = (TextView) boundViews[3];
              ProgressBar bar2 = (ProgressBar) boundViews[2];
              TextView text10 = (TextView) boundViews[10];
              MaterialTextView text12 = (MaterialTextView) boundViews[12];
              MaterialTextView text11 = (MaterialTextView) boundViews[11];
              MaterialTextView text4 = (MaterialTextView) boundViews[4];
              TextView text6 = (TextView) boundViews[6];
              MaterialTextView text5 = (MaterialTextView) boundViews[5];
              CardGridBinding3 created = new CardGridBinding3(null, view, card7, card1, text9, bar8, text3, bar2,
                  text10, text12, text11, text4, text6, text5);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_LAYOUTTOOLBAR:
            {
              if (!"layout/layout_toolbar_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for layout_toolbar is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ToolbarContentBinding2.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 3, null, ToolbarContentBinding2.sViewsWithIds);
              ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
              Toolbar toolbar1 = (Toolbar) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              ToolbarContentBinding2 created = new ToolbarContentBinding2(null, view, layout0, toolbar1);
              binding = created;
              created.dirtyFlags = -1L;
              created.rootLayout.setTag(null);
              view.setTag(2131362437, binding);
              created.T();
              break;
            }
          case LAYOUT_MEDIAACTIVITY:
            {
              if (!"layout/media_activity_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for media_activity is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object includes = FragmentMainBinding.sIncludes;
              // Unlike the cases above, this call passes the include table as well as the id
              // table, so the array can hold bindings of included layouts alongside plain views.
              Object[] boundViews = ViewDataBinding.V(view, 13, FragmentMainBinding.sIncludes,
                  FragmentMainBinding.sViewsWithIds);
              ViewPager2 pager5 = (ViewPager2) boundViews[5];
              RecyclerView recycler3 = (RecyclerView) boundViews[3];
              TouchImagesView images8 = (TouchImagesView) boundViews[8];
              RelativeLayout layout7 = (RelativeLayout) boundViews[7];
              // Element 2 holds the included layout's binding, not a view, which is why it is cast
              // to a binding type.
              MediaToolbarBinding include2 = (MediaToolbarBinding) boundViews[2];
              RelativeLayout layout1 = (RelativeLayout) boundViews[1];
              TextView text6 = (TextView) boundViews[6];
              RelativeLayout layout4 = (RelativeLayout) boundViews[4];
              RelativeLayout layout0 = (RelativeLayout) boundViews[0];
              TextView text11 = (TextView) boundViews[11];
              ProgressBar bar12 = (ProgressBar) boundViews[12];
              ProgressBar bar10 = (ProgressBar) boundViews[10];
              LinearLayout layout9 = (LinearLayout) boundViews[9];
              FragmentMainBinding created = new FragmentMainBinding(null, view, pager5, recycler3, layout7, include2,
                  layout1, text6, layout4, layout0, bar12, layout9);
              binding = created;
              created.dirtyFlags = -1L;
              ViewDataBinding included = created.includedBinding;
              // Some layouts have no included binding, so the null check keeps the link step from
              // throwing. When it is present, its n_3 is set to the outer binding before T is
              // called on the outer one.
              if (included != null) {
                included.n_3 = binding;
              }
              created.rootLayout.setTag(null);
              // This layout clears the tags on two elements, the root and the content layout, not
              // just one.
              created.contentLayout.setTag(null);
              view.setTag(2131362437, binding);
              created.T();
              break;
            }
          case LAYOUT_NEWFILEACTIVITY:
            {
              if (!"layout/new_file_activity_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for new_file_activity is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ListScreenBinding3.sViewsWithIds;
              // The largest array read in this group: 25 elements at indices 0 to 24. Index 1 is
              // read but not passed to the constructor.
              Object[] boundViews = ViewDataBinding.V(view, 25, null, ListScreenBinding3.sViewsWithIds);
              RecyclerView recycler22 = (RecyclerView) boundViews[22];
              ImageButton button2 = (ImageButton) boundViews[2];
              AppCompatImageView image8 = (AppCompatImageView) boundViews[8];
              LinearLayout layout7 = (LinearLayout) boundViews[7];
              RelativeLayout layout6 = (RelativeLayout) boundViews[6];
              TextView text9 = (TextView) boundViews[9];
              ImageButton button19 = (ImageButton) boundViews[19];
              AppCompatImageView image12 = (AppCompatImageView) boundViews[12];
              LinearLayout layout11 = (LinearLayout) boundViews[11];
              RelativeLayout layout10 = (RelativeLayout) boundViews[10];
              TextView text13 = (TextView) boundViews[13];
              ImageButton button14 = (ImageButton) boundViews[14];
              ImageButton button15 = (ImageButton) boundViews[15];
              RelativeLayout layout1 = (RelativeLayout) boundViews[1];
              RelativeLayout layout0 = (RelativeLayout) boundViews[0];
              LinearLayout layout17 = (LinearLayout) boundViews[17];
              TextView text24 = (TextView) boundViews[24];
              LinearLayout layout4 = (LinearLayout) boundViews[4];
              ProgressBar bar23 = (ProgressBar) boundViews[23];
              ImageButton button20 = (ImageButton) boundViews[20];
              ImageButton button18 = (ImageButton) boundViews[18];
              TextView text3 = (TextView) boundViews[3];
              LinearLayout layout5 = (LinearLayout) boundViews[5];
              RelativeLayout layout16 = (RelativeLayout) boundViews[16];
              View boundView21 = (View) boundViews[21];
              ListScreenBinding3 created = new ListScreenBinding3(null, view, recycler22, button2, image8, layout7,
                  layout6, text9, button19, image12, layout11, layout10, text13, button14, button15, layout0,
                  layout17, text24, layout4, bar23, button20, button18, text3, layout16, boundView21);
              binding = created;
              created.dirtyFlags = -1L;
              created.rootLayout.setTag(null);
              view.setTag(2131362437, binding);
              created.T();
              break;
            }
          case LAYOUT_NEWFILEGRIDITEM:
            {
              if (!"layout/new_file_grid_item_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for new_file_grid_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = CheckableItemWithIconBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 8, null, CheckableItemWithIconBinding.sViewsWithIds);
              Barrier barrier3 = (Barrier) boundViews[3];
              CheckBox check6 = (CheckBox) boundViews[6];
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
              AppCompatImageView image5 = (AppCompatImageView) boundViews[5];
              TextView text7 = (TextView) boundViews[7];
              View boundView4 = (View) boundViews[4];
              CheckableItemWithIconBinding created = new CheckableItemWithIconBinding(null, view, check6, image1,
                  image2, image5, text7, boundView4);
              binding = created;
              created.dirtyFlags = -1L;
              ((LinearLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_NOAPPSDATALIST:
            {
              if (!"layout/no_apps_data_list_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for no_apps_data_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = SingleTextBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 3, null, SingleTextBinding.sViewsWithIds);
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              SingleTextBinding created = new SingleTextBinding(0, view, null);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_NOBREACHDATALIST:
            {
              if (!"layout/no_breach_data_list_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for no_breach_data_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = SimpleContentBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 3, null, SimpleContentBinding.sViewsWithIds);
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              SimpleContentBinding created = new SimpleContentBinding(0, view, null);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_NOREVIEWAPPSDATALIST:
            {
              if (!"layout/no_review_apps_data_list_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for no_review_apps_data_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = HeaderBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 3, null, HeaderBinding.sViewsWithIds);
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              HeaderBinding created = new HeaderBinding(0, view, null);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_OPTIONACTIVITY:
            {
              if (!"layout/option_activity_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for option_activity is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object includes = SettingsFormBinding3.sIncludes;
              // Thirty-four elements are read. Element 1 is the included toolbar binding, and
              // element 0 is the root whose tag is cleared below.
              Object[] boundViews = ViewDataBinding.V(view, 34, SettingsFormBinding3.sIncludes,
                  SettingsFormBinding3.sViewsWithIds);
              MaterialAutoCompleteTextView text21 = (MaterialAutoCompleteTextView) boundViews[21];
              CheckBox check6 = (CheckBox) boundViews[6];
              CheckBox check5 = (CheckBox) boundViews[5];
              FrameLayout layout33 = (FrameLayout) boundViews[33];
              TextView text24 = (TextView) boundViews[24];
              RelativeLayout layout17 = (RelativeLayout) boundViews[17];
              RelativeLayout layout16 = (RelativeLayout) boundViews[16];
              TextView text18 = (TextView) boundViews[18];
              RelativeLayout layout14 = (RelativeLayout) boundViews[14];
              TextView text15 = (TextView) boundViews[15];
              TextView text25 = (TextView) boundViews[25];
              CheckBox check23 = (CheckBox) boundViews[23];
              TextView text32 = (TextView) boundViews[32];
              TextView text27 = (TextView) boundViews[27];
              TextView text28 = (TextView) boundViews[28];
              MaterialTextView text3 = (MaterialTextView) boundViews[3];
              ToolbarLayoutBinding include1 = (ToolbarLayoutBinding) boundViews[1];
              TextView text26 = (TextView) boundViews[26];
              CheckBox check7 = (CheckBox) boundViews[7];
              ScrollView scroll2 = (ScrollView) boundViews[2];
              CheckBox check8 = (CheckBox) boundViews[8];
              TextView text30 = (TextView) boundViews[30];
              CheckBox check11 = (CheckBox) boundViews[11];
              RelativeLayout layout12 = (RelativeLayout) boundViews[12];
              TextView text29 = (TextView) boundViews[29];
              CheckBox check10 = (CheckBox) boundViews[10];
              CheckBox check4 = (CheckBox) boundViews[4];
              Spinner spinner13 = (Spinner) boundViews[13];
              TextView text31 = (TextView) boundViews[31];
              TextInputLayout layout20 = (TextInputLayout) boundViews[20];
              TextView text22 = (TextView) boundViews[22];
              TextView text19 = (TextView) boundViews[19];
              CheckBox check9 = (CheckBox) boundViews[9];
              SettingsFormBinding3 created = new SettingsFormBinding3(null, view, text21, check6, check5, layout33,
                  layout17, layout16, text15, text25, check23, text32, text27, text28, include1, text26, check7,
                  check8, text30, check11, layout12, text29, check10, check4, spinner13, text31, text22, text19,
                  check9);
              // Here the binding variable is assigned only after setup finishes, just before the
              // break. The result is the same as assigning it right after construction, because
              // nothing in between returns early.
              created.dirtyFlags = -1L;
              ViewDataBinding included = created.includedBinding;
              if (included != null) {
                included.n_3 = created;
              }
              ((ConstraintLayout) boundViews[0]).setTag(null);
              created.a0(view);
              created.T();
              binding = created;
              break;
            }
          case LAYOUT_OVERLAYALERTAPPSTAT:
            {
              if (!"layout/overlay_alert_app_stat_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for overlay_alert_app_stat is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = RecyclerScreenBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 4, null, RecyclerScreenBinding.sViewsWithIds);
              ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
              AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
              TextView text2 = (TextView) boundViews[2];
              TextView text1 = (TextView) boundViews[1];
              RecyclerScreenBinding created = new RecyclerScreenBinding(null, view, layout0, image3);
              binding = created;
              created.dirtyFlags = -1L;
              created.rootLayout.setTag(null);
              view.setTag(2131362437, binding);
              created.T();
              break;
            }
          case LAYOUT_PHONEBACKITEMCHANGE:
            {
              if (!"layout/phone_back_item_change_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for phone_back_item_change is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ActionButtonsBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 5, null, ActionButtonsBinding.sViewsWithIds);
              MaterialButton button4 = (MaterialButton) boundViews[4];
              TextView text3 = (TextView) boundViews[3];
              TextView text1 = (TextView) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              ActionButtonsBinding created = new ActionButtonsBinding(null, view, button4, text3, text1, text2);
              created.dirtyFlags = -1L;
              ((LinearLayout) boundViews[0]).setTag(null);
              created.a0(view);
              created.T();
              binding = created;
              break;
            }
          case LAYOUT_POPUPUNLOCK:
            {
              if (!"layout/popup_unlock_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for popup_unlock is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ActivityLockBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 16, null, ActivityLockBinding.sViewsWithIds);
              FrameLayout layout5 = (FrameLayout) boundViews[5];
              Button button10 = (Button) boundViews[10];
              Group group15 = (Group) boundViews[15];
              AppCompatImageView image14 = (AppCompatImageView) boundViews[14];
              AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
              AppCompatImageView image11 = (AppCompatImageView) boundViews[11];
              AppCompatImageView image4 = (AppCompatImageView) boundViews[4];
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              IndicatorDots dots8 = (IndicatorDots) boundViews[8];
              PatternLockView pattern7 = (PatternLockView) boundViews[7];
              PinLockView pin9 = (PinLockView) boundViews[9];
              TextView text6 = (TextView) boundViews[6];
              TextView text12 = (TextView) boundViews[12];
              TextView text13 = (TextView) boundViews[13];
              TextView text3 = (TextView) boundViews[3];
              ActivityLockBinding created = new ActivityLockBinding(null, view, layout5, button10, group15, image2,
                  image11, image1, dots8, pattern7, pin9, text6, text12, text3);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_SCANAPKITEMCELL:
            {
              if (!"layout/scan_apk_item_cell_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for scan_apk_item_cell is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ButtonPanelBinding2.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 9, null, ButtonPanelBinding2.sViewsWithIds);
              LinearLayout layout3 = (LinearLayout) boundViews[3];
              AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
              TextView text4 = (TextView) boundViews[4];
              RelativeLayout layout7 = (RelativeLayout) boundViews[7];
              ImageButton button8 = (ImageButton) boundViews[8];
              LinearLayout layout1 = (LinearLayout) boundViews[1];
              TextView text6 = (TextView) boundViews[6];
              LinearLayout layout0 = (LinearLayout) boundViews[0];
              TextView text5 = (TextView) boundViews[5];
              ButtonPanelBinding2 created = new ButtonPanelBinding2(null, view, text4, button8, text6, layout0, text5);
              binding = created;
              created.dirtyFlags = -1L;
              created.rootLayout.setTag(null);
              view.setTag(2131362437, binding);
              created.T();
              break;
            }
          case LAYOUT_SORTINGPOPUP:
            {
              if (!"layout/sorting_pop_up_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for sorting_pop_up is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = SettingsStatsBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 21, null, SettingsStatsBinding.sViewsWithIds);
              RelativeLayout layout19 = (RelativeLayout) boundViews[19];
              LinearLayout layout3 = (LinearLayout) boundViews[3];
              RelativeLayout layout4 = (RelativeLayout) boundViews[4];
              LinearLayout layout12 = (LinearLayout) boundViews[12];
              RelativeLayout layout15 = (RelativeLayout) boundViews[15];
              RelativeLayout layout10 = (RelativeLayout) boundViews[10];
              RelativeLayout layout17 = (RelativeLayout) boundViews[17];
              RelativeLayout layout8 = (RelativeLayout) boundViews[8];
              RelativeLayout layout6 = (RelativeLayout) boundViews[6];
              TextView text5 = (TextView) boundViews[5];
              TextView text20 = (TextView) boundViews[20];
              TextView text16 = (TextView) boundViews[16];
              TextView text11 = (TextView) boundViews[11];
              TextView text18 = (TextView) boundViews[18];
              TextView text9 = (TextView) boundViews[9];
              TextView text7 = (TextView) boundViews[7];
              TextView text2 = (TextView) boundViews[2];
              TextView text14 = (TextView) boundViews[14];
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              RelativeLayout layout13 = (RelativeLayout) boundViews[13];
              SettingsStatsBinding created = new SettingsStatsBinding(null, view, layout19, layout3, layout4,
                  layout12, layout15, layout10, layout17, layout8, layout6, text5, text20, text16, text11, text18,
                  text9, text7, text14, layout13);
              binding = created;
              created.dirtyFlags = -1L;
              ((RelativeLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_TABHOSTACTIVITY:
            {
              if (!"layout/tab_host_activity_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for tab_host_activity is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object includes = TabsScreenBinding.sIncludes;
              Object[] boundViews = ViewDataBinding.V(view, 14, TabsScreenBinding.sIncludes,
                  TabsScreenBinding.sViewsWithIds);
              TextView text12 = (TextView) boundViews[12];
              FrameLayout layout13 = (FrameLayout) boundViews[13];
              MaskedCardView card5 = (MaskedCardView) boundViews[5];
              Toolbar toolbar4 = (Toolbar) boundViews[4];
              ToolbarLayoutBinding include2 = (ToolbarLayoutBinding) boundViews[2];
              ConstraintLayout layout3 = (ConstraintLayout) boundViews[3];
              TextView text11 = (TextView) boundViews[11];
              RelativeLayout layout9 = (RelativeLayout) boundViews[9];
              TextView text10 = (TextView) boundViews[10];
              TextInputEditText edit6 = (TextInputEditText) boundViews[6];
              TabLayout tabs7 = (TabLayout) boundViews[7];
              ViewPager2 pager8 = (ViewPager2) boundViews[8];
              TabsScreenBinding created = new TabsScreenBinding(null, view, text12, layout13, include2, layout9,
                  edit6, tabs7, pager8);
              created.dirtyFlags = -1L;
              // Here the included binding gets n_3 set before the tags on elements 0 and 1 are
              // cleared. Both elements are cleared, unlike the single-root cases.
              ViewDataBinding included = created.includedBinding;
              if (included != null) {
                included.n_3 = created;
              }
              ((RelativeLayout) boundViews[0]).setTag(null);
              ((LinearLayout) boundViews[1]).setTag(null);
              created.a0(view);
              created.T();
              binding = created;
              break;
            }
          case LAYOUT_TRANSLATIONHELP:
            {
              if (!"layout/translation_help_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for translation_help is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object includes = TranslationHelpBinding.sIncludes;
              Object[] boundViews = ViewDataBinding.V(view, 8, TranslationHelpBinding.sIncludes,
                  TranslationHelpBinding.sViewsWithIds);
              EditText edit5 = (EditText) boundViews[5];
              AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
              HelpHeaderBinding include1 = (HelpHeaderBinding) boundViews[1];
              EditText edit6 = (EditText) boundViews[6];
              Spinner spinner4 = (Spinner) boundViews[4];
              RelativeLayout layout7 = (RelativeLayout) boundViews[7];
              LinearLayout layout2 = (LinearLayout) boundViews[2];
              TranslationHelpBinding created = new TranslationHelpBinding(null, view, edit5, include1, edit6,
                  spinner4, layout7);
              binding = created;
              created.dirtyFlags = -1L;
              ViewDataBinding included = created.includedBinding;
              if (included != null) {
                included.n_3 = binding;
              }
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_TRANSLATIONHELPHEADER:
            {
              if (!"layout/translation_help_header_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for translation_help_header is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = TranslationHelpHeaderBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 7, null, TranslationHelpHeaderBinding.sViewsWithIds);
              ImageButton button2 = (ImageButton) boundViews[2];
              ImageButton button6 = (ImageButton) boundViews[6];
              TextView text3 = (TextView) boundViews[3];
              RelativeLayout layout1 = (RelativeLayout) boundViews[1];
              View boundView4 = (View) boundViews[4];
              View boundView5 = (View) boundViews[5];
              TranslationHelpHeaderBinding created = new TranslationHelpHeaderBinding(null, view, button2, button6,
                  text3, boundView4, boundView5);
              created.dirtyFlags = -1L;
              ((RelativeLayout) boundViews[0]).setTag(null);
              created.a0(view);
              created.T();
              binding = created;
              break;
            }
          case LAYOUT_UNUSEDCONTACTACTIVITY:
            {
              if (!"layout/unused_contact_activity_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for unused_contact_activity is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object includes = ContactListBinding.sIncludes;
              Object[] boundViews = ViewDataBinding.V(view, 8, ContactListBinding.sIncludes,
                  ContactListBinding.sViewsWithIds);
              FrameLayout layout7 = (FrameLayout) boundViews[7];
              RelativeLayout layout4 = (RelativeLayout) boundViews[4];
              ContactHeaderBinding include1 = (ContactHeaderBinding) boundViews[1];
              ProgressBar bar6 = (ProgressBar) boundViews[6];
              LinearLayout layout5 = (LinearLayout) boundViews[5];
              RecyclerView recycler3 = (RecyclerView) boundViews[3];
              // Element 2 is an IndexFastScrollRecyclerView and is cast but not handed to the
              // constructor. Only element 3 is passed in as the list.
              IndexFastScrollRecyclerView recycler2 = (IndexFastScrollRecyclerView) boundViews[2];
              ContactListBinding created = new ContactListBinding(null, view, layout7, include1, recycler3);
              created.dirtyFlags = -1L;
              ViewDataBinding included = created.includedBinding;
              if (included != null) {
                included.n_3 = created;
              }
              ((RelativeLayout) boundViews[0]).setTag(null);
              created.a0(view);
              created.T();
              binding = created;
              break;
            }
          // A local id in this group with no matching case leaves the binding null, and null is
          // returned.
          default:
            break;
        }
        return binding;
      }
      // Local ids 251 through 300 land here, but only 251, 252 and 253 have cases. Any other id in
      // that range reaches the default and returns null.
      if (group == 5) {
        switch (localizedLayoutId) {
          case LAYOUT_UNUSEDCONTACTPOPUPWINDOW:
            {
              if (!"layout/unused_contact_popup_window_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for unused_contact_popup_window is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ProfileCardBaseBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 7, null, ProfileCardBaseBinding.sViewsWithIds);
              TextView text6 = (TextView) boundViews[6];
              LinearLayout layout2 = (LinearLayout) boundViews[2];
              TextView text4 = (TextView) boundViews[4];
              TextView text3 = (TextView) boundViews[3];
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              TextView text5 = (TextView) boundViews[5];
              ProfileCardBaseBinding created = new ProfileCardBaseBinding(null, view, text6, text4, text3, text5);
              binding = created;
              created.dirtyFlags = -1L;
              ((RelativeLayout) boundViews[0]).setTag(null);
              binding.a0(view);
              created.T();
              break;
            }
          case LAYOUT_VAULTACTIONBUTONS:
            {
              if (!"layout/vault_action_butons_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for vault_action_butons is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = MotionFabBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.V(view, 7, null, MotionFabBinding.sViewsWithIds);
              View boundView1 = (View) boundViews[1];
              FloatingActionButton fab6 = (FloatingActionButton) boundViews[6];
              AppCompatImageView image4 = (AppCompatImageView) boundViews[4];
              AppCompatImageView image5 = (AppCompatImageView) boundViews[5];
              AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
              AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
              // Element 0 is a MotionLayout here, not a ConstraintLayout or RelativeLayout. The
              // constructor receives it as its last argument.
              MotionLayout layout0 = (MotionLayout) boundViews[0];
              MotionFabBinding created = new MotionFabBinding(null, view, boundView1, fab6, image4, image5, image2,
                  image3, layout0);
              binding = created;
              created.dirtyFlags = -1L;
              created.rootLayout.setTag(null);
              view.setTag(2131362437, binding);
              created.T();
              break;
            }
          case LAYOUT_WHATSSPECIFICCATEGORYACTIVITY:
            {
              if (!"layout/whats_specific_category_activity_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag,
                    "The tag for whats_specific_category_activity is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = SettingsFormBinding.sViewsWithIds;
              // Twenty-two elements are read. Element 0 is the ConstraintLayout root, and elements
              // 1 through 21 are cast to the types listed below.
              Object[] boundViews = ViewDataBinding.V(view, 22, null, SettingsFormBinding.sViewsWithIds);
              ImageButton button2 = (ImageButton) boundViews[2];
              MaterialButton button20 = (MaterialButton) boundViews[20];
              CheckBox check16 = (CheckBox) boundViews[16];
              ConstraintLayout layout18 = (ConstraintLayout) boundViews[18];
              MaterialButton button19 = (MaterialButton) boundViews[19];
              ImageButton button6 = (ImageButton) boundViews[6];
              ImageButton button7 = (ImageButton) boundViews[7];
              ImageButton button8 = (ImageButton) boundViews[8];
              ImageButton button11 = (ImageButton) boundViews[11];
              RelativeLayout layout1 = (RelativeLayout) boundViews[1];
              LinearLayout layout5 = (LinearLayout) boundViews[5];
              TextView text15 = (TextView) boundViews[15];
              LinearLayout layout4 = (LinearLayout) boundViews[4];
              ProgressBar bar21 = (ProgressBar) boundViews[21];
              ImageButton button10 = (ImageButton) boundViews[10];
              ImageButton button9 = (ImageButton) boundViews[9];
              TextView text3 = (TextView) boundViews[3];
              RelativeLayout layout13 = (RelativeLayout) boundViews[13];
              TextView text14 = (TextView) boundViews[14];
              RelativeLayout layout12 = (RelativeLayout) boundViews[12];
              RecyclerView recycler17 = (RecyclerView) boundViews[17];
              SettingsFormBinding created = new SettingsFormBinding(null, view, button2, button20, check16, layout18,
                  button19, button11, text15, bar21, text3, layout13, text14, recycler17);
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              created.a0(view);
              created.T();
              binding = created;
              break;
            }
          // Same as the group 4 default: ids 254 through 300 build nothing and return null.
          default:
            break;
        }
        return binding;
      }
    }
    // Reached for a layout id missing from the lookup, or for a local id above 300, which maps to
    // group 6 or higher.
    return null;
  }

  /**
   * Multi-view variant for layouts that inflate more than one root view.
   */
  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException. A null array throws NullPointerException at views.length.
    if (views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for a layout id that the lookup knows. The
    // other views in the array are not inspected.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // When the first view is tagged, or the layout is unknown, this method returns null without
    // building a binding.
    return null;
  }
}
