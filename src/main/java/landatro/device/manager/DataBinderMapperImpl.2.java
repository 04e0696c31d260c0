package landatro.device.manager;

import app.databinding.ActivityHomeBindingImpl;
import app.databinding.ButtonBarBinding2;
import app.databinding.ButtonListBinding2;
import app.databinding.ButtonPanelBinding;
import app.databinding.CameraScreenBinding2;
import app.databinding.ContentMainBindingImpl;
import app.databinding.FragmentEditorBinding;
import app.databinding.FrameToolbarBinding2;
import app.databinding.FrameToolbarBinding3;
import databinding.HeaderBarBinding;
import app.databinding.HeaderScreenBinding;
import app.databinding.HeaderToolbarBinding;
import databinding.Indicator;
import app.databinding.ItemListBinding;
import app.databinding.ItemListBinding2;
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
import databinding.SearchBarBinding;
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
import databinding.TopBarBinding;
import app.databinding.TwoButtonBinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import landatro.device.manager.custom_views.CustomRecyclerView;
import landatro.device.manager.utils.MaskedCardView;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.otaliastudios.cameraview.CameraView;

import util.StringUtils;

/**
 * Maps a layout ID and the tag on that layout's root view to the matching generated binding. Only
 * IDs 1 to 50 are handled, and each accepts exactly one tag string.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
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
                    LinearLayout linearLayout0 = (LinearLayout) ViewDataBinding.V(view, 1, null, null)[0];
                    ItemListBinding binding = new ItemListBinding(null, view, linearLayout0);
                    // -1L has all 64 bits set, so every dirty flag is set before a0 and T run.
                    // Every inline case assigns it after the constructor and before those two
                    // calls; keep that order when adding a case.
                    binding.mDirtyFlags = -1L;
                    // If the view cleared here is the root checked above, a second call with the
                    // same view reads a null tag and throws instead of building a second binding.
                    binding.contentLayout.setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_custom_pie_chart is invalid. Received: "));
            }
            case 15: {
                if ("layout/activity_customize_dashboard_0".equals(tag)) {
                    return new Indicator(view);
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_customize_dashboard is invalid. Received: "));
            }
            case 16: {
                if ("layout/activity_duplicate_file_0".equals(tag)) {
                    Object layoutInfo = MainScreenBinding.sIncludes;
                    // The count, 14, is one more than the highest index read below (13). Keep the
                    // two in step when slots are added. Each cast must match the type actually
                    // held at that index, or a ClassCastException is thrown before any binding
                    // exists.
                    Object[] views = ViewDataBinding.V(view, 14, MainScreenBinding.sIncludes, MainScreenBinding.sViewsWithIds);
                    FrameLayout frameLayout13 = (FrameLayout) views[13];
                    View view3 = (View) views[3];
                    Button button12 = (Button) views[12];
                    MaterialCardView cardView4 = (MaterialCardView) views[4];
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) views[1];
                    // This slot is cast to a binding type, not a view type, so it must hold the
                    // included layout's binding. Only cases that pass sIncludes read such slots;
                    // the cases that pass null for includes read none.
                    TopBarBinding topBar2 = (TopBarBinding) views[2];
                    ProgressBar progressBar9 = (ProgressBar) views[9];
                    CustomRecyclerView recyclerView10 = (CustomRecyclerView) views[10];
                    RelativeLayout relativeLayout0 = (RelativeLayout) views[0];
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
                            constraintLayout1, topBar2, progressBar9, recyclerView10, relativeLayout0, textView11,
                            textView6, textView8);
                    binding.mDirtyFlags = -1L;
                    binding.headerLayout.setTag(null);
                    // the included layout points back to the binding that holds it
                    ViewDataBinding included = binding.toolbar;
                    // The included field can be null, so the back-link is set only when it is
                    // present. The same guard appears in every case that has an include.
                    if (included != null) {
                        included.n_3 = binding;
                    }
                    binding.rootLayout.setTag(null);
                    binding.a0(view);
                    binding.T();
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
                    Object[] views = ViewDataBinding.V(view, 32, MainScreenBinding2.sIncludes, MainScreenBinding2.sViewsWithIds);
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
                    TopBarBinding topBar1 = (TopBarBinding) views[1];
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
                        included.n_3 = binding;
                    }
                    binding.a0(view);
                    binding.T();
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
                    Object[] views = ViewDataBinding.V(view, 4, ToolbarButtonListBinding.sIncludes, ToolbarButtonListBinding.sViewsWithIds);
                    MaterialButton button3 = (MaterialButton) views[3];
                    TopBarBinding topBar1 = (TopBarBinding) views[1];
                    RecyclerView recyclerView2 = (RecyclerView) views[2];
                    ToolbarButtonListBinding binding = new ToolbarButtonListBinding(null, view, button3, topBar1, recyclerView2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        included.n_3 = binding;
                    }
                    ((LinearLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_hotlines is invalid. Received: "));
            }
            case 30: {
                if ("layout/activity_informative_0".equals(tag)) {
                    Object layoutInfo = ButtonListBinding2.sViewsWithIds;
                    // Includes are null, so no slot holds an included binding and no back-link
                    // step follows. The count, 14, is one more than the highest index read (13).
                    Object[] views = ViewDataBinding.V(view, 14, null, ButtonListBinding2.sViewsWithIds);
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
                    binding.a0(view);
                    binding.T();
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
                    Object[] views = ViewDataBinding.V(view, 9, null, ButtonBarBinding2.sViewsWithIds);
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
                    binding.a0(view);
                    binding.T();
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
                    Object[] views = ViewDataBinding.V(view, 8, HeaderToolbarBinding.sIncludes, HeaderToolbarBinding.sViewsWithIds);
                    AppCompatImageView imageView6 = (AppCompatImageView) views[6];
                    AppCompatImageView imageView7 = (AppCompatImageView) views[7];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) views[2];
                    HeaderBarBinding headerBar1 = (HeaderBarBinding) views[1];
                    AppCompatImageView imageView3 = (AppCompatImageView) views[3];
                    MaterialTextView textView4 = (MaterialTextView) views[4];
                    MaterialTextView textView5 = (MaterialTextView) views[5];
                    // The two AppCompatImageViews are adjacent and of the same type, so their
                    // order is checked only by position.
                    HeaderToolbarBinding binding = new HeaderToolbarBinding(null, view, imageView6, imageView7, headerBar1, textView5);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        included.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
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
                    Object[] views = ViewDataBinding.V(view, 6, ToolbarContentBinding3.sIncludes, ToolbarContentBinding3.sViewsWithIds);
                    AppCompatImageView imageView4 = (AppCompatImageView) views[4];
                    AppCompatImageView imageView5 = (AppCompatImageView) views[5];
                    HeaderBarBinding headerBar1 = (HeaderBarBinding) views[1];
                    AppCompatImageView imageView2 = (AppCompatImageView) views[2];
                    MaterialTextView textView3 = (MaterialTextView) views[3];
                    ToolbarContentBinding3 binding = new ToolbarContentBinding3(null, view, imageView4, imageView5, headerBar1);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        included.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_loud_speaker is invalid. Received: "));
            }
            case 35: {
                if ("layout/activity_main_0".equals(tag)) {
                    Object layoutInfo = ActivityHomeBindingImpl.sViewsWithIds;
                    // No includes. The count, 27, is one more than the highest index read (26).
                    Object[] views = ViewDataBinding.V(view, 27, null, ActivityHomeBindingImpl.sViewsWithIds);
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
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_main is invalid. Received: "));
            }
            case 36: {
                if ("layout/activity_manage_apps_0".equals(tag)) {
                    Object layoutInfo = MainScreenImpl.sIncludes;
                    // The count, 9, is one more than the highest index read (8). This layout has
                    // two includes, in slots 2 and 3, with different binding types.
                    Object[] views = ViewDataBinding.V(view, 9, MainScreenImpl.sIncludes, MainScreenImpl.sViewsWithIds);
                    MaterialCardView cardView4 = (MaterialCardView) views[4];
                    EditText editText6 = (EditText) views[6];
                    SearchBarBinding searchBar3 = (SearchBarBinding) views[3];
                    RelativeLayout relativeLayout1 = (RelativeLayout) views[1];
                    TopBarBinding topBar2 = (TopBarBinding) views[2];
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
                        includedSearch.n_3 = binding;
                    }
                    binding.searchLayout.setTag(null);
                    ViewDataBinding includedToolbar = binding.toolbar;
                    if (includedToolbar != null) {
                        includedToolbar.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_manage_apps is invalid. Received: "));
            }
            case 37: {
                if ("layout/activity_my_device_0".equals(tag)) {
                    Object layoutInfo = ToolbarListFrameBinding.sIncludes;
                    // The count, 4, is one more than the highest index read (3).
                    Object[] views = ViewDataBinding.V(view, 4, ToolbarListFrameBinding.sIncludes, ToolbarListFrameBinding.sViewsWithIds);
                    FrameLayout frameLayout3 = (FrameLayout) views[3];
                    TopBarBinding topBar1 = (TopBarBinding) views[1];
                    RecyclerView recyclerView2 = (RecyclerView) views[2];
                    ToolbarListFrameBinding binding = new ToolbarListFrameBinding(null, view, frameLayout3, topBar1, recyclerView2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        included.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_my_device is invalid. Received: "));
            }
            case 38: {
                if ("layout/activity_notification_listing_0".equals(tag)) {
                    Object layoutInfo = ToolbarListBinding5.sIncludes;
                    // The count, 3, is one more than the highest index read (2).
                    Object[] views = ViewDataBinding.V(view, 3, ToolbarListBinding5.sIncludes, ToolbarListBinding5.sViewsWithIds);
                    TopBarBinding topBar1 = (TopBarBinding) views[1];
                    RecyclerView recyclerView2 = (RecyclerView) views[2];
                    ToolbarListBinding5 binding = new ToolbarListBinding5(null, view, topBar1, recyclerView2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        included.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_notification_listing is invalid. Received: "));
            }
            case 39: {
                if ("layout/activity_pass_auth_0".equals(tag)) {
                    Object layoutInfo = PatternLockBinding.sViewsWithIds;
                    // No includes. The count, 8, is one more than the highest index read (7).
                    Object[] views = ViewDataBinding.V(view, 8, null, PatternLockBinding.sViewsWithIds);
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
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_pass_auth is invalid. Received: "));
            }
            case 40: {
                if ("layout/activity_password_settings_0".equals(tag)) {
                    Object layoutInfo = ScreenMainBinding.sIncludes;
                    // The count, 30, is one more than the highest index read (29).
                    Object[] views = ViewDataBinding.V(view, 30, ScreenMainBinding.sIncludes, ScreenMainBinding.sViewsWithIds);
                    View view14 = (View) views[14];
                    View view18 = (View) views[18];
                    View view5 = (View) views[5];
                    View view22 = (View) views[22];
                    View view28 = (View) views[28];
                    View view10 = (View) views[10];
                    Guideline guideline3 = (Guideline) views[3];
                    Guideline guideline2 = (Guideline) views[2];
                    HeaderBarBinding headerBar1 = (HeaderBarBinding) views[1];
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
                        included.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_password_settings is invalid. Received: "));
            }
            case 41: {
                if ("layout/activity_passwords_screen_0".equals(tag)) {
                    Object layoutInfo = ToolbarContentBinding.sIncludes;
                    // The count, 12, is one more than the highest index read (11).
                    Object[] views = ViewDataBinding.V(view, 12, ToolbarContentBinding.sIncludes, ToolbarContentBinding.sViewsWithIds);
                    FrameLayout frameLayout11 = (FrameLayout) views[11];
                    View view5 = (View) views[5];
                    AppCompatImageView imageView10 = (AppCompatImageView) views[10];
                    AppCompatEditText editText7 = (AppCompatEditText) views[7];
                    Guideline guideline3 = (Guideline) views[3];
                    Guideline guideline2 = (Guideline) views[2];
                    HeaderBarBinding headerBar1 = (HeaderBarBinding) views[1];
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
                        included.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_passwords_screen is invalid. Received: "));
            }
            case 42: {
                if ("layout/activity_paused_app_0".equals(tag)) {
                    Object layoutInfo = FrameToolbarBinding2.sIncludes;
                    // The count, 6, is one more than the highest index read (5).
                    Object[] views = ViewDataBinding.V(view, 6, FrameToolbarBinding2.sIncludes, FrameToolbarBinding2.sViewsWithIds);
                    FrameLayout frameLayout5 = (FrameLayout) views[5];
                    Guideline guideline3 = (Guideline) views[3];
                    Guideline guideline2 = (Guideline) views[2];
                    HeaderBarBinding headerBar1 = (HeaderBarBinding) views[1];
                    RecyclerView recyclerView4 = (RecyclerView) views[4];
                    FrameToolbarBinding2 binding = new FrameToolbarBinding2(null, view, frameLayout5, headerBar1, recyclerView4);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        included.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_paused_app is invalid. Received: "));
            }
            case 43: {
                if ("layout/activity_phone_back_check_0".equals(tag)) {
                    Object layoutInfo = ProfileScreenBinding.sIncludes;
                    // The count, 20, is one more than the highest index read (19).
                    Object[] views = ViewDataBinding.V(view, 20, ProfileScreenBinding.sIncludes, ProfileScreenBinding.sViewsWithIds);
                    MaterialButton button11 = (MaterialButton) views[11];
                    MaterialButton button7 = (MaterialButton) views[7];
                    MaterialButton button18 = (MaterialButton) views[18];
                    MaterialButton button10 = (MaterialButton) views[10];
                    MaterialButton button6 = (MaterialButton) views[6];
                    TopBarBinding topBar1 = (TopBarBinding) views[1];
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
                        included.n_3 = binding;
                    }
                    ((LinearLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_phone_back_check is invalid. Received: "));
            }
            case 44: {
                if ("layout/activity_private_camera_0".equals(tag)) {
                    Object layoutInfo = CameraScreenBinding2.sViewsWithIds;
                    // No includes. The count, 16, is one more than the highest index read (15).
                    Object[] views = ViewDataBinding.V(view, 16, null, CameraScreenBinding2.sViewsWithIds);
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
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_private_camera is invalid. Received: "));
            }
            case 45: {
                if ("layout/activity_prominent_disclosure_0".equals(tag)) {
                    Object layoutInfo = TwoButtonBinding.sViewsWithIds;
                    // No includes. The count, 10, is one more than the highest index read (9).
                    Object[] views = ViewDataBinding.V(view, 10, null, TwoButtonBinding.sViewsWithIds);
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
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_prominent_disclosure is invalid. Received: "));
            }
            case 46: {
                if ("layout/activity_referral_0".equals(tag)) {
                    Object layoutInfo = ToolbarScreenBinding.sIncludes;
                    // The count, 20, is one more than the highest index read (19).
                    Object[] views = ViewDataBinding.V(view, 20, ToolbarScreenBinding.sIncludes, ToolbarScreenBinding.sViewsWithIds);
                    FrameLayout frameLayout19 = (FrameLayout) views[19];
                    TextView textView18 = (TextView) views[18];
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) views[5];
                    ConstraintLayout constraintLayout15 = (ConstraintLayout) views[15];
                    TopBarBinding topBar1 = (TopBarBinding) views[1];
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
                        included.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_referral is invalid. Received: "));
            }
            case 47: {
                if ("layout/activity_review_apps_0".equals(tag)) {
                    Object layoutInfo = FrameToolbarBinding3.sIncludes;
                    // The count, 4, is one more than the highest index read (3).
                    Object[] views = ViewDataBinding.V(view, 4, FrameToolbarBinding3.sIncludes, FrameToolbarBinding3.sViewsWithIds);
                    FrameLayout frameLayout3 = (FrameLayout) views[3];
                    HeaderBarBinding headerBar1 = (HeaderBarBinding) views[1];
                    RecyclerView recyclerView2 = (RecyclerView) views[2];
                    FrameToolbarBinding3 binding = new FrameToolbarBinding3(null, view, frameLayout3, headerBar1, recyclerView2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        included.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_review_apps is invalid. Received: "));
            }
            case 48: {
                if ("layout/activity_safe_removal_0".equals(tag)) {
                    Object layoutInfo = ButtonPanelBinding.sIncludes;
                    // The count, 16, is one more than the highest index read (15).
                    Object[] views = ViewDataBinding.V(view, 16, ButtonPanelBinding.sIncludes, ButtonPanelBinding.sViewsWithIds);
                    MaterialButton button8 = (MaterialButton) views[8];
                    MaterialButton button12 = (MaterialButton) views[12];
                    MaterialButton button7 = (MaterialButton) views[7];
                    MaterialButton button14 = (MaterialButton) views[14];
                    MaterialButton button11 = (MaterialButton) views[11];
                    MaterialButton button10 = (MaterialButton) views[10];
                    MaterialButton button15 = (MaterialButton) views[15];
                    FrameLayout frameLayout6 = (FrameLayout) views[6];
                    TopBarBinding topBar1 = (TopBarBinding) views[1];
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
                        included.n_3 = binding;
                    }
                    ((LinearLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_safe_removal is invalid. Received: "));
            }
            case 49: {
                if ("layout/activity_safety_check_0".equals(tag)) {
                    Object layoutInfo = ScreenWithToolbarBinding.sIncludes;
                    // The count, 8, is one more than the highest index read (7).
                    Object[] views = ViewDataBinding.V(view, 8, ScreenWithToolbarBinding.sIncludes, ScreenWithToolbarBinding.sViewsWithIds);
                    MaterialButton button5 = (MaterialButton) views[5];
                    TopBarBinding topBar1 = (TopBarBinding) views[1];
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
                        included.n_3 = binding;
                    }
                    ((LinearLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_safety_check is invalid. Received: "));
            }
            case 50: {
                if ("layout/activity_searchable_0".equals(tag)) {
                    Object layoutInfo = ToolbarListBinding.sIncludes;
                    // The count, 4, is one more than the highest index read (3). Slot 2 is cast to
                    // ListView, not RecyclerView as in similar cases.
                    Object[] views = ViewDataBinding.V(view, 4, ToolbarListBinding.sIncludes, ToolbarListBinding.sViewsWithIds);
                    FrameLayout frameLayout3 = (FrameLayout) views[3];
                    TopBarBinding topBar1 = (TopBarBinding) views[1];
                    ListView listView2 = (ListView) views[2];
                    ToolbarListBinding binding = new ToolbarListBinding(null, view, frameLayout3, topBar1, listView2);
                    binding.mDirtyFlags = -1L;
                    ViewDataBinding included = binding.toolbar;
                    if (included != null) {
                        included.n_3 = binding;
                    }
                    ((ConstraintLayout) views[0]).setTag(null);
                    binding.a0(view);
                    binding.T();
                    return binding;
                }
                throw new IllegalArgumentException(StringUtils.withPrefix(tag, "The tag for activity_searchable is invalid. Received: "));
            }
        }
        // Reached only for an ID with no case, such as 0, a negative number or anything above 50.
        // The tag is not inspected, and nothing is thrown.
        return null;
    }
}
