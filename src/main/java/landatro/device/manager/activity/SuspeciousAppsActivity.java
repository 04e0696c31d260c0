/*
 * Shows the apps that a spyware scan flagged, gives each row a reason line, and lets the user act
 * on a chosen app. loadData runs a BackgroundTask off the main thread and hands the result to
 * callbacks on the main thread. The findings are kept in packageToAppInfo, keyed by package name.
 * resolveAppModels turns findings into AppsModel rows, reasonOf and buildStatusText turn a row's
 * finding into text, and onAppChosen opens a dialog or a details sheet for it. Every view method
 * reads the binding that onCreate assigns, so none of them can run before onCreate has inflated
 * the layout.
 */
package landatro.device.manager.activity;

import app.ads.AdUtils;

import app.utils.AppUtils;

import com.google.android.gms.ads.AdView;


import app.appactions.AppDetailsFragment;
import app.appactions.Refreshable;

import app.task.ActivityMembersInjector;
import app.task.BackgroundTask;

import app.databinding.CardToolbarBinding;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.security.safety.SafetyScreens$install$1;
import landatro.device.manager.security.spy.AppCategory;
import landatro.device.manager.security.spy.BrandIndex;
import landatro.device.manager.security.spy.BrandLoader;
import landatro.device.manager.security.spy.IndicatorCatalogue;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.SpoofLexicon;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyDetection;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.evidence.FlaggedAppsAdapter;

import app.spy.SpyFinding;

import app.network.requests.GateChecker;

import appinfo.ImpostorTier;

import app.handler.TaskHandler;

import app.model3.ContactsQueryHelper;

import app.focus.ThreatLevel;

import app.safety.ui.HomeMenuHandler;

import app.chip.ChipGroupCheckListener;

import app.filemanager.ToolbarClickListener;

import app.callbacks2.AppDetailClickListener;
import app.callbacks2.BaseActivity;
import app.callbacks2.CallbackAdapter;
import app.callbacks2.ActivityDispatcher;
import app.callbacks2.SuspiciousAppActionListener;
import app.callbacks2.SuspiciousAppsCallback;
import app.callbacks2.SuspiciousAppsClickListener;

import callbacks.AppSelectionCallback;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.text.Normalizer;

import kotlin.NoWhenBranchMatchedException;

import np.AppIntegrityChecker;

import util.Lookups;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements AppSelectionCallback through onAppChosen, and passes itself as the listener to the
 * AppDetailsFragment it opens, as a Refreshable.
 */
public final class SuspeciousAppsActivity extends ActivityMembersInjector implements AppSelectionCallback, Refreshable {
    public static final int INITIAL_VALUE;
    public static final int DEFAULT_STATE = 0;
    /**
     * Null until onCreate sets it from the data-binding inflation; getBinding returns it without a
     * null check.
     */
    public CardToolbarBinding binding;
    public MyDatabase myDatabase;
    /**
     * This field and the five repository and helper fields after it are not assigned anywhere in
     * this class, yet buildStatusText and the email switch dereference them directly.
     */
    public SpyScanner spyRepository;
    public IndicatorRepository indicatorRepository;
    public BrandLoader brandCatalogueRepository;
    public SpyAlertNotifier threatRepository;
    public GateChecker securityEmailSender;
    public FlaggedAppsAdapter flaggedAppsAdapter;
    /**
     * Read only by loadData: while false, each load first shows the status panel with its progress
     * indicator.
     */
    public boolean emailAlertsChecked;
    public TaskHandler myAnalytics;
    public ArrayList selectedApps;
    /**
     * Maps a package name to its SpyFinding. It starts as an empty map, so lookups made before the
     * first load return null instead of failing, and such apps get no reason text and open the
     * plain details sheet.
     */
    public Map packageToAppInfo;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Registers an ActivityDispatcher to run once a context is available, then gives the finding
     * map and the selection list empty starting values.
     */
    public SuspeciousAppsActivity() {
        super(6);
        injected = false;
        addOnContextAvailableListener(new ActivityDispatcher(10, this));
        this.packageToAppInfo = kotlin.collections.MapsKt.emptyMap();
        this.selectedApps = new ArrayList();
        new ArrayList();
    }

