/*
 * Groups the device's non-system apps into named categories and shows them in a list. Tapping a
 * category copies its apps into the shared static categoryApps list and opens
 * AppSpecificCategoryActivity for it. loadInstalledApps resets all state and, when online, sends
 * package names in batches through AppDetailsFetcher together with the device id.
 * parseCategoryResponse is how a server reply reaches packageCategories. groupAppsByCategory then
 * fills categoryNames and appsByCategory, which the adapter reads by reference. isLoading stops a
 * second load from starting while one runs, and onResume retries the load after 300 ms when
 * permission is set and nothing has been grouped yet.
 */
package landatro.device.manager.activity;

import app.ads.AdUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.ads.AdView;
import app.handler.TaskHandler;
import app.callbacks2.AppCategoryRefreshRunnable;
import app.callbacks2.AppDetailsFetcher;
import app.callbacks2.BaseActivity;
import app.databinding.RecyclerProgressBinding;
import app.dispatch4.ActionDispatcher;
import app.lock2.BackPressHandler;
import app.task.ActivityMembersInjector;
import app.media.MediaUtils;
import app.milarel.MultiEventReceiver;
import app.model3.ContactsQueryHelper;
import app.util3.AppUtils;
import app.util3.StoragePaths;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;

import callbacks.IndexCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.adapter.AppsAdapter;

