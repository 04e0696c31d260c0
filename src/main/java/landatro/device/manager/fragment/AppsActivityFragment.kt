/*
 * Hosts a three-tab pager of usage screens behind a permission gate. Each `onResume` rebuilds the
 * list of required entries: usage access, plus the MIUI open-app entry when `isMiuiSupported`. It
 * then either shows the gate, with per-entry buttons and check marks, or hides the gate and builds
 * the tabs. `tabsInitialized` records that tabs were built once, so `setupView` can rebuild them
 * after the view is recreated. The binding is nulled in `onDestroyView`. A shared banner ad is
 * shown on resume and detached and paused on pause.
 */
package landatro.device.manager.fragment

import androidx.appcompat.content.res.AppCompatResources
import app.ui.adapter.TabPagerAdapter
import app.ads.AdUtils
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import landatro.device.manager.R
import app.databinding.TabbedPagerBinding
import app.utils.AppUtils
import app.model3.PermissionModel
import app.model3.TabModel
import app.ui3.DateRangeFragment
import app.ui3.HiltAppsFragmentBase
import app.ui3.SettingsClickListener
import app.ui3.UsageChartFragment
import app.ui3.UsageStatsFragment
import app.core.StringUtils
import app.util3.AppUtils as PermissionUtils

class AppsActivityFragment : HiltAppsFragmentBase() {

    /**
     * Set true the first time `onResume` finds everything granted and is never reset. Later view
     * recreations rebuild tabs through `setupView` instead of through `onResume`.
     */
    var tabsInitialized = false

    var binding: TabbedPagerBinding? = null
    /**
     * Indexed by tab position in `setupTabs`, so it needs one icon per tab. With three pages,
     * positions 0..2 map to these three drawables, and a fourth page would go out of bounds.
     */
    val tabIcons: ArrayList<Int> =
        arrayListOf(R.drawable.block_three_tab, R.drawable.watched_apps_tab, R.drawable.all_apps_tab)

    /**
     * `onResume` skips `setupTabs` once the flag is true. A recreated view would therefore have an
     * empty pager unless tabs are rebuilt here.
     */
    override fun setupView(view: View) {
        if (tabsInitialized) {
            setupTabs()
        }
    }

    override fun loadData() {
    }

    override fun readArguments() {
    }

    override fun registerFragment() {

        // When the binding is null, no listeners are attached, so this only takes effect after
        // `onCreateView`.
        binding?.let {
            it.btnUsageAccess.setOnClickListener(
                SettingsClickListener(
                    this,
                    0
                )
            )
            it.btnMiui.setOnClickListener(
                SettingsClickListener(
                    this,
                    1
                )
            )
        }

    }

