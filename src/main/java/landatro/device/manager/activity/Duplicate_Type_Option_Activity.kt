/*
 * Shows a screen with three kinds of duplicate contacts (same name, same number, same email) and
 * opens a detail screen for the kind that was tapped. onCreate inflates the layout, checks that
 * every required view exists, wires up the click handling and keeps references to the count views.
 * Each onResume reattaches the banner ad and checks contact permissions. When both contact
 * permissions are granted, it starts a background duplicate load; otherwise it shows a permission
 * dialog. onClick reads the three counters, so a row stays inert while its counter is zero.
 */
package landatro.device.manager.activity

import databinding.ContentHeaderBinding

import rxandroid.MainThreadScheduler

import rxobservers.LoadingObserver

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

import tasks.AppsLoader

import io.reactivex.rxjava3.schedulers.Schedulers

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import prefs.Preferences

import ads.BannerAdHolder

import landatro.device.manager.R
import landatro.device.manager.application.AppController

import com.bumptech.glide.c_2
import com.google.firebase.inappmessaging.internal.l_2
import com.google.firebase.inappmessaging.internal.m_2

import app.callbacks2.BaseActivity
import base.ContactsCallback
import base.PermissionResultListener

import analytics.Analytics

import bindings.DuplicateTypeBinding

import dialogs.PermissionDialog

import constants.Constant

import javax.inject.Inject

class Duplicate_Type_Option_Activity : BaseActivity(16), View.OnClickListener {
    /**
     * Set to this in onCreate and used as the Intent context in onClick; while it is null, the
     * safe call skips startActivity.
     */
    var activity: Duplicate_Type_Option_Activity? = null
    var nameCountView: TextView? = null
    var emailCountView: TextView? = null
    var numberCountView: TextView? = null

    /**
     * Each counter gates its row in onClick. loadDuplicateContacts resets all three to zero, so
     * taps do nothing until they are set again.
     */
    var nameDuplicateCount = 0
    var numberDuplicateCount = 0
    var emailDuplicateCount = 0

    @Inject
    lateinit var myAnalytics: Analytics
    lateinit var binding: DuplicateTypeBinding
    lateinit var totalCountView: TextView

    override fun onScreenStart() {}
    override fun onScreenStop() {}
    override fun onScreenRestart() {}
    override fun onScreenDestroy() {}
    override fun onBackground() {}