    /**
     * Builds a row's reason from up to two parts: a line chosen by the finding's impostor tier,
     * and a line for an active or dormant monitoring signal. It returns null when the package name
     * is null, when the package has no finding, or when both parts are null. For example, a tier
     * line "A" and an active-monitoring line "B" give "A\nB", while a tier that maps to null with
     * no monitoring signal gives null.
     */
    public static final String buildStatusText(SuspeciousAppsActivity suspeciousAppsActivity, AppsModel appsModel) {
        String packageName = appsModel.getPackageName();
        String statusText = null;
        if (packageName != null) {
            SpyFinding spyFinding = (SpyFinding) suspeciousAppsActivity.packageToAppInfo.get(packageName);
            if (spyFinding != null) {
                Resources resources = suspeciousAppsActivity.getResources();
                BrandLoader brandLoader = suspeciousAppsActivity.brandCatalogueRepository;
                BrandIndex brands = brandLoader.loadBrands();
                IndicatorRepository indicatorRepository = suspeciousAppsActivity.indicatorRepository;
                IndicatorCatalogue indicatorCatalogue = indicatorRepository.getIndicators();
                String family = spyFinding.family;
                String displayName;
                // The catalogue's display name for the finding's family; it stays null when the
                // family is null or the catalogue has no entry for it.
                if (family != null) {
                    displayName = (String) indicatorCatalogue.displayNames.get(family);
                } else {
                    displayName = null;
                }
                ImpostorTier impostorTier = ImpostorTier.tierOf(spyFinding);
                // Defaults to empty, so a missing or blank display name ends up on the family-only
                // message below.
                String trimmedName = "";
                // After the display-name lookup, a null family becomes "" so it can be passed
                // safely as a format argument.
                if (family == null) {
                    family = "";
                }
                int ordinal = impostorTier.ordinal();
                String appName = spyFinding.appName;
                String signals = spyFinding.signals;
                String string;
                resolved: {
                    // Ordinals 3, 4, 11 and 12 each build their text in an outer branch. Every
                    // other ordinal reaches the switch, which maps it to a fixed string resource.
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 11 && ordinal != 12) {
                                Number messageRes;
                                // Cases 3, 4, 11 and 12 cannot be reached here because the outer
                                // branches take them. Ordinal 14 maps to null, so that tier
                                // contributes no tier line. Any ordinal above 14 throws
                                // NoWhenBranchMatchedException.
                                switch (impostorTier.ordinal()) {
                                    case 0:
                                        messageRes = 2131952405;
                                        break;
                                    case 1:
                                        messageRes = 2131952402;
                                        break;
                                    case 2:
                                        messageRes = 2131952401;
                                        break;
                                    case 3:
                                    case 4:
                                    case 11:
                                    case 12:
                                    case 14:
                                        messageRes = null;
                                        break;
                                    case 5:
                                        messageRes = 2131952392;
                                        break;
                                    case 6:
                                        messageRes = 2131952390;
                                        break;
                                    case 7:
                                        messageRes = 2131952394;
                                        break;
                                    case 8:
                                        messageRes = 2131952389;
                                        break;
                                    case 9:
                                        messageRes = 2131952391;
                                        break;
                                    case 10:
                                        messageRes = 2131952393;
                                        break;
                                    case 13:
                                        messageRes = 2131952406;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                if (messageRes != null) {
                                    string = resources.getString(messageRes.intValue());
                                } else {
                                    string = null;
                                }
                            } else {
                                // Ordinals 11 and 12 build a comparison key from the app name and
                                // look it up, together with variants of it, in the brand index.
                                // The text returned only depends on whether the tier is
                                // IMPOSTOR_HIGH.
                                com.bumptech.glide.MiscHelpers.parseCategories(signals);
                                String findingPackage = spyFinding.packageName;
                                Lookups.resolve(brands.byPackage.get(findingPackage));
                                if (appName != null) {
                                    Object foldMap = SpoofLexicon.charFolds;
                                    // NFKC first folds compatibility forms such as full-width
                                    // letters into plain ones. NFD then splits accented letters
                                    // into a base letter plus a combining mark. The combining mark
                                    // is not a letter or digit, so the filter below drops it, and
                                    // "é" becomes "e".
                                    String normalized = Normalizer.normalize(Normalizer.normalize(appName, Normalizer.Form.NFKC),
                                            Normalizer.Form.NFD);
                                    StringBuilder builder = new StringBuilder(normalized.length());
                                    String lowerCase = normalized.toLowerCase(Locale.ROOT);
                                    int length = lowerCase.length();
                                    for (int index = 0; index < length; index++) {
                                        char ch = lowerCase.charAt(index);
                                        // After lower-casing, each character is swapped for its
                                        // entry in SpoofLexicon.charFolds if it has one. Only
                                        // letters and digits are kept, so spaces and punctuation
                                        // vanish: "My-Bank App" becomes "mybankapp" before any
                                        // folding.
                                        Character folded = (Character) ((Map) SpoofLexicon.charFolds).get(ch);
                                        if (folded != null) {
                                            ch = folded;
                                        }
                                        if (Character.isLetterOrDigit(ch)) {
                                            builder.append(ch);
                                        }
                                    }
                                    String key = builder.toString();
                                    // A name made only of punctuation or marks leaves an empty
                                    // key, and then no label lookup is done at all.
                                    if (key.length() != 0) {
                                        HashMap byLabel = brands.byLabel;
                                        Lookups.resolve(byLabel.get(key));
                                        // Derive alternative brand keys by stripping known prefixes and suffixes.
                                        Collection candidates = new LinkedHashSet<>();
                                        Iterable prefixes = (Iterable) SpoofLexicon.prefixes;
                                        for (String prefix : (Iterable<String>) prefixes) {
                                            if (kotlin.text.StringsKt.startsWith(key, prefix, false)) {
                                                String stripped = kotlin.text.StringsKt.removePrefix(key, prefix);
                                                if (stripped.length() >= 3) {
                                                    candidates.add(stripped);
                                                }
                                            }
                                        }
                                        Iterable suffixes = (Iterable) SpoofLexicon.suffixes;
                                        for (String suffix : (Iterable<String>) suffixes) {
                                            if (kotlin.text.StringsKt.endsWith(key, suffix, false)) {
                                                String stripped = kotlin.text.StringsKt.removeSuffix(key, suffix);
                                                if (stripped.length() >= 3) {
                                                    candidates.add(stripped);
                                                }
                                            }
                                        }
                                        // The combined pass removes the prefix first and then
                                        // tests each suffix against what remains. The length check
                                        // therefore applies to the result after both have been
                                        // removed.
                                        for (String prefix : (Iterable<String>) prefixes) {
                                            if (kotlin.text.StringsKt.startsWith(key, prefix, false)) {
                                                String withoutPrefix = kotlin.text.StringsKt.removePrefix(key, prefix);
                                                for (String suffix : (Iterable<String>) suffixes) {
                                                    if (kotlin.text.StringsKt.endsWith(withoutPrefix, suffix, false)) {
                                                        String stripped = kotlin.text.StringsKt.removeSuffix(withoutPrefix, suffix);
                                                        if (stripped.length() >= 3) {
                                                            candidates.add(stripped);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        for (String candidate : (List<String>) kotlin.collections.CollectionsKt.toList(candidates)) {
                                            Lookups.resolve(byLabel.get(candidate));
                                        }
                                    }
                                }
                                // An empty string is passed as the format argument to whichever of
                                // the two messages is chosen.
                                string = resources.getString(impostorTier == ImpostorTier.IMPOSTOR_HIGH ? 2131952396 : 2131952399, "");
                            }
                        } else {
                            // Ordinal 4 uses a single message formatted with the family, which may
                            // be "".
                            string = resources.getString(2131952450, family);
                        }
                    } else {
                        // For ordinal 3, a blank or missing display name gives the family-only
                        // message. If the app name is not blank and its normalized label differs
                        // from the display name's, the three-argument message names the display
                        // name, the family and the trimmed app name. Otherwise the display name is
                        // compared with the family: equal labels give the family-only message, and
                        // different labels give the two-argument message.
                        String trimmed;
                        if (displayName != null) {
                            trimmed = kotlin.text.StringsKt.trim(displayName).toString();
                        } else {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            trimmedName = trimmed;
                        }
                        if (trimmedName.length() == 0) {
                            string = resources.getString(2131952449, family);
                        } else {
                            if (!kotlin.text.StringsKt.isBlank(appName)) {
                                IndicatorCatalogue catalogue = IndicatorCatalogue.INSTANCE;
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(SpyDetection.normalizeLabel(appName), SpyDetection.normalizeLabel(trimmedName))) {
                                    string = resources.getString(2131952404, trimmedName, family, kotlin.text.StringsKt.trim(appName).toString());
                                    // Leaves the labelled block, so the comparison of display name
                                    // and family below is skipped.
                                    break resolved;
                                }
                            }
                            IndicatorCatalogue catalogue = IndicatorCatalogue.INSTANCE;
                            if (kotlin.jvm.internal.Intrinsics.areEqual(SpyDetection.normalizeLabel(trimmedName), SpyDetection.normalizeLabel(family))) {
                                string = resources.getString(2131952449, family);
                            } else {
                                string = resources.getString(2131952403, trimmedName, family);
                            }
                        }
                    }
                }
                // The signals string is parsed into categories. MONITORING_ACTIVE wins over
                // MONITORING_DORMANT when both are present.
                ArrayList signalList = com.bumptech.glide.MiscHelpers.parseCategories(signals);
                Number signalRes;
                if (signalList.contains(AppCategory.MONITORING_ACTIVE)) {
                    signalRes = 2131952441;
                } else if (signalList.contains(AppCategory.MONITORING_DORMANT)) {
                    signalRes = 2131952442;
                } else {
                    signalRes = null;
                }
                // Null parts are filtered out before joining with newlines. A limit of -1 means
                // the joined text is never cut short.
                String joined = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{string,
                        signalRes != null ? resources.getString(signalRes.intValue()) : null}), "\n", "", "", -1, "...", null);
                // An empty join becomes null, so callers get null rather than "".
                if (joined.length() > 0) {
                    statusText = joined;
                }
            }
        }
        return statusText;
    }

