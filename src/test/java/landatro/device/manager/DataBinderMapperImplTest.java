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
    public void fileListRowsInflateToTheBindingsItsHoldersTake() {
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
    public void multiTypeListRowsInflateToTheBindingsItsHoldersTake() {
        assertTrue(rowOf(new MultiTypeAdapter(4), 0) instanceof IconRowBindingBase);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).get();
        assertTrue(rowOf(new MultiTypeAdapter(host, new ArrayList(), null), 0) instanceof CardBinding2);
    }

    @Test
    public void multiItemListRowsInflateToTheBindingsItsHoldersTake() {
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
    public void patternFragmentsInflateToThePatternLockBinding() {
        // SetPatternFragment and ConfirmPatternFragment inflate 2131558684 and casts it to PatternLockBindingBase.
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
}