    /**
     * Runs on every onResume once both contact permissions are granted. Each call resets the
     * counters and subscribes a new load.
     */
    fun loadDuplicateContacts() {
        // Checked on every load, so removeAds runs each time a premium user resumes the screen.
        if (Preferences.getInstance().isPremium) {
            removeAds()
        }
        nameDuplicateCount = 0
        numberDuplicateCount = 0
        emailDuplicateCount = 0

        // Loads the duplicates in the background and delivers the result on the main thread
        val single = SingleFromCallable(AppsLoader(this, 13))
            .subscribeOn(Schedulers.io())
            .observeOn(MainThreadScheduler.mainThread())
        // The observer is registered with addDisposable so the base activity can track the
        // subscription.
        val observer = LoadingObserver(l_2(ContactsCallback(this, 1), 25), m_2(28))
        single.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Handles the header back button and the three category rows. Each row opens
     * DuplicateContactsActivity with a string resource under Constant.TYPE, and only when its own
     * counter is non-zero.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_button -> onBackPressed()
            R.id.rl_same_name_contact_layout -> if (nameDuplicateCount != 0) {
                val intent = Intent(
                    activity,
                    DuplicateContactsActivity::class.java
                )
                    .putExtra(Constant.TYPE, getString(R.string.by_name))
                activity?.startActivity(intent)
            }
            R.id.rl_same_number_contact_layout -> if (numberDuplicateCount != 0) {
                val intent = Intent(
                    activity,
                    DuplicateContactsActivity::class.java
                )
                    .putExtra(Constant.TYPE, getString(R.string.by_number))
                activity?.startActivity(intent)
            }
            R.id.rl_same_email_contact_layout -> if (emailDuplicateCount != 0) {
                val intent = Intent(
                    activity,
                    DuplicateContactsActivity::class.java
                )
                    .putExtra(Constant.TYPE, getString(R.string.by_duplicate_email))
                activity?.startActivity(intent)
            }
        }
    }

    /**
     * The required views must all be present before the binding is built. The row and count views
     * must exist by the time setContentView runs, because the later findViewById casts assume
     * them.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(R.layout.activity_duplicate_type_option, null, false)
        val adContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ad_container)
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.header)
        // First required view missing from the layout, 0 when all of them are present
        val missingId = when {
            adContainer == null -> R.id.ad_container
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_same_email) == null -> R.id.img_same_email
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_same_email_contact_layout) == null -> R.id.rl_same_email_contact_layout
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_extra_option) == null -> R.id.img_extra_option
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_extra_option_layout) == null -> R.id.rl_extra_option_layout
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_same_name) == null -> R.id.img_same_name
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_same_name_contact_layout) == null -> R.id.rl_same_name_contact_layout
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.img_same_number) == null -> R.id.img_same_number
            ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_same_number_contact_layout) == null -> R.id.rl_same_number_contact_layout
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_email_duplications_count) == null -> R.id.tv_email_duplications_count
            headerView == null -> R.id.header
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_total_duplications_count) == null -> R.id.tv_total_duplications_count
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_name_duplications_count) == null -> R.id.tv_name_duplications_count
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_number_duplications_count) == null -> R.id.tv_number_duplications_count
            else -> 0
        }
        // Fails fast with the resource's entry name, for example "…:id/header", instead of a later
        // null dereference.
        if (missingId != 0) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The not-null assertions cannot fail here, because the check above throws if either view
        // is missing.
        val header = ContentHeaderBinding.bind(headerView!!)
        // The inflated root must be a ConstraintLayout, or this cast throws a ClassCastException.
        val root = view as ConstraintLayout
        binding = DuplicateTypeBinding(root, adContainer!!, header)
        setContentView(root)
        // Logged once per onCreate, not on each resume.
        myAnalytics.logEvent("Duplicate Contact type", "")
        activity = this@Duplicate_Type_Option_Activity
        // These lookups run after setContentView, so they search the tree that was just inflated
        // and checked.
        val rlSameNameContactLayout =
            findViewById<View>(R.id.rl_same_name_contact_layout) as RelativeLayout
        val rlSameEmailContactLayout =
            findViewById<View>(R.id.rl_same_email_contact_layout) as RelativeLayout
        val rlSamenumberContactLayout =
            findViewById<View>(R.id.rl_same_number_contact_layout) as RelativeLayout
        // All three rows share this activity as their listener, and onClick tells them apart by
        // view id.
        rlSameNameContactLayout.setOnClickListener(this)
        rlSameEmailContactLayout.setOnClickListener(this)
        rlSamenumberContactLayout.setOnClickListener(this)

        nameCountView = findViewById<View>(R.id.tv_name_duplications_count) as TextView
        emailCountView = findViewById<View>(R.id.tv_email_duplications_count) as TextView
        numberCountView = findViewById<View>(R.id.tv_number_duplications_count) as TextView
        totalCountView = findViewById<View>(R.id.tv_total_duplications_count) as TextView

        // The shared header's title is set in code rather than in the layout.
        val textView = findViewById<View>(R.id.content_title) as TextView
        textView.text = getString(R.string.duplicate_contacts)

        (binding.header as ContentHeaderBinding).backButton.setOnClickListener(this)
        (binding.header as ContentHeaderBinding).optionLin.visibility = View.GONE
    }

    /**
     * If a shared banner ad view exists, it is passed to c_2.q and then paused while the screen is
     * not visible.
     */
    public override fun onPause() {
        super.onPause()
        val adView = BannerAdHolder.adView
        if (adView != null) {
            c_2.q(adView)
        }
        BannerAdHolder.adView?.pause()
    }

    /**
     * Runs on first display and on every return, so the permission check and the duplicate reload
     * repeat each time.
     */
    override fun onResume() {
        super.onResume()
        val adContainer = binding.adContainer as FrameLayout
        // The banner is reattached to this screen's ad container and resumed only when
        // AppController.appInfo is null.
        if (AppController.appInfo == null) {
            c_2.q(BannerAdHolder.adView)
            c_2.b(adContainer, BannerAdHolder.adView)
            BannerAdHolder.adView?.resume()
        }
        // Both permissions are required. If either is missing, the dialog is shown again on each
        // resume until both are granted.
        val read_contacts_permission =
            checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
        val write_contacts_permission =
            checkCallingOrSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
        if (read_contacts_permission && write_contacts_permission) {
            loadDuplicateContacts()
        } else {
            val permissionDialog = PermissionDialog.newInstance(
                getString(R.string.write_contact_read_contacts),
                ""
            )
            // The result listener holds this activity, so the outcome of the dialog is handled
            // here.
            permissionDialog.resultListener = PermissionResultListener(this)
            permissionDialog.showDialog(getActivityContext(), supportFragmentManager)
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
