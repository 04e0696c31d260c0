package landatro.device.manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.adapter.FileListAdapter;
import app.adapter.MultiTypeAdapter;
import androidx.fragment.app.FragmentActivity;
import app.databinding.AbstractAvatarCardBinding;
import app.databinding.IconTwoLineBinding;
import app.databinding.ItemRowBindingBase;
import app.databinding.NumberPickerBinding;
import app.databinding.TextQuadBaseBinding;
import app.databinding.CheckBoxRowBinding2;
import app.databinding.ItemSectionBinding;
import app.databinding.PhotoItemBaseBinding;
import app.databinding.ButtonTextsBaseBinding;
import app.databinding.ButtonTextPanelBinding;
import app.databinding.LinearRecyclerBinding;
import app.databinding.AbstractBarChartBinding;
import app.databinding.ThreeLabelBindingBase;
import app.databinding.RecyclerTextsBinding;
import app.databinding.SwitchRowBinding2;
import app.databinding.SearchFieldBaseBinding;
import app.databinding.ButtonListBinding;
import app.databinding.ToolbarBaseBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.ViewPagerBaseBinding;
import app.databinding.ConfirmDialogBindingBase;
import app.databinding.SwipeRecyclerBaseBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.FragmentTabsBinding;
import app.databinding.FrameToolbarBinding;
import app.databinding.SpinnerFormBaseBinding;
import app.databinding.TwoButtonBinding2;
import app.databinding.SettingsBaseBinding;
import app.databinding.SeekBarPanelBinding;
import app.databinding.FrameListBaseBinding;
import app.databinding.ButtonPairBinding;
import app.databinding.FrameToolbarRecyclerBinding;
import app.databinding.TextStatsBaseBinding;
import app.databinding.RecyclerItemBaseBinding;
import app.databinding.TimePickerDialogBinding;
import app.databinding.ButtonCardBaseBinding;
import app.databinding.PatternLockBindingBase;
import app.databinding.LoginFormBinding;
import app.databinding.RecyclerTextBindingBase;
import app.databinding.ListPanelBaseBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.BaseCheckBinding;
import app.databinding.ButtonTextBaseBinding;
import app.databinding.CardBinding2;
import app.databinding.ImageTextBinding2;
import app.databinding.ListHeaderBindingBase;
import app.databinding.SingleTextBinding2;
import app.ui.adapter.ItemListAdapter;
import landatro.device.manager.security.spy.evidence.FlaggedAppsAdapter;
import app.databinding.CheckBoxRowBinding;
import app.databinding.IconRowBaseBinding;
import app.databinding.IconRowBindingBase;
import app.databinding.SwitchSettingBinding2;
import app.databinding.TextLabelBinding;
import app.focus.DeferredValueProvider;
import app.security.snapshot.MultiItemAdapter;
import app.state.StateConfig;
import app.state.StateController;
import app.ui.adapter.VideoFolderAdapter;
import landatro.device.manager.activity.SelectSchedulesActivity;
import org.robolectric.Robolectric;
import app.databinding.AbstractImageTripleTextBinding;
import app.databinding.RecyclerTextListBinding;
import app.databinding.TitleIconBinding;
import app.ui.folder.FolderAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's data-binder mapper: an inflated layout comes back as its binding, holding the layout's views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void myAppsLayoutIsBoundToItsBindingWithTheListFromItsSlot() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_apps, (ViewGroup) null, false);

        assertTrue(binding instanceof RecyclerTextListBinding);
        RecyclerTextListBinding list = (RecyclerTextListBinding) binding;
        // binding_4, the fourth child of the layout's root, is the list.
        View slot4 = ((ViewGroup) list.getRoot()).getChildAt(3);
        assertTrue(list.recyclerList instanceof RecyclerView);
        assertSame(slot4, list.recyclerList);
        assertSame(list, DataBindingUtil.getBinding(list.getRoot()));
    }

    @Test
    public void fileListRowsInflatesToTheBindingsItsHoldersTake() {
        ViewGroup parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        FileListAdapter adapter = new FileListAdapter(null, new ArrayList<>(), null, null, null);
        // View types 1 to 11: the nine size/style rows, the grid row and the default row.
        for (int type = 1; type <= 11; type++) {
            assertNotNull("view type " + type, DataBindingUtil.getBinding(adapter.onCreateViewHolder(parent, type).itemView));
        }
        AbstractImageTripleTextBinding smallDetails = DataBindingUtil.getBinding(adapter.onCreateViewHolder(parent, 9).itemView);
        assertNotNull(smallDetails.iconView);
        assertNotNull(smallDetails.footerText);
    }

    @Test
    public void mediaFolderCellInflatesToItsTitleAndIconBinding() {
        ViewGroup parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        FolderAdapter adapter = new FolderAdapter(ApplicationProvider.getApplicationContext(), new ArrayList(), 0, null);
        TitleIconBinding cell = DataBindingUtil.getBinding(adapter.onCreateViewHolder(parent, 0).itemView);
        assertNotNull(cell.title);
        assertNotNull(cell.icon);
    }

    private static ViewDataBinding rowOf(androidx.recyclerview.widget.RecyclerView.Adapter adapter, int viewType) {
        // The rows are inflated in the app's theme, as under the screens that host them.
        ViewGroup parent = new FrameLayout(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        return DataBindingUtil.getBinding(adapter.onCreateViewHolder(parent, viewType).itemView);
    }

    @Test
    public void limitedFilePickerRowInflatesToTheAvatarCard() {
        assertTrue(rowOf(new app.ui.adapter.FileListAdapter(3, new ArrayList<>(), null), 0) instanceof AbstractAvatarCardBinding);
    }

    @Test
    public void galleryMediaRowInflatesToTheIconRow() {
        assertTrue(rowOf(new VideoFolderAdapter(new ArrayList(), false, null), 0) instanceof IconRowBaseBinding);
    }

    @Test
    public void multiTypeListRowsInflatesToTheBindingsItsHoldersTake() {
        assertTrue(rowOf(new MultiTypeAdapter(4), 0) instanceof IconRowBindingBase);
        assertNotNull(((app.databinding.BadgeBinding) rowOf(new app.ui.adapter.MultiTypeAdapter(2), 0)).primaryText);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).get();
        assertTrue(rowOf(new MultiTypeAdapter(host, new ArrayList(), null), 0) instanceof CardBinding2);
    }

    @Test
    public void multiItemListRowsInflatesToTheBindingsItsHoldersTake() {
        CheckBoxRowBinding row = (CheckBoxRowBinding) rowOf(new MultiItemAdapter(10), 0);
        assertNotNull(row.checkBox);
        assertNotNull(row.imagePanelGeiger);
        assertNotNull(((SingleTextBinding2) rowOf(new MultiItemAdapter(4), 0)).labelText);
        assertNotNull(((ListHeaderBindingBase) rowOf(new MultiItemAdapter(6), 0)).listView);
        assertTrue(rowOf(new MultiItemAdapter(13), 0) instanceof ImageTextBinding2);
    }

    @Test
    public void fileMetadataRowInflatesToTheCheckRow() {
        assertTrue(rowOf(new ItemListAdapter(new ArrayList<>(), null), 0) instanceof BaseCheckBinding);
    }

    @Test
    public void flaggedAppRowInflatesToTheButtonRow() {
        kotlin.jvm.functions.Function1 none = x -> null;
        assertTrue(rowOf(new FlaggedAppsAdapter(new ArrayList<>(), none, none, none), 0) instanceof ButtonTextBaseBinding);
    }

    @Test
    public void scheduleListRowInflatesToTheScheduleSwitchBinding() {
        SelectSchedulesActivity screen = Robolectric.buildActivity(SelectSchedulesActivity.class).get();
        StateController schedules = (StateController) new DeferredValueProvider(screen, 6).invoke();
        ViewDataBinding row = rowOf(schedules.contentHolder, schedules.contentHolder.getItemViewType(0));
        assertTrue(row instanceof SwitchSettingBinding2);
        assertNotNull(((SwitchSettingBinding2) row).switchModeToggle);
    }

    @Test
    public void stateListRowsInflatedByIdBind() {
        // The ids the focus-mode, usage-limit, paused-apps and walkthrough lists hand their StateConfig.
        for (int layout : new int[] {2131558730, 2131558736, 2131558738, 2131558764, 2131558766}) {
            StateController list = new StateController(new StateConfig(layout, null, null, null, null, 1022));
            assertNotNull("layout " + layout, rowOf(list.contentHolder, layout));
        }
        StateController headings = new StateController(new StateConfig(2131558736, null, null, null, null, 1022));
        assertTrue(rowOf(headings.contentHolder, 2131558736) instanceof TextLabelBinding);
    }

    private static ViewDataBinding inflated(int layout) {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        return DataBindingUtil.inflate(inflater, layout, (ViewGroup) null, false);
    }

    @Test
    public void confirmDialogInflatesToItsTextStatsBinding() {
        // ConfirmDialogFragment inflates 2131558527 and casts it to TextStatsBaseBinding.
        assertTrue(inflated(2131558527) instanceof TextStatsBaseBinding);
    }

    @Test
    public void ringtonePickerInflatesToItsRecyclerItemBinding() {
        // RingtonePickerDialog inflates 2131558529 and casts it to RecyclerItemBaseBinding.
        assertTrue(inflated(2131558529) instanceof RecyclerItemBaseBinding);
    }

    @Test
    public void usageLimitDialogInflatesToItsTimePickerBinding() {
        // UsageLimitDialogFragment inflates 2131558595 and casts it to TimePickerDialogBinding.
        assertTrue(inflated(2131558595) instanceof TimePickerDialogBinding);
    }

    @Test
    public void choosePasswordTypeInflatesToItsButtonCardBinding() {
        // ChoosePasswordType inflates 2131558670 and casts it to ButtonCardBaseBinding.
        assertTrue(inflated(2131558670) instanceof ButtonCardBaseBinding);
    }

    @Test
    public void patternFragmentsInflatesToThePatternLockBinding() {
        // SetPatternFragment and ConfirmPatternFragment inflate 2131558684 and cast it to PatternLockBindingBase.
        assertTrue(inflated(2131558684) instanceof PatternLockBindingBase);
    }

    @Test
    public void userInfoFragmentInflatesToItsLoginFormBinding() {
        // UserInfoFragment inflates 2131558691 and casts it to LoginFormBinding.
        assertTrue(inflated(2131558691) instanceof LoginFormBinding);
    }

    @Test
    public void vaultMediaFragmentInflatesToItsRecyclerTextBinding() {
        // VaultMediaFragment inflates 2131558692 and casts it to RecyclerTextBindingBase.
        assertTrue(inflated(2131558692) instanceof RecyclerTextBindingBase);
    }

    @Test
    public void driveBackupFragmentInflatesToItsListPanelBinding() {
        // DriveBackupFragment inflates 2131558695 and casts it to ListPanelBaseBinding.
        assertTrue(inflated(2131558695) instanceof ListPanelBaseBinding);
    }

    @Test
    public void appsAdapterRowInflatesToItsItemInfoBinding() {
        // AppsAdapter's app rows: it inflates 2131558696 and casts it to ItemInfoBinding.
        assertTrue(inflated(2131558696) instanceof ItemInfoBinding);
    }

    @Test
    public void messageDialogFragmentInflatesToTextQuadBaseBinding() {
        // MessageDialogFragment: R.layout.text_quad_base, cast to TextQuadBaseBinding.
        assertTrue(inflated(R.layout.text_quad_base) instanceof TextQuadBaseBinding);
    }

    @Test
    public void multiTypeAdapterRowsInflatesToCheckBoxRowBinding2() {
        // MultiTypeAdapter's permission rows: R.layout.checkboxrow, cast to CheckBoxRowBinding2.
        assertTrue(inflated(R.layout.checkboxrow) instanceof CheckBoxRowBinding2);
    }

    @Test
    public void titleAdapterInflatesToItemSectionBinding() {
        // TitleAdapter: R.layout.item_section, cast to ItemSectionBinding.
        assertTrue(inflated(R.layout.item_section) instanceof ItemSectionBinding);
    }

    @Test
    public void mediaAdapterInflatesToPhotoItemBaseBinding() {
        // MediaAdapter: R.layout.photo_item_base, cast to PhotoItemBaseBinding.
        assertTrue(inflated(R.layout.photo_item_base) instanceof PhotoItemBaseBinding);
    }

    @Test
    public void hotlineAdapterRowsInflatesToButtonTextsBaseBinding() {
        // HotlineAdapter's header: R.layout.buttons_with_extra, cast to ButtonTextsBaseBinding.
        assertTrue(inflated(R.layout.buttons_with_extra) instanceof ButtonTextsBaseBinding);
    }

    @Test
    public void hotlineAdapterRowsInflatesToButtonTextPanelBinding() {
        // HotlineAdapter's entries: R.layout.button_text_panel_img, cast to ButtonTextPanelBinding.
        assertTrue(inflated(R.layout.button_text_panel_img) instanceof ButtonTextPanelBinding);
    }

    @Test
    public void appListFragment2InflatesToLinearRecyclerBinding() {
        // AppListFragment2: R.layout.linear_recycler, cast to LinearRecyclerBinding.
        assertTrue(inflated(R.layout.linear_recycler) instanceof LinearRecyclerBinding);
    }

    @Test
    public void usageChartFragmentInflatesToAbstractBarChartBinding() {
        // UsageChartFragment: R.layout.fragment_daily_chart, cast to AbstractBarChartBinding.
        assertTrue(inflated(R.layout.fragment_daily_chart) instanceof AbstractBarChartBinding);
    }

    @Test
    public void permissionRationaleSheetInflatesToThreeLabelBindingBase() {
        // PermissionRationaleSheet: R.layout.sheet_permission_rationale, cast to ThreeLabelBindingBase.
        assertTrue(inflated(R.layout.sheet_permission_rationale) instanceof ThreeLabelBindingBase);
    }

    @Test
    public void permissionBottomSheet2InflatesToRecyclerTextsBinding() {
        // PermissionBottomSheet2: R.layout.recycler_texts, cast to RecyclerTextsBinding.
        assertTrue(inflated(R.layout.recycler_texts) instanceof RecyclerTextsBinding);
    }

    @Test
    public void multiItemAdapterRowsInflatesToSwitchRowBinding2() {
        // MultiItemAdapter's switch rows: R.layout.switch_row, cast to SwitchRowBinding2.
        assertTrue(inflated(R.layout.switch_row) instanceof SwitchRowBinding2);
    }

    @Test
    public void infoDialogFragmentInflatesToSearchFieldBaseBinding() {
        // InfoDialogFragment: R.layout.search_field_base, cast to SearchFieldBaseBinding.
        assertTrue(inflated(R.layout.search_field_base) instanceof SearchFieldBaseBinding);
    }

    @Test
    public void informativeActivityInflatesToButtonListBinding() {
        // InformativeActivity: R.layout.button_list, cast to ButtonListBinding.
        assertTrue(inflated(R.layout.button_list) instanceof ButtonListBinding);
    }

    @Test
    public void corpsFileFinderActivityInflatesToToolbarBaseBinding() {
        // CorpsFileFinderActivity: R.layout.toolbar_base, cast to ToolbarBaseBinding.
        assertTrue(inflated(R.layout.toolbar_base) instanceof ToolbarBaseBinding);
    }

    @Test
    public void videoPlayerActivityInflatesToVideoPlayerBinding() {
        // VideoPlayerActivity: R.layout.video_player, cast to VideoPlayerBinding.
        assertTrue(inflated(R.layout.video_player) instanceof VideoPlayerBinding);
    }

    @Test
    public void imageViewerActivityInflatesToViewPagerBaseBinding() {
        // ImageViewerActivity: R.layout.view_pager_base, cast to ViewPagerBaseBinding.
        assertTrue(inflated(R.layout.view_pager_base) instanceof ViewPagerBaseBinding);
    }

    @Test
    public void prominentDisclosureActivityInflatesToConfirmDialogBindingBase() {
        // ProminentDisclosureActivity: R.layout.confirm_dialog, cast to ConfirmDialogBindingBase.
        assertTrue(inflated(R.layout.confirm_dialog) instanceof ConfirmDialogBindingBase);
    }

    @Test
    public void maliciousAppsActivityInflatesToSwipeRecyclerBaseBinding() {
        // MaliciousAppsActivity: R.layout.swipe_recycler_base, cast to SwipeRecyclerBaseBinding.
        assertTrue(inflated(R.layout.swipe_recycler_base) instanceof SwipeRecyclerBaseBinding);
    }

    @Test
    public void whatsSpecificCategoryActivityInflatesToRecyclerScreenBinding() {
        // WhatsSpecificCategoryActivity: R.layout.recycler_screen, cast to RecyclerScreenBinding.
        assertTrue(inflated(R.layout.recycler_screen) instanceof RecyclerScreenBinding);
    }

    @Test
    public void manageAppsActivityInflatesToFragmentTabsBinding() {
        // ManageAppsActivity: R.layout.fragment_tabs, cast to FragmentTabsBinding.
        assertTrue(inflated(R.layout.fragment_tabs) instanceof FragmentTabsBinding);
    }

    @Test
    public void facebookMediaFilesActivityInflatesToFrameToolbarBinding() {
        // FacebookMediaFilesActivity: R.layout.frame_toolbar, cast to FrameToolbarBinding.
        assertTrue(inflated(R.layout.frame_toolbar) instanceof FrameToolbarBinding);
    }

    @Test
    public void translation_Help_ActivityInflatesToSpinnerFormBaseBinding() {
        // Translation_Help_Activity: R.layout.spinner_form_base, cast to SpinnerFormBaseBinding.
        assertTrue(inflated(R.layout.spinner_form_base) instanceof SpinnerFormBaseBinding);
    }

    @Test
    public void installProminentDisclosureActivityInflatesToTwoButtonBinding2() {
        // InstallProminentDisclosureActivity: R.layout.two_button, cast to TwoButtonBinding2.
        assertTrue(inflated(R.layout.two_button) instanceof TwoButtonBinding2);
    }

    @Test
    public void passwordSettingsActivityInflatesToSettingsBaseBinding() {
        // PasswordSettingsActivity: R.layout.settings_base, cast to SettingsBaseBinding.
        assertTrue(inflated(R.layout.settings_base) instanceof SettingsBaseBinding);
    }

    @Test
    public void audioPlayerFragmentInflatesToSeekBarPanelBinding() {
        // AudioPlayerFragment: R.layout.audio_panel, cast to SeekBarPanelBinding.
        assertTrue(inflated(R.layout.audio_panel) instanceof SeekBarPanelBinding);
    }

    @Test
    public void reviewAppsActivityInflatesToFrameListBaseBinding() {
        // ReviewAppsActivity: R.layout.frame_list_base, cast to FrameListBaseBinding.
        assertTrue(inflated(R.layout.frame_list_base) instanceof FrameListBaseBinding);
    }

    @Test
    public void accessibilityDisclosureActivityInflatesToButtonPairBinding() {
        // AccessibilityDisclosureActivity: R.layout.button_pair, cast to ButtonPairBinding.
        assertTrue(inflated(R.layout.button_pair) instanceof ButtonPairBinding);
    }

    @Test
    public void appUsageLimitActivityInflatesToFrameToolbarRecyclerBinding() {
        // AppUsageLimitActivity: R.layout.frame_toolbar_recycler, cast to FrameToolbarRecyclerBinding.
        assertTrue(inflated(R.layout.frame_toolbar_recycler) instanceof FrameToolbarRecyclerBinding);
    }

    @Test
    public void appRowsInflateToTheItemRowBinding() {
        // AppListAdapter's and MultiItemAdapter's app rows: 2131558711, cast to ItemRowBindingBase.
        assertTrue(inflated(2131558711) instanceof ItemRowBindingBase);
    }

    @Test
    public void iconTwoLineRowsInflateToTheIconTwoLineBinding() {
        // AppGridAdapter, AppListAdapter2, MultiTypeAdapter and NotificationCountAdapter: 2131558714, cast to IconTwoLineBinding.
        assertTrue(inflated(2131558714) instanceof IconTwoLineBinding);
    }

    @Test
    public void timePickerDialogInflatesToTheNumberPickerBinding() {
        // TimePickerDialogFragment: R.layout.number_picker, cast to NumberPickerBinding.
        NumberPickerBinding picker = (NumberPickerBinding) inflated(R.layout.number_picker);
        assertNotNull(picker.hourPicker);
    }

    @Test
    public void settingsScreenInflatesWithItsControlBar() {
        // Option_Activity inflates 2131558863, casts it to SettingsFormBinding3 and hides the bar's buttons.
        app.databinding.SettingsFormBinding3 settings = (app.databinding.SettingsFormBinding3) inflated(2131558863);
        assertNotNull(settings.getToolbar().getBackButton());
    }

    @Test
    public void appCategoryListInflatesToItsRecyclerProgressBinding() {
        // AppSpecificCategoryActivity and AppScreenUsageFragment: R.layout.recycler_progress, cast to RecyclerProgressBinding.
        assertNotNull(((app.databinding.RecyclerProgressBinding) inflated(R.layout.recycler_progress)).includedToolbar);
    }

    @Test
    public void uninstallAppsActivityInflatesToSearchFragmentBinding() {
        // UninstallAppsActivity: R.layout.search_fragment, cast to SearchFragmentBinding.
        assertTrue(inflated(R.layout.search_fragment) instanceof app.databinding.SearchFragmentBinding);
    }

    @Test
    public void manageAppsFragmentsInflateToRecyclerTextBinding() {
        // ManageAppsFragment and SearchAppsFragment: R.layout.recycler_text, cast to RecyclerTextBinding.
        assertTrue(inflated(R.layout.recycler_text) instanceof app.databinding.RecyclerTextBinding);
    }

    @Test
    public void managedAppsFragmentsInflateToLinearListBinding() {
        // ManagedAppsFragment and UnusedAppsFragment: R.layout.linear_list, cast to LinearListBinding.
        assertTrue(inflated(R.layout.linear_list) instanceof app.databinding.LinearListBinding);
    }

    @Test
    public void daySelectionDialogInflatesToListHeaderBinding() {
        // DaySelectionDialogFragment: R.layout.list_header, cast to ListHeaderBinding.
        assertTrue(inflated(R.layout.list_header) instanceof app.databinding.ListHeaderBinding);
    }

    @Test
    public void tabHostSortPopupInflatesToStatsLayoutBindingBase() {
        // TabHostViewActivity's sort popup: R.layout.header_details, cast to StatsLayoutBindingBase.
        assertTrue(inflated(R.layout.header_details) instanceof app.databinding.StatsLayoutBindingBase);
    }

    @Test
    public void permissionBottomSheetInflatesToThreeLabelBindingBase() {
        // PermissionBottomSheet: R.layout.three_label_binding, cast to ThreeLabelBindingBase.
        assertTrue(inflated(R.layout.three_label_binding) instanceof app.databinding.ThreeLabelBindingBase);
    }

    @Test
    public void mediaAdapter2ListRowInflatesToCheckItemBaseBinding() {
        // MediaAdapter2's list rows: R.layout.check_item_media, cast to CheckItemBaseBinding.
        assertTrue(inflated(R.layout.check_item_media) instanceof app.databinding.CheckItemBaseBinding);
    }

    @Test
    public void mediaAdapter2GridCellInflatesToCheckableItemBinding2() {
        // MediaAdapter2's grid cells: R.layout.checkable_item, cast to CheckableItemBinding2.
        assertTrue(inflated(R.layout.checkable_item) instanceof app.databinding.CheckableItemBinding2);
    }

    @Test
    public void tabHostViewActivityInflatesToBaseTabsBindingWithItsControlBar() {
        // TabHostViewActivity: R.layout.base_tabs, cast to BaseTabsBinding; its header include is the control bar.
        assertNotNull(((app.databinding.BaseTabsBinding) inflated(R.layout.base_tabs)).header.getBackButton());
    }

    @Test
    public void appListStateLayoutsInflatedByIdBind() {
        // The content, loading, loading-footer, no-data and error layouts the backup, uninstall, paused and review apps lists hand their StateConfig.
        for (int layout : new int[] {2131558761, 2131558762, 2131558549, 2131558840, 2131558548, 2131558842}) {
            assertNotNull("layout " + layout, inflated(layout));
        }
    }

    @Test
    public void newFilesActivityInflatesToListScreenBinding2() {
        // NewFilesActivity: R.layout.new_files_fragment, bound as NewFilesFragmentBinding (ListScreenBinding2).
        assertTrue(inflated(R.layout.new_files_fragment) instanceof app.databinding.ListScreenBinding2);
    }

    @Test
    public void focusDialogActivityInflatesToAppLogoBaseBinding() {
        // FocusDialogActivity: R.layout.app_logo_base, bound as AppLogoBaseBinding; its layout_app_logo include is a HeaderRowBinding.
        app.databinding.AppLogoBaseBinding binding = (app.databinding.AppLogoBaseBinding) inflated(R.layout.app_logo_base);
        assertTrue(binding.toolbarInclude instanceof app.databinding.HeaderRowBinding);
    }

    @Test
    public void backupAppsActivityInflatesToToolbarListBinding() {
        // BackupAppsActivity: R.layout.toolbar_list, bound as ToolbarListBinding; it reads the list, the banner holder and the search bar.
        app.databinding.ToolbarListBinding binding = (app.databinding.ToolbarListBinding) inflated(R.layout.toolbar_list);
        assertNotNull(binding.recyclerView);
        assertNotNull(binding.bannerRectangleAd);
        assertNotNull(binding.getRoot().findViewById(R.id.search_toolbar));
    }

    @Test
    public void screensInflatingUnderTheirOwnNamesGetTheBindingsTheyCastTo() {
        // CustomizeDashboardActivity, SelectSchedulesActivity, ConfirmPasswordFragment, FileLogsActivity,
        // PausedAppActivity (its toolbar include) and CustomPieChartActivity.
        assertTrue(inflated(R.layout.screen_input) instanceof app.databinding.ScreenInputBinding);
        assertTrue(inflated(R.layout.button_recycler_base) instanceof app.databinding.ButtonRecyclerBaseBinding);
        assertTrue(inflated(R.layout.button_base) instanceof app.databinding.ButtonBaseBinding);
        View fileLogs = inflated(R.layout.list_screen).getRoot();
        assertTrue(fileLogs.findViewById(R.id.anchorRelativeLayout) instanceof android.widget.RelativeLayout);
        assertTrue(fileLogs.findViewById(2131363717) instanceof android.widget.LinearLayout);
        assertTrue(((app.databinding.AbstractFrameToolbarBinding) inflated(2131558477)).toolbarBinding != null);
        assertTrue(inflated(2131558443) instanceof app.databinding.ItemListBinding);
    }
}