    /** The status line of a flagged app's row (the rows' reason text). */
    public final CharSequence reasonOf(AppsModel appsModel) {
        return buildStatusText(this, appsModel);
    }

    public final CardToolbarBinding getBinding() {
        return this.binding;
    }

    public final GateChecker getSecurityEmailSender() {
        return this.securityEmailSender;
    }

    /**
     * The switch is shown only to pro users: visibility 0 shows it and 8 removes it from the
     * layout. Its state comes from the SPY_EMAIL_ALERTS_ENABLED preference and is false when the
     * preference is unset.
     */
    public final void setupEmailSwitch() {
        SwitchMaterial switchMaterial = getBinding().switchToggle;
        getSecurityEmailSender();
        switchMaterial.setVisibility(GateChecker.isProUser() ? 0 : 8);
        // The listener is removed before setChecked, so restoring the stored state does not fire
        // it, and is attached again afterwards.
        switchMaterial.setOnCheckedChangeListener(null);
        switchMaterial.setChecked(getSecurityEmailSender().settings.prefs.getBoolean("SPY_EMAIL_ALERTS_ENABLED", false));
        switchMaterial.setOnCheckedChangeListener(new ChipGroupCheckListener(this, 7));
    }

    /**
     * Replaces the list with a message panel. The first child of the panel is shown only when
     * showProgress is true. textValue3 and the primary list are hidden.
     */
    public final void showStatusMessage(int titleResId, boolean showProgress) {
        getBinding().linearLayout.setVisibility(0);
        getBinding().linearLayout.getChildAt(0).setVisibility(showProgress ? 0 : 8);
        getBinding().textValue5.setText(titleResId);
        getBinding().textValue3.setVisibility(8);
        getBinding().recyclerPrimary.setVisibility(8);
    }