import np.AppIntegrityChecker;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppCategoryActivity extends ActivityMembersInjector implements View.OnClickListener, IndexCallback {
    /**
     * Static, so it is shared by every instance. onIndexSelected replaces its contents just before
     * starting the category screen, so it holds the apps of the category picked last.
     */
    public static final ArrayList<AppsModel> categoryApps = new ArrayList<>();
    /**
     * Display labels in sorted order. The adapter gets this same list object, so the index given
     * to onIndexSelected is a position in it.
     */
    public final ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * Keyed by the exact display label stored in categoryNames. It is handed to the adapter by
     * reference, so refilling it and calling notifyDataSetChanged is enough to redraw.
     */
    public final ArrayMap<String, ArrayList<AppsModel>> appsByCategory = new ArrayMap<>();
    public AppsAdapter adapter;
    /**
     * Bound to the main looper. onDestroy removes every pending callback, so the delayed refresh
     * posted in onResume cannot run after the activity is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MultiEventReceiver packageReceiver;
    /**
     * Set true at the start of loadInstalledApps and cleared only at the end of
     * groupAppsByCategory. While it is true, further load requests return at once.
     */
    public boolean isLoading;

    /**
     * Maps a lower-case package name (Locale.ROOT) to a normalized category taken from server
     * replies. It is cleared at the start of each load.
     */
    public final HashMap<String, String> packageCategories = new HashMap<>();
    /**
     * Index in packageNames of the first name in the next batch. requestCategoriesBatch reads it
     * but never changes it.
     */
    public int batchOffset;
    /**
     * Package names of user apps, in their original case and in the order of the controller's
     * list. Apps with a null package name are left out.
     */
    public final ArrayList<String> packageNames = new ArrayList<>();
    /**
     * For example, 120 names are sent as batches starting at offsets 0, 50 and 100, holding 50, 50
     * and 20 names.
     */
    public final int batchSize = 50;

    public Object injectedHelper;
    /** The request controller AppDetailsFetcher sends the category lookups through. */
    public app.base.ObserverController userCaller;
    /**
     * onCreate throws if this is still null when it runs.
     */
    public TaskHandler myAnalytics;
    /**
     * Assigned in onCreate. Every method that touches the views throws if it is called before
     * then.
     */
    public RecyclerProgressBinding binding;

    public AppCategoryActivity() {
        super(3);
        this.injected = false;
        // The handler is registered as a context-available listener, so it runs when the
        // activity's context becomes available during creation.
        addOnContextAvailableListener(new BackPressHandler(21, this));
    }

    /**
     * Expects JSON with a true "status", a "message" equal to "success" in any letter case, and a
     * "data" array of {"appId","appCategory"} entries. Entries whose category is blank after
     * trimming are skipped. A JSONException stops the loop, but entries stored before the faulty
     * one stay in the map. A null response leaves the map unchanged.
     */
    public static final void parseCategoryResponse(AppCategoryActivity appCategoryActivity, String response) {
        // Throws NullPointerException right away if the activity is null, before any parsing
        // starts.
        appCategoryActivity.getClass();
        if (response != null) {
            try {
                JSONObject json = new JSONObject(response);
                if (json.getBoolean("status")) {
                    if (StringsKt.equals(json.getString("message"), "success", true)) {
                        JSONArray data = json.getJSONArray("data");
                        int count = data.length();
                        for (int i = 0; i < count; i++) {
                            JSONObject item = data.getJSONObject(i);
                            String packageName = item.getString("appId");
                            String category = item.getString("appCategory");
                            Intrinsics.checkNotNullExpressionValue(category, "getString(...)");
                            CharSequence trimmed = StringsKt.trim(category);
                            String cat = trimmed.toString();
                            if (cat.length() > 0) {
                                String normalized = normalizeCategory(cat);
                                Intrinsics.checkNotNull(packageName);
                                Locale locale = Locale.ROOT;
                                String pkgLower = packageName.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(pkgLower, "toLowerCase(...)");
                                String pkgLower2 = pkgLower.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(pkgLower2, "toLowerCase(...)");
                                // A package on the fixed finance list whose server category
                                // normalizes to "Shopping" is stored as "Finance". Any other
                                // category the server gives for such a package is kept as it is.
                                if (Intrinsics.areEqual(categoryForPackage(pkgLower2), "Finance") && normalized.equals("Shopping")) {
                                    normalized = "Finance";
                                }
                                // The key is lower-cased so that the lookup in groupAppsByCategory
                                // matches whatever case the server used.
                                appCategoryActivity.packageCategories.put(pkgLower, normalized);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    // Known finance apps, looked up by lower-case package name
    public static String categoryForPackage(String packageId) {
        String result = null;
        // The string switch matches only the whole package name exactly, and every case is lower
        // case, so callers lower-case the name first. Any name not on the list returns null.
        switch (packageId) {
            case "in.amazon.mshop.android.shopping":
            case "com.freecharge.android":
            case "com.lazypay.android":
            case "in.cred":
            case "com.mobikwik_new":
            case "com.mobikwik.newoptimizedui":
            case "com.paytm.app":
            case "net.one97.paytm":
            case "com.snapwork.hdfc":
            case "com.naviapp":
            case "com.paytmmoney":
            case "com.paytm.money":
            case "com.paytm.bank":
            case "com.phonepe.app":
            case "com.phonepe.smartmerchant":
            case "in.org.npci.upiapp":
            case "com.google.android.apps.nbu.paisa.user":
            case "com.axis.mobile":
            case "com.sbi.sbibuddy":
            case "com.sbi.sbifreedomplus":
            case "com.sbi.lotusintouch":
            case "com.csam.icici.bank.imobile":
            case "com.idbibank.mobile":
            case "com.pnbindia.pnbone":
            case "com.indusind.indusmobile":
            case "com.msf.kbank.mobile":
            case "com.bob.bobapp":
            case "com.msf.angelmobile":
            case "com.razorpay.payments":
            case "com.razorpay.payments.app":
            case "com.razorpay.razorpaybusiness":
            case "com.razorpay.razorpayx":
            case "indwin.c3.shareapp":
            case "com.fastfinance.kissht":
            case "com.zerodha.kite3":
            case "in.upstox.pro":
            case "com.nextbillion.groww":
            case "com.acko.generalinsurance":
            case "com.policybazaar":
            case "com.etmoney":
            case "com.fivepaisa.trade":
            case "com.finzoom.indmoney":
            case "com.divum.moneycontrol":
                result = "Finance";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Maps synonyms onto one fixed set of labels: "Game" and "Gaming" become "Games", "Financial"
     * becomes "Finance", and "Maps" and "Navigation" become "Maps & Navigation". Null or empty
     * input gives "Other". Unlisted text comes back trimmed but otherwise unchanged, and matching
     * is case sensitive, so "games" stays "games". A whitespace-only string passes the empty check
     * and comes back as an empty string.
     */
    public static String normalizeCategory(String rawCategory) {
        if (rawCategory == null || rawCategory.length() == 0) {
            return "Other";
        }
        String result = rawCategory;
        CharSequence trimmed = StringsKt.trim(result);
        String raw = trimmed.toString();
        // Each case checks the exact text with equals after matching the hash. A different string
        // that shares a hash fails equals and is returned unchanged. Labels that are already
        // canonical, such as "Social", are returned as they are.
        switch (raw.hashCode()) {
            case -2137395588:
                return !raw.equals("Health") ? raw : "Health & Fitness";
            case -1933443991:
                return !raw.equals("Financial") ? raw : "Finance";
            case -1813183603:
                return !raw.equals("Social") ? raw : raw;
            case -1781830854:
                return !raw.equals("Travel") ? raw : "Travel & Local";
            case -1406873644:
                return !raw.equals("Weather") ? raw : raw;
            case -1113305055:
                return !raw.equals("Music & Audio") ? raw : "Music & Audio";
            case -1082186784:
                return !raw.equals("Business") ? raw : raw;
            case -955424387:
                return !raw.equals("Photography") ? raw : "Photography";
            case -897418454:
                return !raw.equals("Health & Fitness") ? raw : "Health & Fitness";
            case -733713896:
                return !raw.equals("News & Magazines") ? raw : "News & Magazines";
            case -570295317:
                return !raw.equals("Travel & Local") ? raw : "Travel & Local";
            case -438835660:
                return !raw.equals("Navigation") ? raw : "Maps & Navigation";
            case -369629377:
                return !raw.equals("Magazines") ? raw : "News & Magazines";
            case -279816824:
                return !raw.equals("Shopping") ? raw : raw;
            case -236322890:
                return !raw.equals("Communication") ? raw : "Communications";
            case -114654921:
                return !raw.equals("Maps & Navigation") ? raw : "Maps & Navigation";
            case 2211858:
                return !raw.equals("Game") ? raw : "Games";
            case 2390711:
                return !raw.equals("Maps") ? raw : "Maps & Navigation";
            case 2424563:
                return !raw.equals("News") ? raw : "News & Magazines";
            case 2612664:
                return !raw.equals("Tool") ? raw : "Tools";
            case 63613878:
                return !raw.equals("Audio") ? raw : "Music & Audio";
            case 68567713:
                return !raw.equals("Games") ? raw : "Games";
            case 70760763:
                return !raw.equals("Image") ? raw : "Photography";
            case 74710533:
                return !raw.equals("Music") ? raw : "Music & Audio";
            case 77090322:
                return !raw.equals("Photo") ? raw : "Photography";
            case 80992699:
                return !raw.equals("Tools") ? raw : raw;
            case 82650203:
                return !raw.equals("Video") ? raw : "Video Players & Editors";
            case 811395002:
                return !raw.equals("Finance") ? raw : raw;
            case 817315272:
                return !raw.equals("Fitness") ? raw : "Health & Fitness";
            case 931533049:
                return !raw.equals("Video Players & Editors") ? raw : "Video Players & Editors";
            case 1188177138:
                return !raw.equals("Productivity") ? raw : raw;
            case 1263925117:
                return !raw.equals("Communications") ? raw : "Communications";
            case 1298968424:
                return !raw.equals("Entertainment") ? raw : raw;
            case 1423561139:
                return !raw.equals("Educational") ? raw : "Education";
            case 1713211272:
                return !raw.equals("Education") ? raw : "Education";
            case 1716292629:
                return !raw.equals("Lifestyle") ? raw : raw;
            case 2125602895:
                return !raw.equals("Gaming") ? raw : "Games";
            default:
                return raw;
        }
    }

    /**
     * Rebuilds both category collections from the given list. Each app's label comes from the
     * first source that yields text, in this order: the fixed finance list, categoryMap under the
     * lower-case package name, the app's stored category, and finally "Other". Labels are grouped
     * by their lower-case form. The label is also written back into each model. The method ends by
     * sorting the names, filling appsByCategory, refreshing the adapter, setting the empty view
     * and clearing isLoading.
     */
    public final void groupAppsByCategory(ArrayList<AppsModel> list, HashMap<String, String> categoryMap) {
        String str;
        categoryNames.clear();
        this.appsByCategory.clear();

        // Keyed by the lower-case label, so "Tools" and "tools" share one group. The group's
        // display name is the spelling of whichever app reached it first.
        HashMap<String, ArrayList<AppsModel>> grouped = new HashMap<>();
        Iterator<AppsModel> iterator = list.iterator();
        // The outer loop body runs only once, because both of its exits return.
        while (true) {
            while (iterator.hasNext()) {
                AppsModel model = iterator.next();
                String packageName = model.getPackageName();
                String pkgLower = null;
                if (packageName != null) {
                    pkgLower = packageName.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(pkgLower, "toLowerCase(...)");
                }
                if (pkgLower != null) {
                    str = categoryForPackage(pkgLower);
                } else {
                    str = null;
                }
                String result = str;
                if (result == null || result.length() == 0) {
                    // categoryMap is null when the caller is offline or had no package names. In
                    // that case only the finance list and the stored category can supply a label.
                    if (categoryMap != null && pkgLower != null) {
                        result = (String) categoryMap.get(pkgLower);
                    }
                }
                if (result == null || result.length() == 0) {
                    // Fall back to the category stored with the app
                    String fallback = null;
                    // A non-null appCategoryId wins over the text field. Ids 0–9 map to fixed
                    // labels: for example, 3 gives "Finance". Any other id, such as 12, leaves
                    // fallback null, so the app ends up under "Other". The text in appCategory is
                    // used only when the id is null.
                    if (model.getAppCategoryId() != null) {
                        Integer appCategoryId = model.getAppCategoryId();
                        if (appCategoryId != null) {
                            switch (appCategoryId.intValue()) {
                                case 0:
                                    fallback = "Games";
                                    break;
                                case 1:
                                    fallback = "Productivity";
                                    break;
                                case 2:
                                    fallback = "Social";
                                    break;
                                case 3:
                                    fallback = "Finance";
                                    break;
                                case 4:
                                    fallback = "Video Players & Editors";
                                    break;
                                case 5:
                                    fallback = "Music & Audio";
                                    break;
                                case 6:
                                    fallback = "Photography";
                                    break;
                                case 7:
                                    fallback = "Maps & Navigation";
                                    break;
                                case 8:
                                    fallback = "News & Magazines";
                                    break;
                                case 9:
                                    fallback = "Tools";
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        String appCategory = model.getAppCategory();
                        if (appCategory != null) {
                            fallback = StringsKt.trim(appCategory).toString();
                        }
                    }
                    result = fallback;
                }
                String normalized;
                if (result != null && result.length() != 0) {
                    normalized = normalizeCategory(result);
                    if (normalized.equals("Shopping")) {
                        boolean shouldEmpty = false;
                        if (pkgLower != null) {
                            String pkgLower2 = pkgLower.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(pkgLower2, "toLowerCase(...)");
                            if (Intrinsics.areEqual(categoryForPackage(pkgLower2), "Finance")) {
                                shouldEmpty = true;
                            }
                        }
                        if (shouldEmpty) {
                            normalized = "Finance";
                        }
                    }
                } else {
                    // No source gave any text, so the app is grouped under "Other".
                    normalized = "Other";
                }
                String catNormalized = normalized.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(catNormalized, "toLowerCase(...)");
                // Only the first app with a new lower-case label adds a display name. Later apps
                // with the same label just join its list.
                if (!grouped.containsKey(catNormalized)) {
                    grouped.put(catNormalized, new ArrayList<>());
                    categoryNames.add(normalized);
                }
                // Writes back into the model object itself. The list copied in loadInstalledApps
                // holds the same objects as the controller's pendingItems, so the controller sees
                // this label too.
                model.setAppCategory(normalized);
                ArrayList categoryList = (ArrayList) grouped.get(catNormalized);
                if (categoryList != null) {
                    categoryList.add(model);
                }
            }

            // Natural String order is case sensitive, so upper-case names sort before lower-case
            // ones: for example, "Tools" comes before "games".
            if (categoryNames.size() > 1) {
                Collections.sort(categoryNames);
            }
            Iterator<String> categoryIterator = categoryNames.iterator();
            Intrinsics.checkNotNullExpressionValue(categoryIterator, "iterator(...)");
            while (categoryIterator.hasNext()) {
                String category = categoryIterator.next();
                Intrinsics.checkNotNullExpressionValue(category, "next(...)");
                String normalized = category.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
                // Each name in categoryNames was added together with a group that already held one
                // app, so every name gets an entry in appsByCategory.
                ArrayList<AppsModel> categoryList = grouped.get(normalized);
                if (categoryList != null && !categoryList.isEmpty()) {
                    this.appsByCategory.put(category, categoryList);
                    categoryList.size();
                    int index = 0;
                    Iterator sampleIterator = CollectionsKt.take(categoryList, 3).iterator();
                    while (sampleIterator.hasNext()) {
                        int sampleIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        AppsModel sample = (AppsModel) sampleIterator.next();
                        sample.getAppName();
                        sample.getPackageName();
                        index = sampleIndex;
                    }
                }
            }

            categoryNames.size();
            categoryNames.toString();
            // The adapter reads the same list and map objects, so a single notification shows the
            // new groups. The adapter is null until onCreate creates it.
            RecyclerView.Adapter recyclerAdapter = adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }

            // The empty view appears only when no app was grouped, which happens only with an
            // empty input list. Both branches clear isLoading so that onResume can start another
            // load later.
            if (appsByCategory.isEmpty()) {
                RecyclerProgressBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyView.setVisibility(View.VISIBLE);
                isLoading = false;
                return;
            } else {
                RecyclerProgressBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.emptyView.setVisibility(View.GONE);
            }
            isLoading = false;
            return;
        }
    }

    /**
     * Once batchOffset reaches the end of packageNames, it hides the progress bar and groups the
     * list using every category collected so far. Otherwise it sends one batch, from batchOffset
     * up to the batch size or to the end of the list. It does not move batchOffset itself, so the
     * next batch is sent only if the offset is advanced and this method is called again.
     */
    public final void requestCategoriesBatch(ArrayList<AppsModel> list) {
        if (batchOffset >= packageNames.size()) {
            RecyclerProgressBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.progressBar.setVisibility(View.GONE);
            groupAppsByCategory(list, packageCategories);
            return;
        }
        int batchSize = this.batchSize;
        int start = batchOffset;
        // For example, with 120 names and an offset of 100, end = min(150, 120) = 120, so this
        // batch holds 20 names.
        int end = Math.min(start + batchSize, packageNames.size());
        List<String> subList = packageNames.subList(batchOffset, end);
        Intrinsics.checkNotNullExpressionValue(subList, "subList(...)");
        // A limit of -1 means no truncation, so every name in the batch is joined by commas with
        // no prefix or suffix, as in "a.b,c.d".
        String joined = CollectionsKt.joinToString(subList, ",", "", "", -1, "...", null);
        int batchNum = batchOffset / batchSize;
        subList.size();

        String androidId = AppUtils.getAndroidId(getContext());
        // The request carries two parameters: the comma-joined names under "appList" and the
        // Android id under "device_id".
        ArrayMap params = new ArrayMap();
        params.put("appList", joined);
        params.put("device_id", androidId);

        // The fetcher is given this activity, the parameters and the same app list that grouping
        // will use later.
        ContactsQueryHelper.launchTask(LifecycleOwnerKt.getLifecycleScope(this), new AppDetailsFetcher(this, params, list, null));
    }

    /**
     * Does nothing while a load is running. Otherwise it resets the batch state and both category
     * collections, then keeps only the apps that are not system apps. When offline, or when no
     * user app has a package name, it groups at once without server categories. Otherwise it shows
     * the progress bar and starts at batch 0.
     */
    public final void loadInstalledApps() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        categoryNames.clear();
        appsByCategory.clear();
        packageCategories.clear();
        packageNames.clear();
        batchOffset = 0;

        ArrayList<AppsModel> apps = (ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems;
        // Filtering works on a copy of the controller's list, so that list keeps its length. The
        // AppsModel objects inside are still shared with it.
        ArrayList<AppsModel> filtered = new ArrayList<>(apps);
        ArrayList<AppsModel> userApps = new ArrayList<>();
        Iterator<AppsModel> iterator = filtered.iterator();
        while (true) {
            while (iterator.hasNext()) {
                AppsModel app = iterator.next();
                if (!app.isSystemApp()) {
                    userApps.add(app);
                }
            }
            userApps.size();

            // Server lookup happens only when a network connection is reported. Without one,
            // labels come from the finance list and the stored categories alone.
            boolean hasNetwork = AppUtils.isNetworkConnected(getContext());
            if (hasNetwork) {
                packageNames.clear();
                packageCategories.clear();

                for (AppsModel app : userApps) {
                    String pkg = app.getPackageName();
                    if (pkg != null) {
                        packageNames.add(pkg);
                    }
                }

                // Empty when no user apps are left or none has a package name. Sending an empty
                // batch is skipped.
                if (packageNames.isEmpty()) {
                    groupAppsByCategory(userApps, null);
                } else {
                    packageNames.size();
                    batchOffset = 0;
                    RecyclerProgressBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.progressBar.setVisibility(View.VISIBLE);
                    requestCategoriesBatch(userApps);
                }
            } else {
                groupAppsByCategory(userApps, null);
            }
            return;
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the back image reacts. Clicks on any other view are ignored.
        if (view.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The integrity check runs before super.onCreate. If it fails, the process exits without
        // building the screen.
        if (!np.AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        RecyclerProgressBinding binding = RecyclerProgressBinding.inflate(inflater);
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setContentView(binding.getRoot());

        TaskHandler trackingAnalytics = myAnalytics;
        if (trackingAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        trackingAnalytics.trackScreenWithClass("App Category", "");

        BaseActivity.setToolbarDefaults(this, getString(R.string.app_category), null, 6);

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.emptyView.setText(getString(R.string.category));

        ArrayList<String> names = this.categoryNames;
        ArrayMap<String, ArrayList<AppsModel>> categoryMap = this.appsByCategory;
        // The adapter gets the live list and map plus this activity as its IndexCallback, so taps
        // on a row arrive in onIndexSelected.
        AppsAdapter appsAdapter = new AppsAdapter(getContext(), categoryMap, names, this);
        adapter = appsAdapter;

        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(appsAdapter);

        // Without the "category_permission" preference set, a dialog is shown instead of loading.
        // onResume checks the same preference and starts the load once it becomes true.
        boolean hasPermission = getPrefs().prefs.getBoolean("category_permission", false);
        if (!hasPermission) {
            String title = getString(R.string.manage_access);
            String subtitle = getString(R.string.per_title);

            String dialogTitle = getString(R.string.need_permission);
            Intrinsics.checkNotNullExpressionValue(dialogTitle, "getString(...)");
            String dialogMessage = getString(R.string.permission_usage);
            Intrinsics.checkNotNullExpressionValue(dialogMessage, "getString(...)");

            showInfoDialog(title, subtitle, dialogTitle, dialogMessage, new ActionDispatcher(this, 20));
        } else {
            loadInstalledApps();
        }

        this.packageReceiver = new MultiEventReceiver(this, 8);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REPLACED");
        // Package-added and package-replaced broadcasts carry a package: data URI. An IntentFilter
        // with actions but no data scheme would not match them.
        filter.addDataScheme("package");
        registerReceiver(this.packageReceiver, filter, 4);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.info_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the delayed refresh posted in onResume. Errors from unregistering, such as a
        // receiver that was never registered, are ignored.
        handler.removeCallbacksAndMessages(null);
        MultiEventReceiver receiver = packageReceiver;
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The info item opens an explanatory dialog. The result still comes from the superclass.
        if (item.getItemId() == R.id.action_info) {
            BaseActivity.showInfoDialogDefaults(this, getString(R.string.title), getString(R.string.category_message), null, null, null, 28);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Acts on the shared static banner view that onResume places into this screen's frame.
        AdView bannerAd = app.utils.AppUtils.bannerAdView;
        if (bannerAd != null) {
            AdUtils.destroy(bannerAd);
        }
        AdView interstitialAdManager = app.utils.AppUtils.bannerAdView;
        if (interstitialAdManager != null) {
            interstitialAdManager.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        RecyclerProgressBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout frameLayout = binding.bannerRectangleAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerRectangleAd");
        app.utils.AppUtils.showBannerAd(frameLayout);

        // Retries only when permission is set, no load is running and no category is shown. This
        // covers a return to the screen after the permission was granted.
        boolean hasPermission = getPrefs().prefs.getBoolean("category_permission", false);
        if (hasPermission && !isLoading && appsByCategory.isEmpty()) {
            // The 300 ms delay runs on the main handler. onDestroy removes it if the screen closes
            // first.
            handler.postDelayed(new AppCategoryRefreshRunnable(this, 0), 300L);
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        // Indexes outside categoryNames are ignored, and so are categories with no apps.
        if (index < 0 || index >= categoryNames.size()) {
            return;
        }
        String categoryKey = (String) categoryNames.get(index);
        ArrayList items = (ArrayList) appsByCategory.get(categoryKey);
        if (items == null || items.isEmpty()) {
            return;
        }
        // The category's apps are copied into the shared static list, and its display label, such
        // as "Finance", is passed under StoragePaths.typeKey.
        ArrayList<AppsModel> tempList = categoryApps;
        tempList.clear();
        tempList.addAll(items);
        Intent intent = new Intent(getContext(), AppSpecificCategoryActivity.class);
        intent.putExtra(StoragePaths.typeKey, categoryKey);
        startActivity(intent);
    }
}
