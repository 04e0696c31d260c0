/*
 * Lists lock groups and applies the chosen one as the active app-lock selection. applyLockedGroup
 * checks three things in order: every permission entry from checkPermissions must be granted,
 * otherwise a PermissionBottomSheet2 is shown and the call stops. Next a lock password must be
 * stored. Then it either launches verification with request code 1111, or applies pendingGroup by
 * storing its id, merging its apps into the locked list and starting the service. onActivityResult
 * calls applyLockedGroup(true) or checkPermissions again when those screens return. binding is set
 * only in onCreateView, so setupView and registerFragment must run after it.
 */
package app.lock2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.ValueProvider
import app.databinding.LockGroupsBinding
import app.appactions.PermissionBottomSheet2
import app.core.AppPrefs
import app.core.ForwardingObserver
import app.core.StringUtils
import app.group.AppGroup
import app.listeners2.DispatchClickListener
import app.lock.AppLockHelper
import app.lock.ServiceStarter
import app.model3.PermissionModel
import app.provider.LiveDataObserver
import app.util3.AppUtils
import landatro.device.manager.R
import landatro.device.manager.room.main.MyDatabase
import landatro.device.manager.ui.app_lock.AppLockActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionFragment : BaseHiltFragmentB() {

    /**
     * Group that applyLockedGroup(true) applies; when it is null, the proceed path does nothing,
     * and the service is not started either.
     */
    var pendingGroup: AppGroup? = null

    private lateinit var binding: LockGroupsBinding
    val requestCodeSettings = 1234
    /**
     * Built on first access, which setupView triggers; applyLockedGroup keeps its selectedGroupId
     * equal to the stored group id.
     */
    private val adapter by lazy { LockedGroupProvider(this, 0).invoke() as GroupAdapter }
    @JvmField val liveData = lazy { ValueProvider(23).invoke() as androidx.lifecycle.MutableLiveData<Any?> }
    @Inject
    @get:JvmName("myDatabaseField")
    lateinit var myDatabase: MyDatabase
    @Inject
    lateinit var serviceStarter: ServiceStarter

    override fun readArguments() {
        // Reading liveData.value creates the LiveData on first use, and the observer is tied to
        // this fragment's lifecycle.
        liveData.value.observe(this, LiveDataObserver(this, 9))
    }

    override fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            AppCategoryGroupingCoroutine(this@PermissionFragment, null).invokeSuspend(Unit)
        }
        // Group observation is skipped entirely when the fragment has no context at this point.
        context?.packageManager?.let { pm ->
            getMyDatabase().getAppLockGroupDao().getAll().observe(
                this, ForwardingObserver(
                    1,
                    this,
                    pm,
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = LockGroupsBinding.inflate(layoutInflater, container, false).also {
        // Read later by setupView and registerFragment; because it is lateinit, any read before
        // this assignment throws.
        binding = it
    }.root

    override fun setupView(view: View) {
        binding.recyclerView.adapter = adapter
    }

    override fun registerFragment() {
        binding.fab.setOnClickListener(DispatchClickListener(this, 17))
    }

    fun applyLockedGroup(proceed: Boolean) {
        if (!checkPermissions()) return
        // Without a stored lock password the user is sent to create one, and nothing is applied on
        // this call.
        if (StringUtils.isEmpty(prefs.lockPassword)) {
            AppLockHelper.startCreatePassword(this)

            return
        }

        if (proceed) pendingGroup?.let {
            adapter.selectedGroupId = it.getGroupId()
            adapter.notifyDataSetChanged()

            prefs.setSelectedGroupId(it.getGroupId())
            // An empty id clicks the leftButton of the hosting AppLockActivity instead of changing
            // the locked list; under any other activity nothing happens here.
            if (it.getGroupId().isEmpty()) {
                (activity as? AppLockActivity)?.binding?.leftButton?.performClick()

            } else {
                // Group apps come first, then the stored list; blanks are dropped but duplicates
                // stay, e.g. group [a, b] and stored [b, ""] give [a, b, b].
                val apps = (it.apps
                    ?: listOf()) + prefs.applicationLockList
                prefs.applicationLockList = apps.filter {
                    !it.isBlank()
                }.toMutableList()
            }

            serviceStarter.startService()

        } else AppLockHelper.startVerifyForResult(this, 1111, 3)
    }

    fun getMyDatabase() = myDatabase

    fun adapter() = adapter

    fun serviceStarter() = prefs

    fun clearState() = refreshActivityState()

    private fun checkPermissions(): Boolean {
        val deniedPermissions = ArrayList<PermissionModel>()
        deniedPermissions.add(
            PermissionModel(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                getString(R.string.permission_draw_over_apps),
                Settings.canDrawOverlays(context)
            )
        )

        deniedPermissions.add(
            PermissionModel(
                Settings.ACTION_USAGE_ACCESS_SETTINGS,
                getString(R.string.permission_usage_stat),
                AppUtils.hasUsageStatsPermission(context)
            )
        )
        // If reading the system property fails, the exception is printed and the MIUI entry is
        // left out, so only the overlay and usage-access checks decide.
        try {
            // MIUI reports its version through a system property
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)

            val miuiVersion = get.invoke(c, "ro.miui.ui.version.code") as String
            // The entry is added only on MIUI with API 28 or newer, and its granted state is the
            // stored isMiuiAlertPermissionAsked flag, not a system query.
            if (!StringUtils.isEmpty(miuiVersion) && Build.VERSION.SDK_INT >= 28) {
                deniedPermissions.add(
                    PermissionModel(
                        PERISSION_MIUI_OPEN_APP,
                        getString(R.string.permission_miui_1),
                        prefs.isMiuiAlertPermissionAsked
                    )
                )


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty result means nothing is missing; otherwise the sheet receives the full list,
        // granted entries included, and the call returns false.
        val filteredList = deniedPermissions
            .filter { it.getPermission() != Manifest.permission.CAMERA }
            .filterNot { it.isGranted() }
        if (filteredList.isEmpty()) {
            return true
        }
        val sheet = PermissionBottomSheet2.creator.create(deniedPermissions)
        sheet?.callback = PermissionSheetListener(this)
        sheet?.showPermissionSheet(childFragmentManager)

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from 37 or 1111 resumes applying the group; any other result leaves it
        // unapplied.
        when (requestCode) {
            37 -> {
                if (resultCode == Activity.RESULT_OK) {
                    applyLockedGroup(true)
                }
            }

            1111 -> {
                if (resultCode == Activity.RESULT_OK) {
                    applyLockedGroup(true)
                }
            }

            // Returning from settings only re-runs the check, which shows the sheet again if
            // something is still missing; it does not go on to apply the group.
            requestCodeSettings, 55 -> checkPermissions()
        }
    }

    companion object {
        private const val PERISSION_MIUI_OPEN_APP = "PERISSION_MIUI_OPEN_APP"
    }
}

// The lock settings under the names this fragment reads: the lock secret, the picked group and
// the locked packages.
private val AppPrefs.lockPassword: String get() = password
private fun AppPrefs.setSelectedGroupId(groupId: String) {
    editor.putString("locked_group_id", groupId)
    editor.apply()
}
/**
 * Reads go through lockedApps and assignments through saveLockedApps, so assigning a new list
 * stores it.
 */
private var AppPrefs.applicationLockList: MutableList<String>
    get() = lockedApps
    set(value) = saveLockedApps(value)
