package landatro.device.manager;

import app.databinding.ButtonGroupBindingImpl;
import app.databinding.PinLockScreenImpl;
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
import app.databinding.ConstraintTextBinding;
import app.databinding.FormInputBinding;
import app.databinding.ContactListBinding;
import app.databinding.FiveLabelBinding;
import app.databinding.FragmentMainBinding;
import app.databinding.HeaderBinding;
import app.databinding.HeaderRowBinding;
import app.databinding.FooterControlsBinding;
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
import app.databinding.ImageButtonBarBinding;
import app.databinding.MotionFabBinding;
import app.databinding.SummaryRowImplBinding;
import app.databinding.ItemHeaderBinding3;
import app.databinding.SearchEditBinding;
import app.databinding.SettingsFormBinding;
import app.databinding.FragmentSettingsBinding;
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
import app.databinding.ControlBarBinding;
import databinding.ToolsOptionBinding;
import app.databinding.TranslationHelpBinding;
import app.databinding.ItemActionsBinding;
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
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ButtonBarBinding2;
import app.databinding.ButtonListBinding2;
import app.databinding.ButtonPanelBinding;
import app.databinding.CameraScreenBinding2;
import app.databinding.ContentMainBindingImpl;
import app.databinding.FragmentEditorBinding;
import app.databinding.FragmentColorPickerBinding;
import app.databinding.FrameToolbarBinding2;
import app.databinding.FrameToolbarBinding3;
import app.databinding.CardBinding;
import app.databinding.HeaderScreenBinding;
import app.databinding.HeaderToolbarBinding;
import app.databinding.InputFormBinding;
import app.databinding.ItemListBinding;
import app.databinding.LayoutMainBinding;
import app.databinding.MainContentBinding;
import app.databinding.MainFormBinding;
import app.databinding.MainScreenBinding;
import app.databinding.MainScreenBinding2;
import app.databinding.MainScreenImpl;
import app.databinding.NestedFormImpl;
import app.databinding.NestedScrollBinding;
import app.databinding.NewToolbarListBinding;
import app.databinding.NewToolbarScreenBinding;
import app.databinding.PatternLockBinding;
import app.databinding.ProfileScreenBinding;
import app.databinding.ProfileScreenBinding2;
import app.databinding.ProgressBarBinding;
import app.databinding.ScreenMainBinding;
import app.databinding.ScreenWithToolbarBinding;
import app.databinding.PlainBindingBase;
import app.databinding.SearchToolbarBinding;
import app.databinding.SettingsContentBinding;
import app.databinding.SettingsFormBinding2;
import app.databinding.SettingsFragmentBinding;
import app.databinding.ToggleButtonsBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.ToolbarButtonListBinding;
import app.databinding.ToolbarCardDetailBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarContentBinding3;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.ToolbarListBinding5;
import app.databinding.ToolbarListBinding6;
import app.databinding.ToolbarListFrameBinding;
import app.databinding.ToolbarRecyclerBinding2;
import app.databinding.ToolbarScreenBinding;
import app.databinding.ToolbarScreenBinding2;
import app.databinding.ToolbarSeekBinding;
import app.databinding.ToolbarBinding;
import app.databinding.TwoButtonBinding;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import landatro.device.manager.custom_views.CustomRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.otaliastudios.cameraview.CameraView;
import app.databinding.AbstractButtonProgressBinding;
import app.databinding.ActivityVaultShareFileLockBinding;
import app.databinding.AdvanceSearchBinding;
import app.databinding.ToolbarActionBinding;
import app.databinding.AlertTimerBinding;
import app.databinding.AnimatedClockCardBinding;
import app.databinding.PlayerBarBinding;
import app.databinding.ButtonGridBinding2;
import app.databinding.ButtonProgressBinding;
import app.databinding.ButtonsProgressBinding;
import app.databinding.CardBinding;
import app.databinding.CheckableListItemBinding;
import app.databinding.ComponentLoadMoreBinding;
import app.databinding.ProgressButtonBinding3;
import app.databinding.ContactTabsBinding;
import app.databinding.DashboardBinding2;
import app.databinding.DisclosureDialogBinding;
import app.databinding.FastScrollListBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.FragmentVaultBinding;
import app.databinding.RecyclerHeaderBinding;
import app.databinding.GridItemBinding2;
import app.databinding.HomeScreenBinding3;
import app.databinding.IconTitleBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ItemCountBinding;
import app.databinding.ItemPlaceholderBinding;
import app.databinding.ItemSelectableBindingImpl;
import app.databinding.ItemStatsBinding;
import app.databinding.ToolbarBinding;
import app.databinding.LayoutToolbarListBinding;
import app.databinding.ListHeaderImplBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.ListScreenImpl;
import app.databinding.MainScreenBinding4;
import app.databinding.OnboardingBinding;
import app.databinding.PickerItemBinding;
import app.databinding.PlayerLayoutBinding;
import app.databinding.TextStatsBinding;
import app.databinding.ProgressButtonBinding2;
import app.databinding.ScreenToolbarBinding;
import app.databinding.SearchScreenBinding;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.LinearTextListBinding;
import app.databinding.SwipeRecyclerBinding;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TabbedPagerBinding2;
import app.databinding.TextFieldBinding;
import app.databinding.TextQuadBinding;
import app.databinding.ToolbarContentBinding4;
import app.databinding.ToolbarActionImplBinding;
import app.databinding.ToolbarBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.ToolbarScreenBinding3;
import app.databinding.FabMotionBinding;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.Space;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import de.hdodenhof.circleimageview.CircleImageView;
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
import app.databinding.SearchFieldBinding;
import databinding.DuplicateContactPopUpWindowBinding;
import databinding.FragmentAppInsightDashboardBinding;
import databinding.ExportContactFragmentBinding;
import app.databinding.PhotoTabsBinding;
import app.databinding.HomeScreenBinding2;
import app.databinding.FrameContainerBinding;
import databinding.FilesSectionExtraOptionsBinding;
import databinding.FragmentAppsInsightBinding;
import databinding.FilesSectionHeadingBinding;
import databinding.FragmentAppsOptionsBinding;
import databinding.FilesSectionMediaTypesBinding;
import app.databinding.SettingsSeekBarBinding;
import databinding.OptionsIncludedBinding;
import databinding.FilesSectionRecentHelperBinding;
import app.databinding.ButtonCardBinding;
import databinding.FilesSectionSearchBinding;
import databinding.FragmentCleanerBinding;
import databinding.FilesSectionStorageBinding;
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
import app.databinding.DashboardBinding3;
import databinding.FmItemFilelistBinding;
import databinding.FragmentInsightScreenLockBinding;
import databinding.FmItemGridFilelistBinding;
import app.databinding.RecyclerTextListBinding;
import databinding.FmLargeDetailsItemBinding;
import app.databinding.ItemCategoryBindingImpl;
import databinding.FmLargeIconItemBinding;
import app.databinding.SettingsFormImpl;
import databinding.FmLargeListItemBinding;
import app.databinding.ChartScreenBinding;
import app.databinding.MainScreenBinding5;
import databinding.FmMediumDetailsItemBinding;
import android.widget.SeekBar;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import landatro.device.manager.filemanager.view.ListRecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import app.databinding.PatternLockScreenBinding;
import bindings.FragmentSetPinCodeBinding;
import bindings.FragmentSizeInsightBinding;
import bindings.FragmentUnlockInsightBinding;
import app.databinding.DashboardChartsBinding;
import app.databinding.DashboardChartsBinding2;
import app.databinding.ChartsDashboardBinding;
import app.databinding.FormBinding;
import app.databinding.ListPanelBinding;
import app.databinding.ItemDetailBinding2;
import bindings.Header4Binding;
import app.databinding.LinearListItemBinding;
import app.databinding.ButtonTextsBinding;
import app.databinding.ButtonGridBinding;
import app.databinding.PhotoItemBinding;
import app.databinding.ImagePagerBinding;
import app.databinding.StatsCardsBinding;
import bindings.ItemAdInfoBinding;
import app.databinding.SwitchRowBinding3;
import bindings.ItemAntiPickPocketOptionsBinding;
import bindings.ItemAppStatsBinding;
import bindings.ItemAppsLockGroupBinding;
import app.databinding.CardBinding2;
import bindings.ItemContactManagementBinding;
import bindings.ItemCustomDashboardNavigationBinding;
import app.databinding.EmptyStateBinding2;
import bindings.ItemDuplicateFileMainBinding;
import app.databinding.CheckBoxRowBinding3;
import app.databinding.ItemButtonBinding;
import app.databinding.StatusCardBinding;
import app.databinding.RoundedCardBinding;
import bindings.ItemFocusAppGroupBinding;
import bindings.ItemFocusModeBinding;
import bindings.ItemFocusSchedulesBinding;
import app.databinding.IconBarBinding;
import app.databinding.IconRowBinding;
import bindings.ItemHeadingBinding;
import bindings.ItemHiddenAppBinding;
import bindings.ItemInfoCardBinding;
import bindings.ItemInfoDescBinding;
import bindings.ItemLeakedDataBinding;
import bindings.ItemLeakedDataShimmerBinding;
import app.databinding.CheckItemBinding;
import bindings.ItemMyAppBinding;
import app.databinding.HardwareItemBinding;
import bindings.SharedLayoutBinding;
import bindings.UnlockInsightIncludeBinding;
import android.widget.Switch;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import java.util.ArrayList;
import java.util.List;
import android.util.SparseArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperBindings;
import java.util.HashMap;