    /**
     * Returns one AppsModel per finding that can still be resolved, in the order of the findings.
     * An empty input returns at once without querying the database.
     */
    public final List resolveAppModels(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        MyDatabase myDatabase = this.myDatabase;
        // Indexes the DAO's rows by package name. If two rows share a package, the later row
        // overwrites the earlier one. The map's capacity is never below 16.
        Iterable all = (Iterable) myDatabase.getNotificationDao().getAll();
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(all, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : all) {
            linkedHashMap.put(((AppsModel) obj).getPackageName(), obj);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SpyFinding spyFinding = (SpyFinding) it.next();
            AppsModel appsModel = (AppsModel) linkedHashMap.get(spyFinding.packageName);
            // A finding with no database row is built from the PackageManager instead. Any
            // exception there, such as when the package is no longer installed, makes the finding
            // be skipped, so the output can be shorter than the input.
            if (appsModel == null) {
                try {
                    Context context = getContext();
                    PackageManager packageManager = getPackageManager();
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(spyFinding.packageName, 0);
                    appsModel = new AppsModel(context, packageManager, applicationInfo);
                } catch (Exception unused) {
                    appsModel = null;
                }
            }
            if (appsModel != null) {
                arrayList2.add(appsModel);
            }
        }
        return arrayList2;
    }