    fun setupTabs() {
        val list2 = ArrayList<TabModel>()
        // Titles are blank, so the tabs are told apart only by the icons set below.
        val scrollableTabData = TabModel()
        scrollableTabData.title = ""
        scrollableTabData.fragment = UsageStatsFragment()
        list2.add(scrollableTabData)

        val fixedTabData0 = TabModel()
        fixedTabData0.title = ""
        fixedTabData0.fragment = DateRangeFragment()

        list2.add(fixedTabData0)

        val fixedTabData01 = TabModel()
        fixedTabData01.title = ""
        fixedTabData01.fragment = UsageChartFragment()

        list2.add(fixedTabData01)
        // Uses `childFragmentManager` so the pages live inside this fragment's lifecycle.
        val adapter = TabPagerAdapter(childFragmentManager, list2)
        binding?.let {
            it.viewPager.adapter = adapter
            // Creates one tab per adapter page, so `tabCount` here is 3, matching `list2` and
            // `tabIcons`.
            it.tabLayout.setupWithViewPager(it.viewPager)
            for (i in 0 until it.tabLayout.tabCount) {
                val tab = it.tabLayout.getTabAt(i)
                tab?.let { t ->
                    // Sets the tab icon and refreshes the tab views
                    val parent = t.parent
                        ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                    t.setIcon(AppCompatResources.getDrawable(parent.context, tabIcons[i]))
                    /* Not compiled: the inlined rest of TabLayout.Tab.setIcon (its package-private updateTabViews/updateView), which setIcon above runs
                    val tabLayout = t.e
                    if (tabLayout.L == 1 || tabLayout.O_2 == 2) {
                        tabLayout.n(true)
                    }
                    t.f?.e()
                    */
                }
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tabbed_pager, container, false) as TabbedPagerBinding
        // Non-null right after inflation. `onDestroyView` sets it back to null, which is why other
        // members use `binding?.`.
        return binding!!.root
    }

    override fun onDestroyView() {
        if (binding != null) {
            // Releases the binding's references to the view before the field is cleared.
            binding!!.unbind()
        }
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // `bannerAdView` is shared through `AppUtils`. It is detached from this fragment's layout
        // before being paused, pairing with `showBannerAd` in `onResume`.
        if (AppUtils.bannerAdView != null) {
            AdUtils.detach(AppUtils.bannerAdView!!)
        }
        if (AppUtils.bannerAdView != null) {
            AppUtils.bannerAdView!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        val permissionModelArrayList = ArrayList<PermissionModel>()
        val currentapiVersion = Build.VERSION.SDK_INT
        val context = getContext()
        context?.let {
            permissionModelArrayList.add(
                PermissionModel(
                    android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS,
                    getString(R.string.app),
                    PermissionUtils.hasUsageStatsPermission(it)
                )
            )
        }
        try {
            // `isMiuiSupported` uses reflection and may throw. The catch keeps the usage-access
            // entry and the rest of `onResume` running.
            if (isMiuiSupported) {
                if (currentapiVersion >= Build.VERSION_CODES.P) {
                    permissionModelArrayList.add(
                        PermissionModel(
                            "PERISSION_MIUI_OPEN_APP",
                            getString(R.string.perission_miui_open_app),
                            prefs.isMiuiAlertPermissionAsked()
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding?.let {
            val appsPermission = ArrayList<PermissionModel>()
            for (model in permissionModelArrayList) {
                if (!model.isGranted) {
                    appsPermission.add(model)
                }
            }

            // Any ungranted entry keeps the gate visible and the tabs unbuilt.
            if (appsPermission.isNotEmpty()) {

                it.let { binding ->
                    binding.titleText.visibility = View.VISIBLE
                    binding.footerText.visibility = View.VISIBLE
                    binding.rightIcon.visibility = View.VISIBLE
                    binding.shareIcon.visibility = View.VISIBLE

                    // MIUI-specific rows appear only on devices where the property check passes.
                    if (isMiuiSupported) {
                        binding.subtitleText.visibility = View.VISIBLE
                        binding.btnMiui.visibility = View.VISIBLE
                        binding.checkMiUi.visibility = View.VISIBLE
                        binding.leftIcon.visibility = View.VISIBLE
                    } else {
                        binding.subtitleText.visibility = View.GONE
                        binding.btnMiui.visibility = View.GONE
                        binding.checkMiUi.visibility = View.GONE
                        binding.leftIcon.visibility = View.GONE
                    }

                }

                // For each entry, the action button shows while the entry is ungranted and the
                // check mark shows once it is granted. For example, usage access granted but MIUI
                // not asked gives `checkUsageAccess` plus `btnMiui`.
                for (permissionModel in permissionModelArrayList) {
                    val permission = permissionModel.permission
                    val isGranted = permissionModel.isGranted

                    if (permission.equals(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS)) {
                        it.btnUsageAccess.visibility = if (isGranted) View.GONE else View.VISIBLE
                        it.checkUsageAccess.visibility = if (isGranted) View.VISIBLE else View.GONE
                    } else if (permission.equals("PERISSION_MIUI_OPEN_APP")) {
                        if (isMiuiSupported) {
                            it.btnMiui.visibility =
                                if (isGranted) View.GONE else View.VISIBLE
                            it.checkMiUi.visibility = if (isGranted) View.VISIBLE else View.GONE
                        }
                    }
                }

            } else {

                // All entries are granted, so every gate view is hidden before the tabs are built.
                it.let { binding ->
                    binding.titleText.visibility = View.GONE
                    binding.footerText.visibility = View.GONE
                    binding.leftIcon.visibility = View.GONE
                    binding.rightIcon.visibility = View.GONE
                    binding.shareIcon.visibility = View.GONE
                    binding.subtitleText.visibility = View.GONE
                    binding.checkUsageAccess.visibility = View.GONE
                    binding.checkMiUi.visibility = View.GONE
                    binding.btnMiui.visibility = View.GONE
                    binding.btnUsageAccess.visibility = View.GONE
                }

                // Builds tabs only on the first fully granted resume. Later resumes keep the
                // existing pager.
                if (!tabsInitialized) {
                    setupTabs()
                }
                tabsInitialized = true
            }
        }

        // Shown on every resume in `rootFrame`, after `onPause` has detached the shared view.
        binding?.rootFrame?.let {
            AppUtils.showBannerAd(it)
        }

    }

    companion object {
        /**
         * Recomputed by reflection on every read, with no caching. The getter has no catch, so a
         * missing class or method or a failed cast reaches the caller.
         */
        val isMiuiSupported: Boolean
            get() {
                val currentapiVersion = Build.VERSION.SDK_INT
                val c = Class.forName("android.os.SystemProperties")
                val get = c.getMethod("get", String::class.java)
                val miui = get.invoke(c, "ro.miui.ui.version.code") as String
                if (!StringUtils.isBlank(miui)) {
                    // True only when the MIUI version property is non-blank and the API level is
                    // 28 or higher.
                    if (currentapiVersion >= Build.VERSION_CODES.P) {
                        return true
                    }
                }
                return false
            }
    }
}