/**
 * Maps a layout id to a newly built binding for that layout's view. Local ids 201 to 253 are built
 * here; 1 to 200 go to four helper methods, one per block of 50.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYADDPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYADVANCELOCK = 2;

  private static final int LAYOUT_ACTIVITYAMIPAWNED = 3;

  private static final int LAYOUT_ACTIVITYANTIMOTION = 4;

  private static final int LAYOUT_ACTIVITYANTITHEFTSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYAPPADS = 6;

  private static final int LAYOUT_ACTIVITYAPPLOCK = 7;

  private static final int LAYOUT_ACTIVITYAPPUSAGELIMIT = 8;

  private static final int LAYOUT_ACTIVITYAPPLOCKA11YDISCLOSURE = 9;

  private static final int LAYOUT_ACTIVITYBACKUPAPPS = 10;

  private static final int LAYOUT_ACTIVITYBLUETOOTH = 11;

  private static final int LAYOUT_ACTIVITYCONTACTMANAGEMENT = 12;

  private static final int LAYOUT_ACTIVITYCORPSFILEFINDER = 13;

  private static final int LAYOUT_ACTIVITYCUSTOMPIECHART = 14;

  private static final int LAYOUT_ACTIVITYCUSTOMIZEDASHBOARD = 15;

  private static final int LAYOUT_ACTIVITYDUPLICATEFILE = 16;

  private static final int LAYOUT_ACTIVITYEARPROXIMITY = 17;

  private static final int LAYOUT_ACTIVITYEARSPEAKER = 18;

  private static final int LAYOUT_ACTIVITYFILEFINDER = 19;

  private static final int LAYOUT_ACTIVITYFILEMANAGER = 20;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 21;

  private static final int LAYOUT_ACTIVITYFLASHLIGHTTEST = 22;

  private static final int LAYOUT_ACTIVITYFOCUSMODE = 23;

  private static final int LAYOUT_ACTIVITYFOCUSMODECREATESCHEDULE = 24;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 25;

  private static final int LAYOUT_ACTIVITYGALLERY = 26;

  private static final int LAYOUT_ACTIVITYGOOGLEDRIVELOGIN = 27;

  private static final int LAYOUT_ACTIVITYHARDWARETEST = 28;

  private static final int LAYOUT_ACTIVITYHOTLINES = 29;

  private static final int LAYOUT_ACTIVITYINFORMATIVE = 30;

  private static final int LAYOUT_ACTIVITYINSTALLPROMINENTDISCLOSURE = 31;

  private static final int LAYOUT_ACTIVITYLIGHTSENSOR = 32;

  private static final int LAYOUT_ACTIVITYLOCKAPP = 33;

  private static final int LAYOUT_ACTIVITYLOUDSPEAKER = 34;

  private static final int LAYOUT_ACTIVITYMAIN = 35;

  private static final int LAYOUT_ACTIVITYMANAGEAPPS = 36;

  private static final int LAYOUT_ACTIVITYMYDEVICE = 37;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLISTING = 38;

  private static final int LAYOUT_ACTIVITYPASSAUTH = 39;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTINGS = 40;

  private static final int LAYOUT_ACTIVITYPASSWORDSSCREEN = 41;

  private static final int LAYOUT_ACTIVITYPAUSEDAPP = 42;

  private static final int LAYOUT_ACTIVITYPHONEBACKCHECK = 43;

  private static final int LAYOUT_ACTIVITYPRIVATECAMERA = 44;

  private static final int LAYOUT_ACTIVITYPROMINENTDISCLOSURE = 45;

  private static final int LAYOUT_ACTIVITYREFERRAL = 46;

  private static final int LAYOUT_ACTIVITYREVIEWAPPS = 47;

  private static final int LAYOUT_ACTIVITYSAFEREMOVAL = 48;

  private static final int LAYOUT_ACTIVITYSAFETYCHECK = 49;

  private static final int LAYOUT_ACTIVITYSEARCHABLE = 50;

  private static final int LAYOUT_ACTIVITYSELECTSCHEDULES = 51;

  private static final int LAYOUT_ACTIVITYSHARECREATEZIP = 52;

  private static final int LAYOUT_ACTIVITYSIDELINEDAPPS = 53;

  private static final int LAYOUT_ACTIVITYSPECIFICAPPINSIGHT = 54;

  private static final int LAYOUT_ACTIVITYSPLASH = 55;

  private static final int LAYOUT_ACTIVITYSUPERFOCUSMODE = 56;

  private static final int LAYOUT_ACTIVITYSUSPECIOUSAPPS = 57;

  private static final int LAYOUT_ACTIVITYUNINSTALLAPPS = 58;

  private static final int LAYOUT_ACTIVITYVAULT = 59;

  private static final int LAYOUT_ACTIVITYVAULTLOCKEDGALLERY = 60;

  private static final int LAYOUT_ACTIVITYVAULTSHAREFILELOCK = 61;

  private static final int LAYOUT_ACTIVITYVIBRATETEST = 62;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 63;

  private static final int LAYOUT_ACTIVITYVOLUMEDOWNBUTTON = 64;

  private static final int LAYOUT_ACTIVITYVOLUMEUPBUTTON = 65;

  private static final int LAYOUT_ACTIVITYWALKTHROUGH = 66;

  private static final int LAYOUT_ACTIVITYWHATSAPPMEDIAFILES = 67;

  private static final int LAYOUT_ACTIVITYZIPEXTRACT = 68;

  private static final int LAYOUT_ADVANCESEARCHHEADER = 69;

  private static final int LAYOUT_ADVANCESEARCHLISTITEM = 70;

  private static final int LAYOUT_ADVANCESEARCHEDDATAACTIVITY = 71;

  private static final int LAYOUT_ALLAPPSITEMCELL = 72;

  private static final int LAYOUT_ALLCONTACTFRAGMENT = 73;

  private static final int LAYOUT_APPCATEGORYACTIVITY = 74;

  private static final int LAYOUT_APPSTATSFRAGMENT = 75;

  private static final int LAYOUT_APPSSTATSCHILDFRAGMENT = 76;

  private static final int LAYOUT_BOTTOMSHEETALERT = 77;

  private static final int LAYOUT_BOTTOMSHEETALERTTIMER = 78;

  private static final int LAYOUT_BOTTOMSHEETTONES = 79;

  private static final int LAYOUT_BOTTOMSHEETACCOUNTBENEFITS = 80;

  private static final int LAYOUT_BOTTOMSHEETPASSWORDTYPECHOOSE = 81;

  private static final int LAYOUT_BOTTOMSHEETSETUPSECURITY = 82;

  private static final int LAYOUT_BSAPPINFO = 83;

  private static final int LAYOUT_COMPONENTERRORLIST = 84;

  private static final int LAYOUT_COMPONENTLOADMORE = 85;

  private static final int LAYOUT_COMPONENTPROGRESSBUTTON = 86;

  private static final int LAYOUT_CONTACTHEADER = 87;

  private static final int LAYOUT_CONTACTLISTACTIVITY = 88;

  private static final int LAYOUT_CONTACTLISTITEM = 89;

  private static final int LAYOUT_DEVICESTORAGEANALYZER = 90;

  private static final int LAYOUT_DIALOGADDLOCKGROUP = 91;

  private static final int LAYOUT_DIALOGBUTTONLOADER = 92;

  private static final int LAYOUT_DIALOGDATALIMIT = 93;

  private static final int LAYOUT_DIALOGFREEUPSPACE = 94;

  private static final int LAYOUT_DIALOGINFO = 95;

  private static final int LAYOUT_DIALOGINFOALERT = 96;

  private static final int LAYOUT_DIALOGLOADER = 97;

  private static final int LAYOUT_DIALOGPINCODE = 98;

  private static final int LAYOUT_DIALOGPROMINENTDISCLOSURE = 99;

  private static final int LAYOUT_DIALOGSELECTDAYS = 100;

  private static final int LAYOUT_DIALOGSUPERFOCUSUSAGELIMIT = 101;

  private static final int LAYOUT_DIALOGUSAGELIMIT = 102;

  private static final int LAYOUT_DUPLICATECONTACTACTIVITY = 103;

  private static final int LAYOUT_DUPLICATECONTACTPOPUPWINDOW = 104;

  private static final int LAYOUT_EXPORTCONTACTFRAGMENT = 105;

  private static final int LAYOUT_FILELOGSACTIVITY = 106;

  private static final int LAYOUT_FILESSECTIONEXTRAOPTIONS = 107;

  private static final int LAYOUT_FILESSECTIONHEADING = 108;

  private static final int LAYOUT_FILESSECTIONMEDIATYPES = 109;

  private static final int LAYOUT_FILESSECTIONRECENTHELPER = 110;

  private static final int LAYOUT_FILESSECTIONSEARCH = 111;

  private static final int LAYOUT_FILESSECTIONSTORAGE = 112;

  private static final int LAYOUT_FMFILERECYCLERLIST = 113;

  private static final int LAYOUT_FMHEADER3 = 114;

  private static final int LAYOUT_FMHEADERMEDIALIBRARY = 115;

  private static final int LAYOUT_FMIMAGEGRIDCELL = 116;

  private static final int LAYOUT_FMITEMFILELIST = 117;

  private static final int LAYOUT_FMITEMGRIDFILELIST = 118;

  private static final int LAYOUT_FMLARGEDETAILSITEM = 119;

  private static final int LAYOUT_FMLARGEICONITEM = 120;

  private static final int LAYOUT_FMLARGELISTITEM = 121;

  private static final int LAYOUT_FMMEDIAACTIVITY = 122;

  private static final int LAYOUT_FMMEDIUMDETAILSITEM = 123;

  private static final int LAYOUT_FMMEDIUMICONITEM = 124;

  private static final int LAYOUT_FMMEDIUMLISTITEM = 125;

  private static final int LAYOUT_FMSMALLDETAILSITEM = 126;

  private static final int LAYOUT_FMSMALLICONITEM = 127;

  private static final int LAYOUT_FMSMALLLISTITEM = 128;

  private static final int LAYOUT_FOOTER = 129;

  private static final int LAYOUT_FRAGMENTADDNOTE = 130;

  private static final int LAYOUT_FRAGMENTAPPINSIGHTDASHBOARD = 131;

  private static final int LAYOUT_FRAGMENTAPPS = 132;

  private static final int LAYOUT_FRAGMENTAPPSACTIVITY = 133;

  private static final int LAYOUT_FRAGMENTAPPSINSIGHT = 134;

  private static final int LAYOUT_FRAGMENTAPPSOPTIONS = 135;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYER = 136;

  private static final int LAYOUT_FRAGMENTCHOOSEPASSWORDTYPE = 137;

  private static final int LAYOUT_FRAGMENTCLEANER = 138;

  private static final int LAYOUT_FRAGMENTCOLORPICKER = 139;

  private static final int LAYOUT_FRAGMENTDUPLICATEFILESINSIGHT = 140;

  private static final int LAYOUT_FRAGMENTFILECREATEINSIGHT = 141;

  private static final int LAYOUT_FRAGMENTFILEOPTIONS = 142;

  private static final int LAYOUT_FRAGMENTFILES = 143;

  private static final int LAYOUT_FRAGMENTFILESINSIGHT = 144;

  private static final int LAYOUT_FRAGMENTHOME = 145;

  private static final int LAYOUT_FRAGMENTINSIGHTSCREENLOCK = 146;

  private static final int LAYOUT_FRAGMENTMYAPPS = 147;

  private static final int LAYOUT_FRAGMENTNAVIGATIONDRAWER = 148;

  private static final int LAYOUT_FRAGMENTPASSWORDGENERATORBOTTOMSHEET = 149;

  private static final int LAYOUT_FRAGMENTSCREENTIME = 150;

  private static final int LAYOUT_FRAGMENTSETPATTERN = 151;

  private static final int LAYOUT_FRAGMENTSETPINCODE = 152;

  private static final int LAYOUT_FRAGMENTSIZEINSIGHT = 153;

  private static final int LAYOUT_FRAGMENTUNLOCKINSIGHT = 154;

  private static final int LAYOUT_FRAGMENTUSERAPPINSIGHTDASHBOARD = 155;

  private static final int LAYOUT_FRAGMENTUSERCLEANINSIGHT = 156;

  private static final int LAYOUT_FRAGMENTUSERFILESINSIGHT = 157;

  private static final int LAYOUT_FRAGMENTUSERINFO = 158;

  private static final int LAYOUT_FRAGMENTVAULT = 159;

  private static final int LAYOUT_GOOGLEDRIVEAPPSFRAGMENT = 160;

  private static final int LAYOUT_GRIDITEMCELL = 161;

  private static final int LAYOUT_HEADER = 162;

  private static final int LAYOUT_HEADER4 = 163;

  private static final int LAYOUT_HIDEFRAGMENT = 164;

  private static final int LAYOUT_HOTLINESHEADER = 165;

  private static final int LAYOUT_HOTLINESITEMENTRY = 166;

  private static final int LAYOUT_IMAGEPAGERITEMCELL = 167;

  private static final int LAYOUT_IMAGEVIEWER = 168;

  private static final int LAYOUT_INTERNETUSAGELAYOUT = 169;

  private static final int LAYOUT_ITEMADINFO = 170;

  private static final int LAYOUT_ITEMADVANCELOCK = 171;

  private static final int LAYOUT_ITEMANTIPICKPOCKETOPTIONS = 172;

  private static final int LAYOUT_ITEMAPPSTATS = 173;

  private static final int LAYOUT_ITEMAPPSLOCKGROUP = 174;

  private static final int LAYOUT_ITEMCOLOR = 175;

  private static final int LAYOUT_ITEMCONTACTMANAGEMENT = 176;

  private static final int LAYOUT_ITEMCUSTOMDASHOARDNAVIGATION = 177;

  private static final int LAYOUT_ITEMDAYS = 178;

  private static final int LAYOUT_ITEMDUPLICATEFILEMAIN = 179;

  private static final int LAYOUT_ITEMDUPLICATEFILESUB = 180;

  private static final int LAYOUT_ITEMEVIDENCEFLAGGEDAPP = 181;

  private static final int LAYOUT_ITEMFEATURE = 182;

  private static final int LAYOUT_ITEMFILETHUMB = 183;

  private static final int LAYOUT_ITEMFILESINFOINSIGHT = 184;

  private static final int LAYOUT_ITEMFILESINFOINSIGHTNEW = 185;

  private static final int LAYOUT_ITEMFOCUSAPPGROUP = 186;

  private static final int LAYOUT_ITEMFOCUSMODE = 187;

  private static final int LAYOUT_ITEMFOCUSSCHEDULES = 188;

  private static final int LAYOUT_ITEMGALLERYFOLDER = 189;

  private static final int LAYOUT_ITEMGALLERYMEDIA = 190;

  private static final int LAYOUT_ITEMHARDWARE = 191;

  private static final int LAYOUT_ITEMHEADING = 192;

  private static final int LAYOUT_ITEMHIDDENAPP = 193;

  private static final int LAYOUT_ITEMINFOCARD = 194;

  private static final int LAYOUT_ITEMINFODESC = 195;

  private static final int LAYOUT_ITEMLEAKEDDATA = 196;

  private static final int LAYOUT_ITEMLEAKEDDATASHIMMER = 197;

  private static final int LAYOUT_ITEMLISTAUDIO = 198;

  private static final int LAYOUT_ITEMMYAPP = 199;

  private static final int LAYOUT_ITEMNAVIGATIONDRAWER = 200;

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
   * inside the range its group expects, or the dispatch in getDataBinder sends it to the wrong switch. The
   * initial capacity of 253 gives one slot per local id, and the array still grows if more entries
   * are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(253);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // activity_export_contacts has no local id; its binding is the fast-scroll frame's
    // ContactListBinding3 (the contact header included in slot 1).
    if (layoutId == R.layout.activity_export_contacts) {
      return new app.databinding.ContactListBinding3(view);
    }
    // duplicate_contacts_list (DuplicateContactsActivity) has no local id either; its binding is
    // ContactListBinding2 (the contact header included in slot 1).
    if (layoutId == R.layout.duplicate_contacts_list) {
      return new app.databinding.ContactListBinding2(view);
    }
    // item_icon_text2 (MultiItemAdapter's menu rows, kind 3) has no local id either; its binding
    // is ItemIconTextBindingImpl, whose id table the layout holds.
    if (layoutId == R.layout.item_icon_text2) {
      Object[] views = MapperBindings.mapBindings(view, 4, null, app.databinding.ItemIconTextBindingImpl.sViewsWithIds);
      app.databinding.ItemIconTextBindingImpl binding = new app.databinding.ItemIconTextBindingImpl(null, view, (AppCompatImageView) views[1], (TextView) views[2], (TextView) views[3]);
      binding.mDirtyFlags = -1L;
      view.setTag(null);
      MapperBindings.setRootTag(binding, view);
      binding.invalidateAll();
      return binding;
    }
    // activity_app_stats has no local id either; its binding finds its views by id.
    if (layoutId == R.layout.activity_app_stats) {
      return new databinding.ActivityAppStatsBinding(view);
    }
    // layout_gallery (the vault's gallery picker) has no local id either; its binding is
    // MainContentBinding, whose include and id tables the layout holds.
    if (layoutId == R.layout.layout_gallery) {
      return new app.databinding.MainContentBinding(view);
    }
    // list_content (the private notifications list) has no local id either; its binding is
    // ToolbarListBinding5: the included toolbar (first child, bound here by its own layout tag) and the list.
    if (layoutId == R.layout.list_content) {
      app.databinding.ToolbarBinding toolbar = androidx.databinding.DataBindingUtil.bind(((android.view.ViewGroup) view).getChildAt(0));
      app.databinding.ToolbarListBinding5 created = new app.databinding.ToolbarListBinding5(null, view, toolbar, (RecyclerView) view.findViewById(R.id.recycler_view));
      MapperBindings.setRootTag(created, view);
      return created;
    }
    // base_pin_lock (the lock setup's PIN steps) has no local id either; its binding is
    // PinLockBinding, whose id table the layout holds.
    if (layoutId == R.layout.base_pin_lock) {
      return new app.databinding.PinLockBinding(view);
    }
    // item_list_grid (the media screens' category rows) has no local id either; its binding is
    // RecyclerListBinding, whose id table the layout holds.
    if (layoutId == R.layout.item_list_grid) {
      return new app.databinding.RecyclerListBinding(view);
    }
    // cleaner_fragment_layout (CleanerFragment's frame) has no local id either.
    if (layoutId == R.layout.cleaner_fragment_layout) {
      return new app.databinding.CleanerFragmentLayoutBinding(view);
    }
    // junk_item (a junk group's row) has no local id either; its views are mapped by id.
    if (layoutId == R.layout.junk_item) {
      Object[] views = MapperBindings.mapBindings(view, 6, null, app.databinding.JunkItemBinding.viewIdMap);
      app.databinding.JunkItemBinding binding = new app.databinding.JunkItemBinding(null, view, (CheckBox) views[1], (TextView) views[2], (TextView) views[3], (ImageView) views[4], (RecyclerView) views[5]);
      binding.dirtyFlags = -1L;
      view.setTag(null);
      MapperBindings.setRootTag(binding, view);
      binding.invalidateAll();
      return binding;
    }
    // dialog_package_corruption_issue (a row of the drawer's menu) has no local id either; its
    // binding is ItemSelectionBinding's icon-with-text variant.
    if (layoutId == R.layout.dialog_package_corruption_issue) {
      return new ItemSelectionBinding(view, 2);
    }
    // pager_base (the duplicate files' options page) has no local id either; its binding is
    // StorageListBinding, the storage info card included above its list.
    if (layoutId == R.layout.pager_base) {
      Object[] views = MapperBindings.mapBindings(view, 7, app.databinding.StorageListBinding.sIncludes, app.databinding.StorageListBinding.viewIds);
      app.databinding.StorageListBinding binding = new app.databinding.StorageListBinding(null, view, (RecyclerView) views[4], (CardProgressBinding) views[2]);
      binding.dirtyFlags = -1L;
      MapperBindings.setRootTag(binding, view);
      binding.invalidateAll();
      return binding;
    }
    // list_deferred_value2 (the schedule picker's rows) has no local id either; its binding is
    // SwitchSettingBinding2, whose views the layout tags.
    if (layoutId == R.layout.list_deferred_value2) {
      return new app.databinding.SwitchSettingBinding2(view);
    }
    // badge (MultiTypeAdapter's media rows, kind 2) has no local id either; its binding is
    // StatusTextsBinding, the BadgeBinding its holder takes, whose views the layout tags.
    if (layoutId == R.layout.badge) {
      Object[] views = MapperBindings.mapBindings(view, 4, null, app.databinding.StatusTextsBinding.sViewsWithIds);
      app.databinding.StatusTextsBinding binding = new app.databinding.StatusTextsBinding(null, view, (AppCompatImageView) views[1], (TextView) views[2], (TextView) views[3]);
      view.setTag(null);
      MapperBindings.setRootTag(binding, view);
      binding.invalidateAll();
      return binding;
    }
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
        return bindByLayoutTag(localizedLayoutId, view, tag);
      }
      if (group == 1) {
        return createBinding(localizedLayoutId, view, tag);
      }
      if (group == 2) {
        return createLayoutBinder(localizedLayoutId, view, tag);
      }
      if (group == 3) {
        return getDataBinder(localizedLayoutId, view, tag);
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
              Object[] boundViews = MapperBindings.mapBindings(view, 5, null, ItemCardBinding2.sViewsWithIds);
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
              MapperBindings.setRootTag(created, view);
              created.invalidateAll();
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
            {
              // The item is built as ItemHeaderBinding3, the ItemStatusBinding the mapper builds for
              // overlay_alert_app_stat: the layout holds the views its id table names.
              Object[] boundViews = MapperBindings.mapBindings(view, 4, null, ItemHeaderBinding3.sViewsWithIds);
              ItemHeaderBinding3 created = new ItemHeaderBinding3(null, view, (ConstraintLayout) boundViews[0], (AppCompatImageView) boundViews[3]);
              created.rootLayout.setTag(null);
              MapperBindings.setRootTag(created, view);
              created.invalidateAll();
              binding = created;
            }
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
              TextView text0 = (TextView) MapperBindings.mapBindings(view, 1, null, null)[0];
              SimpleViewBinding created = new SimpleViewBinding(null, view, text0, 1);
              binding = created;
              created.dirtyFlags = -1L;
              ((TextView) created.boundView).setTag(null);
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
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
            {
              // Built as CardGridBinding3, as for layout_storage_info, whose views the layout holds.
              Object[] boundViews = MapperBindings.mapBindings(view, 13, null, CardGridBinding3.sViewsWithIds);
              CardGridBinding3 created = new CardGridBinding3(null, view, (MaterialCardView) boundViews[7], (MaterialCardView) boundViews[1],
                  (TextView) boundViews[9], (ProgressBar) boundViews[8], (TextView) boundViews[3], (ProgressBar) boundViews[2],
                  (TextView) boundViews[10], (MaterialTextView) boundViews[12], (MaterialTextView) boundViews[11],
                  (MaterialTextView) boundViews[4], (TextView) boundViews[6], (MaterialTextView) boundViews[5]);
              ((View) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(created, view);
              created.invalidateAll();
              binding = created;
            }
            break;
          case LAYOUT_LAYOUTAPPLOGO:
            if (!"layout/layout_app_logo_0".equals(tag)) {
              String message = StringUtils.withPrefix(tag, "The tag for layout_app_logo is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new CardBinding(view);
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
              Object[] boundViews = MapperBindings.mapBindings(view, 6, null, FiveLabelBinding.sViewsWithIds);
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              TextView text5 = (TextView) boundViews[5];
              TextView text4 = (TextView) boundViews[4];
              TextView text3 = (TextView) boundViews[3];
              TextView text2 = (TextView) boundViews[2];
              FiveLabelBinding created = new FiveLabelBinding(null, view, text5, text4, text3);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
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
              Object[] boundViews = MapperBindings.mapBindings(view, 4, null, ConstraintBinding.sViewsWithIds);
              ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
              AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
              AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
              TextView text1 = (TextView) boundViews[1];
              ConstraintBinding created = new ConstraintBinding(null, view, layout0);
              binding = created;
              created.dirtyFlags = -1L;
              created.rootLayout.setTag(null);
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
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
              Object[] boundViews = MapperBindings.mapBindings(view, 6, null, TextRecyclerBinding.sViewsWithIds);
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              RecyclerView recycler3 = (RecyclerView) boundViews[3];
              TextView text5 = (TextView) boundViews[5];
              TextView text4 = (TextView) boundViews[4];
              TextView text2 = (TextView) boundViews[2];
              TextRecyclerBinding created = new TextRecyclerBinding(view, text5, text4, null, recycler3);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
              break;
            }
          case LAYOUT_LAYOUTNEWTOOLBAR:
            {
              if (!"layout/layout_new_toolbar_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for layout_new_toolbar is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ConstraintItemBinding.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 3, null, ConstraintItemBinding.sViewsWithIds);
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
              created.invalidateAll();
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
              Object[] boundViews = MapperBindings.mapBindings(view, 13, null, CardGridBinding3.sViewsWithIds);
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
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
              break;
            }
          case LAYOUT_LAYOUTTOOLBAR:
            {
              if (!"layout/layout_toolbar_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for layout_toolbar is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ToolbarContentBinding2.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 3, null, ToolbarContentBinding2.sViewsWithIds);
              ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
              Toolbar toolbar1 = (Toolbar) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              ToolbarContentBinding2 created = new ToolbarContentBinding2(null, view, layout0, toolbar1);
              binding = created;
              created.dirtyFlags = -1L;
              created.rootLayout.setTag(null);
              view.setTag(2131362437, binding);
              created.invalidateAll();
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
              Object[] boundViews = MapperBindings.mapBindings(view, 13, FragmentMainBinding.sIncludes,
                  FragmentMainBinding.sViewsWithIds);
              ViewPager2 pager5 = (ViewPager2) boundViews[5];
              RecyclerView recycler3 = (RecyclerView) boundViews[3];
              TouchImagesView images8 = (TouchImagesView) boundViews[8];
              RelativeLayout layout7 = (RelativeLayout) boundViews[7];
              // Element 2 holds the included layout's binding, not a view, which is why it is cast
              // to a binding type.
              ImageButtonBarBinding include2 = (ImageButtonBarBinding) boundViews[2];
              RelativeLayout layout1 = (RelativeLayout) boundViews[1];
              TextView text6 = (TextView) boundViews[6];
              RelativeLayout layout4 = (RelativeLayout) boundViews[4];
              RelativeLayout layout0 = (RelativeLayout) boundViews[0];
              TextView text11 = (TextView) boundViews[11];
              ProgressBar bar12 = (ProgressBar) boundViews[12];
              ProgressBar bar10 = (ProgressBar) boundViews[10];
              LinearLayout layout9 = (LinearLayout) boundViews[9];
              // Slot 1 holds the bar (the fm_header_3 include), shown in both modes; slot 7 is the
              // pager's container, which MediaFolderActivity hides over the grid (footerLayout).
              FragmentMainBinding created = new FragmentMainBinding(null, view, pager5, recycler3, layout1, include2,
                  layout7, text6, layout4, layout0, bar12, layout9);
              binding = created;
              created.dirtyFlags = -1L;
              ViewDataBinding included = created.includedBinding;
              // Some layouts have no included binding, so the null check keeps the link step from
              // throwing. When it is present, it is linked to the outer binding before invalidateAll is
              // called on the outer one.
              if (included != null) {
                MapperBindings.setContainedBinding(binding, included);
              }
              created.rootLayout.setTag(null);
              // This layout clears the tags on two elements, the root and the content layout, not
              // just one.
              created.contentLayout.setTag(null);
              view.setTag(2131362437, binding);
              created.invalidateAll();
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
              Object[] boundViews = MapperBindings.mapBindings(view, 25, null, ListScreenBinding3.sViewsWithIds);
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
              created.invalidateAll();
              break;
            }
          case LAYOUT_NEWFILEGRIDITEM:
            {
              if (!"layout/new_file_grid_item_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for new_file_grid_item is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = CheckableItemWithIconBinding.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 8, null, CheckableItemWithIconBinding.sViewsWithIds);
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
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
              break;
            }
          case LAYOUT_NOAPPSDATALIST:
            {
              if (!"layout/no_apps_data_list_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for no_apps_data_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = SingleTextBinding.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 3, null, SingleTextBinding.sViewsWithIds);
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              SingleTextBinding created = new SingleTextBinding(0, view, null);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
              break;
            }
          case LAYOUT_NOBREACHDATALIST:
            {
              if (!"layout/no_breach_data_list_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for no_breach_data_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = SimpleContentBinding.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 3, null, SimpleContentBinding.sViewsWithIds);
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              SimpleContentBinding created = new SimpleContentBinding(0, view, null);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
              break;
            }
          case LAYOUT_NOREVIEWAPPSDATALIST:
            {
              if (!"layout/no_review_apps_data_list_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for no_review_apps_data_list is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = HeaderBinding.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 3, null, HeaderBinding.sViewsWithIds);
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              HeaderBinding created = new HeaderBinding(0, view, null);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
              break;
            }
          case LAYOUT_OPTIONACTIVITY:
            {
              if (!"layout/option_activity_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for option_activity is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object includes = FragmentSettingsBinding.includedLayouts;
              // Thirty-four elements are read. Element 1 is the included toolbar binding, and
              // element 0 is the root whose tag is cleared below.
              Object[] boundViews = MapperBindings.mapBindings(view, 34, FragmentSettingsBinding.includedLayouts,
                  FragmentSettingsBinding.viewIdToIndex);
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
              ControlBarBinding include1 = (ControlBarBinding) boundViews[1];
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
              FragmentSettingsBinding created = new FragmentSettingsBinding(null, view, text21, check6, check5, layout33,
                  layout17, layout16, text15, text25, check23, text32, text27, text28, include1, text26, check7,
                  check8, text30, check11, layout12, text29, check10, check4, spinner13, text31, text22, text19,
                  check9);
              // Here the binding variable is assigned only after setup finishes, just before the
              // break. The result is the same as assigning it right after construction, because
              // nothing in between returns early.
              created.dirtyFlags = -1L;
              ViewDataBinding included = created.includedBinding;
              if (included != null) {
                MapperBindings.setContainedBinding(created, included);
              }
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(created, view);
              created.invalidateAll();
              binding = created;
              break;
            }
          case LAYOUT_OVERLAYALERTAPPSTAT:
            {
              if (!"layout/overlay_alert_app_stat_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for overlay_alert_app_stat is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ItemHeaderBinding3.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 4, null, ItemHeaderBinding3.sViewsWithIds);
              ConstraintLayout layout0 = (ConstraintLayout) boundViews[0];
              AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
              TextView text2 = (TextView) boundViews[2];
              TextView text1 = (TextView) boundViews[1];
              ItemHeaderBinding3 created = new ItemHeaderBinding3(null, view, layout0, image3);
              binding = created;
              created.dirtyFlags = -1L;
              created.rootLayout.setTag(null);
              view.setTag(2131362437, binding);
              created.invalidateAll();
              break;
            }
          case LAYOUT_PHONEBACKITEMCHANGE:
            {
              if (!"layout/phone_back_item_change_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for phone_back_item_change is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ButtonGroupBindingImpl.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 5, null, ButtonGroupBindingImpl.sViewsWithIds);
              MaterialButton button4 = (MaterialButton) boundViews[4];
              TextView text3 = (TextView) boundViews[3];
              TextView text1 = (TextView) boundViews[1];
              TextView text2 = (TextView) boundViews[2];
              ButtonGroupBindingImpl created = new ButtonGroupBindingImpl(null, view, button4, text3, text1, text2);
              created.dirtyFlags = -1L;
              ((LinearLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(created, view);
              created.invalidateAll();
              binding = created;
              break;
            }
          case LAYOUT_POPUPUNLOCK:
            {
              if (!"layout/popup_unlock_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for popup_unlock is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = PinLockScreenImpl.viewIdMap;
              Object[] boundViews = MapperBindings.mapBindings(view, 16, null, PinLockScreenImpl.viewIdMap);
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
              PinLockScreenImpl created = new PinLockScreenImpl(null, view, layout5, button10, group15, image2,
                  image11, image1, dots8, pattern7, pin9, text6, text12, text3);
              binding = created;
              created.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
              break;
            }
          case LAYOUT_SCANAPKITEMCELL:
            {
              if (!"layout/scan_apk_item_cell_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for scan_apk_item_cell is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ButtonPanelBinding2.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 9, null, ButtonPanelBinding2.sViewsWithIds);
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
              created.invalidateAll();
              break;
            }
          case LAYOUT_SORTINGPOPUP:
            {
              if (!"layout/sorting_pop_up_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for sorting_pop_up is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = SettingsStatsBinding.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 21, null, SettingsStatsBinding.sViewsWithIds);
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
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
              break;
            }
          case LAYOUT_TABHOSTACTIVITY:
            {
              if (!"layout/tab_host_activity_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for tab_host_activity is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object includes = TabsScreenBinding.sIncludes;
              Object[] boundViews = MapperBindings.mapBindings(view, 14, TabsScreenBinding.sIncludes,
                  TabsScreenBinding.sViewsWithIds);
              TextView text12 = (TextView) boundViews[12];
              FrameLayout layout13 = (FrameLayout) boundViews[13];
              MaskedCardView card5 = (MaskedCardView) boundViews[5];
              Toolbar toolbar4 = (Toolbar) boundViews[4];
              ControlBarBinding include2 = (ControlBarBinding) boundViews[2];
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
              // Here the included binding is linked to the outer one before the tags on elements 0 and 1 are
              // cleared. Both elements are cleared, unlike the single-root cases.
              ViewDataBinding included = created.includedBinding;
              if (included != null) {
                MapperBindings.setContainedBinding(created, included);
              }
              ((RelativeLayout) boundViews[0]).setTag(null);
              ((LinearLayout) boundViews[1]).setTag(null);
              MapperBindings.setRootTag(created, view);
              created.invalidateAll();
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
              Object[] boundViews = MapperBindings.mapBindings(view, 8, TranslationHelpBinding.sIncludes,
                  TranslationHelpBinding.sViewsWithIds);
              EditText edit5 = (EditText) boundViews[5];
              AppCompatImageView image3 = (AppCompatImageView) boundViews[3];
              FooterControlsBinding include1 = (FooterControlsBinding) boundViews[1];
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
                MapperBindings.setContainedBinding(binding, included);
              }
              ((ConstraintLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
              break;
            }
          case LAYOUT_TRANSLATIONHELPHEADER:
            {
              if (!"layout/translation_help_header_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for translation_help_header is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = ItemActionsBinding.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 7, null, ItemActionsBinding.sViewsWithIds);
              ImageButton button2 = (ImageButton) boundViews[2];
              ImageButton button6 = (ImageButton) boundViews[6];
              TextView text3 = (TextView) boundViews[3];
              RelativeLayout layout1 = (RelativeLayout) boundViews[1];
              View boundView4 = (View) boundViews[4];
              View boundView5 = (View) boundViews[5];
              ItemActionsBinding created = new ItemActionsBinding(null, view, button2, button6,
                  text3, boundView4, boundView5);
              created.dirtyFlags = -1L;
              ((RelativeLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(created, view);
              created.invalidateAll();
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
              Object[] boundViews = MapperBindings.mapBindings(view, 8, ContactListBinding.sIncludes,
                  ContactListBinding.sViewsWithIds);
              FrameLayout layout7 = (FrameLayout) boundViews[7];
              RelativeLayout layout4 = (RelativeLayout) boundViews[4];
              FormInputBinding include1 = (FormInputBinding) boundViews[1];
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
                MapperBindings.setContainedBinding(created, included);
              }
              ((RelativeLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(created, view);
              created.invalidateAll();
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
              Object viewsWithIds = SummaryRowImplBinding.sViewIdMap;
              Object[] boundViews = MapperBindings.mapBindings(view, 7, null, SummaryRowImplBinding.sViewIdMap);
              TextView text6 = (TextView) boundViews[6];
              LinearLayout layout2 = (LinearLayout) boundViews[2];
              TextView text4 = (TextView) boundViews[4];
              TextView text3 = (TextView) boundViews[3];
              AppCompatImageView image1 = (AppCompatImageView) boundViews[1];
              TextView text5 = (TextView) boundViews[5];
              SummaryRowImplBinding created = new SummaryRowImplBinding(null, view, text6, text4, text3, text5);
              binding = created;
              created.dirtyFlags = -1L;
              ((RelativeLayout) boundViews[0]).setTag(null);
              MapperBindings.setRootTag(binding, view);
              created.invalidateAll();
              break;
            }
          case LAYOUT_VAULTACTIONBUTONS:
            {
              if (!"layout/vault_action_butons_0".equals(tag)) {
                String message = StringUtils.withPrefix(tag, "The tag for vault_action_butons is invalid. Received: ");
                throw new IllegalArgumentException(message);
              }
              Object viewsWithIds = MotionFabBinding.sViewsWithIds;
              Object[] boundViews = MapperBindings.mapBindings(view, 7, null, MotionFabBinding.sViewsWithIds);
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
              created.invalidateAll();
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
              Object[] boundViews = MapperBindings.mapBindings(view, 22, null, SettingsFormBinding.sViewsWithIds);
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
              MapperBindings.setRootTag(created, view);
              created.invalidateAll();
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
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /** The layout tag ("layout/<name>_0") of each layout above, to its layout id. */
  private static final HashMap<String, Integer> LAYOUT_KEYS = new HashMap<>(253);

  /** Names of the binding variables by BR id; the app's layouts declare none, so only _all. */
  private static final SparseArray<String> BR_KEYS = new SparseArray<>(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_password, LAYOUT_ACTIVITYADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_lock, LAYOUT_ACTIVITYADVANCELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_am_i_pawned, LAYOUT_ACTIVITYAMIPAWNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_motion, LAYOUT_ACTIVITYANTIMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_theft_settings, LAYOUT_ACTIVITYANTITHEFTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_ads, LAYOUT_ACTIVITYAPPADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_lock, LAYOUT_ACTIVITYAPPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_usage_limit, LAYOUT_ACTIVITYAPPUSAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_toolbar_recycler, LAYOUT_ACTIVITYAPPUSAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applock_a11y_disclosure, LAYOUT_ACTIVITYAPPLOCKA11YDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_pair, LAYOUT_ACTIVITYAPPLOCKA11YDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_apps, LAYOUT_ACTIVITYBACKUPAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth, LAYOUT_ACTIVITYBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_management, LAYOUT_ACTIVITYCONTACTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_corps_file_finder, LAYOUT_ACTIVITYCORPSFILEFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_base, LAYOUT_ACTIVITYCORPSFILEFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_pie_chart, LAYOUT_ACTIVITYCUSTOMPIECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customize_dashboard, LAYOUT_ACTIVITYCUSTOMIZEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_input, LAYOUT_ACTIVITYCUSTOMIZEDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_file, LAYOUT_ACTIVITYDUPLICATEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ear_proximity, LAYOUT_ACTIVITYEARPROXIMITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ear_speaker, LAYOUT_ACTIVITYEARSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_finder, LAYOUT_ACTIVITYFILEFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_manager, LAYOUT_ACTIVITYFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finger_print, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flashlight_test, LAYOUT_ACTIVITYFLASHLIGHTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus_mode, LAYOUT_ACTIVITYFOCUSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus_mode_create_schedule, LAYOUT_ACTIVITYFOCUSMODECREATESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_drive_login, LAYOUT_ACTIVITYGOOGLEDRIVELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hardware_test, LAYOUT_ACTIVITYHARDWARETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotlines, LAYOUT_ACTIVITYHOTLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_informative, LAYOUT_ACTIVITYINFORMATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_list, LAYOUT_ACTIVITYINFORMATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_install_prominent_disclosure, LAYOUT_ACTIVITYINSTALLPROMINENTDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_button, LAYOUT_ACTIVITYINSTALLPROMINENTDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_sensor, LAYOUT_ACTIVITYLIGHTSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_app, LAYOUT_ACTIVITYLOCKAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loud_speaker, LAYOUT_ACTIVITYLOUDSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_apps, LAYOUT_ACTIVITYMANAGEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabs, LAYOUT_ACTIVITYMANAGEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_device, LAYOUT_ACTIVITYMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_listing, LAYOUT_ACTIVITYNOTIFICATIONLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_auth, LAYOUT_ACTIVITYPASSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_settings, LAYOUT_ACTIVITYPASSWORDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_base, LAYOUT_ACTIVITYPASSWORDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passwords_screen, LAYOUT_ACTIVITYPASSWORDSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paused_app, LAYOUT_ACTIVITYPAUSEDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_back_check, LAYOUT_ACTIVITYPHONEBACKCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_camera, LAYOUT_ACTIVITYPRIVATECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prominent_disclosure, LAYOUT_ACTIVITYPROMINENTDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog, LAYOUT_ACTIVITYPROMINENTDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_apps, LAYOUT_ACTIVITYREVIEWAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_list_base, LAYOUT_ACTIVITYREVIEWAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe_removal, LAYOUT_ACTIVITYSAFEREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_check, LAYOUT_ACTIVITYSAFETYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchable, LAYOUT_ACTIVITYSEARCHABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_list, LAYOUT_ACTIVITYSEARCHABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_schedules, LAYOUT_ACTIVITYSELECTSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_recycler_base, LAYOUT_ACTIVITYSELECTSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_create_zip, LAYOUT_ACTIVITYSHARECREATEZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_side_lined_apps, LAYOUT_ACTIVITYSIDELINEDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipe_recycler_base, LAYOUT_ACTIVITYSIDELINEDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specific_app_insight, LAYOUT_ACTIVITYSPECIFICAPPINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_focus_mode, LAYOUT_ACTIVITYSUPERFOCUSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suspecious_apps, LAYOUT_ACTIVITYSUSPECIOUSAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uninstall_apps, LAYOUT_ACTIVITYUNINSTALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_ACTIVITYUNINSTALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vault, LAYOUT_ACTIVITYVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vault_locked_gallery, LAYOUT_ACTIVITYVAULTLOCKEDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vault_share_file_lock, LAYOUT_ACTIVITYVAULTSHAREFILELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vibrate_test, LAYOUT_ACTIVITYVIBRATETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volume_down_button, LAYOUT_ACTIVITYVOLUMEDOWNBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_volume_up_button, LAYOUT_ACTIVITYVOLUMEUPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_walkthrough, LAYOUT_ACTIVITYWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whatsapp_media_files, LAYOUT_ACTIVITYWHATSAPPMEDIAFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_toolbar, LAYOUT_ACTIVITYWHATSAPPMEDIAFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zip_extract, LAYOUT_ACTIVITYZIPEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advance_search_header, LAYOUT_ADVANCESEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advance_search_list_item, LAYOUT_ADVANCESEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advance_searched_data_activity, LAYOUT_ADVANCESEARCHEDDATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_apps_item_cell, LAYOUT_ALLAPPSITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_contact_fragment, LAYOUT_ALLCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_category_activity, LAYOUT_APPCATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_progress, LAYOUT_APPCATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_stats_fragment, LAYOUT_APPSTATSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_stats_child_fragment, LAYOUT_APPSSTATSCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_list, LAYOUT_APPSSTATSCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alert, LAYOUT_BOTTOMSHEETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_stats_base, LAYOUT_BOTTOMSHEETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alert_timer, LAYOUT_BOTTOMSHEETALERTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_tones, LAYOUT_BOTTOMSHEETTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ringtone_picker_dialog, LAYOUT_BOTTOMSHEETTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_account_benefits, LAYOUT_BOTTOMSHEETACCOUNTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_base, LAYOUT_BOTTOMSHEETACCOUNTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_password_type_choose, LAYOUT_BOTTOMSHEETPASSWORDTYPECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_setup_security, LAYOUT_BOTTOMSHEETSETUPSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_app_info, LAYOUT_BSAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_error_list, LAYOUT_COMPONENTERRORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_backup_apps, LAYOUT_COMPONENTERRORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_error_item, LAYOUT_COMPONENTERRORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_load_more, LAYOUT_COMPONENTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_footer_backup_apps, LAYOUT_COMPONENTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_loading, LAYOUT_COMPONENTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_loading_item, LAYOUT_COMPONENTLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_progress_button, LAYOUT_COMPONENTPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_header, LAYOUT_CONTACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_activity, LAYOUT_CONTACTLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_list_item, LAYOUT_CONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_storage_analyzer, LAYOUT_DEVICESTORAGEANALYZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_lock_group, LAYOUT_DIALOGADDLOCKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_button_loader, LAYOUT_DIALOGBUTTONLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_data_limit, LAYOUT_DIALOGDATALIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_free_up_space, LAYOUT_DIALOGFREEUPSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_alert, LAYOUT_DIALOGINFOALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_quad_base, LAYOUT_DIALOGINFOALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loader, LAYOUT_DIALOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin_code, LAYOUT_DIALOGPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prominent_disclosure, LAYOUT_DIALOGPROMINENTDISCLOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_days, LAYOUT_DIALOGSELECTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header, LAYOUT_DIALOGSELECTDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_super_focus_usage_limit, LAYOUT_DIALOGSUPERFOCUSUSAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_picker, LAYOUT_DIALOGSUPERFOCUSUSAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_usage_limit, LAYOUT_DIALOGUSAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_picker_dialog, LAYOUT_DIALOGUSAGELIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duplicate_contact_activity, LAYOUT_DUPLICATECONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duplicate_contact_pop_up_window, LAYOUT_DUPLICATECONTACTPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.export_contact_fragment, LAYOUT_EXPORTCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_logs_activity, LAYOUT_FILELOGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_files_fragment, LAYOUT_FILELOGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen, LAYOUT_FILELOGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_section_extra_options, LAYOUT_FILESSECTIONEXTRAOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_section_heading, LAYOUT_FILESSECTIONHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_section_media_types, LAYOUT_FILESSECTIONMEDIATYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_section_recent_helper, LAYOUT_FILESSECTIONRECENTHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_section_search, LAYOUT_FILESSECTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_section_storage, LAYOUT_FILESSECTIONSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_filerecyclerlist, LAYOUT_FMFILERECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_header_3, LAYOUT_FMHEADER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_header_media_library, LAYOUT_FMHEADERMEDIALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_image_grid_cell, LAYOUT_FMIMAGEGRIDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_filelist, LAYOUT_FMITEMFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_item_grid_filelist, LAYOUT_FMITEMGRIDFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_large_details_item, LAYOUT_FMLARGEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_large_icon_item, LAYOUT_FMLARGEICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_large_list_item, LAYOUT_FMLARGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_media_activity, LAYOUT_FMMEDIAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_progress, LAYOUT_FMMEDIAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_medium_details_item, LAYOUT_FMMEDIUMDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_medium_icon_item, LAYOUT_FMMEDIUMICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_medium_list_item, LAYOUT_FMMEDIUMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_small_details_item, LAYOUT_FMSMALLDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_small_icon_item, LAYOUT_FMSMALLICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_small_list_item, LAYOUT_FMSMALLLISTITEM);
    // The media folder cell is inflated under the name its id is pinned as (values/layouts.xml).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_icon, LAYOUT_FMIMAGEGRIDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer, LAYOUT_FOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_note, LAYOUT_FRAGMENTADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_field_base, LAYOUT_FRAGMENTADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_insight_dashboard, LAYOUT_FRAGMENTAPPINSIGHTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps, LAYOUT_FRAGMENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_activity, LAYOUT_FRAGMENTAPPSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabbed_pager, LAYOUT_FRAGMENTAPPSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_insight, LAYOUT_FRAGMENTAPPSINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_options, LAYOUT_FRAGMENTAPPSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player, LAYOUT_FRAGMENTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_panel, LAYOUT_FRAGMENTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_password_type, LAYOUT_FRAGMENTCHOOSEPASSWORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_card_base, LAYOUT_FRAGMENTCHOOSEPASSWORDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cleaner, LAYOUT_FRAGMENTCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_picker, LAYOUT_FRAGMENTCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_duplicate_files_insight, LAYOUT_FRAGMENTDUPLICATEFILESINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_create_insight, LAYOUT_FRAGMENTFILECREATEINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_options, LAYOUT_FRAGMENTFILEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files, LAYOUT_FRAGMENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_insight, LAYOUT_FRAGMENTFILESINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insight_screen_lock, LAYOUT_FRAGMENTINSIGHTSCREENLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_apps, LAYOUT_FRAGMENTMYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_text, LAYOUT_FRAGMENTMYAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_drawer, LAYOUT_FRAGMENTNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_generator_bottomsheet, LAYOUT_FRAGMENTPASSWORDGENERATORBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_time, LAYOUT_FRAGMENTSCREENTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pattern, LAYOUT_FRAGMENTSETPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pattern_lock_binding_base, LAYOUT_FRAGMENTSETPATTERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pin_code, LAYOUT_FRAGMENTSETPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_size_insight, LAYOUT_FRAGMENTSIZEINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_insight, LAYOUT_FRAGMENTUNLOCKINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_app_insight_dashboard, LAYOUT_FRAGMENTUSERAPPINSIGHTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_dashboard, LAYOUT_FRAGMENTUSERAPPINSIGHTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_clean_insight, LAYOUT_FRAGMENTUSERCLEANINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_chart, LAYOUT_FRAGMENTUSERCLEANINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_files_insight, LAYOUT_FRAGMENTUSERFILESINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_form, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vault, LAYOUT_FRAGMENTVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_text_binding_base, LAYOUT_FRAGMENTVAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_drive_apps_fragment, LAYOUT_GOOGLEDRIVEAPPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drive_backup, LAYOUT_GOOGLEDRIVEAPPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_item_cell, LAYOUT_GRIDITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info, LAYOUT_GRIDITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_4, LAYOUT_HEADER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hide_fragment, LAYOUT_HIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_recycler, LAYOUT_HIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotlines_header, LAYOUT_HOTLINESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttons_with_extra, LAYOUT_HOTLINESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotlines_item_entry, LAYOUT_HOTLINESITEMENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_text_panel_img, LAYOUT_HOTLINESITEMENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_pager_item_cell, LAYOUT_IMAGEPAGERITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item_base, LAYOUT_IMAGEPAGERITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_viewer, LAYOUT_IMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_base, LAYOUT_IMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.internet_usage_layout, LAYOUT_INTERNETUSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_info, LAYOUT_ITEMADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_binding_base, LAYOUT_ITEMADINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advance_lock, LAYOUT_ITEMADVANCELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_row, LAYOUT_ITEMADVANCELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anti_pick_pocket_options, LAYOUT_ITEMANTIPICKPOCKETOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_stats, LAYOUT_ITEMAPPSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_two_line, LAYOUT_ITEMAPPSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps_lock_group, LAYOUT_ITEMAPPSLOCKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_management, LAYOUT_ITEMCONTACTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_dashoard_navigation, LAYOUT_ITEMCUSTOMDASHOARDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_text, LAYOUT_ITEMCUSTOMDASHOARDNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_days, LAYOUT_ITEMDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_text, LAYOUT_ITEMDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duplicate_file_main, LAYOUT_ITEMDUPLICATEFILEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header_binding_base, LAYOUT_ITEMDUPLICATEFILEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duplicate_file_sub, LAYOUT_ITEMDUPLICATEFILESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_check, LAYOUT_ITEMDUPLICATEFILESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evidence_flagged_app, LAYOUT_ITEMEVIDENCEFLAGGEDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_text_base, LAYOUT_ITEMEVIDENCEFLAGGEDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_thumb, LAYOUT_ITEMFILETHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abstract_avatar_card, LAYOUT_ITEMFILETHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files_info_insight, LAYOUT_ITEMFILESINFOINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files_info_insight_new, LAYOUT_ITEMFILESINFOINSIGHTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_app_group, LAYOUT_ITEMFOCUSAPPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_deferred_value, LAYOUT_ITEMFOCUSAPPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_mode, LAYOUT_ITEMFOCUSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_schedules, LAYOUT_ITEMFOCUSSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_folder, LAYOUT_ITEMGALLERYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_row_binding_base, LAYOUT_ITEMGALLERYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_media, LAYOUT_ITEMGALLERYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_row_base, LAYOUT_ITEMGALLERYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hardware, LAYOUT_ITEMHARDWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_heading, LAYOUT_ITEMHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_limit_screen_items, LAYOUT_ITEMHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hidden_app, LAYOUT_ITEMHIDDENAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_card, LAYOUT_ITEMINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_limit_screen_items2, LAYOUT_ITEMINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_desc, LAYOUT_ITEMINFODESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaked_data, LAYOUT_ITEMLEAKEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaked_data_shimmer, LAYOUT_ITEMLEAKEDDATASHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_audio, LAYOUT_ITEMLISTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_item_media, LAYOUT_ITEMLISTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_app, LAYOUT_ITEMMYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_box_row, LAYOUT_ITEMMYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_navigation_drawer, LAYOUT_ITEMNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_password, LAYOUT_ITEMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_password_category, LAYOUT_ITEMPASSWORDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_password_username, LAYOUT_ITEMPASSWORDUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paused_apps, LAYOUT_ITEMPAUSEDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkboxrow, LAYOUT_ITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_n_security, LAYOUT_ITEMPERMISSIONNSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_file_group, LAYOUT_ITEMRECENTFILEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section, LAYOUT_ITEMRECENTFILEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_apps, LAYOUT_ITEMREVIEWAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_apps_shimmer, LAYOUT_ITEMREVIEWAPPSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tones, LAYOUT_ITEMTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_content, LAYOUT_ITEMTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tools_options, LAYOUT_ITEMTOOLSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tools_options_shimmer, LAYOUT_ITEMTOOLSOPTIONSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uninstall_apps, LAYOUT_ITEMUNINSTALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_backup_apps, LAYOUT_ITEMUNINSTALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uninstall_apps_shimmer, LAYOUT_ITEMUNINSTALLAPPSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_backup_apps, LAYOUT_ITEMUNINSTALLAPPSSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unlocked_app, LAYOUT_ITEMUNLOCKEDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage_limit_apps, LAYOUT_ITEMUSAGELIMITAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_limit_screen_items3, LAYOUT_ITEMUSAGELIMITAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_utility, LAYOUT_ITEMUTILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_walkthrough, LAYOUT_ITEMWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_walkthrough_state, LAYOUT_ITEMWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whatsapp_cat, LAYOUT_ITEMWHATSAPPCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_logo, LAYOUT_LAYOUTAPPLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_stats, LAYOUT_LAYOUTAPPSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_time_limit_exceeds, LAYOUT_LAYOUTAPPTIMELIMITEXCEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bs_permission, LAYOUT_LAYOUTBSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_label_binding, LAYOUT_LAYOUTBSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_permission_rationale, LAYOUT_LAYOUTBSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_focus_mode, LAYOUT_LAYOUTFOCUSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_logo_base, LAYOUT_LAYOUTFOCUSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_insight_date, LAYOUT_LAYOUTINSIGHTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mental_wellness, LAYOUT_LAYOUTMENTALWELLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multiple_bs_permission, LAYOUT_LAYOUTMULTIPLEBSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_texts, LAYOUT_LAYOUTMULTIPLEBSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_toolbar, LAYOUT_LAYOUTNEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_focus_schedules, LAYOUT_LAYOUTNOFOCUSSCHEDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_purchase, LAYOUT_LAYOUTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_storage_info, LAYOUT_LAYOUTSTORAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_activity, LAYOUT_MEDIAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_file_activity, LAYOUT_NEWFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_file_grid_item, LAYOUT_NEWFILEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkable_item, LAYOUT_NEWFILEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_apps_data_list, LAYOUT_NOAPPSDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_backup_apps, LAYOUT_NOAPPSDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data, LAYOUT_NOAPPSDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_breach_data_list, LAYOUT_NOBREACHDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_review_apps_data_list, LAYOUT_NOREVIEWAPPSDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_review_apps, LAYOUT_NOREVIEWAPPSDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_activity, LAYOUT_OPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_option, LAYOUT_OPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_alert_app_stat, LAYOUT_OVERLAYALERTAPPSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_back_item_change, LAYOUT_PHONEBACKITEMCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_unlock, LAYOUT_POPUPUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_apk_item_cell, LAYOUT_SCANAPKITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sorting_pop_up, LAYOUT_SORTINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_details, LAYOUT_SORTINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_host_activity, LAYOUT_TABHOSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_tabs, LAYOUT_TABHOSTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translation_help, LAYOUT_TRANSLATIONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_form_base, LAYOUT_TRANSLATIONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translation_help_header, LAYOUT_TRANSLATIONHELPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unused_contact_activity, LAYOUT_UNUSEDCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unused_contact_popup_window, LAYOUT_UNUSEDCONTACTPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vault_action_butons, LAYOUT_VAULTACTIONBUTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_specific_category_activity, LAYOUT_WHATSSPECIFICCATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_screen, LAYOUT_WHATSSPECIFICCATEGORYACTIVITY);
    LAYOUT_KEYS.put("layout/activity_add_password_0", R.layout.activity_add_password);
    LAYOUT_KEYS.put("layout/activity_advance_lock_0", R.layout.activity_advance_lock);
    LAYOUT_KEYS.put("layout/activity_am_i_pawned_0", R.layout.activity_am_i_pawned);
    LAYOUT_KEYS.put("layout/activity_anti_motion_0", R.layout.activity_anti_motion);
    LAYOUT_KEYS.put("layout/activity_anti_theft_settings_0", R.layout.activity_anti_theft_settings);
    LAYOUT_KEYS.put("layout/activity_app_ads_0", R.layout.activity_app_ads);
    LAYOUT_KEYS.put("layout/activity_app_lock_0", R.layout.activity_app_lock);
    LAYOUT_KEYS.put("layout/activity_app_usage_limit_0", R.layout.activity_app_usage_limit);
    LAYOUT_KEYS.put("layout/activity_applock_a11y_disclosure_0", R.layout.activity_applock_a11y_disclosure);
    LAYOUT_KEYS.put("layout/activity_backup_apps_0", R.layout.activity_backup_apps);
    LAYOUT_KEYS.put("layout/activity_bluetooth_0", R.layout.activity_bluetooth);
    LAYOUT_KEYS.put("layout/activity_contact_management_0", R.layout.activity_contact_management);
    LAYOUT_KEYS.put("layout/activity_corps_file_finder_0", R.layout.activity_corps_file_finder);
    LAYOUT_KEYS.put("layout/activity_custom_pie_chart_0", R.layout.activity_custom_pie_chart);
    LAYOUT_KEYS.put("layout/activity_customize_dashboard_0", R.layout.activity_customize_dashboard);
    LAYOUT_KEYS.put("layout/activity_duplicate_file_0", R.layout.activity_duplicate_file);
    LAYOUT_KEYS.put("layout/activity_ear_proximity_0", R.layout.activity_ear_proximity);
    LAYOUT_KEYS.put("layout/activity_ear_speaker_0", R.layout.activity_ear_speaker);
    LAYOUT_KEYS.put("layout/activity_file_finder_0", R.layout.activity_file_finder);
    LAYOUT_KEYS.put("layout/activity_file_manager_0", R.layout.activity_file_manager);
    LAYOUT_KEYS.put("layout/activity_finger_print_0", R.layout.activity_finger_print);
    LAYOUT_KEYS.put("layout/activity_flashlight_test_0", R.layout.activity_flashlight_test);
    LAYOUT_KEYS.put("layout/activity_focus_mode_0", R.layout.activity_focus_mode);
    LAYOUT_KEYS.put("layout/activity_focus_mode_create_schedule_0", R.layout.activity_focus_mode_create_schedule);
    LAYOUT_KEYS.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
    LAYOUT_KEYS.put("layout/activity_gallery_0", R.layout.activity_gallery);
    LAYOUT_KEYS.put("layout/activity_google_drive_login_0", R.layout.activity_google_drive_login);
    LAYOUT_KEYS.put("layout/activity_hardware_test_0", R.layout.activity_hardware_test);
    LAYOUT_KEYS.put("layout/activity_hotlines_0", R.layout.activity_hotlines);
    LAYOUT_KEYS.put("layout/activity_informative_0", R.layout.activity_informative);
    LAYOUT_KEYS.put("layout/activity_install_prominent_disclosure_0", R.layout.activity_install_prominent_disclosure);
    LAYOUT_KEYS.put("layout/activity_light_sensor_0", R.layout.activity_light_sensor);
    LAYOUT_KEYS.put("layout/activity_lock_app_0", R.layout.activity_lock_app);
    LAYOUT_KEYS.put("layout/activity_loud_speaker_0", R.layout.activity_loud_speaker);
    LAYOUT_KEYS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_KEYS.put("layout/activity_manage_apps_0", R.layout.activity_manage_apps);
    LAYOUT_KEYS.put("layout/activity_my_device_0", R.layout.activity_my_device);
    LAYOUT_KEYS.put("layout/activity_notification_listing_0", R.layout.activity_notification_listing);
    LAYOUT_KEYS.put("layout/activity_pass_auth_0", R.layout.activity_pass_auth);
    LAYOUT_KEYS.put("layout/activity_password_settings_0", R.layout.activity_password_settings);
    LAYOUT_KEYS.put("layout/activity_passwords_screen_0", R.layout.activity_passwords_screen);
    LAYOUT_KEYS.put("layout/activity_paused_app_0", R.layout.activity_paused_app);
    LAYOUT_KEYS.put("layout/activity_phone_back_check_0", R.layout.activity_phone_back_check);
    LAYOUT_KEYS.put("layout/activity_private_camera_0", R.layout.activity_private_camera);
    LAYOUT_KEYS.put("layout/activity_prominent_disclosure_0", R.layout.activity_prominent_disclosure);
    LAYOUT_KEYS.put("layout/activity_referral_0", R.layout.activity_referral);
    LAYOUT_KEYS.put("layout/activity_review_apps_0", R.layout.activity_review_apps);
    LAYOUT_KEYS.put("layout/activity_safe_removal_0", R.layout.activity_safe_removal);
    LAYOUT_KEYS.put("layout/activity_safety_check_0", R.layout.activity_safety_check);
    LAYOUT_KEYS.put("layout/activity_searchable_0", R.layout.activity_searchable);
    LAYOUT_KEYS.put("layout/activity_select_schedules_0", R.layout.activity_select_schedules);
    LAYOUT_KEYS.put("layout/activity_share_create_zip_0", R.layout.activity_share_create_zip);
    LAYOUT_KEYS.put("layout/activity_side_lined_apps_0", R.layout.activity_side_lined_apps);
    LAYOUT_KEYS.put("layout/activity_specific_app_insight_0", R.layout.activity_specific_app_insight);
    LAYOUT_KEYS.put("layout/activity_splash_0", R.layout.activity_splash);
    LAYOUT_KEYS.put("layout/activity_super_focus_mode_0", R.layout.activity_super_focus_mode);
    LAYOUT_KEYS.put("layout/activity_suspecious_apps_0", R.layout.activity_suspecious_apps);
    LAYOUT_KEYS.put("layout/activity_uninstall_apps_0", R.layout.activity_uninstall_apps);
    LAYOUT_KEYS.put("layout/activity_vault_0", R.layout.activity_vault);
    LAYOUT_KEYS.put("layout/activity_vault_locked_gallery_0", R.layout.activity_vault_locked_gallery);
    LAYOUT_KEYS.put("layout/activity_vault_share_file_lock_0", R.layout.activity_vault_share_file_lock);
    LAYOUT_KEYS.put("layout/activity_vibrate_test_0", R.layout.activity_vibrate_test);
    LAYOUT_KEYS.put("layout/activity_video_player_0", R.layout.activity_video_player);
    LAYOUT_KEYS.put("layout/activity_volume_down_button_0", R.layout.activity_volume_down_button);
    LAYOUT_KEYS.put("layout/activity_volume_up_button_0", R.layout.activity_volume_up_button);
    LAYOUT_KEYS.put("layout/activity_walkthrough_0", R.layout.activity_walkthrough);
    LAYOUT_KEYS.put("layout/activity_whatsapp_media_files_0", R.layout.activity_whatsapp_media_files);
    LAYOUT_KEYS.put("layout/activity_zip_extract_0", R.layout.activity_zip_extract);
    LAYOUT_KEYS.put("layout/advance_search_header_0", R.layout.advance_search_header);
    LAYOUT_KEYS.put("layout/advance_search_list_item_0", R.layout.advance_search_list_item);
    LAYOUT_KEYS.put("layout/advance_searched_data_activity_0", R.layout.advance_searched_data_activity);
    LAYOUT_KEYS.put("layout/all_apps_item_cell_0", R.layout.all_apps_item_cell);
    LAYOUT_KEYS.put("layout/all_contact_fragment_0", R.layout.all_contact_fragment);
    LAYOUT_KEYS.put("layout/app_category_activity_0", R.layout.app_category_activity);
    LAYOUT_KEYS.put("layout/app_stats_fragment_0", R.layout.app_stats_fragment);
    LAYOUT_KEYS.put("layout/apps_stats_child_fragment_0", R.layout.apps_stats_child_fragment);
    LAYOUT_KEYS.put("layout/bottom_sheet_alert_0", R.layout.bottom_sheet_alert);
    LAYOUT_KEYS.put("layout/bottom_sheet_alert_timer_0", R.layout.bottom_sheet_alert_timer);
    LAYOUT_KEYS.put("layout/bottom_sheet_tones_0", R.layout.bottom_sheet_tones);
    LAYOUT_KEYS.put("layout/bottomsheet_account_benefits_0", R.layout.bottomsheet_account_benefits);
    LAYOUT_KEYS.put("layout/bottomsheet_password_type_choose_0", R.layout.bottomsheet_password_type_choose);
    LAYOUT_KEYS.put("layout/bottomsheet_setup_security_0", R.layout.bottomsheet_setup_security);
    LAYOUT_KEYS.put("layout/bs_app_info_0", R.layout.bs_app_info);
    LAYOUT_KEYS.put("layout/component_error_list_0", R.layout.component_error_list);
    LAYOUT_KEYS.put("layout/component_load_more_0", R.layout.component_load_more);
    LAYOUT_KEYS.put("layout/component_progress_button_0", R.layout.component_progress_button);
    LAYOUT_KEYS.put("layout/contact_header_0", R.layout.contact_header);
    LAYOUT_KEYS.put("layout/contact_list_activity_0", R.layout.contact_list_activity);
    LAYOUT_KEYS.put("layout/contact_list_item_0", R.layout.contact_list_item);
    LAYOUT_KEYS.put("layout/device_storage_analyzer_0", R.layout.device_storage_analyzer);
    LAYOUT_KEYS.put("layout/dialog_add_lock_group_0", R.layout.dialog_add_lock_group);
    LAYOUT_KEYS.put("layout/dialog_button_loader_0", R.layout.dialog_button_loader);
    LAYOUT_KEYS.put("layout/dialog_data_limit_0", R.layout.dialog_data_limit);
    LAYOUT_KEYS.put("layout/dialog_free_up_space_0", R.layout.dialog_free_up_space);
    LAYOUT_KEYS.put("layout/dialog_info_0", R.layout.dialog_info);
    LAYOUT_KEYS.put("layout/dialog_info_alert_0", R.layout.dialog_info_alert);
    LAYOUT_KEYS.put("layout/dialog_loader_0", R.layout.dialog_loader);
    LAYOUT_KEYS.put("layout/dialog_pin_code_0", R.layout.dialog_pin_code);
    LAYOUT_KEYS.put("layout/dialog_prominent_disclosure_0", R.layout.dialog_prominent_disclosure);
    LAYOUT_KEYS.put("layout/dialog_select_days_0", R.layout.dialog_select_days);
    LAYOUT_KEYS.put("layout/dialog_super_focus_usage_limit_0", R.layout.dialog_super_focus_usage_limit);
    LAYOUT_KEYS.put("layout/dialog_usage_limit_0", R.layout.dialog_usage_limit);
    LAYOUT_KEYS.put("layout/duplicate_contact_activity_0", R.layout.duplicate_contact_activity);
    LAYOUT_KEYS.put("layout/duplicate_contact_pop_up_window_0", R.layout.duplicate_contact_pop_up_window);
    LAYOUT_KEYS.put("layout/export_contact_fragment_0", R.layout.export_contact_fragment);
    LAYOUT_KEYS.put("layout/file_logs_activity_0", R.layout.file_logs_activity);
    LAYOUT_KEYS.put("layout/files_section_extra_options_0", R.layout.files_section_extra_options);
    LAYOUT_KEYS.put("layout/files_section_heading_0", R.layout.files_section_heading);
    LAYOUT_KEYS.put("layout/files_section_media_types_0", R.layout.files_section_media_types);
    LAYOUT_KEYS.put("layout/files_section_recent_helper_0", R.layout.files_section_recent_helper);
    LAYOUT_KEYS.put("layout/files_section_search_0", R.layout.files_section_search);
    LAYOUT_KEYS.put("layout/files_section_storage_0", R.layout.files_section_storage);
    LAYOUT_KEYS.put("layout/fm_filerecyclerlist_0", R.layout.fm_filerecyclerlist);
    LAYOUT_KEYS.put("layout/fm_header_3_0", R.layout.fm_header_3);
    LAYOUT_KEYS.put("layout/fm_header_media_library_0", R.layout.fm_header_media_library);
    LAYOUT_KEYS.put("layout/fm_image_grid_cell_0", R.layout.fm_image_grid_cell);
    LAYOUT_KEYS.put("layout/fm_item_filelist_0", R.layout.fm_item_filelist);
    LAYOUT_KEYS.put("layout/fm_item_grid_filelist_0", R.layout.fm_item_grid_filelist);
    LAYOUT_KEYS.put("layout/fm_large_details_item_0", R.layout.fm_large_details_item);
    LAYOUT_KEYS.put("layout/fm_large_icon_item_0", R.layout.fm_large_icon_item);
    LAYOUT_KEYS.put("layout/fm_large_list_item_0", R.layout.fm_large_list_item);
    LAYOUT_KEYS.put("layout/fm_media_activity_0", R.layout.fm_media_activity);
    LAYOUT_KEYS.put("layout/fm_medium_details_item_0", R.layout.fm_medium_details_item);
    LAYOUT_KEYS.put("layout/fm_medium_icon_item_0", R.layout.fm_medium_icon_item);
    LAYOUT_KEYS.put("layout/fm_medium_list_item_0", R.layout.fm_medium_list_item);
    LAYOUT_KEYS.put("layout/fm_small_details_item_0", R.layout.fm_small_details_item);
    LAYOUT_KEYS.put("layout/fm_small_icon_item_0", R.layout.fm_small_icon_item);
    LAYOUT_KEYS.put("layout/fm_small_list_item_0", R.layout.fm_small_list_item);
    LAYOUT_KEYS.put("layout/footer_0", R.layout.footer);
    LAYOUT_KEYS.put("layout/fragment_add_note_0", R.layout.fragment_add_note);
    LAYOUT_KEYS.put("layout/fragment_app_insight_dashboard_0", R.layout.fragment_app_insight_dashboard);
    LAYOUT_KEYS.put("layout/fragment_apps_0", R.layout.fragment_apps);
    LAYOUT_KEYS.put("layout/fragment_apps_activity_0", R.layout.fragment_apps_activity);
    LAYOUT_KEYS.put("layout/fragment_apps_insight_0", R.layout.fragment_apps_insight);
    LAYOUT_KEYS.put("layout/fragment_apps_options_0", R.layout.fragment_apps_options);
    LAYOUT_KEYS.put("layout/fragment_audio_player_0", R.layout.fragment_audio_player);
    LAYOUT_KEYS.put("layout/fragment_choose_password_type_0", R.layout.fragment_choose_password_type);
    LAYOUT_KEYS.put("layout/fragment_cleaner_0", R.layout.fragment_cleaner);
    LAYOUT_KEYS.put("layout/fragment_color_picker_0", R.layout.fragment_color_picker);
    LAYOUT_KEYS.put("layout/fragment_duplicate_files_insight_0", R.layout.fragment_duplicate_files_insight);
    LAYOUT_KEYS.put("layout/fragment_file_create_insight_0", R.layout.fragment_file_create_insight);
    LAYOUT_KEYS.put("layout/fragment_file_options_0", R.layout.fragment_file_options);
    LAYOUT_KEYS.put("layout/fragment_files_0", R.layout.fragment_files);
    LAYOUT_KEYS.put("layout/fragment_files_insight_0", R.layout.fragment_files_insight);
    LAYOUT_KEYS.put("layout/fragment_home_0", R.layout.fragment_home);
    LAYOUT_KEYS.put("layout/fragment_insight_screen_lock_0", R.layout.fragment_insight_screen_lock);
    LAYOUT_KEYS.put("layout/fragment_my_apps_0", R.layout.fragment_my_apps);
    LAYOUT_KEYS.put("layout/fragment_navigation_drawer_0", R.layout.fragment_navigation_drawer);
    LAYOUT_KEYS.put("layout/fragment_password_generator_bottomsheet_0", R.layout.fragment_password_generator_bottomsheet);
    LAYOUT_KEYS.put("layout/fragment_screen_time_0", R.layout.fragment_screen_time);
    LAYOUT_KEYS.put("layout/fragment_set_pattern_0", R.layout.fragment_set_pattern);
    LAYOUT_KEYS.put("layout/fragment_set_pin_code_0", R.layout.fragment_set_pin_code);
    LAYOUT_KEYS.put("layout/fragment_size_insight_0", R.layout.fragment_size_insight);
    LAYOUT_KEYS.put("layout/fragment_unlock_insight_0", R.layout.fragment_unlock_insight);
    LAYOUT_KEYS.put("layout/fragment_user_app_insight_dashboard_0", R.layout.fragment_user_app_insight_dashboard);
    LAYOUT_KEYS.put("layout/fragment_user_clean_insight_0", R.layout.fragment_user_clean_insight);
    LAYOUT_KEYS.put("layout/fragment_user_files_insight_0", R.layout.fragment_user_files_insight);
    LAYOUT_KEYS.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
    LAYOUT_KEYS.put("layout/fragment_vault_0", R.layout.fragment_vault);
    LAYOUT_KEYS.put("layout/google_drive_apps_fragment_0", R.layout.google_drive_apps_fragment);
    LAYOUT_KEYS.put("layout/grid_item_cell_0", R.layout.grid_item_cell);
    LAYOUT_KEYS.put("layout/header_0", R.layout.header);
    LAYOUT_KEYS.put("layout/header_4_0", R.layout.header_4);
    LAYOUT_KEYS.put("layout/hide_fragment_0", R.layout.hide_fragment);
    LAYOUT_KEYS.put("layout/hotlines_header_0", R.layout.hotlines_header);
    LAYOUT_KEYS.put("layout/hotlines_item_entry_0", R.layout.hotlines_item_entry);
    LAYOUT_KEYS.put("layout/image_pager_item_cell_0", R.layout.image_pager_item_cell);
    LAYOUT_KEYS.put("layout/image_viewer_0", R.layout.image_viewer);
    LAYOUT_KEYS.put("layout/internet_usage_layout_0", R.layout.internet_usage_layout);
    LAYOUT_KEYS.put("layout/item_ad_info_0", R.layout.item_ad_info);
    LAYOUT_KEYS.put("layout/item_advance_lock_0", R.layout.item_advance_lock);
    LAYOUT_KEYS.put("layout/item_anti_pick_pocket_options_0", R.layout.item_anti_pick_pocket_options);
    LAYOUT_KEYS.put("layout/item_app_stats_0", R.layout.item_app_stats);
    LAYOUT_KEYS.put("layout/item_apps_lock_group_0", R.layout.item_apps_lock_group);
    LAYOUT_KEYS.put("layout/item_color_0", R.layout.item_color);
    LAYOUT_KEYS.put("layout/item_contact_management_0", R.layout.item_contact_management);
    LAYOUT_KEYS.put("layout/item_custom_dashoard_navigation_0", R.layout.item_custom_dashoard_navigation);
    LAYOUT_KEYS.put("layout/item_days_0", R.layout.item_days);
    LAYOUT_KEYS.put("layout/item_duplicate_file_main_0", R.layout.item_duplicate_file_main);
    LAYOUT_KEYS.put("layout/item_duplicate_file_sub_0", R.layout.item_duplicate_file_sub);
    LAYOUT_KEYS.put("layout/item_evidence_flagged_app_0", R.layout.item_evidence_flagged_app);
    LAYOUT_KEYS.put("layout/item_feature_0", R.layout.item_feature);
    LAYOUT_KEYS.put("layout/item_file_thumb_0", R.layout.item_file_thumb);
    LAYOUT_KEYS.put("layout/item_files_info_insight_0", R.layout.item_files_info_insight);
    LAYOUT_KEYS.put("layout/item_files_info_insight_new_0", R.layout.item_files_info_insight_new);
    LAYOUT_KEYS.put("layout/item_focus_app_group_0", R.layout.item_focus_app_group);
    LAYOUT_KEYS.put("layout/item_focus_mode_0", R.layout.item_focus_mode);
    LAYOUT_KEYS.put("layout/item_focus_schedules_0", R.layout.item_focus_schedules);
    LAYOUT_KEYS.put("layout/item_gallery_folder_0", R.layout.item_gallery_folder);
    LAYOUT_KEYS.put("layout/item_gallery_media_0", R.layout.item_gallery_media);
    LAYOUT_KEYS.put("layout/item_hardware_0", R.layout.item_hardware);
    LAYOUT_KEYS.put("layout/item_heading_0", R.layout.item_heading);
    LAYOUT_KEYS.put("layout/item_hidden_app_0", R.layout.item_hidden_app);
    LAYOUT_KEYS.put("layout/item_info_card_0", R.layout.item_info_card);
    LAYOUT_KEYS.put("layout/item_info_desc_0", R.layout.item_info_desc);
    LAYOUT_KEYS.put("layout/item_leaked_data_0", R.layout.item_leaked_data);
    LAYOUT_KEYS.put("layout/item_leaked_data_shimmer_0", R.layout.item_leaked_data_shimmer);
    LAYOUT_KEYS.put("layout/item_list_audio_0", R.layout.item_list_audio);
    LAYOUT_KEYS.put("layout/item_my_app_0", R.layout.item_my_app);
    LAYOUT_KEYS.put("layout/item_navigation_drawer_0", R.layout.item_navigation_drawer);
    LAYOUT_KEYS.put("layout/item_notification_0", R.layout.item_notification);
    LAYOUT_KEYS.put("layout/item_password_0", R.layout.item_password);
    LAYOUT_KEYS.put("layout/item_password_category_0", R.layout.item_password_category);
    LAYOUT_KEYS.put("layout/item_password_username_0", R.layout.item_password_username);
    LAYOUT_KEYS.put("layout/item_paused_apps_0", R.layout.item_paused_apps);
    LAYOUT_KEYS.put("layout/item_permission_0", R.layout.item_permission);
    LAYOUT_KEYS.put("layout/item_permission_n_security_0", R.layout.item_permission_n_security);
    LAYOUT_KEYS.put("layout/item_recent_file_group_0", R.layout.item_recent_file_group);
    LAYOUT_KEYS.put("layout/item_review_apps_0", R.layout.item_review_apps);
    LAYOUT_KEYS.put("layout/item_review_apps_shimmer_0", R.layout.item_review_apps_shimmer);
    LAYOUT_KEYS.put("layout/item_spinner_0", R.layout.item_spinner);
    LAYOUT_KEYS.put("layout/item_tones_0", R.layout.item_tones);
    LAYOUT_KEYS.put("layout/item_tools_options_0", R.layout.item_tools_options);
    LAYOUT_KEYS.put("layout/item_tools_options_shimmer_0", R.layout.item_tools_options_shimmer);
    LAYOUT_KEYS.put("layout/item_uninstall_apps_0", R.layout.item_uninstall_apps);
    LAYOUT_KEYS.put("layout/item_uninstall_apps_shimmer_0", R.layout.item_uninstall_apps_shimmer);
    LAYOUT_KEYS.put("layout/item_unlocked_app_0", R.layout.item_unlocked_app);
    LAYOUT_KEYS.put("layout/item_usage_limit_apps_0", R.layout.item_usage_limit_apps);
    LAYOUT_KEYS.put("layout/item_utility_0", R.layout.item_utility);
    LAYOUT_KEYS.put("layout/item_walkthrough_0", R.layout.item_walkthrough);
    LAYOUT_KEYS.put("layout/item_whatsapp_cat_0", R.layout.item_whatsapp_cat);
    LAYOUT_KEYS.put("layout/layout_app_logo_0", R.layout.layout_app_logo);
    LAYOUT_KEYS.put("layout/layout_app_stats_0", R.layout.layout_app_stats);
    LAYOUT_KEYS.put("layout/layout_app_time_limit_exceeds_0", R.layout.layout_app_time_limit_exceeds);
    LAYOUT_KEYS.put("layout/layout_bs_permission_0", R.layout.layout_bs_permission);
    LAYOUT_KEYS.put("layout/layout_focus_mode_0", R.layout.layout_focus_mode);
    LAYOUT_KEYS.put("layout/layout_insight_date_0", R.layout.layout_insight_date);
    LAYOUT_KEYS.put("layout/layout_mental_wellness_0", R.layout.layout_mental_wellness);
    LAYOUT_KEYS.put("layout/layout_multiple_bs_permission_0", R.layout.layout_multiple_bs_permission);
    LAYOUT_KEYS.put("layout/layout_new_toolbar_0", R.layout.layout_new_toolbar);
    LAYOUT_KEYS.put("layout/layout_no_focus_schedules_0", R.layout.layout_no_focus_schedules);
    LAYOUT_KEYS.put("layout/layout_purchase_0", R.layout.layout_purchase);
    LAYOUT_KEYS.put("layout/layout_storage_info_0", R.layout.layout_storage_info);
    LAYOUT_KEYS.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    LAYOUT_KEYS.put("layout/media_activity_0", R.layout.media_activity);
    LAYOUT_KEYS.put("layout/new_file_activity_0", R.layout.new_file_activity);
    LAYOUT_KEYS.put("layout/new_file_grid_item_0", R.layout.new_file_grid_item);
    LAYOUT_KEYS.put("layout/no_apps_data_list_0", R.layout.no_apps_data_list);
    LAYOUT_KEYS.put("layout/no_breach_data_list_0", R.layout.no_breach_data_list);
    LAYOUT_KEYS.put("layout/no_review_apps_data_list_0", R.layout.no_review_apps_data_list);
    LAYOUT_KEYS.put("layout/option_activity_0", R.layout.option_activity);
    LAYOUT_KEYS.put("layout/overlay_alert_app_stat_0", R.layout.overlay_alert_app_stat);
    LAYOUT_KEYS.put("layout/phone_back_item_change_0", R.layout.phone_back_item_change);
    LAYOUT_KEYS.put("layout/popup_unlock_0", R.layout.popup_unlock);
    LAYOUT_KEYS.put("layout/scan_apk_item_cell_0", R.layout.scan_apk_item_cell);
    LAYOUT_KEYS.put("layout/sorting_pop_up_0", R.layout.sorting_pop_up);
    LAYOUT_KEYS.put("layout/tab_host_activity_0", R.layout.tab_host_activity);
    LAYOUT_KEYS.put("layout/translation_help_0", R.layout.translation_help);
    LAYOUT_KEYS.put("layout/translation_help_header_0", R.layout.translation_help_header);
    LAYOUT_KEYS.put("layout/unused_contact_activity_0", R.layout.unused_contact_activity);
    LAYOUT_KEYS.put("layout/unused_contact_popup_window_0", R.layout.unused_contact_popup_window);
    LAYOUT_KEYS.put("layout/vault_action_butons_0", R.layout.vault_action_butons);
    LAYOUT_KEYS.put("layout/whats_specific_category_activity_0", R.layout.whats_specific_category_activity);
    BR_KEYS.put(0, "_all");
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_KEYS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_KEYS.get(localId);
  }

    /** 
     * Creates the binding for a layout once the tag of its root view has been checked.
     *  
     * @param layoutId  The ID of the layout to bind.
     * @param view      The root view of the inflated layout.
     * @param tag       The tag found on the root view.
     * @return          The binding for the layout, or null for an unknown ID.
     */
    public static ViewDataBinding bindByLayoutTag(int layoutId, View view, Object tag) {
        // An ID with no case returns null without the tag being looked at. A known ID with any
        // other tag throws IllegalArgumentException. So null means the ID is not handled here, and
        // the exception means the view does not belong to the layout named by the ID.
        switch (layoutId) {
            case 1: {
                // The literal is on the left, so a null tag compares false instead of throwing
                // NullPointerException, and ends in the IllegalArgumentException below. Only the
                // exact string matches, including the "layout/" prefix and the "_0" suffix.
                if ("layout/activity_add_password_0".equals(tag)) {
                    return new FragmentEditorBinding(view);
                }
                // Every case ends in either a return or a throw, so no case falls through to the
                // next one or to the null return at the end. New cases must keep that shape.
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_add_password is invalid. Received: "));
            }
            case 2: {
                if ("layout/activity_advance_lock_0".equals(tag)) {
                    return new ToolbarBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_advance_lock is invalid. Received: "));
            }
            case 3: {
                if ("layout/activity_am_i_pawned_0".equals(tag)) {
                    return new NewToolbarListBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_am_i_pawned is invalid. Received: "));
            }
            case 4: {
                if ("layout/activity_anti_motion_0".equals(tag)) {
                    return new ToolbarSeekBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_anti_motion is invalid. Received: "));
            }
            case 5: {
                if ("layout/activity_anti_theft_settings_0".equals(tag)) {
                    return new SettingsFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_anti_theft_settings is invalid. Received: "));
            }
            case 6: {
                if ("layout/activity_app_ads_0".equals(tag)) {
                    return new LayoutMainBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_app_ads is invalid. Received: "));
            }
            case 7: {
                if ("layout/activity_app_lock_0".equals(tag)) {
                    return new ToggleButtonsBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_app_lock is invalid. Received: "));
            }
            case 8: {
                if ("layout/activity_app_usage_limit_0".equals(tag)) {
                    return new ContentMainBindingImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_app_usage_limit is invalid. Received: "));
            }
            case 9: {
                if ("layout/activity_applock_a11y_disclosure_0".equals(tag)) {
                    return new NestedFormImpl(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_applock_a11y_disclosure is invalid. Received: "));
            }
            case 10: {
                if ("layout/activity_backup_apps_0".equals(tag)) {
                    return new SearchToolbarBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_backup_apps is invalid. Received: "));
            }
            case 11: {
                if ("layout/activity_bluetooth_0".equals(tag)) {
                    return new ProfileScreenBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_bluetooth is invalid. Received: "));
            }
            case 12: {
                if ("layout/activity_contact_management_0".equals(tag)) {
                    return new ToolbarRecyclerBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_contact_management is invalid. Received: "));
            }
            case 13: {
                if ("layout/activity_corps_file_finder_0".equals(tag)) {
                    return new ToolbarListBinding6(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_corps_file_finder is invalid. Received: "));
            }
            case 14: {
                if ("layout/activity_custom_pie_chart_0".equals(tag)) {
                    // One slot is requested with no includes and no IDs. The count of 1 matches
                    // the single index read below, 0.
                    LinearLayout linearLayout0 = (LinearLayout) MapperBindings.mapBindings(view, 1, null, null)[0];
                    ItemListBinding binding = new ItemListBinding(null, view, linearLayout0);
                    // -1L has all 64 bits set, so every dirty flag is set before setRootTag and invalidateAll run.
                    // Every inline case assigns it after the constructor and before those two
                    // calls; keep that order when adding a case.
                    binding.mDirtyFlags = -1L;
                    // If the view cleared here is the root checked above, a second call with the
                    // same view reads a null tag and throws instead of building a second binding.
                    binding.contentLayout.setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_custom_pie_chart is invalid. Received: "));
            }
            case 15: {
                if ("layout/activity_customize_dashboard_0".equals(tag)) {
                    return new InputFormBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_customize_dashboard is invalid. Received: "));
            }
            case 16: {
                if ("layout/activity_duplicate_file_0".equals(tag)) {
                    Object layoutInfo = MainScreenBinding.sIncludes;
                    // The count, 15, is one more than the highest index read below (14). Keep the
                    // two in step when slots are added. Each cast must match the type actually
                    // held at that index, or a ClassCastException is thrown before any binding
                    // exists.
                    Object[] views = MapperBindings.mapBindings(view, 15, MainScreenBinding.sIncludes, MainScreenBinding.sViewsWithIds);
                    FrameLayout frameLayout13 = (FrameLayout) views[13];
                    View view3 = (View) views[3];
                    Button button12 = (Button) views[12];
                    MaterialCardView cardView4 = (MaterialCardView) views[4];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
                    // This slot is cast to a binding type, not a view type, so it must hold the
                    // included layout's binding. Only cases that pass sIncludes read such slots;
                    // the cases that pass null for includes read none.
                    ToolbarBinding topBar2 = (ToolbarBinding) views[2];
                    ProgressBar progressBar9 = (ProgressBar) views[9];
                    CustomRecyclerView recyclerView10 = (CustomRecyclerView) views[10];
                    RelativeLayout relativeLayout0 = (RelativeLayout) views[0];
                    // The empty state is its own layout (the empty text inside it), not the root:
                    // hiding it once duplicates are found leaves the toolbar, list and button shown.
                    RelativeLayout emptyLayout14 = (RelativeLayout) views[14];
                    TextView textView11 = (TextView) views[11];
                    TextView textView6 = (TextView) views[6];
                    TextView textView5 = (TextView) views[5];
                    TextView textView7 = (TextView) views[7];
                    TextView textView8 = (TextView) views[8];
                    // Only some of the unpacked slots reach the constructor, in the constructor's
                    // parameter order. Several arguments share a type (TextViews here), so a
                    // swapped pair would still compile and only show up as wrong views at run
                    // time.
                    MainScreenBinding binding = new MainScreenBinding(null, view, frameLayout13, view3, button12,
                            constraintLayout1, topBar2, progressBar9, recyclerView10, emptyLayout14, textView11,
                            textView6, textView8);
                    binding.mDirtyFlags = -1L;
                    binding.headerLayout.setTag(null);
                    // the included layout points back to the binding that holds it
                    ViewDataBinding included = binding.toolbar;
                    // The included field can be null, so the back-link is set only when it is
                    // present. The same guard appears in every case that has an include.
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    binding.rootLayout.setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_duplicate_file is invalid. Received: "));
            }
            case 17: {
                if ("layout/activity_ear_proximity_0".equals(tag)) {
                    return new NewToolbarScreenBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_ear_proximity is invalid. Received: "));
            }
            case 18: {
                if ("layout/activity_ear_speaker_0".equals(tag)) {
                    return new HeaderScreenBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_ear_speaker is invalid. Received: "));
            }
            case 19: {
                if ("layout/activity_file_finder_0".equals(tag)) {
                    return new MainFormBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_file_finder is invalid. Received: "));
            }
            case 20: {
                if ("layout/activity_file_manager_0".equals(tag)) {
                    Object layoutInfo = MainScreenBinding2.sIncludes;
                    // The count, 32, is one more than the highest index read below (31).
                    Object[] views = MapperBindings.mapBindings(view, 32, MainScreenBinding2.sIncludes, MainScreenBinding2.sViewsWithIds);
                    FrameLayout frameLayout31 = (FrameLayout) views[31];
                    Guideline guideline6 = (Guideline) views[6];
                    Guideline guideline18 = (Guideline) views[18];
                    MaterialCardView cardView15 = (MaterialCardView) views[15];
                    MaterialCardView cardView3 = (MaterialCardView) views[3];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    Guideline guideline30 = (Guideline) views[30];
                    Guideline guideline5 = (Guideline) views[5];
                    Guideline guideline17 = (Guideline) views[17];
                    TextView textView21 = (TextView) views[21];
                    ProgressBar progressBar20 = (ProgressBar) views[20];
                    ToolbarBinding topBar1 = (ToolbarBinding) views[1];
                    TextView textView9 = (TextView) views[9];
                    ProgressBar progressBar8 = (ProgressBar) views[8];
                    RecyclerView recyclerView28 = (RecyclerView) views[28];
                    View view27 = (View) views[27];
                    Guideline guideline29 = (Guideline) views[29];
                    Guideline guideline4 = (Guideline) views[4];
                    Guideline guideline16 = (Guideline) views[16];
                    Guideline guideline7 = (Guideline) views[7];
                    Guideline guideline19 = (Guideline) views[19];
                    TextView textView22 = (TextView) views[22];
                    TextView textView11 = (TextView) views[11];
                    TextView textView23 = (TextView) views[23];
                    TextView textView12 = (TextView) views[12];
                    TextView textView24 = (TextView) views[24];
                    TextView textView2 = (TextView) views[2];
                    TextView textView10 = (TextView) views[10];
                    TextView textView13 = (TextView) views[13];
                    TextView textView25 = (TextView) views[25];
                    TextView textView14 = (TextView) views[14];
                    TextView textView26 = (TextView) views[26];
                    // Two MaterialCardViews, two ProgressBars and several TextViews sit next to
                    // each other in this argument list, and the compiler checks them only by type.
                    // Keep each one in the position the constructor expects.
                    MainScreenBinding2 binding = new MainScreenBinding2(null, view, frameLayout31, cardView15, cardView3,
                            constraintLayout0, textView21, progressBar20, topBar1, textView9, progressBar8, recyclerView28,
                            view27, textView12, textView24, textView14, textView26);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_file_manager is invalid. Received: "));
            }
            case 21: {
                if ("layout/activity_finger_print_0".equals(tag)) {
                    return new ToolbarCardDetailBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_finger_print is invalid. Received: "));
            }
            case 22: {
                if ("layout/activity_flashlight_test_0".equals(tag)) {
                    return new ToolbarScreenBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_flashlight_test is invalid. Received: "));
            }
            case 23: {
                if ("layout/activity_focus_mode_0".equals(tag)) {
                    return new SettingsContentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_focus_mode is invalid. Received: "));
            }
            case 24: {
                if ("layout/activity_focus_mode_create_schedule_0".equals(tag)) {
                    return new SettingsFormBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_focus_mode_create_schedule is invalid. Received: "));
            }
            case 25: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new NestedScrollBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_forgot_password is invalid. Received: "));
            }
            case 26: {
                if ("layout/activity_gallery_0".equals(tag)) {
                    return new MainContentBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_gallery is invalid. Received: "));
            }
            case 27: {
                if ("layout/activity_google_drive_login_0".equals(tag)) {
                    return new ProgressBarBinding(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_google_drive_login is invalid. Received: "));
            }
            case 28: {
                if ("layout/activity_hardware_test_0".equals(tag)) {
                    return new ToolbarListBinding2(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_hardware_test is invalid. Received: "));
            }
            case 29: {
                if ("layout/activity_hotlines_0".equals(tag)) {
                    Object layoutInfo = ToolbarButtonListBinding.sIncludes;
                    // The count, 4, is one more than the highest index read below (3).
                    Object[] views = MapperBindings.mapBindings(view, 4, ToolbarButtonListBinding.sIncludes, ToolbarButtonListBinding.sViewsWithIds);
                    MaterialButton button3 = (MaterialButton) views[3];
                    ToolbarBinding topBar1 = (ToolbarBinding) views[1];
                    RecyclerView recyclerView2 = (RecyclerView) views[2];
                    ToolbarButtonListBinding binding = new ToolbarButtonListBinding(null, view, button3, topBar1, recyclerView2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((LinearLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_hotlines is invalid. Received: "));
            }
            case 30: {
                if ("layout/activity_informative_0".equals(tag)) {
                    Object layoutInfo = ButtonListBinding2.sViewsWithIds;
                    // Includes are null, so no slot holds an included binding and no back-link
                    // step follows. The count, 14, is one more than the highest index read (13).
                    Object[] views = MapperBindings.mapBindings(view, 14, null, ButtonListBinding2.sViewsWithIds);
                    AppCompatButton button8 = (AppCompatButton) views[8];
                    Flow flow13 = (Flow) views[13];
                    AppCompatImageView imageView1 = (AppCompatImageView) views[1];
                    RecyclerView recyclerView5 = (RecyclerView) views[5];
                    TextView textView3 = (TextView) views[3];
                    TextView textView4 = (TextView) views[4];
                    TextView textView10 = (TextView) views[10];
                    MaterialTextView textView6 = (MaterialTextView) views[6];
                    MaterialTextView textView7 = (MaterialTextView) views[7];
                    CheckBox checkBox9 = (CheckBox) views[9];
                    TextView textView11 = (TextView) views[11];
                    TextView textView12 = (TextView) views[12];
                    TextView textView2 = (TextView) views[2];
                    ButtonListBinding2 binding = new ButtonListBinding2(null, view, button8, recyclerView5, textView10,
                            checkBox9, textView12);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_informative is invalid. Received: "));
            }
            case 31: {
                if ("layout/activity_install_prominent_disclosure_0".equals(tag)) {
                    Object layoutInfo = ButtonBarBinding2.sViewsWithIds;
                    // No includes. The count, 9, is one more than the highest index read (8). Only
                    // the two Buttons reach the constructor, and they are of the same type, so
                    // their order matters.
                    Object[] views = MapperBindings.mapBindings(view, 9, null, ButtonBarBinding2.sViewsWithIds);
                    Button button8 = (Button) views[8];
                    Button button7 = (Button) views[7];
                    Group group6 = (Group) views[6];
                    ImageView imageView3 = (ImageView) views[3];
                    MaterialToolbar toolbar1 = (MaterialToolbar) views[1];
                    TextView textView2 = (TextView) views[2];
                    MaterialTextView textView4 = (MaterialTextView) views[4];
                    MaterialTextView textView5 = (MaterialTextView) views[5];
                    ButtonBarBinding2 binding = new ButtonBarBinding2(null, view, button8, button7);
                    binding.mDirtyFlags = -1L;
                    ((ScrollView) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_install_prominent_disclosure is invalid. Received: "));
            }
            case 32: {
                if ("layout/activity_light_sensor_0".equals(tag)) {
                    Object layoutInfo = HeaderToolbarBinding.sIncludes;
                    // The count, 8, is one more than the highest index read (7). Slot 1 holds a
                    // HeaderBarBinding; this is the other included type used here besides
                    // TopBarBinding.
                    Object[] views = MapperBindings.mapBindings(view, 8, HeaderToolbarBinding.sIncludes, HeaderToolbarBinding.sViewsWithIds);
                    AppCompatImageView imageView6 = (AppCompatImageView) views[6];
                    AppCompatImageView imageView7 = (AppCompatImageView) views[7];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
                    ConstraintTextBinding headerBar1 = (ConstraintTextBinding) views[1];
                    AppCompatImageView imageView3 = (AppCompatImageView) views[3];
                    MaterialTextView textView4 = (MaterialTextView) views[4];
                    MaterialTextView textView5 = (MaterialTextView) views[5];
                    // The two AppCompatImageViews are adjacent and of the same type, so their
                    // order is checked only by position.
                    HeaderToolbarBinding binding = new HeaderToolbarBinding(null, view, imageView6, imageView7, headerBar1, textView5);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_light_sensor is invalid. Received: "));
            }
            case 33: {
                if ("layout/activity_lock_app_0".equals(tag)) {
                    return new ItemListBinding2(view, 0);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_lock_app is invalid. Received: "));
            }
            case 34: {
                if ("layout/activity_loud_speaker_0".equals(tag)) {
                    Object layoutInfo = ToolbarContentBinding3.sIncludes;
                    // The count, 6, is one more than the highest index read (5).
                    Object[] views = MapperBindings.mapBindings(view, 6, ToolbarContentBinding3.sIncludes, ToolbarContentBinding3.sViewsWithIds);
                    AppCompatImageView imageView4 = (AppCompatImageView) views[4];
                    AppCompatImageView imageView5 = (AppCompatImageView) views[5];
                    ConstraintTextBinding headerBar1 = (ConstraintTextBinding) views[1];
                    AppCompatImageView imageView2 = (AppCompatImageView) views[2];
                    MaterialTextView textView3 = (MaterialTextView) views[3];
                    ToolbarContentBinding3 binding = new ToolbarContentBinding3(null, view, imageView4, imageView5, headerBar1);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_loud_speaker is invalid. Received: "));
            }
            case 35: {
                if ("layout/activity_main_0".equals(tag)) {
                    Object layoutInfo = ActivityHomeBindingImpl.sViewsWithIds;
                    // No includes. The count, 27, is one more than the highest index read (26).
                    Object[] views = MapperBindings.mapBindings(view, 27, null, ActivityHomeBindingImpl.sViewsWithIds);
                    ConstraintLayout constraintLayout11 = (ConstraintLayout) views[11];
                    MaskedCardView maskedCard4 = (MaskedCardView) views[4];
                    MaskedCardView maskedCard3 = (MaskedCardView) views[3];
                    ConstraintLayout constraintLayout15 = (ConstraintLayout) views[15];
                    ConstraintLayout constraintLayout18 = (ConstraintLayout) views[18];
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) views[12];
                    ConstraintLayout constraintLayout21 = (ConstraintLayout) views[21];
                    AppCompatImageView imageView25 = (AppCompatImageView) views[25];
                    Group group10 = (Group) views[10];
                    Guideline guideline2 = (Guideline) views[2];
                    Guideline guideline1 = (Guideline) views[1];
                    AppCompatImageView imageView19 = (AppCompatImageView) views[19];
                    AppCompatImageView imageView13 = (AppCompatImageView) views[13];
                    AppCompatImageView imageView16 = (AppCompatImageView) views[16];
                    ImageView imageView7 = (ImageView) views[7];
                    AppCompatImageView imageView22 = (AppCompatImageView) views[22];
                    AppCompatImageView imageView24 = (AppCompatImageView) views[24];
                    MotionLayout motionLayout0 = (MotionLayout) views[0];
                    MaterialToolbar toolbar5 = (MaterialToolbar) views[5];
                    TextView textView6 = (TextView) views[6];
                    MaterialTextView textView8 = (MaterialTextView) views[8];
                    TextView textView20 = (TextView) views[20];
                    TextView textView14 = (TextView) views[14];
                    TextView textView17 = (TextView) views[17];
                    MaterialTextView textView9 = (MaterialTextView) views[9];
                    TextView textView23 = (TextView) views[23];
                    View view26 = (View) views[26];
                    // Five ConstraintLayouts come in a row here. A swap between them compiles, so
                    // keep them matched to the constructor's parameter order.
                    ActivityHomeBindingImpl binding = new ActivityHomeBindingImpl(null, view, constraintLayout11,
                            constraintLayout15, constraintLayout18, constraintLayout12, constraintLayout21, imageView25,
                            group10, imageView24, motionLayout0, toolbar5, textView6, view26);
                    binding.mDirtyFlags = -1L;
                    binding.motionLayout.setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
            }
            case 36: {
                if ("layout/activity_manage_apps_0".equals(tag)) {
                    Object layoutInfo = MainScreenImpl.sIncludes;
                    // The count, 9, is one more than the highest index read (8). This layout has
                    // two includes, in slots 2 and 3, with different binding types.
                    Object[] views = MapperBindings.mapBindings(view, 9, MainScreenImpl.sIncludes, MainScreenImpl.sViewsWithIds);
                    MaterialCardView cardView4 = (MaterialCardView) views[4];
                    EditText editText6 = (EditText) views[6];
                    PlainBindingBase searchBar3 = (PlainBindingBase) views[3];
                    RelativeLayout relativeLayout1 = (RelativeLayout) views[1];
                    ToolbarBinding topBar2 = (ToolbarBinding) views[2];
                    AppCompatImageView imageView5 = (AppCompatImageView) views[5];
                    TabLayout tabLayout7 = (TabLayout) views[7];
                    ViewPager viewPager8 = (ViewPager) views[8];
                    MainScreenImpl binding = new MainScreenImpl(null, view, editText6, searchBar3, relativeLayout1, topBar2,
                            tabLayout7, viewPager8);
                    binding.mDirtyFlags = -1L;
                    // Each included binding gets its own back-link behind its own null check.
                    // Dropping either one leaves that include without a link to this binding.
                    ViewDataBinding includedSearch = binding.searchBar;
                    if (includedSearch != null) {
                        MapperBindings.setContainedBinding(binding, includedSearch);
                    }
                    binding.searchLayout.setTag(null);
                    ViewDataBinding includedToolbar = binding.toolbar;
                    if (includedToolbar != null) {
                        MapperBindings.setContainedBinding(binding, includedToolbar);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_manage_apps is invalid. Received: "));
            }
            case 37: {
                if ("layout/activity_my_device_0".equals(tag)) {
                    Object layoutInfo = ToolbarListFrameBinding.sIncludes;
                    // The count, 4, is one more than the highest index read (3).
                    Object[] views = MapperBindings.mapBindings(view, 4, ToolbarListFrameBinding.sIncludes, ToolbarListFrameBinding.sViewsWithIds);
                    FrameLayout frameLayout3 = (FrameLayout) views[3];
                    ToolbarBinding topBar1 = (ToolbarBinding) views[1];
                    RecyclerView recyclerView2 = (RecyclerView) views[2];
                    ToolbarListFrameBinding binding = new ToolbarListFrameBinding(null, view, frameLayout3, topBar1, recyclerView2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_my_device is invalid. Received: "));
            }
            case 38: {
                if ("layout/activity_notification_listing_0".equals(tag)) {
                    Object layoutInfo = ToolbarListBinding5.sIncludes;
                    // The count, 3, is one more than the highest index read (2).
                    Object[] views = MapperBindings.mapBindings(view, 3, ToolbarListBinding5.sIncludes, ToolbarListBinding5.sViewsWithIds);
                    ToolbarBinding topBar1 = (ToolbarBinding) views[1];
                    RecyclerView recyclerView2 = (RecyclerView) views[2];
                    ToolbarListBinding5 binding = new ToolbarListBinding5(null, view, topBar1, recyclerView2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_notification_listing is invalid. Received: "));
            }
            case 39: {
                if ("layout/activity_pass_auth_0".equals(tag)) {
                    Object layoutInfo = PatternLockBinding.sViewsWithIds;
                    // No includes. The count, 8, is one more than the highest index read (7).
                    Object[] views = MapperBindings.mapBindings(view, 8, null, PatternLockBinding.sViewsWithIds);
                    TextView textView4 = (TextView) views[4];
                    AppCompatImageView imageView6 = (AppCompatImageView) views[6];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    TextView textView5 = (TextView) views[5];
                    LinearLayout linearLayout3 = (LinearLayout) views[3];
                    PatternLockView patternLockView2 = (PatternLockView) views[2];
                    TextView textView1 = (TextView) views[1];
                    TextView textView7 = (TextView) views[7];
                    // Three TextViews are passed among the other arguments. Only their positions
                    // tell them apart.
                    PatternLockBinding binding = new PatternLockBinding(null, view, textView4, imageView6, constraintLayout0,
                            patternLockView2, textView1, textView7);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_pass_auth is invalid. Received: "));
            }
            case 40: {
                if ("layout/activity_password_settings_0".equals(tag)) {
                    Object layoutInfo = ScreenMainBinding.sIncludes;
                    // The count, 30, is one more than the highest index read (29).
                    Object[] views = MapperBindings.mapBindings(view, 30, ScreenMainBinding.sIncludes, ScreenMainBinding.sViewsWithIds);
                    View view14 = (View) views[14];
                    View view18 = (View) views[18];
                    View view5 = (View) views[5];
                    View view22 = (View) views[22];
                    View view28 = (View) views[28];
                    View view10 = (View) views[10];
                    Guideline guideline3 = (Guideline) views[3];
                    Guideline guideline2 = (Guideline) views[2];
                    ConstraintTextBinding headerBar1 = (ConstraintTextBinding) views[1];
                    TextView textView7 = (TextView) views[7];
                    TextView textView20 = (TextView) views[20];
                    TextView textView12 = (TextView) views[12];
                    TextView textView24 = (TextView) views[24];
                    TextView textView15 = (TextView) views[15];
                    TextView textView19 = (TextView) views[19];
                    TextView textView6 = (TextView) views[6];
                    TextView textView27 = (TextView) views[27];
                    TextView textView11 = (TextView) views[11];
                    TextView textView26 = (TextView) views[26];
                    TextView textView23 = (TextView) views[23];
                    View view9 = (View) views[9];
                    View view13 = (View) views[13];
                    View view17 = (View) views[17];
                    View view21 = (View) views[21];
                    View view25 = (View) views[25];
                    SwitchMaterial switch16 = (SwitchMaterial) views[16];
                    SwitchMaterial switch8 = (SwitchMaterial) views[8];
                    SwitchMaterial switch29 = (SwitchMaterial) views[29];
                    TextView textView4 = (TextView) views[4];
                    // Five plain Views come first, then five more later, then three
                    // SwitchMaterials in a row. A swap among any of these compiles, so keep the
                    // constructor's order.
                    ScreenMainBinding binding = new ScreenMainBinding(null, view, view14, view18, view5, view22, view28,
                            view10, headerBar1, textView7, textView20, view9, view13, view17, view21, view25, switch16,
                            switch8, switch29);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_password_settings is invalid. Received: "));
            }
            case 41: {
                if ("layout/activity_passwords_screen_0".equals(tag)) {
                    Object layoutInfo = ToolbarContentBinding.sIncludes;
                    // The count, 12, is one more than the highest index read (11).
                    Object[] views = MapperBindings.mapBindings(view, 12, ToolbarContentBinding.sIncludes, ToolbarContentBinding.sViewsWithIds);
                    FrameLayout frameLayout11 = (FrameLayout) views[11];
                    View view5 = (View) views[5];
                    AppCompatImageView imageView10 = (AppCompatImageView) views[10];
                    AppCompatEditText editText7 = (AppCompatEditText) views[7];
                    Guideline guideline3 = (Guideline) views[3];
                    Guideline guideline2 = (Guideline) views[2];
                    ConstraintTextBinding headerBar1 = (ConstraintTextBinding) views[1];
                    AppCompatImageView imageView6 = (AppCompatImageView) views[6];
                    TextView textView4 = (TextView) views[4];
                    RecyclerView recyclerView8 = (RecyclerView) views[8];
                    RecyclerView recyclerView9 = (RecyclerView) views[9];
                    // The two RecyclerViews, from slots 8 and 9, are adjacent and of the same
                    // type, so swapping them compiles.
                    ToolbarContentBinding binding = new ToolbarContentBinding(null, view, frameLayout11, view5, imageView10,
                            editText7, headerBar1, textView4, recyclerView8, recyclerView9);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_passwords_screen is invalid. Received: "));
            }
            case 42: {
                if ("layout/activity_paused_app_0".equals(tag)) {
                    Object layoutInfo = FrameToolbarBinding2.sIncludes;
                    // The count, 6, is one more than the highest index read (5).
                    Object[] views = MapperBindings.mapBindings(view, 6, FrameToolbarBinding2.sIncludes, FrameToolbarBinding2.sViewsWithIds);
                    FrameLayout frameLayout5 = (FrameLayout) views[5];
                    Guideline guideline3 = (Guideline) views[3];
                    Guideline guideline2 = (Guideline) views[2];
                    ConstraintTextBinding headerBar1 = (ConstraintTextBinding) views[1];
                    RecyclerView recyclerView4 = (RecyclerView) views[4];
                    FrameToolbarBinding2 binding = new FrameToolbarBinding2(null, view, frameLayout5, headerBar1, recyclerView4);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_paused_app is invalid. Received: "));
            }
            case 43: {
                if ("layout/activity_phone_back_check_0".equals(tag)) {
                    Object layoutInfo = ProfileScreenBinding.sIncludes;
                    // The count, 20, is one more than the highest index read (19).
                    Object[] views = MapperBindings.mapBindings(view, 20, ProfileScreenBinding.sIncludes, ProfileScreenBinding.sViewsWithIds);
                    MaterialButton button11 = (MaterialButton) views[11];
                    MaterialButton button7 = (MaterialButton) views[7];
                    MaterialButton button18 = (MaterialButton) views[18];
                    MaterialButton button10 = (MaterialButton) views[10];
                    MaterialButton button6 = (MaterialButton) views[6];
                    ToolbarBinding topBar1 = (ToolbarBinding) views[1];
                    LinearLayout linearLayout4 = (LinearLayout) views[4];
                    LinearLayout linearLayout8 = (LinearLayout) views[8];
                    LinearLayout linearLayout12 = (LinearLayout) views[12];
                    LinearLayout linearLayout14 = (LinearLayout) views[14];
                    RecyclerView recyclerView17 = (RecyclerView) views[17];
                    TextView textView5 = (TextView) views[5];
                    TextView textView3 = (TextView) views[3];
                    TextView textView2 = (TextView) views[2];
                    TextView textView19 = (TextView) views[19];
                    TextView textView13 = (TextView) views[13];
                    TextView textView16 = (TextView) views[16];
                    TextView textView15 = (TextView) views[15];
                    TextView textView9 = (TextView) views[9];
                    // Five MaterialButtons and four LinearLayouts are passed in runs of the same
                    // type. Their order must follow the constructor's parameters.
                    ProfileScreenBinding binding = new ProfileScreenBinding(null, view, button11, button7, button18, button10,
                            button6, topBar1, linearLayout4, linearLayout8, linearLayout12, linearLayout14, recyclerView17,
                            textView13, textView16, textView15, textView9);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((LinearLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_phone_back_check is invalid. Received: "));
            }
            case 44: {
                if ("layout/activity_private_camera_0".equals(tag)) {
                    Object layoutInfo = CameraScreenBinding2.sViewsWithIds;
                    // No includes. The count, 16, is one more than the highest index read (15).
                    Object[] views = MapperBindings.mapBindings(view, 16, null, CameraScreenBinding2.sViewsWithIds);
                    Barrier barrier5 = (Barrier) views[5];
                    Barrier barrier4 = (Barrier) views[4];
                    View view6 = (View) views[6];
                    AppCompatImageView imageView11 = (AppCompatImageView) views[11];
                    AppCompatImageView imageView13 = (AppCompatImageView) views[13];
                    AppCompatImageView imageView7 = (AppCompatImageView) views[7];
                    AppCompatImageView imageView9 = (AppCompatImageView) views[9];
                    AppCompatImageView imageView10 = (AppCompatImageView) views[10];
                    AppCompatImageView imageView12 = (AppCompatImageView) views[12];
                    AppCompatImageView imageView14 = (AppCompatImageView) views[14];
                    CameraView cameraView1 = (CameraView) views[1];
                    ConstraintLayout constraintLayout0 = (ConstraintLayout) views[0];
                    Group group3 = (Group) views[3];
                    ImageView imageView15 = (ImageView) views[15];
                    View view2 = (View) views[2];
                    TextView textView8 = (TextView) views[8];
                    // Seven AppCompatImageViews are passed in a row, in an order that is not by
                    // slot index (11, 13, 7, 9, 10, 12, 14). Keep that exact sequence.
                    CameraScreenBinding2 binding = new CameraScreenBinding2(null, view, view6, imageView11, imageView13,
                            imageView7, imageView9, imageView10, imageView12, imageView14, cameraView1, constraintLayout0,
                            group3, imageView15, view2, textView8);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_private_camera is invalid. Received: "));
            }
            case 45: {
                if ("layout/activity_prominent_disclosure_0".equals(tag)) {
                    Object layoutInfo = TwoButtonBinding.sViewsWithIds;
                    // No includes. The count, 10, is one more than the highest index read (9).
                    Object[] views = MapperBindings.mapBindings(view, 10, null, TwoButtonBinding.sViewsWithIds);
                    AppBarLayout appBarLayout1 = (AppBarLayout) views[1];
                    MaterialButton button9 = (MaterialButton) views[9];
                    LinearLayout linearLayout7 = (LinearLayout) views[7];
                    MaterialButton button8 = (MaterialButton) views[8];
                    MaterialCardView cardView3 = (MaterialCardView) views[3];
                    MaterialTextView textView6 = (MaterialTextView) views[6];
                    NestedScrollView scrollView5 = (NestedScrollView) views[5];
                    MaterialTextView textView4 = (MaterialTextView) views[4];
                    MaterialTextView textView2 = (MaterialTextView) views[2];
                    TwoButtonBinding binding = new TwoButtonBinding(null, view, button9, button8);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_prominent_disclosure is invalid. Received: "));
            }
            case 46: {
                if ("layout/activity_referral_0".equals(tag)) {
                    Object layoutInfo = ToolbarScreenBinding.sIncludes;
                    // The count, 20, is one more than the highest index read (19).
                    Object[] views = MapperBindings.mapBindings(view, 20, ToolbarScreenBinding.sIncludes, ToolbarScreenBinding.sViewsWithIds);
                    FrameLayout frameLayout19 = (FrameLayout) views[19];
                    TextView textView18 = (TextView) views[18];
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) views[5];
                    ConstraintLayout constraintLayout15 = (ConstraintLayout) views[15];
                    ToolbarBinding topBar1 = (ToolbarBinding) views[1];
                    AppCompatImageView imageView2 = (AppCompatImageView) views[2];
                    AppCompatImageView imageView10 = (AppCompatImageView) views[10];
                    AppCompatImageView imageView16 = (AppCompatImageView) views[16];
                    AppCompatImageView imageView11 = (AppCompatImageView) views[11];
                    AppCompatImageView imageView14 = (AppCompatImageView) views[14];
                    AppCompatImageView imageView17 = (AppCompatImageView) views[17];
                    AppCompatImageView imageView13 = (AppCompatImageView) views[13];
                    AppCompatImageView imageView12 = (AppCompatImageView) views[12];
                    TextView textView3 = (TextView) views[3];
                    TextView textView6 = (TextView) views[6];
                    TextView textView8 = (TextView) views[8];
                    TextView textView7 = (TextView) views[7];
                    TextView textView9 = (TextView) views[9];
                    TextView textView4 = (TextView) views[4];
                    // The ImageViews are passed in slot order 10, 11, 14, 13, 12. That order is
                    // not ascending, so copy it exactly when editing.
                    ToolbarScreenBinding binding = new ToolbarScreenBinding(null, view, frameLayout19, textView18,
                            constraintLayout5, constraintLayout15, topBar1, imageView10, imageView11, imageView14,
                            imageView13, imageView12, textView6, textView8, textView4);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_referral is invalid. Received: "));
            }
            case 47: {
                if ("layout/activity_review_apps_0".equals(tag)) {
                    Object layoutInfo = FrameToolbarBinding3.sIncludes;
                    // The count, 4, is one more than the highest index read (3).
                    Object[] views = MapperBindings.mapBindings(view, 4, FrameToolbarBinding3.sIncludes, FrameToolbarBinding3.sViewsWithIds);
                    FrameLayout frameLayout3 = (FrameLayout) views[3];
                    ConstraintTextBinding headerBar1 = (ConstraintTextBinding) views[1];
                    RecyclerView recyclerView2 = (RecyclerView) views[2];
                    FrameToolbarBinding3 binding = new FrameToolbarBinding3(null, view, frameLayout3, headerBar1, recyclerView2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_review_apps is invalid. Received: "));
            }
            case 48: {
                if ("layout/activity_safe_removal_0".equals(tag)) {
                    Object layoutInfo = ButtonPanelBinding.sIncludes;
                    // The count, 16, is one more than the highest index read (15).
                    Object[] views = MapperBindings.mapBindings(view, 16, ButtonPanelBinding.sIncludes, ButtonPanelBinding.sViewsWithIds);
                    MaterialButton button8 = (MaterialButton) views[8];
                    MaterialButton button12 = (MaterialButton) views[12];
                    MaterialButton button7 = (MaterialButton) views[7];
                    MaterialButton button14 = (MaterialButton) views[14];
                    MaterialButton button11 = (MaterialButton) views[11];
                    MaterialButton button10 = (MaterialButton) views[10];
                    MaterialButton button15 = (MaterialButton) views[15];
                    FrameLayout frameLayout6 = (FrameLayout) views[6];
                    ToolbarBinding topBar1 = (ToolbarBinding) views[1];
                    AppCompatImageView imageView2 = (AppCompatImageView) views[2];
                    TextView textView3 = (TextView) views[3];
                    TextView textView13 = (TextView) views[13];
                    TextView textView9 = (TextView) views[9];
                    TextView textView5 = (TextView) views[5];
                    TextView textView4 = (TextView) views[4];
                    // Seven MaterialButtons come first, in slot order 8, 12, 7, 14, 11, 10, 15.
                    // This sequence is not sorted and must be kept as is.
                    ButtonPanelBinding binding = new ButtonPanelBinding(null, view, button8, button12, button7, button14,
                            button11, button10, button15, frameLayout6, topBar1, imageView2, textView3, textView13,
                            textView9, textView5, textView4);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((LinearLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_safe_removal is invalid. Received: "));
            }
            case 49: {
                if ("layout/activity_safety_check_0".equals(tag)) {
                    Object layoutInfo = ScreenWithToolbarBinding.sIncludes;
                    // The count, 8, is one more than the highest index read (7).
                    Object[] views = MapperBindings.mapBindings(view, 8, ScreenWithToolbarBinding.sIncludes, ScreenWithToolbarBinding.sViewsWithIds);
                    MaterialButton button5 = (MaterialButton) views[5];
                    ToolbarBinding topBar1 = (ToolbarBinding) views[1];
                    ProgressBar progressBar6 = (ProgressBar) views[6];
                    RecyclerView recyclerView7 = (RecyclerView) views[7];
                    TextView textView3 = (TextView) views[3];
                    TextView textView2 = (TextView) views[2];
                    TextView textView4 = (TextView) views[4];
                    ScreenWithToolbarBinding binding = new ScreenWithToolbarBinding(null, view, button5, topBar1,
                            progressBar6, recyclerView7, textView4);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((LinearLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_safety_check is invalid. Received: "));
            }
            case 50: {
                if ("layout/activity_searchable_0".equals(tag)) {
                    Object layoutInfo = ToolbarListBinding.sIncludes;
                    // The count, 4, is one more than the highest index read (3). Slot 2 is cast to
                    // ListView, not RecyclerView as in similar cases.
                    Object[] views = MapperBindings.mapBindings(view, 4, ToolbarListBinding.sIncludes, ToolbarListBinding.sViewsWithIds);
                    FrameLayout frameLayout3 = (FrameLayout) views[3];
                    ToolbarBinding topBar1 = (ToolbarBinding) views[1];
                    ListView listView2 = (ListView) views[2];
                    ToolbarListBinding binding = new ToolbarListBinding(null, view, frameLayout3, topBar1, listView2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_searchable is invalid. Received: "));
            }
        }
        // Reached only for an ID with no case, such as 0, a negative number or anything above 50.
        // The tag is not inspected, and nothing is thrown.
        return null;
    }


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
                    return new ToolbarRecyclerBinding(root);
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
            // The inline cases share one order of steps: fetch the entries with mapBindings, build the
            // binding, set every dirty bit, link any included child bindings, clear a root tag,
            // then call setRootTag and invalidateAll before returning. Every inline case below follows it.
            case 59: {
                if ("layout/activity_vault_0".equals(tag)) {
                    Object includes = FragmentVaultBinding.sIncludes;
                    // mapBindings is asked for 12 entries, and the reads below use bindings[0] through
                    // bindings[11]. In every case of this method the count is one above the
                    // highest index read, so raise the count together with any new index to keep
                    // the two matched. This array holds child bindings at [1] and [2], and
                    // sIncludes is passed here. Layouts whose array holds no child binding pass
                    // null in that position instead.
                    Object[] bindings = MapperBindings.mapBindings(root, 12, FragmentVaultBinding.sIncludes, FragmentVaultBinding.sViewsWithIds);
                    // Entries [1] and [2] come back as bindings rather than views, and the casts
                    // to UploadFabBinding and LayoutToolbarBinding depend on that.
                    FabMotionBinding uploadFab2 = (FabMotionBinding) bindings[2];
                    // Each cast throws ClassCastException if the entry at that index holds some
                    // other type. A null entry passes the cast unchanged.
                    MaterialTextView text3 = (MaterialTextView) bindings[3];
                    Barrier barrier10 = (Barrier) bindings[10];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ToolbarBinding toolbar1 = (ToolbarBinding) bindings[1];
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
                    // Each included child binding is linked to this binding. The null check
                    // skips that step when the include field holds no binding.
                    ViewDataBinding childBinding = binding.uploadFabInc;
                    if (childBinding != null) {
                        MapperBindings.setContainedBinding(binding, childBinding);
                    }
                    // rootLayout's tag is cleared to null. Here that step sits between the two
                    // child-binding links. The other cases with a child link clear the tag only
                    // after linking.
                    binding.rootLayout.setTag(null);
                    ViewDataBinding toolbarBinding = binding.toolbarInc;
                    if (toolbarBinding != null) {
                        MapperBindings.setContainedBinding(binding, toolbarBinding);
                    }
                    // setRootTag receives the same root that was passed in, and invalidateAll runs last, after every
                    // field, flag and link above is in place.
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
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
                    Object[] bindings = MapperBindings.mapBindings(root, 1, null, null);
                    ActivityVaultShareFileLockBinding created = new ActivityVaultShareFileLockBinding(0, root, null);
                    final ActivityVaultShareFileLockBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_vault_share_file_lock is invalid. Received: "));
            }
            case 62:
                if ("layout/activity_vibrate_test_0".equals(tag)) {
                    return new ToolbarContentBinding4(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_vibrate_test is invalid. Received: "));
            case 63: {
                if ("layout/activity_video_player_0".equals(tag)) {
                    Object includes = PlayerLayoutBinding.sIncludes;
                    // A count of 4 covers bindings[0] through bindings[3]. Entry [1] is an
                    // included LayoutToolbarBinding, which is why sIncludes is passed.
                    Object[] bindings = MapperBindings.mapBindings(root, 4, PlayerLayoutBinding.sIncludes, PlayerLayoutBinding.sViewsWithIds);
                    ToolbarBinding toolbar1 = (ToolbarBinding) bindings[1];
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
                        MapperBindings.setContainedBinding(binding, childBinding);
                    }
                    // Unlike case 59, this case clears the tag only after the single child link is
                    // made.
                    binding.rootLayout.setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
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
                    Object[] bindings = MapperBindings.mapBindings(root, 10, ScreenToolbarBinding.sIncludes, ScreenToolbarBinding.sViewsWithIds);
                    FrameLayout layout9 = (FrameLayout) bindings[9];
                    ToolbarBinding toolbar1 = (ToolbarBinding) bindings[1];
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
                        MapperBindings.setContainedBinding(binding, childBinding);
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for activity_whatsapp_media_files is invalid. Received: "));
            }
            case 68: {
                if ("layout/activity_zip_extract_0".equals(tag)) {
                    Object viewsWithIds = ButtonProgressBinding.sViewsWithIds;
                    // No entry in this layout is a binding, so the sIncludes position is null and
                    // only sViewsWithIds is passed. A count of 5 covers indices 0 to 4.
                    Object[] bindings = MapperBindings.mapBindings(root, 5, null, ButtonProgressBinding.sViewsWithIds);
                    MaterialButton button4 = (MaterialButton) bindings[4];
                    AppCompatImageView image1 = (AppCompatImageView) bindings[1];
                    ProgressBar progress3 = (ProgressBar) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    ButtonProgressBinding created = new ButtonProgressBinding(null, root, button4, progress3, text2);
                    final ButtonProgressBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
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
                    Object[] bindings = MapperBindings.mapBindings(root, 8, null, ToolbarActionImplBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for advance_search_header is invalid. Received: "));
            }
            case 70: {
                if ("layout/advance_search_list_item_0".equals(tag)) {
                    Object viewsWithIds = CheckableListItemBinding.sViewsWithIds;
                    // A count of 8 covers indices 0 to 7.
                    Object[] bindings = MapperBindings.mapBindings(root, 8, null, CheckableListItemBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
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
                    Object[] bindings = MapperBindings.mapBindings(root, 12, AdvanceSearchBinding.sIncludes, AdvanceSearchBinding.sViewsWithIds);
                    RecyclerView recycler4 = (RecyclerView) bindings[4];
                    FrameLayout layout11 = (FrameLayout) bindings[11];
                    TextView text9 = (TextView) bindings[9];
                    TextView text10 = (TextView) bindings[10];
                    LinearLayout layout8 = (LinearLayout) bindings[8];
                    TextView text2 = (TextView) bindings[2];
                    ToolbarActionBinding toolbar1 = (ToolbarActionBinding) bindings[1];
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
                        MapperBindings.setContainedBinding(binding, childBinding);
                    }
                    // The tag is cleared through the named field advanceSearchedDataActivity
                    // rather than through bindings[0].
                    binding.advanceSearchedDataActivity.setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for advance_searched_data_activity is invalid. Received: "));
            }
            case 72: {
                if ("layout/all_apps_item_cell_0".equals(tag)) {
                    Object viewsWithIds = ItemCardBinding.sViewsWithIds;
                    // A count of 21 covers indices 0 to 20, the second-largest array in this
                    // method after case 83.
                    Object[] bindings = MapperBindings.mapBindings(root, 21, null, ItemCardBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for all_apps_item_cell is invalid. Received: "));
            }
            case 73: {
                if ("layout/all_contact_fragment_0".equals(tag)) {
                    Object viewsWithIds = FastScrollListBinding.sViewsWithIds;
                    // A count of 4 covers indices 0 to 3. Entry [1] must be an
                    // IndexFastScrollRecyclerView, not a plain RecyclerView, or the cast throws.
                    Object[] bindings = MapperBindings.mapBindings(root, 4, null, FastScrollListBinding.sViewsWithIds);
                    IndexFastScrollRecyclerView recycler1 = (IndexFastScrollRecyclerView) bindings[1];
                    TextView text3 = (TextView) bindings[3];
                    ProgressBar progress2 = (ProgressBar) bindings[2];
                    FastScrollListBinding created = new FastScrollListBinding(null, root, recycler1, text3, progress2);
                    final FastScrollListBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for all_contact_fragment is invalid. Received: "));
            }
            case 74: {
                if ("layout/app_category_activity_0".equals(tag)) {
                    Object includes = RecyclerToolbarBinding.sIncludes;
                    // A count of 7 covers indices 0 to 6. Entry [1] is a CategoryToolbarBinding,
                    // so sIncludes is passed.
                    Object[] bindings = MapperBindings.mapBindings(root, 7, RecyclerToolbarBinding.sIncludes, RecyclerToolbarBinding.sViewsWithIds);
                    RecyclerView recycler2 = (RecyclerView) bindings[2];
                    FrameLayout layout6 = (FrameLayout) bindings[6];
                    ExpandableListView list3 = (ExpandableListView) bindings[3];
                    ConstraintTextBinding toolbar1 = (ConstraintTextBinding) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    TextView text4 = (TextView) bindings[4];
                    ProgressBar progress5 = (ProgressBar) bindings[5];
                    RecyclerToolbarBinding created = new RecyclerToolbarBinding(null, root, recycler2, layout6, toolbar1, layout0, text4, progress5);
                    final RecyclerToolbarBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ViewDataBinding childBinding = binding.toolbarInc;
                    if (childBinding != null) {
                        MapperBindings.setContainedBinding(binding, childBinding);
                    }
                    // The tag is cleared through toolbarAppCategoryActivity, after the child link
                    // has been made.
                    binding.toolbarAppCategoryActivity.setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for app_category_activity is invalid. Received: "));
            }
            case 75: {
                if ("layout/app_stats_fragment_0".equals(tag)) {
                    Object viewsWithIds = PlayerBarBinding.viewIdMap;
                    // A count of 14 covers indices 0 to 13, and the root at [0] is a
                    // RelativeLayout.
                    Object[] bindings = MapperBindings.mapBindings(root, 14, null, PlayerBarBinding.viewIdMap);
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
                    PlayerBarBinding created = new PlayerBarBinding(null, root, button2, button7, progress13, tabs10, button5, text3, layout8, view11,
                            layout6, pager12);
                    final PlayerBarBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for app_stats_fragment is invalid. Received: "));
            }
            case 76: {
                if ("layout/apps_stats_child_fragment_0".equals(tag)) {
                    Object viewsWithIds = LinearTextListBinding.sViewsWithIds;
                    // A count of 4 covers indices 0 to 3. layout0 is also handed to the
                    // constructor, and the tag is then cleared through appsStatsChildFragment.
                    Object[] bindings = MapperBindings.mapBindings(root, 4, null, LinearTextListBinding.sViewsWithIds);
                    LinearLayout layout0 = (LinearLayout) bindings[0];
                    TextView text3 = (TextView) bindings[3];
                    RelativeLayout layout1 = (RelativeLayout) bindings[1];
                    RecyclerView recycler2 = (RecyclerView) bindings[2];
                    LinearTextListBinding created = new LinearTextListBinding(null, root, layout0, text3, recycler2);
                    final LinearTextListBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    binding.appsStatsChildFragment.setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for apps_stats_child_fragment is invalid. Received: "));
            }
            case 77: {
                if ("layout/bottom_sheet_alert_0".equals(tag)) {
                    Object viewsWithIds = TextStatsBinding.viewIdMap;
                    // A count of 7 covers indices 0 to 6. Two Guideline entries are read at [5]
                    // and [6].
                    Object[] bindings = MapperBindings.mapBindings(root, 7, null, TextStatsBinding.viewIdMap);
                    MaterialTextView text3 = (MaterialTextView) bindings[3];
                    MaterialTextView text4 = (MaterialTextView) bindings[4];
                    Guideline guideline6 = (Guideline) bindings[6];
                    Guideline guideline5 = (Guideline) bindings[5];
                    TextView text2 = (TextView) bindings[2];
                    MaterialTextView text1 = (MaterialTextView) bindings[1];
                    TextStatsBinding created = new TextStatsBinding(null, root, text3, text4, text2, text1);
                    final TextStatsBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_alert is invalid. Received: "));
            }
            case 78: {
                if ("layout/bottom_sheet_alert_timer_0".equals(tag)) {
                    Object viewsWithIds = AlertTimerBinding.sViewsWithIds;
                    // A count of 5 covers indices 0 to 4. The binding is built from (0, root,
                    // null) and takes none of the views read here.
                    Object[] bindings = MapperBindings.mapBindings(root, 5, null, AlertTimerBinding.sViewsWithIds);
                    CircularProgressIndicator indicator2 = (CircularProgressIndicator) bindings[2];
                    TextView text4 = (TextView) bindings[4];
                    TextView text3 = (TextView) bindings[3];
                    TextView text1 = (TextView) bindings[1];
                    AlertTimerBinding created = new AlertTimerBinding(0, root, null);
                    final AlertTimerBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_alert_timer is invalid. Received: "));
            }
            case 79:
                if ("layout/bottom_sheet_tones_0".equals(tag)) {
                    Object viewsWithIds = RecyclerItemBinding.viewIds;
                    // A count of 5 covers indices 0 to 4.
                    Object[] bindings = MapperBindings.mapBindings(root, 5, null, RecyclerItemBinding.viewIds);
                    AppCompatImageView image2 = (AppCompatImageView) bindings[2];
                    MaterialTextView text4 = (MaterialTextView) bindings[4];
                    RecyclerView recycler3 = (RecyclerView) bindings[3];
                    TextView text1 = (TextView) bindings[1];
                    RecyclerItemBinding created = new RecyclerItemBinding(null, root, image2, text4, recycler3);
                    final RecyclerItemBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottom_sheet_tones is invalid. Received: "));
            case 80: {
                if ("layout/bottomsheet_account_benefits_0".equals(tag)) {
                    Object viewsWithIds = ButtonGridBinding2.sViewsWithIds;
                    // A count of 10 covers indices 0 to 9. Only button9 reaches the constructor.
                    Object[] bindings = MapperBindings.mapBindings(root, 10, null, ButtonGridBinding2.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottomsheet_account_benefits is invalid. Received: "));
            }
            case 81: {
                if ("layout/bottomsheet_password_type_choose_0".equals(tag)) {
                    Object viewsWithIds = SwitchSettingsBinding.sViewsWithIds;
                    // A count of 8 covers indices 0 to 7.
                    Object[] bindings = MapperBindings.mapBindings(root, 8, null, SwitchSettingsBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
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
                    Object[] bindings = MapperBindings.mapBindings(root, 2, ProgressButtonBinding2.sIncludes, null);
                    ProgressButtonBinding3 progressButton1 = (ProgressButtonBinding3) bindings[1];
                    ProgressButtonBinding2 created = new ProgressButtonBinding2(null, root, progressButton1);
                    final ProgressButtonBinding2 binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    // The progress-button child is linked through progressButtonInc, not
                    // toolbarInc like the other linking cases.
                    ViewDataBinding childBinding = binding.progressButtonInc;
                    if (childBinding != null) {
                        MapperBindings.setContainedBinding(binding, childBinding);
                    }
                    ((LinearLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for bottomsheet_setup_security is invalid. Received: "));
            }
            case 83: {
                if ("layout/bs_app_info_0".equals(tag)) {
                    Object viewsWithIds = DashboardBinding2.sViewsWithIds;
                    // A count of 30 covers indices 0 to 29, the largest array in this method.
                    Object[] bindings = MapperBindings.mapBindings(root, 30, null, DashboardBinding2.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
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
                    ConstraintLayout layout0 = (ConstraintLayout) MapperBindings.mapBindings(root, 1, null, null)[0];
                    ComponentLoadMoreBinding created = new ComponentLoadMoreBinding(null, root, layout0, 0);
                    final ComponentLoadMoreBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) binding.clLoadMore).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for component_load_more is invalid. Received: "));
            }
            case 86: {
                if ("layout/component_progress_button_0".equals(tag)) {
                    // Both the includes position and the views-with-ids position are null here,
                    // and a count of 3 covers indices 0 to 2.
                    Object[] bindings = MapperBindings.mapBindings(root, 3, null, null);
                    Button button1 = (Button) bindings[1];
                    ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
                    ProgressBar progress2 = (ProgressBar) bindings[2];
                    ProgressButtonBinding3 created = new ProgressButtonBinding3(null, root, button1, layout0, progress2);
                    final ProgressButtonBinding3 binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    // All three views have their tags cleared through named fields. Every other
                    // case clears at most two.
                    binding.btnL.setTag(null);
                    binding.container.setTag(null);
                    binding.progressBar.setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for component_progress_button is invalid. Received: "));
            }
            case 87: {
                if ("layout/contact_header_0".equals(tag)) {
                    Object viewsWithIds = FragmentProfileBinding.sViewsWithIds;
                    // A count of 17 covers indices 0 to 16. The root at [0] is a LinearLayout.
                    Object[] bindings = MapperBindings.mapBindings(root, 17, null, FragmentProfileBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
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
                    Object[] bindings = MapperBindings.mapBindings(root, 16, ContactTabsBinding.sIncludes, ContactTabsBinding.sViewsWithIds);
                    AppBarLayout appBar4 = (AppBarLayout) bindings[4];
                    FrameLayout layout15 = (FrameLayout) bindings[15];
                    CollapsingToolbarLayout collapsing5 = (CollapsingToolbarLayout) bindings[5];
                    LinearLayout layout9 = (LinearLayout) bindings[9];
                    RelativeLayout layout8 = (RelativeLayout) bindings[8];
                    LinearLayout layout12 = (LinearLayout) bindings[12];
                    LinearLayout layout13 = (LinearLayout) bindings[13];
                    FormInputBinding toolbar2 = (FormInputBinding) bindings[2];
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
                        MapperBindings.setContainedBinding(binding, childBinding);
                    }
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for contact_list_activity is invalid. Received: "));
            }
            case 89: {
                if ("layout/contact_list_item_0".equals(tag)) {
                    Object viewsWithIds = ItemSelectableBindingImpl.sViewsWithIds;
                    // A count of 9 covers indices 0 to 8. Entry [5] must be a CircleImageView for
                    // the cast to pass.
                    Object[] bindings = MapperBindings.mapBindings(root, 9, null, ItemSelectableBindingImpl.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for contact_list_item is invalid. Received: "));
            }
            case 90: {
                if ("layout/device_storage_analyzer_0".equals(tag)) {
                    Object viewsWithIds = ListScreenImpl.sViewsWithIds;
                    // A count of 15 covers indices 0 to 14.
                    Object[] bindings = MapperBindings.mapBindings(root, 15, null, ListScreenImpl.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for device_storage_analyzer is invalid. Received: "));
            }
            case 91: {
                if ("layout/dialog_add_lock_group_0".equals(tag)) {
                    Object viewsWithIds = TextFieldBinding.sViewsWithIds;
                    // A count of 7 covers indices 0 to 6.
                    Object[] bindings = MapperBindings.mapBindings(root, 7, null, TextFieldBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_add_lock_group is invalid. Received: "));
            }
            case 92: {
                if ("layout/dialog_button_loader_0".equals(tag)) {
                    Object viewsWithIds = ItemPlaceholderBinding.sViewsWithIds;
                    // A count of 4 covers indices 0 to 3. The binding is built from (0, root,
                    // null).
                    Object[] bindings = MapperBindings.mapBindings(root, 4, null, ItemPlaceholderBinding.sViewsWithIds);
                    Button button3 = (Button) bindings[3];
                    ProgressBar progress1 = (ProgressBar) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    ItemPlaceholderBinding created = new ItemPlaceholderBinding(0, root, null);
                    final ItemPlaceholderBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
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
                    Object[] bindings = MapperBindings.mapBindings(root, 9, null, GridItemBinding2.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_free_up_space is invalid. Received: "));
            }
            case 95: {
                if ("layout/dialog_info_0".equals(tag)) {
                    Object viewsWithIds = ItemStatsBinding.sViewsWithIds;
                    // A count of 5 covers indices 0 to 4.
                    Object[] bindings = MapperBindings.mapBindings(root, 5, null, ItemStatsBinding.sViewsWithIds);
                    TextView text3 = (TextView) bindings[3];
                    TextView text4 = (TextView) bindings[4];
                    TextView text2 = (TextView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    ItemStatsBinding created = new ItemStatsBinding(0, root, null);
                    final ItemStatsBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_info is invalid. Received: "));
            }
            case 96: {
                if ("layout/dialog_info_alert_0".equals(tag)) {
                    Object viewsWithIds = TextQuadBinding.sViewsWithIds;
                    // A count of 5 covers indices 0 to 4. All four text views reach the
                    // constructor, in the order 3, 4, 2, 1.
                    Object[] bindings = MapperBindings.mapBindings(root, 5, null, TextQuadBinding.sViewsWithIds);
                    TextView text3 = (TextView) bindings[3];
                    TextView text4 = (TextView) bindings[4];
                    TextView text2 = (TextView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    TextQuadBinding created = new TextQuadBinding(null, root, text3, text4, text2, text1);
                    final TextQuadBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_info_alert is invalid. Received: "));
            }
            case 97: {
                if ("layout/dialog_loader_0".equals(tag)) {
                    Object viewsWithIds = ItemCountBinding.sViewsWithIds;
                    // A count of 3 covers indices 0 to 2. The root at [0] is a RelativeLayout.
                    Object[] bindings = MapperBindings.mapBindings(root, 3, null, ItemCountBinding.sViewsWithIds);
                    ProgressBar progress1 = (ProgressBar) bindings[1];
                    TextView text2 = (TextView) bindings[2];
                    ItemCountBinding created = new ItemCountBinding(0, root, null);
                    final ItemCountBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_loader is invalid. Received: "));
            }
            case 98: {
                if ("layout/dialog_pin_code_0".equals(tag)) {
                    Object viewsWithIds = AbstractButtonProgressBinding.sViewsWithIds;
                    // A count of 6 covers indices 0 to 5.
                    Object[] bindings = MapperBindings.mapBindings(root, 6, null, AbstractButtonProgressBinding.sViewsWithIds);
                    TextView text4 = (TextView) bindings[4];
                    TextView text5 = (TextView) bindings[5];
                    TextInputEditText input3 = (TextInputEditText) bindings[3];
                    TextInputLayout inputLayout2 = (TextInputLayout) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    AbstractButtonProgressBinding created = new ButtonProgressBinding(null, root, null, null, text1);
                    final AbstractButtonProgressBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_pin_code is invalid. Received: "));
            }
            case 99: {
                if ("layout/dialog_prominent_disclosure_0".equals(tag)) {
                    Object viewsWithIds = DisclosureDialogBinding.sViewsWithIds;
                    // A count of 5 covers indices 0 to 4.
                    Object[] bindings = MapperBindings.mapBindings(root, 5, null, DisclosureDialogBinding.sViewsWithIds);
                    Button button4 = (Button) bindings[4];
                    Button button3 = (Button) bindings[3];
                    TextView text2 = (TextView) bindings[2];
                    TextView text1 = (TextView) bindings[1];
                    DisclosureDialogBinding created = new DisclosureDialogBinding(0, root, null);
                    final DisclosureDialogBinding binding = created;
                    binding.dirtyFlags = 0xffffffffffffffffL;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, root);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_prominent_disclosure is invalid. Received: "));
            }
            case 100:
                if ("layout/dialog_select_days_0".equals(tag)) {
                    return new ListHeaderImplBinding(root);
                }
                throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_select_days is invalid. Received: "));
        }
        // Ids with no case, below 51 or above 100, reach this line and return null rather than
        // throwing. Only a known id with a wrong tag throws.
        return null;
    }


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
                    return new app.databinding.NumberPickerDialogBinding(view);
                }
            }
            case 102: {
                {
                    if (!"layout/dialog_usage_limit_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for dialog_usage_limit is invalid. Received: "));
                    }
                    return new app.databinding.NumberPickerDialogBinding2(view);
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
                    Object viewsWithIds = HomeScreenBinding2.sViewsWithIds;
                    // The casts below read slots up to index 28, so the array must hold at least
                    // 29 entries, and 29 is the count passed here. Null is passed where the
                    // include cases pass sIncludes.
                    Object[] bindings = MapperBindings.mapBindings(view, 29, null, HomeScreenBinding2.sViewsWithIds);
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
                    HomeScreenBinding2 binding = new HomeScreenBinding2(null, view, view1, button, view2, layout, layout1, view3, button1, view4, layout2,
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
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 8, null, FmFilerecyclerlistBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 114: {
                {
                    if (!"layout/fm_header_3_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_header_3 is invalid. Received: "));
                    }
                    return new app.databinding.ImageButtonBarBinding2(view);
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
                    return new app.databinding.TitleRowBinding(view);
                }
            }
            case 117: {
                {
                    if (!"layout/fm_item_filelist_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_item_filelist is invalid. Received: "));
                    }
                    return new app.databinding.ItemHeaderBinding2(view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 4, null, app.databinding.ItemSwitchBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    app.databinding.ItemSwitchBinding binding = new app.databinding.ItemSwitchBinding(null, view, view1, view2, view3);
                    // Only slot 0 is cleared in these item cases. Its cast (LinearLayout for the
                    // grid and icon items, RelativeLayout for the list and details items) must
                    // match the root element, or it throws.
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 6, null, app.databinding.ItemHeaderBindingImpl.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[5];
                    app.databinding.ItemHeaderBindingImpl binding = new app.databinding.ItemHeaderBindingImpl(null, view, view1, view2, view3, view4, view5);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 4, null, app.databinding.SimpleCardImpl.viewIdMap);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    app.databinding.SimpleCardImpl binding = new app.databinding.SimpleCardImpl(null, view, view1, view2, view3);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 4, null, app.databinding.ImageHeaderBinding.VIEW_IDS);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    app.databinding.ImageHeaderBinding binding = new app.databinding.ImageHeaderBinding(null, view, view1, view2, view3);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 122: {
                {
                    if (!"layout/fm_media_activity_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_media_activity is invalid. Received: "));
                    }
                    return new MainScreenBinding5(view);
                }
            }
            case 123: {
                {
                    if (!"layout/fm_medium_details_item_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fm_medium_details_item is invalid. Received: "));
                    }
                    Object viewsWithIds = FmMediumDetailsItemBinding.sViewsWithIds;
                    Object[] bindings = MapperBindings.mapBindings(view, 6, null, app.databinding.ProfileHeaderBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[5];
                    app.databinding.ProfileHeaderBinding binding = new app.databinding.ProfileHeaderBinding(null, view, view1, view2, view3, view4, view5);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 4, null, app.databinding.ItemIconTextBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    app.databinding.ItemIconTextBinding binding = new app.databinding.ItemIconTextBinding(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 4, null, app.databinding.ImageTextBinding.VIEW_IDS);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    app.databinding.ImageTextBinding binding = new app.databinding.ImageTextBinding(null, view, view1, view2, view3);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 6, null, app.databinding.ItemSummaryBinding2.sViewIdMap);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    TextView view4 = (TextView) bindings[4];
                    TextView view5 = (TextView) bindings[5];
                    app.databinding.ItemSummaryBinding2 binding = new app.databinding.ItemSummaryBinding2(null, view, view1, view2, view3, view4, view5);
                    binding.dirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 4, null, app.databinding.IconHeaderBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    app.databinding.IconHeaderBinding binding = new app.databinding.IconHeaderBinding(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 4, null, app.databinding.ListItemBinding.sViewsWithIds);
                    View view1 = (View) bindings[2];
                    AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                    TextView view3 = (TextView) bindings[3];
                    app.databinding.ListItemBinding binding = new app.databinding.ListItemBinding(null, view, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 8, null, app.databinding.LayoutPanelBinding.sViewsWithIds);
                    TextView view1 = (TextView) bindings[1];
                    TextView view2 = (TextView) bindings[5];
                    ImageButton button = (ImageButton) bindings[7];
                    ImageButton button1 = (ImageButton) bindings[4];
                    RelativeLayout layout = (RelativeLayout) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    TextView view4 = (TextView) bindings[6];
                    // Built from the view with 0 and null, like fm_filerecyclerlist, but no fields
                    // are assigned afterwards.
                    app.databinding.LayoutPanelBinding binding = new app.databinding.LayoutPanelBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((RelativeLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 130: {
                {
                    if (!"layout/fragment_add_note_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_add_note is invalid. Received: "));
                    }
                    Object viewsWithIds = SearchFieldBinding.sViewsWithIds;
                    // Slots 0 to 2 are read: the root, an EditText in slot 1 and an
                    // AppCompatTextView in slot 2.
                    Object[] bindings = MapperBindings.mapBindings(view, 3, null, SearchFieldBinding.sViewsWithIds);
                    AppCompatTextView view1 = (AppCompatTextView) bindings[2];
                    EditText text = (EditText) bindings[1];
                    SearchFieldBinding binding = new SearchFieldBinding(null, view, view1, text);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 16, null, FragmentAppInsightDashboardBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 132: {
                {
                    if (!"layout/fragment_apps_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_apps is invalid. Received: "));
                    }
                    Object viewsWithIds = FrameContainerBinding.sViewsWithIds;
                    // Only the root and the FrameLayout in slot 1 are read, so 2 entries are
                    // requested.
                    Object[] bindings = MapperBindings.mapBindings(view, 2, null, FrameContainerBinding.sViewsWithIds);
                    FrameLayout layout = (FrameLayout) bindings[1];
                    FrameContainerBinding binding = new FrameContainerBinding(null, view, layout);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 133: {
                {
                    if (!"layout/fragment_apps_activity_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_apps_activity is invalid. Received: "));
                    }
                    Object viewsWithIds = PhotoTabsBinding.viewIdMap;
                    // Slots 0 to 14 are read, so 15 entries are requested.
                    Object[] bindings = MapperBindings.mapBindings(view, 15, null, PhotoTabsBinding.viewIdMap);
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
                    PhotoTabsBinding binding = new PhotoTabsBinding(null, view, layout, view1, view2, button, button1, view3, view4, view5, view6,
                            view7, view8, layout1, pager);
                    binding.mDirtyFlags = -1L;
                    // This layout clears the tag on both boundView and the root in slot 0 before
                    // setRootTag.
                    binding.boundView.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 3, null, FragmentAppsInsightBinding.sViewsWithIds);
                    TabLayout layout = (TabLayout) bindings[2];
                    ViewPager pager = (ViewPager) bindings[1];
                    FragmentAppsInsightBinding binding = new FragmentAppsInsightBinding(0, view, null);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 6, FragmentAppsOptionsBinding.sIncludes, FragmentAppsOptionsBinding.sViewsWithIds);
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
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ((ConstraintLayout) bindings[1]).setTag(null);
                    // Here the include link is made before the tag clearing, while
                    // fragment_cleaner and fragment_file_options make it after. In all three cases
                    // the link comes before setRootTag and invalidateAll.
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 136: {
                {
                    if (!"layout/fragment_audio_player_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_audio_player is invalid. Received: "));
                    }
                    Object viewsWithIds = SettingsSeekBarBinding.viewIdToIndex;
                    // Slots 0 to 14 are read, so 15 entries are requested.
                    Object[] bindings = MapperBindings.mapBindings(view, 15, null, SettingsSeekBarBinding.viewIdToIndex);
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
                    SettingsSeekBarBinding binding = new SettingsSeekBarBinding(null, view, view1, layout, view2, view3, view4, view5, view6, view7, view8, bar,
                            view9);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 137: {
                {
                    if (!"layout/fragment_choose_password_type_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_choose_password_type is invalid. Received: "));
                    }
                    Object viewsWithIds = ButtonCardBinding.viewIds;
                    // Slots 0 to 13 are read, so 14 entries are requested. The root in slot 0 is
                    // also passed to the constructor as a ConstraintLayout.
                    Object[] bindings = MapperBindings.mapBindings(view, 14, null, ButtonCardBinding.viewIds);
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
                    ButtonCardBinding binding = new ButtonCardBinding(null, view, button, view2, layout, view4, view8, view9);
                    binding.mDirtyFlags = -1L;
                    // Both rootLayout and boundView are cleared before setRootTag.
                    binding.rootLayout.setTag(null);
                    binding.boundView.setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 7, FragmentCleanerBinding.sIncludes, FragmentCleanerBinding.sViewsWithIds);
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
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 2, null, FragmentColorPickerBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentColorPickerBinding binding = new FragmentColorPickerBinding(null, view, view1);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 9, null, FragmentDuplicateFilesInsightBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 9, null, FragmentFileCreateInsightBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 15, FragmentFileOptionsBinding.sIncludes, FragmentFileOptionsBinding.sViewsWithIds);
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
                        MapperBindings.setContainedBinding(binding, included);
                    }
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 2, null, FragmentFilesBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) bindings[1];
                    FragmentFilesBinding binding = new FragmentFilesBinding(null, view, view1);
                    binding.mDirtyFlags = -1L;
                    ((NestedScrollView) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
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
                    Object[] bindings = MapperBindings.mapBindings(view, 10, null, FragmentFilesInsightBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, view);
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
                    // databinding package the other cases use. The home screen reads it as
                    // ProfileDetailBinding.
                    return new DashboardBinding3(view);
                }
            }
            case 146: {
                {
                    if (!"layout/fragment_insight_screen_lock_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_insight_screen_lock is invalid. Received: "));
                    }
                    Object viewsWithIds = FragmentInsightScreenLockBinding.sViewsWithIds;
                    // Slots 0 to 12 are read, so 13 entries are requested.
                    Object[] bindings = MapperBindings.mapBindings(view, 13, null, FragmentInsightScreenLockBinding.sViewsWithIds);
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
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 147: {
                {
                    if (!"layout/fragment_my_apps_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_my_apps is invalid. Received: "));
                    }
                    Object viewsWithIds = RecyclerTextListBinding.sViewsWithIds;
                    // Slots 0 to 6 are read, so 7 entries are requested.
                    Object[] bindings = MapperBindings.mapBindings(view, 7, null, RecyclerTextListBinding.sViewsWithIds);
                    Guideline guideline = (Guideline) bindings[6];
                    FrameLayout layout = (FrameLayout) bindings[1];
                    RecyclerView view1 = (RecyclerView) bindings[4];
                    Guideline guideline1 = (Guideline) bindings[5];
                    TextView view2 = (TextView) bindings[3];
                    TextView view3 = (TextView) bindings[2];
                    RecyclerTextListBinding binding = new RecyclerTextListBinding(null, view, layout, view1, view2, view3);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 148: {
                {
                    if (!"layout/fragment_navigation_drawer_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_navigation_drawer is invalid. Received: "));
                    }
                    Object viewsWithIds = ItemCategoryBindingImpl.sViewsWithIds;
                    // Slots 0 to 4 are read, so 5 entries are requested.
                    Object[] bindings = MapperBindings.mapBindings(view, 5, null, ItemCategoryBindingImpl.sViewsWithIds);
                    RoundedImageView view1 = (RoundedImageView) bindings[1];
                    RecyclerView view2 = (RecyclerView) bindings[4];
                    MaterialTextView view3 = (MaterialTextView) bindings[3];
                    MaterialTextView view4 = (MaterialTextView) bindings[2];
                    ItemCategoryBindingImpl binding = new ItemCategoryBindingImpl(null, view, view1, view2, view3, view4);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 149: {
                {
                    if (!"layout/fragment_password_generator_bottomsheet_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_password_generator_bottomsheet is invalid. Received: "));
                    }
                    Object viewsWithIds = SettingsFormImpl.viewIdMap;
                    // Slots 0 to 27 are read, so 28 entries are requested.
                    Object[] bindings = MapperBindings.mapBindings(view, 28, null, SettingsFormImpl.viewIdMap);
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
                    SettingsFormImpl binding = new SettingsFormImpl(null, view, view1, view2, view3, view4, view5, view6, view7, bar, material, material1,
                            material2, material3, material4, material5, view13, view14, view15);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
            case 150: {
                {
                    if (!"layout/fragment_screen_time_0".equals(tag)) {
                        throw new IllegalArgumentException(StringUtils.concat(tag, "The tag for fragment_screen_time is invalid. Received: "));
                    }
                    Object viewsWithIds = ChartScreenBinding.sViewsWithIds;
                    // Slots 0 to 13 are read, so 14 entries are requested.
                    Object[] bindings = MapperBindings.mapBindings(view, 14, null, ChartScreenBinding.sViewsWithIds);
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
                    ChartScreenBinding binding = new ChartScreenBinding(null, view, chart, view1, view2, view3, view4, view5, bar, view6, view7, view8,
                            view9, view10);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    MapperBindings.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
            }
        }
        // Reached only for an index that no case handles. The caller gets null, whereas a tag
        // mismatch throws an exception.
        return null;
    }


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
          Object viewIds = PatternLockScreenBinding.viewIdMap;
          // The count 6 is one more than the highest slot read below (5). Each cast assumes the
          // widget type held at that slot, and a slot holding a different type throws
          // ClassCastException at the cast.
          Object[] views = MapperBindings.mapBindings(view, 6, null, PatternLockScreenBinding.viewIdMap);
          TextView hintText = (TextView) views[4];
          RelativeLayout rootLayout = (RelativeLayout) views[0];
          TextView footerText = (TextView) views[5];
          LinearLayout buttonsLayout = (LinearLayout) views[3];
          PatternLockView patternLockView = (PatternLockView) views[2];
          TextView titleText = (TextView) views[1];
          PatternLockScreenBinding binding = new PatternLockScreenBinding(null, view, hintText, rootLayout, patternLockView, titleText);
          // -1L has all 64 bits set, so every flag starts set. Every case assigns this after
          // construction and before setRootTag and invalidateAll.
          binding.dirtyFlags = -1L;
          // Slot 0 is rootLayout here, so this clears the same tag the other cases clear through
          // views[0].
          binding.rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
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
          Object[] views = MapperBindings.mapBindings(view, 10, FragmentUnlockInsightBinding.INCLUDES, FragmentUnlockInsightBinding.VIEWS_WITH_IDS);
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
            MapperBindings.setContainedBinding(binding, included);
          }
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_unlock_insight is invalid. Received: "));
      }
      case 155: {
        if ("layout/fragment_user_app_insight_dashboard_0".equals(tag)) {
          return new DashboardChartsBinding(view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_app_insight_dashboard is invalid. Received: "));
      }
      case 156: {
        if ("layout/fragment_user_clean_insight_0".equals(tag)) {
          Object viewIds = DashboardChartsBinding2.sViewIdMap;
          // The count is 11 and the highest slot read is 10.
          Object[] views = MapperBindings.mapBindings(view, 11, null, DashboardChartsBinding2.sViewIdMap);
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
          DashboardChartsBinding2 binding = new DashboardChartsBinding2(null, view, cleanedText, freedText, titleText, barChart, nextImage, previousImage, periodText, rangeText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_clean_insight is invalid. Received: "));
      }
      case 157: {
        if ("layout/fragment_user_files_insight_0".equals(tag)) {
          Object viewIds = ChartsDashboardBinding.sViewsWithIds;
          // The count is 16 and the highest slot read is 15. Two BarCharts sit at slots 9 and 11,
          // so swapping these indexes still casts without error but binds the wrong chart.
          Object[] views = MapperBindings.mapBindings(view, 16, null, ChartsDashboardBinding.sViewsWithIds);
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
          ChartsDashboardBinding binding = new ChartsDashboardBinding(null, view, weeklyChart, countText, sizeText, titleText, barChart, nextImage, previousImage, typesText, pieChart,
              typesList, rangeText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_files_insight is invalid. Received: "));
      }
      case 158: {
        if ("layout/fragment_user_info_0".equals(tag)) {
          Object viewIds = FormBinding.sViewsWithIds;
          // The count is 10 and slots 0 to 9 are read. The two Guidelines at slots 8 and 9 are
          // cast but not handed to the constructor.
          Object[] views = MapperBindings.mapBindings(view, 10, null, FormBinding.sViewsWithIds);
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
          FormBinding binding = new FormBinding(null, view, saveButton, emailInput, nameInput, rootLayout, consentSwitch, emailLayout, nameLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_user_info is invalid. Received: "));
      }
      case 159: {
        if ("layout/fragment_vault_0".equals(tag)) {
          Object viewIds = RecyclerHeaderBinding.sViewsWithIds;
          // The count is 3 and the highest slot read is 2.
          Object[] views = MapperBindings.mapBindings(view, 3, null, RecyclerHeaderBinding.sViewsWithIds);
          RecyclerView vaultList = (RecyclerView) views[1];
          MaterialTextView emptyText = (MaterialTextView) views[2];
          RecyclerHeaderBinding binding = new RecyclerHeaderBinding(null, view, vaultList, emptyText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for fragment_vault is invalid. Received: "));
      }
      case 160: {
        if ("layout/google_drive_apps_fragment_0".equals(tag)) {
          Object viewIds = ListPanelBinding.sViewsWithIds;
          // The count is 9 and the highest slot read is 8. Two ProgressBars sit at slots 3 and 5,
          // so their casts alone will not catch swapped indexes.
          Object[] views = MapperBindings.mapBindings(view, 9, null, ListPanelBinding.sViewsWithIds);
          TextView messageText = (TextView) views[8];
          LinearLayout emptyLayout = (LinearLayout) views[7];
          TextView emptyText = (TextView) views[6];
          ProgressBar loadingBar = (ProgressBar) views[5];
          ProgressBar progressBar = (ProgressBar) views[3];
          RelativeLayout progressLayout = (RelativeLayout) views[2];
          RecyclerView appsList = (RecyclerView) views[4];
          RelativeLayout contentLayout = (RelativeLayout) views[1];
          ListPanelBinding binding = new ListPanelBinding(null, view, messageText, emptyLayout, emptyText, loadingBar, progressBar, appsList, contentLayout);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for google_drive_apps_fragment is invalid. Received: "));
      }
      case 161: {
        if ("layout/grid_item_cell_0".equals(tag)) {
          Object viewIds = null;
          Object[] views = MapperBindings.mapBindings(view, 7, null, null);
          AppCompatImageView iconImage = (AppCompatImageView) views[3];
          TextView titleText = (TextView) views[4];
          TextView subtitleText = (TextView) views[5];
          ConstraintLayout contentLayout = (ConstraintLayout) views[2];
          MaterialCardView cardView = (MaterialCardView) views[1];
          TextView badgeText = (TextView) views[6];
          ItemDetailBinding2 binding = new ItemDetailBinding2(null, view, iconImage, titleText, subtitleText, contentLayout, badgeText);
          binding.dirtyFlags = -1L;
          ((RelativeLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for grid_item_cell is invalid. Received: "));
      }
      case 162: {
        if ("layout/header_0".equals(tag)) {
          Object viewIds = bindings.HeaderBinding.VIEWS_WITH_IDS;
          // This is the largest array in the method: the count is 22 and slots 0 to 21 are read.
          // Many slots share ImageButton, so a wrong index here still casts without error.
          Object[] views = MapperBindings.mapBindings(view, 22, null, bindings.HeaderBinding.VIEWS_WITH_IDS);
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
          bindings.HeaderBinding binding = new bindings.HeaderBinding(null, view, menuButton, closeSearchButton, selectionLayout, selectAllImage, selectionCountText, backButton, deleteButton, filterButton,
              gridButton, infoButton, drawerButton, searchLayout, shareButton, moveButton, searchButton, searchBarLayout, titleText, selectionBarLayout);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for header is invalid. Received: "));
      }
      case 163: {
        if ("layout/header_4_0".equals(tag)) {
          Object viewIds = Header4Binding.VIEWS_WITH_IDS;
          // The count is 11 and the highest slot read is 10.
          Object[] views = MapperBindings.mapBindings(view, 11, null, Header4Binding.VIEWS_WITH_IDS);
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
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for header_4 is invalid. Received: "));
      }
      case 164: {
        if ("layout/hide_fragment_0".equals(tag)) {
          Object viewIds = LinearListItemBinding.sViewsWithIds;
          Object[] views = MapperBindings.mapBindings(view, 4, null, LinearListItemBinding.sViewsWithIds);
          LinearLayout rootLayout = (LinearLayout) views[0];
          TextView emptyText = (TextView) views[3];
          RelativeLayout headerLayout = (RelativeLayout) views[1];
          RecyclerView hiddenList = (RecyclerView) views[2];
          LinearListItemBinding binding = new LinearListItemBinding(null, view, rootLayout, hiddenList);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for hide_fragment is invalid. Received: "));
      }
      case 165: {
        if ("layout/hotlines_header_0".equals(tag)) {
          Object viewIds = ButtonTextsBinding.viewIdMap;
          Object[] views = MapperBindings.mapBindings(view, 5, null, ButtonTextsBinding.viewIdMap);
          MaterialButton callButton = (MaterialButton) views[3];
          TextView descriptionText = (TextView) views[2];
          TextView noteText = (TextView) views[4];
          TextView titleText = (TextView) views[1];
          ButtonTextsBinding binding = new ButtonTextsBinding(null, view, callButton, descriptionText, noteText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for hotlines_header is invalid. Received: "));
      }
      case 166: {
        if ("layout/hotlines_item_entry_0".equals(tag)) {
          Object viewIds = ButtonGridBinding.viewIdToIndex;
          Object[] views = MapperBindings.mapBindings(view, 8, null, ButtonGridBinding.viewIdToIndex);
          MaterialButton callButton = (MaterialButton) views[6];
          MaterialButton websiteButton = (MaterialButton) views[7];
          TextView descriptionText = (TextView) views[3];
          TextView hoursText = (TextView) views[4];
          TextView nameText = (TextView) views[1];
          TextView categoryText = (TextView) views[2];
          TextView numberText = (TextView) views[5];
          ButtonGridBinding binding = new ButtonGridBinding(null, view, callButton, websiteButton, descriptionText, hoursText, nameText, categoryText, numberText);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for hotlines_item_entry is invalid. Received: "));
      }
      case 167: {
        if ("layout/image_pager_item_cell_0".equals(tag)) {
          Object viewIds = PhotoItemBinding.viewIds;
          Object[] views = MapperBindings.mapBindings(view, 4, null, PhotoItemBinding.viewIds);
          AppCompatImageView playImage = (AppCompatImageView) views[2];
          PhotoView photoView = (PhotoView) views[1];
          TextView nameText = (TextView) views[3];
          PhotoItemBinding binding = new PhotoItemBinding(null, view, playImage, photoView, nameText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for image_pager_item_cell is invalid. Received: "));
      }
      case 168: {
        if ("layout/image_viewer_0".equals(tag)) {
          Object viewIds = ImagePagerBinding.viewIds;
          Object[] views = MapperBindings.mapBindings(view, 7, null, ImagePagerBinding.viewIds);
          AppCompatImageView shareImage = (AppCompatImageView) views[5];
          AppCompatImageView deleteImage = (AppCompatImageView) views[6];
          AppCompatImageView backImage = (AppCompatImageView) views[4];
          TextView titleText = (TextView) views[3];
          ViewPager2 imagePager = (ViewPager2) views[2];
          RelativeLayout toolbarLayout = (RelativeLayout) views[1];
          ImagePagerBinding binding = new ImagePagerBinding(null, view, shareImage, deleteImage, backImage, imagePager);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for image_viewer is invalid. Received: "));
      }
      case 169: {
        if ("layout/internet_usage_layout_0".equals(tag)) {
          Object viewIds = StatsCardsBinding.sViewsWithIds;
          // The count is 15 and the highest slot read is 14. Slot 0 is the HorizontalScrollView,
          // which is also passed as scrollRoot.
          Object[] views = MapperBindings.mapBindings(view, 15, null, StatsCardsBinding.sViewsWithIds);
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
          StatsCardsBinding binding = new StatsCardsBinding(null, view, mobileCard, wifiCard, scrollRoot, mobileProgress, wifiProgress, mobileSent, mobilePercent, mobileReceived,
              mobileTotal, wifiSent, wifiPercent, wifiReceived, wifiTotal);
          binding.dirtyFlags = -1L;
          // scrollRoot is slot 0, so this is the slot-0 tag clear the other cases do through
          // views[0].
          binding.scrollRoot.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for internet_usage_layout is invalid. Received: "));
      }
      case 170: {
        if ("layout/item_ad_info_0".equals(tag)) {
          Object viewIds = ItemAdInfoBinding.VIEWS_WITH_IDS;
          Object[] views = MapperBindings.mapBindings(view, 6, null, app.databinding.ItemRowBinding.sViewsWithIds);
          View divider = (View) views[5];
          Guideline guideline = (Guideline) views[4];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView titleText = (TextView) views[2];
          TextView descriptionText = (TextView) views[3];
          app.databinding.ItemRowBinding binding = new app.databinding.ItemRowBinding(null, view, divider, iconImage, titleText, descriptionText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_ad_info is invalid. Received: "));
      }
      case 171: {
        if ("layout/item_advance_lock_0".equals(tag)) {
          Object viewIds = SwitchRowBinding3.viewIds;
          Object[] views = MapperBindings.mapBindings(view, 5, null, SwitchRowBinding3.viewIds);
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          Switch lockSwitch = (Switch) views[4];
          TextView titleText = (TextView) views[2];
          TextView descriptionText = (TextView) views[3];
          SwitchRowBinding3 binding = new SwitchRowBinding3(null, view, iconImage, lockSwitch, titleText, descriptionText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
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
          Object[] views = MapperBindings.mapBindings(view, 6, null, app.databinding.ItemRecentBinding.viewIdToIndex);
          View divider = (View) views[5];
          Guideline guideline = (Guideline) views[4];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView titleText = (TextView) views[2];
          TextView descriptionText = (TextView) views[3];
          app.databinding.ItemRecentBinding binding = new app.databinding.ItemRecentBinding(null, view, divider, iconImage, titleText, descriptionText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_app_stats is invalid. Received: "));
      }
      case 174: {
        if ("layout/item_apps_lock_group_0".equals(tag)) {
          Object viewIds = ItemAppsLockGroupBinding.VIEWS_WITH_IDS;
          // The count is 9 and the highest slot read is 8.
          Object[] views = MapperBindings.mapBindings(view, 9, null, ItemAppsLockGroupBinding.VIEWS_WITH_IDS);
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
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_apps_lock_group is invalid. Received: "));
      }
      case 175: {
        if ("layout/item_color_0".equals(tag)) {
          // Passes null for the id table and reads only slot 0. The count of 1 leaves no other
          // slot to read.
          MaterialCardView colorCard = (MaterialCardView) MapperBindings.mapBindings(view, 1, null, null)[0];
          CardBinding2 binding = new CardBinding2(null, view, colorCard);
          binding.dirtyFlags = -1L;
          // colorCard is slot 0, so this is the usual slot-0 clear.
          binding.colorCard.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_color is invalid. Received: "));
      }
      case 176: {
        if ("layout/item_contact_management_0".equals(tag)) {
          Object viewIds = ItemContactManagementBinding.VIEWS_WITH_IDS;
          Object[] views = MapperBindings.mapBindings(view, 4, null, ItemContactManagementBinding.VIEWS_WITH_IDS);
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView descriptionText = (TextView) views[3];
          TextView titleText = (TextView) views[2];
          ItemContactManagementBinding binding = new ItemContactManagementBinding(null, view, iconImage, descriptionText, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_contact_management is invalid. Received: "));
      }
      case 177: {
        // Compared character for character with the tag on the inflated view. The spelling here
        // has to follow the layout resource's name, not the binding class name.
        if ("layout/item_custom_dashoard_navigation_0".equals(tag)) {
          Object viewIds = ItemCustomDashboardNavigationBinding.VIEWS_WITH_IDS;
          Object[] views = MapperBindings.mapBindings(view, 3, null, app.databinding.SingleTextImpl.viewIdMap);
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView titleText = (TextView) views[2];
          app.databinding.SingleTextImpl binding = new app.databinding.SingleTextImpl(null, view, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_custom_dashoard_navigation is invalid. Received: "));
      }
      case 178: {
        if ("layout/item_days_0".equals(tag)) {
          Object viewIds = EmptyStateBinding2.sViewsWithIds;
          Object[] views = MapperBindings.mapBindings(view, 3, null, EmptyStateBinding2.sViewsWithIds);
          ImageView checkImage = (ImageView) views[2];
          TextView dayText = (TextView) views[1];
          EmptyStateBinding2 binding = new EmptyStateBinding2(null, view, checkImage, dayText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_days is invalid. Received: "));
      }
      case 179: {
        if ("layout/item_duplicate_file_main_0".equals(tag)) {
          Object viewIds = ItemDuplicateFileMainBinding.VIEWS_WITH_IDS;
          Object[] views = MapperBindings.mapBindings(view, 5, null, app.databinding.RecyclerScreenBinding2.viewIdMap);
          RecyclerView filesList = (RecyclerView) views[4];
          TextView sizeText = (TextView) views[3];
          TextView nameText = (TextView) views[1];
          TextView countText = (TextView) views[2];
          // The argument order differs from most cases: the view comes first and null is fourth.
          // It follows this class's own constructor, so the locals cannot be reordered to match
          // the other cases.
          app.databinding.RecyclerScreenBinding2 binding = new app.databinding.RecyclerScreenBinding2(view, sizeText, countText, null, filesList);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_duplicate_file_main is invalid. Received: "));
      }
      case 180: {
        if ("layout/item_duplicate_file_sub_0".equals(tag)) {
          Object viewIds = CheckBoxRowBinding3.sViewsWithIds;
          Object[] views = MapperBindings.mapBindings(view, 7, null, CheckBoxRowBinding3.sViewsWithIds);
          CheckBox selectBox = (CheckBox) views[5];
          AppCompatImageView thumbImage = (AppCompatImageView) views[1];
          View divider = (View) views[6];
          TextView sizeText = (TextView) views[3];
          TextView nameText = (TextView) views[2];
          TextView pathText = (TextView) views[4];
          CheckBoxRowBinding3 binding = new CheckBoxRowBinding3(null, view, selectBox, thumbImage, divider, sizeText, nameText, pathText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_duplicate_file_sub is invalid. Received: "));
      }
      case 181: {
        if ("layout/item_evidence_flagged_app_0".equals(tag)) {
          Object viewIds = ItemButtonBinding.sViewsWithIds;
          Object[] views = MapperBindings.mapBindings(view, 6, null, ItemButtonBinding.sViewsWithIds);
          MaterialButton actionButton = (MaterialButton) views[5];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView nameText = (TextView) views[2];
          TextView packageText = (TextView) views[3];
          TextView reasonText = (TextView) views[4];
          ItemButtonBinding binding = new ItemButtonBinding(null, view, actionButton, iconImage, nameText, packageText, reasonText);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_evidence_flagged_app is invalid. Received: "));
      }
      case 182: {
        if ("layout/item_feature_0".equals(tag)) {
          Object viewIds = StatusCardBinding.VIEW_IDS;
          Object[] views = MapperBindings.mapBindings(view, 5, null, StatusCardBinding.VIEW_IDS);
          TextView badgeText = (TextView) views[4];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView descriptionText = (TextView) views[3];
          TextView titleText = (TextView) views[2];
          StatusCardBinding binding = new StatusCardBinding(null, view, badgeText, iconImage, descriptionText, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_feature is invalid. Received: "));
      }
      case 183: {
        if ("layout/item_file_thumb_0".equals(tag)) {
          Object viewIds = RoundedCardBinding.sViewIdMap;
          Object[] views = MapperBindings.mapBindings(view, 4, null, RoundedCardBinding.sViewIdMap);
          RoundedImageView thumbImage = (RoundedImageView) views[1];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          TextView nameText = (TextView) views[2];
          TextView sizeText = (TextView) views[3];
          RoundedCardBinding binding = new RoundedCardBinding(null, view, thumbImage, rootLayout, nameText, sizeText);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_file_thumb is invalid. Received: "));
      }
      case 184: {
        if ("layout/item_files_info_insight_0".equals(tag)) {
          // HardwareItemBinding serves both item_files_info_insight (0) and item_hardware (1). The
          // second argument is the only thing that differs between the two cases, so each pairing
          // must stay as it is.
          return new HardwareItemBinding(view, 0);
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
          return new app.databinding.SwitchSettingBinding2(view);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_focus_schedules is invalid. Received: "));
      }
      case 189: {
        if ("layout/item_gallery_folder_0".equals(tag)) {
          Object viewIds = IconBarBinding.sViewsWithIds;
          Object[] views = MapperBindings.mapBindings(view, 7, null, IconBarBinding.sViewsWithIds);
          Barrier barrier = (Barrier) views[3];
          AppCompatImageView coverImage = (AppCompatImageView) views[1];
          AppCompatImageView typeImage = (AppCompatImageView) views[2];
          AppCompatImageView lockImage = (AppCompatImageView) views[5];
          TextView nameText = (TextView) views[4];
          AppCompatImageView selectImage = (AppCompatImageView) views[6];
          IconBarBinding binding = new IconBarBinding(null, view, coverImage, typeImage, lockImage, nameText, selectImage);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_gallery_folder is invalid. Received: "));
      }
      case 190: {
        if ("layout/item_gallery_media_0".equals(tag)) {
          Object viewIds = IconRowBinding.sViewsWithIds;
          Object[] views = MapperBindings.mapBindings(view, 9, null, IconRowBinding.sViewsWithIds);
          Barrier endBarrier = (Barrier) views[5];
          Barrier startBarrier = (Barrier) views[4];
          AppCompatImageView favouriteImage = (AppCompatImageView) views[6];
          AppCompatImageView selectImage = (AppCompatImageView) views[8];
          AppCompatImageView thumbImage = (AppCompatImageView) views[1];
          AppCompatImageView typeImage = (AppCompatImageView) views[2];
          AppCompatImageView lockImage = (AppCompatImageView) views[7];
          MaterialTextView durationText = (MaterialTextView) views[3];
          IconRowBinding binding = new IconRowBinding(null, view, favouriteImage, selectImage, thumbImage, typeImage, lockImage, durationText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_gallery_media is invalid. Received: "));
      }
      case 191: {
        if ("layout/item_hardware_0".equals(tag)) {
          // Same class as item_files_info_insight, but with 1 instead of 0.
          return new HardwareItemBinding(view, 1);
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_hardware is invalid. Received: "));
      }
      case 192: {
        if ("layout/item_heading_0".equals(tag)) {
          // No id table is passed. Slots 0 and 1 are the only ones read.
          Object[] views = MapperBindings.mapBindings(view, 2, null, null);
          TextView headingText = (TextView) views[1];
          app.databinding.TextLabelBinding binding = new app.databinding.TextLabelBinding(null, view, headingText);
          binding.mDirtyFlags = -1L;
          // headingText (slot 1) has its tag cleared as well as slot 0.
          binding.label.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_heading is invalid. Received: "));
      }
      case 193: {
        if ("layout/item_hidden_app_0".equals(tag)) {
          Object viewIds = ItemHiddenAppBinding.VIEWS_WITH_IDS;
          Object[] views = MapperBindings.mapBindings(view, 6, null, ItemHiddenAppBinding.VIEWS_WITH_IDS);
          AppCompatImageView lockImage = (AppCompatImageView) views[3];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView nameText = (TextView) views[2];
          TextView packageText = (TextView) views[4];
          TextView sizeText = (TextView) views[5];
          ItemHiddenAppBinding binding = new ItemHiddenAppBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_hidden_app is invalid. Received: "));
      }
      case 194: {
        if ("layout/item_info_card_0".equals(tag)) {
          Object viewIds = ItemInfoCardBinding.VIEWS_WITH_IDS;
          Object[] views = MapperBindings.mapBindings(view, 3, null, ItemInfoCardBinding.VIEWS_WITH_IDS);
          AppCompatImageView arrowImage = (AppCompatImageView) views[2];
          MaterialTextView titleText = (MaterialTextView) views[1];
          ItemInfoCardBinding binding = new ItemInfoCardBinding(0, view, null);
          // Set after construction and before its tag is cleared below. Without it, the cast would
          // act on a null field and setTag would throw NullPointerException.
          binding.titleText = titleText;
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          ((MaterialTextView) binding.titleText).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_info_card is invalid. Received: "));
      }
      case 195: {
        if ("layout/item_info_desc_0".equals(tag)) {
          Object viewIds = ItemInfoDescBinding.VIEWS_WITH_IDS;
          Object[] views = MapperBindings.mapBindings(view, 4, null, ItemInfoDescBinding.VIEWS_WITH_IDS);
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView descriptionText = (TextView) views[3];
          TextView titleText = (TextView) views[2];
          ItemInfoDescBinding binding = new ItemInfoDescBinding(null, view, iconImage, descriptionText, titleText);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_info_desc is invalid. Received: "));
      }
      case 196: {
        if ("layout/item_leaked_data_0".equals(tag)) {
          Object viewIds = ItemLeakedDataBinding.VIEWS_WITH_IDS;
          // The count is 8 and the highest slot read is 7. All seven slots are MaterialTextView,
          // so their casts cannot catch swapped indexes.
          Object[] views = MapperBindings.mapBindings(view, 8, null, ItemLeakedDataBinding.VIEWS_WITH_IDS);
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
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_leaked_data is invalid. Received: "));
      }
      case 197: {
        if ("layout/item_leaked_data_shimmer_0".equals(tag)) {
          Object viewIds = ItemLeakedDataShimmerBinding.VIEWS_WITH_IDS;
          // The count is 6 and the highest slot read is 5. Slot 0 is a ShimmerFrameLayout rather
          // than a plain layout, and its cast below must match that.
          Object[] views = MapperBindings.mapBindings(view, 6, null, ItemLeakedDataShimmerBinding.VIEWS_WITH_IDS);
          MaterialTextView dataPlaceholder = (MaterialTextView) views[4];
          MaterialTextView extraPlaceholder = (MaterialTextView) views[5];
          MaterialTextView domainPlaceholder = (MaterialTextView) views[2];
          MaterialTextView datePlaceholder = (MaterialTextView) views[3];
          MaterialTextView titlePlaceholder = (MaterialTextView) views[1];
          ItemLeakedDataShimmerBinding binding = new ItemLeakedDataShimmerBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ShimmerFrameLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_leaked_data_shimmer is invalid. Received: "));
      }
      case 198: {
        if ("layout/item_list_audio_0".equals(tag)) {
          Object viewIds = CheckItemBinding.viewIdMap;
          Object[] views = MapperBindings.mapBindings(view, 6, null, CheckItemBinding.viewIdMap);
          CheckBox selectBox = (CheckBox) views[3];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView sizeText = (TextView) views[5];
          TextView nameText = (TextView) views[4];
          View divider = (View) views[2];
          CheckItemBinding binding = new CheckItemBinding(null, view, selectBox, iconImage, sizeText, nameText, divider);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for item_list_audio is invalid. Received: "));
      }
      case 199: {
        if ("layout/item_my_app_0".equals(tag)) {
          Object viewIds = ItemMyAppBinding.VIEWS_WITH_IDS;
          Object[] views = MapperBindings.mapBindings(view, 6, null, app.databinding.CheckBoxItemBinding.viewIdToIndex);
          CheckBox selectBox = (CheckBox) views[5];
          AppCompatImageView iconImage = (AppCompatImageView) views[1];
          TextView nameText = (TextView) views[2];
          TextView versionText = (TextView) views[3];
          TextView sizeText = (TextView) views[4];
          // Another constructor with its own order: the view first, the icon sixth and null last.
          app.databinding.CheckBoxItemBinding binding = new app.databinding.CheckBoxItemBinding(view, selectBox, nameText, versionText, sizeText, iconImage, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          MapperBindings.setRootTag(binding, view);
          binding.invalidateAll();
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

  /** Builds the message of a rejected layout tag: the message followed by the tag received. */
  private static final class StringUtils {
    static String withPrefix(Object received, String message) {
      return message + received;
    }

    static String concat(Object received, String message) {
      return message + received;
    }
  }
}
