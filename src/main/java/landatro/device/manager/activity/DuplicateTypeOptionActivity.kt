/*
 * Screen where the user picks which kind of duplicate contacts to review: name, number or email.
 * On every resume it checks the read and write contacts permissions. With both granted, it fetches
 * the three duplicate counts off the main thread and stores them in fields; without them, it shows
 * a permission rationale sheet. The click handler reads those same fields, so a category opens the
 * duplicate list only once its count is non-zero. A shared progress flow keeps lastStatus updated
 * for as long as the screen's lifecycle lasts.
 */
package landatro.device.manager.activity

import app.ads.AdUtils
import app.handler.TaskHandler
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.asLiveData
import app.callbacks2.PermissionRequestCallback
import app.callbacks2.DuplicateTypeOptionHandler
import landatro.device.manager.R
import landatro.device.manager.application.AppController
import app.callbacks2.BaseActivity
import app.di.ActivityComponentImpl as DuplicateTypeOptionActivityInjector
import app.databinding.DuplicateTypeOptionBinding
import constants.Constants
import app.data.contacts.ContactsRepository
import app.di.ActivityComponentImpl
import app.appactions.PermissionRationaleSheet
import app.drivebackup.ExclusiveRunner
import app.drivebackup.LockStatus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import np.AppIntegrityChecker
import app.media.MediaUtils as AppControllerProvider
import app.utils.AppUtils

/**
 * Implements View.OnClickListener itself, so the three containers and the toolbar clear icon all
 * route into one onClick.
 */
class DuplicateTypeOptionActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: DuplicateTypeOptionBinding
    /**
     * Set to this in onCreate; every click branch builds its Intent and starts the next screen
     * through it.
     */
    var activity: DuplicateTypeOptionActivity? = null
    @JvmField
    var duplicateNumberView: TextView? = null
    @JvmField
    var duplicateTitleView: TextView? = null
    @JvmField
    var countView: TextView? = null
    @JvmField
    var duplicateCountView: TextView? = null
    /**
     * The three counts below start at zero, are reset to NO_COUNT before each fetch, and gate the
     * matching container in onClick.
     */
    @JvmField
    var numberDuplicateCount: Int = 0
    @JvmField
    var nameDuplicateCount: Int = 0
    @JvmField
    var emailDuplicateCount: Int = 0
    /**
     * Stays -1 until the progress flow reports a SUCCEEDED state, then holds that state's value.
     */
    @JvmField
    var lastStatus: Int = -1
    /**
     * Guards injectMembers so the fields are assigned only on the first call.
     */
    var injected = false
    lateinit var myAnalytics: TaskHandler
    lateinit var viewModel: ContactsRepository

    init {
        // Context-available listeners are dispatched during the AndroidX onCreate, so injected
        // fields such as myAnalytics are set before onCreate uses them.
        addOnContextAvailableListener { injectMembers() }
        ArrayList<Any>()
    }

    companion object {
        /**
         * A zero count means either that no duplicates were found or that no load has finished
         * yet; both disable the category.
         */
        const val NO_COUNT = 0
    }

    /** Hides the progress shown while the contacts fetch runs (the count handlers call it once it ends). */
    fun refreshCounts() {
        dismissBtnProgressDialog()
    }

    /** Shows the progress again before the contacts fetch is retried. */
    fun proceed() {
        showBtnProgressDialog()
    }

    /**
     * Fetches the counts from the repository for the preferred country and publishes them on the
     * main thread; it is called from onResume, so the counts are refreshed each time the screen
     * returns.
     */
    fun loadDuplicateCounts() {
        val appController = AppController.Companion
        AppControllerProvider.getOrCreateAppController()
        if (AppController.isRunning()) {
            showBtnProgressDialog()
        }

        // Resetting first means taps made while the fetch runs are ignored, rather than acting on
        // counts from an earlier load.
        nameDuplicateCount = NO_COUNT
        numberDuplicateCount = NO_COUNT
        emailDuplicateCount = NO_COUNT
        // The callable runs on the io scheduler and both callbacks run on the main thread, so
        // fields and views are touched only there.
        Single.fromCallable { viewModel.getDuplicateCounts(prefs.country) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    result?.let {
                        // The array order is name, number, email; for example, [3, 0, 1] enables
                        // the name and email rows but leaves number disabled.
                        nameDuplicateCount = it[0]
                        numberDuplicateCount = it[1]
                        emailDuplicateCount = it[2]
                        // The whole array, not the fields, is passed to the handler.
                        DuplicateTypeOptionHandler(this, 2).invoke(it)
                    }
                },
                {
                    // On failure the counts stay at zero, so every category stays disabled, and
                    // the progress is dismissed.
                    it.printStackTrace()
                    refreshCounts()
                }
            ).let {
                // The subscription is handed to addDisposable instead of being dropped.
                addDisposable(it)
            }
    }

    /**
     * Pulls the context, preferences, the tracking store and the contacts repository from the
     * generated component.
     */
    override fun injectMembers() {
        if (!injected) {
            injected = true
            val activityComponent =
                (generatedComponent() as DuplicateTypeOptionActivityInjector) as ActivityComponentImpl
            this.context = activityComponent.context
            this.prefs = activityComponent.singletonC.createPreferencesStore()
            this.myAnalytics = activityComponent.singletonC.createFileStore()
            this.viewModel = activityComponent.singletonC.contactsRepository.get() as ContactsRepository
        }
    }

    override fun initViews() {}

    override fun initData() {}

    override fun initListeners() {

    }

    override fun loadData() {

    }

    override fun setupObservers() {}

    /**
     * Each container launches DuplicateContactsActivity and passes the chosen type under
     * DUPLICATE_TYPE_KEY as a localized resource string.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.clear_icon -> {
                onBackPressed()
            }

            R.id.duplicate_email_container -> {
                if (emailDuplicateCount != NO_COUNT) {
                    val dupIntent = Intent(activity, DuplicateContactsActivity::class.java)
                    dupIntent.putExtra(Constants.DUPLICATE_TYPE_KEY, getString(R.string.email_text))
                    activity?.startActivity(dupIntent)
                }
            }

            R.id.duplicate_name_container -> {
                if (nameDuplicateCount != NO_COUNT) {
                    val dupIntent = Intent(activity, DuplicateContactsActivity::class.java)
                    dupIntent.putExtra(Constants.DUPLICATE_TYPE_KEY, getString(R.string.name))
                    activity?.startActivity(dupIntent)
                }
            }

            R.id.duplicate_number_container -> {
                if (numberDuplicateCount != NO_COUNT) {
                    val dupIntent = Intent(activity, DuplicateContactsActivity::class.java)
                    dupIntent.putExtra(Constants.DUPLICATE_TYPE_KEY, getString(R.string.number_text))
                    activity?.startActivity(dupIntent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The app exits when the integrity check fails
        if (AppIntegrityChecker.verify(this)) {
            // Everything below, including the binding that onResume uses, exists only when the
            // check passes.
            super.onCreate(savedInstanceState)
            binding = DuplicateTypeOptionBinding.inflate(layoutInflater)
            setContentView(binding.root)
            myAnalytics.trackScreenWithClass("Duplicate Contact type", "")
            activity = this

            findViewById<RelativeLayout>(R.id.duplicate_name_container).setOnClickListener(this)
            findViewById<RelativeLayout>(R.id.duplicate_email_container).setOnClickListener(this)
            findViewById<RelativeLayout>(R.id.duplicate_number_container).setOnClickListener(this)

            countView = findViewById<TextView>(R.id.contact_count_duplicate_layout)
            duplicateCountView = findViewById<TextView>(R.id.duplicate_name_count)
            duplicateNumberView = findViewById<TextView>(R.id.duplicate_number_count)
            duplicateTitleView = findViewById<TextView>(R.id.duplicate_name_text_view)
            findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.duplicatecontacts)

            binding.toolbar.clearIcon.setOnClickListener(this)
            binding.toolbar.optionLin.visibility = View.GONE
            // Reading the current value first captures a success that finished before this screen
            // opened; the observer then only catches later ones.
            val progressFlow = ExclusiveRunner.progressFlow
            val currentState = progressFlow.value
            if (currentState.status == LockStatus.SUCCEEDED) {
                lastStatus = currentState.value
            }

            // The observer is bound to this activity's lifecycle, so updates stop after the
            // activity is destroyed.
            progressFlow.asLiveData().observe(this) { progress ->
                if (progress.status == LockStatus.SUCCEEDED) {
                    lastStatus = progress.value
                }
            }
        } else {
            System.exit(0)
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // The banner is shared through AppUtils, so pausing it here affects whichever screen shows
        // it next until showBannerAd runs again.
        AppUtils.bannerAdView?.let { adHandle ->
            AdUtils.handlePause(adHandle)
        }
        AppUtils.bannerAdView?.let { adView ->
            adView.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        AppUtils.showBannerAd(binding.bannerContainer)

        // Both permissions are required; holding only one still leads to the rationale sheet.
        val readContactPermission =
            checkCallingOrSelfPermission(android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        val writeContactPermission =
            checkCallingOrSelfPermission(android.Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
        if (readContactPermission && writeContactPermission) {
            loadDuplicateCounts()
        } else {
            val permissionFragment = PermissionRationaleSheet.creator.create(
                getString(R.string.contact_permission), ""
            )
            // The callback receives this activity, so the outcome of the sheet is handled against
            // this screen.
            permissionFragment.listener = PermissionRequestCallback(this)
            permissionFragment.checkAndShow(getContext(), supportFragmentManager)
        }
    }


}