    @Override
    public final void onAppChosen(AppsModel selectedApps) {
        // A null selection is ignored. A package with no finding opens the details bottom sheet,
        // which gets the model under ARG_APPS_MODEL and this activity as its listener.
        if (selectedApps == null) {
            return;
        }
        SpyFinding spyFinding = (SpyFinding) this.packageToAppInfo.get(selectedApps.getPackageName());
        if (spyFinding == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ARG_APPS_MODEL", selectedApps);
            AppDetailsFragment appDetailsFragment = new AppDetailsFragment();
            appDetailsFragment.setArguments(bundle);
            appDetailsFragment.show(supportFragmentManager, "AppDetailBottomSheet");
            appDetailsFragment.setListener(this);
            return;
        }
        // A finding whose signals include TEST_THREAT gets its own dialog. Its buttons carry
        // action codes 1, 2 and 3, which let the listeners tell their actions apart from those of
        // the normal dialog.
        if (com.bumptech.glide.MiscHelpers.parseCategories(spyFinding.signals).contains(AppCategory.TEST_THREAT)) {
            new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(selectedApps.getAppName()).setMessage(2131952292)
                    .setPositiveButton(2131953502, new AppDetailClickListener(this, selectedApps, 1)).setNeutralButton(2131953503, new SuspiciousAppActionListener(this, spyFinding, 2))
                    .setNegativeButton(2131952293, new SuspiciousAppActionListener(this, spyFinding, 3)).show();
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder title = new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(selectedApps.getAppName());
        // In the normal dialog, tiers 1 and 2 each have their own message and every other tier
        // shares one default message. Its buttons carry action codes 0, 0 and 1.
        int iOrdinal = ImpostorTier.tierOf(spyFinding).ordinal();
        title.setMessage(iOrdinal != 1 ? iOrdinal != 2 ? 2131952198 : 2131952204 : 2131952205)
                .setPositiveButton(2131953502, new AppDetailClickListener(this, selectedApps, 0)).setNeutralButton(2131953503, new SuspiciousAppActionListener(this, spyFinding, 0))
                .setNegativeButton(2131952196, new SuspiciousAppActionListener(this, spyFinding, 1)).show();
    }

    /**
     * Reports a screen view to the analytics handler under a fixed screen name, with an empty
     * second argument.
     */
    @Override
    public final void initViews() {
        TaskHandler taskHandler = this.myAnalytics;
        taskHandler.trackScreenWithClass("Suspecious Apps", "");
    }

    /**
     * Left empty; this screen has no data to prepare at this step.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The integrity check runs before super.onCreate. If it fails, the process exits before
        // any view or lifecycle setup is done.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        // The binding is stored before initAll runs, so the setup steps that follow can use
        // getBinding.
        CardToolbarBinding cardToolbarBinding = (CardToolbarBinding) DataBindingUtil.setContentView(this, 2131558494);
        this.binding = cardToolbarBinding;
        Window window = getWindow();
        if (window != null) {
            // Prevent screenshots and screen recording of this screen.
            window.setFlags(8192, 8192);
        }
        getLifecycle().addObserver(new SafetyScreens$install$1(this));
        // The menu provider is tied to this activity's lifecycle, so the activity removes it again
        // when it is destroyed.
        addMenuProvider(new HomeMenuHandler(this), this);
        initAll();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner ad is a static field in AppUtils that other screens can also use. It is read
        // and null-checked separately for each of the two pause calls.
        AdView adHandle = AppUtils.bannerAdView;
        if (adHandle != null) {
            adHandle.pause();
        }
        AdView bannerAdView = AppUtils.bannerAdView;
        if (bannerAdView != null) {
            AdUtils.handlePause(bannerAdView);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout frameLayout = getBinding().frameLayout;
        // Places the shared banner ad into this screen's frame each time the screen resumes.
        AppUtils.showBannerAd(frameLayout);
    }

    @Override
    public final void initListeners() {
        // Sets up the toolbar title and its callback, and hides the card view.
        BaseActivity.setToolbarDefaults(this, getString(2131953429), new CallbackAdapter(this, 15), 2);
        getBinding().card.setVisibility(8);
        // The movement method lets a tap on the clickable span in this text reach the ThreatLevel
        // span.
        getBinding().textValue1.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(2131951974));
        ThreatLevel threatLevel = new ThreatLevel(1, this);
        spannableStringBuilder.append(" ");
        String string = getString(2131951622);
        SpannableString spannableString = new SpannableString(string);
        // The clickable span and the colour span both cover the whole appended string. Flag 33
        // keeps the spans from growing when text is later inserted at their edges.
        spannableString.setSpan(threatLevel, 0, string.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(getContext(), 2131099733)), 0, string.length(), 33);
        spannableStringBuilder.append((CharSequence) spannableString);
        getBinding().textValue1.setText(spannableStringBuilder);
        setupEmailSwitch();
    }

    @Override
    public final void loadData() {
        // While email alerts have not been checked, a loading message with its progress indicator
        // is shown first.
        if (!this.emailAlertsChecked) {
            showStatusMessage(2131953520, true);
        }
        BackgroundTask backgroundTask = new BackgroundTask(this, 21);
        // The callable runs on the I/O scheduler and its result is delivered on the main thread.
        // The success and error callbacks are wrapped as the two consumers of one observer.
        Single single = new SingleFromCallable(backgroundTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SuspiciousAppsCallback onSuccess = new SuspiciousAppsCallback(this, 4);
        CallbackAdapter successAdapter = new CallbackAdapter(onSuccess, 13);
        SuspiciousAppsCallback onError = new SuspiciousAppsCallback(this, 6);
        CallbackAdapter errorAdapter = new CallbackAdapter(onError, 14);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(successAdapter, errorAdapter);
        single.subscribe(observer);
        // The observer is registered as a disposable, so the subscription can be cleared together
        // with the activity's other subscriptions.
        addDisposable(observer);
    }

    @Override
    public final void setupObservers() {
        // Three views get click listeners of the same type, told apart by codes 0, 1 and 2. The
        // card gets a separate toolbar listener with code 17.
        getBinding().textCaption.setOnClickListener(new SuspiciousAppsClickListener(this, 0));
        getBinding().recyclerSecondary.setOnClickListener(new SuspiciousAppsClickListener(this, 1));
        getBinding().textSubtitle.setOnClickListener(new SuspiciousAppsClickListener(this, 2));
        getBinding().card.setOnClickListener(new ToolbarClickListener(17));
    }
}
