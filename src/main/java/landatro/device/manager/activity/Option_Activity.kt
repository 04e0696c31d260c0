/*
 * Runs the settings screen: stored preferences are loaded into switches, a spinner, a language
 * label and a theme dropdown, and each widget writes changes back or opens another screen, dialog
 * or intent. Row clicks go to onClick and switch changes go to onCheckedChanged, both keyed by
 * view id. A language pick comes back through onIndexSelected and a dark-mode toggle relaunches
 * the screen; both set companion flags that handleBack reads to decide whether Back restarts the
 * main screen. Fields filled by injectMembers (prefs, myAnalytics, playBillingHelper) are used in
 * onCreate, so injection has to finish before onCreate runs.
 */
package landatro.device.manager.activity

import androidx.core.os.LocaleListCompat
import actions.DismissAction
import app.security.snapshot.MultiItemAdapter
import app.utils.AppUtils as BannerAds
import app.handler.TaskHandler as MyAnalytics
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import landatro.device.manager.application.AppController
import app.callbacks2.ActivityInjectionCallback
import app.callbacks2.BaseActivity
import app.callbacks2.CallbackDispatcher
import app.callbacks2.OptionClickListener
import app.callbacks2.OptionCleanupAction
import app.callbacks2.OptionDropdownItemListener
import app.callbacks2.SelectionListener
import app.billing.BillingManager
import callbacks.IndexCallback
import com.bumptech.glide.CommonHelpers
import app.core.BackPressInterceptor as BackCallback
import app.core.StringUtils
import app.databinding.SettingsFormBinding3
import app.di.ActivityComponentImpl
import app.dialog3.DialogUtils
import app.dialog.DialogButtonClickListener
import app.handler2.HybridHandler
import theme.ThemeUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.lock.AppLockHelper
import app.model3.NamedPair
import app.model3.TitledEntry
import navigation.MainActivityLauncher as MainLauncher
import np.AppIntegrityChecker
import reset.DeleteAllListener
import app.ads.DispatchRunnable
import app.ui3.SpinnerItemListener
import util.AppUtils
import java.util.Arrays

/**
 * Receives row clicks, switch changes and language-dialog picks, because the activity itself is
 * the OnClickListener, OnCheckedChangeListener and IndexCallback.
 */
class Option_Activity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener,
    IndexCallback {

    /**
     * Guards injectMembers so that its body runs only once per instance; later calls do nothing.
     */
    var injected: Boolean = false

    lateinit var dialogHelper: HybridHandler
    lateinit var binding: SettingsFormBinding3
    lateinit var myAnalytics: MyAnalytics
    lateinit var playBillingHelper: BillingManager
    lateinit var backCallback: BackCallback
    /**
     * Built in onCreate from two parallel string arrays and handed to the language dialog's
     * adapter, so the index that onIndexSelected receives points into this same list.
     */
    val languageItems: ArrayList<NamedPair> = ArrayList()

    /**
     * Shared by every instance in the process. languageChanged marks a language change and themeChanged a theme change.
     * Both are read and reset in handleBack.
     */
    companion object {
        @JvmField var languageChanged: Boolean = false
        @JvmField var themeChanged: Boolean = false
    }

    init {
        // Registered in init so the callback is in place before the context becomes available,
        // which happens before onCreate's body uses the injected fields.
        addOnContextAvailableListener(ActivityInjectionCallback(25, this))
    }

    /**
     * Chooses the action by the clicked view's id; an id that matches no branch is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            2131361974 -> handleBack()
            // Request code 1111 is handled in onActivityResult, which on success chains to the
            // password reset flow.
            2131362318 -> AppLockHelper.startVerifyForResult(this, 1111, 1)
            2131362367 -> {
                val dialogContext = context
                val message = context.getString(2131953569)
                val noAction = DismissAction(14)
                val yesAction = OptionClickListener(this, 0)
                val noListener = DialogButtonClickListener(0, noAction)
                val yesListener = DialogButtonClickListener(1, yesAction)
                val builder = MaterialAlertDialogBuilder(dialogContext, 0)
                builder.setMessage(message)
                builder.setPositiveButton(dialogContext.getString(2131953794), yesListener)
                builder.setNegativeButton(dialogContext.getString(2131952911), noListener)
                builder.show()
            }

            // The full-screen language dialog is stored in DialogUtils.dialog, and every later
            // step reads it back from there, not from the local value.
            2131362429 -> {
                val dialogContext = context
                val list = languageItems
                val dialog = Dialog(dialogContext, 2132017402)
                DialogUtils.dialog = dialog
                dialog.requestWindowFeature(1)
                DialogUtils.dialog?.setContentView(2131558768)
                val window: Window? = DialogUtils.dialog?.window
                // -1 for both sizes is MATCH_PARENT, so the dialog fills the window.
                window!!.setLayout(-1, -1)
                DialogUtils.dialog?.setCancelable(true)
                val recyclerView = DialogUtils.dialog?.findViewById<View>(2131362960) as RecyclerView
                recyclerView.setLayoutManager(LinearLayoutManager(dialogContext))
                val adapter = MultiItemAdapter(9)
                adapter.items = list
                // The activity is the adapter's listener; its IndexCallback entry point is
                // onIndexSelected.
                adapter.listener = this
                recyclerView.setAdapter(adapter)
                DialogUtils.dialog?.show()
            }

            // The message includes the user's email only when one is stored. For example, null
            // user data gives "" through orEmpty, which is blank, so the message without an email
            // is used.
            2131362462 -> {
                val appPrefs = prefs
                val onReset = OptionCleanupAction(this, 0)
                val email = appPrefs.getUserData()?.email.orEmpty()
                val message = if (email.isBlank()) {
                    getString(2131952092)
                } else {
                    getString(2131952091, email)
                }
                val builder = AlertDialog.Builder(this)
                val alertParams = builder
                alertParams.setTitle(2131952095)
                alertParams.setMessage(message)
                // The negative button has no listener, so it only closes the dialog; the reset
                // work is done only through DeleteAllListener with the prefs and onReset.
                builder.setPositiveButton(2131952090, DeleteAllListener(this, appPrefs, onReset))
                    .setNegativeButton(2131951934, null)
                    .show()
            }

            2131362650 -> startActivity(
                Intent(
                    context,
                    Frequent_Ask_Question_Activity::class.java
                )
            )

            2131362663 -> {
                // The message/rfc822 type limits the targets to mail-capable apps, and
                // createChooser always shows the picker, even when a default app is set.
                val intent4 = Intent("android.intent.action.SEND")
                intent4.type = "message/rfc822"
                intent4.putExtra("android.intent.extra.EMAIL", arrayOf("support@mail.example"))
                intent4.putExtra("android.intent.extra.SUBJECT", context.getString(2131951807))
                startActivity(Intent.createChooser(intent4, "Send mail..."))
            }

            2131363322 -> {
                // WebViewActivity gets the page it should show through the "type" extra; here that
                // is "privacy" and below it is "terms".
                val intent3 = Intent(context, WebViewActivity::class.java)
                intent3.putExtra("type", "privacy")
                startActivity(intent3)
            }

            // The market: URI opens the store listing for this app's own package name.
            2131363344 -> {
                startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + context.packageName)
                    )
                )
            }

            2131363668 -> {
                val intent2 = Intent(context, WebViewActivity::class.java)
                intent2.putExtra("type", "terms")
                startActivity(intent2)
            }

            2131363829 -> {
                myAnalytics.logFeature("Customize Dashboard")
                val dashboardContext = context
                dashboardContext.startActivity(Intent(dashboardContext, CustomizeDashboardActivity::class.java))
            }

            // The toggle works only when billing reports dark mode as available. It flips the
            // stored "current_theme" value: a dark theme id stores 0, any other stores 9. Without
            // the entitlement, the purchase dialog is shown instead.
            2131363832 -> if (playBillingHelper.isDarkModeEnable()) {
                myAnalytics.logDarkMode(true)
                if (DialogUtils.isDarkTheme(ThemeUtils.getThemeId(context))) {
                    ThemeUtils.putInt(context, "current_theme", 0)
                } else {
                    ThemeUtils.putInt(context, "current_theme", 9)
                }
                // themeChanged is set before finish() and relaunching with the same intent, so the flag is
                // still true in the new instance and its Back rebuilds the main screen under the
                // new theme.
                themeChanged = true
                finish()
                startActivity(intent)
            } else {
                myAnalytics.logDarkMode(false)
                playBillingHelper.showPurchaseDialog(supportFragmentManager, this)
            }
        }
    }

    /**
     * Each branch saves the new switch state under its preference key with apply(), which updates
     * the in-memory value at once and writes to disk asynchronously.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (compoundButton.id) {
            2131361977 -> {
                val editor = prefs.editor
                editor.putBoolean("audio_background", isChecked)
                editor.apply()
            }
            2131361979 -> {
                val editor = prefs.editor
                editor.putBoolean("save_apk_before_uninstall", isChecked)
                editor.apply()
            }
            2131362454 -> {
                binding.nightModeAutoSwitch.setChecked(false)
            }
            2131362889 -> {
                val editor = prefs.editor
                editor.putBoolean("install_uninstall_notify", isChecked)
                editor.apply()
            }
            2131363205 -> {
                val editor = prefs.editor
                editor.putBoolean("new_files_notify", isChecked)
                editor.apply()
            }
            // Besides saving the flag, the sort row and spinner are shown or hidden, matching what
            // onCreate does for the stored value.
            2131363337 -> {
                val editor = prefs.editor
                editor.putBoolean("quick_app_status", isChecked)
                editor.apply()
                if (isChecked) {
                    AppUtils.fadeIn(context, binding.quickAppSortRel)
                    binding.quickAppSortSpinner.setVisibility(View.VISIBLE)
                } else {
                    AppUtils.fadeOut(context, binding.quickAppSortRel)
                    binding.quickAppSortSpinner.setVisibility(View.GONE)
                }
            }
            // Turning this off cancels notification 1 and unregisters the shared receiver, and
            // exceptions such as unregistering a receiver that was never registered are ignored.
            // Turning it on registers the receiver on the application context, so the registration
            // is not tied to this activity.
            2131363382 -> {
                val editor = prefs.editor
                editor.putBoolean("notify_battery_low", isChecked)
                editor.apply()
                if (!isChecked) {
                    try {
                        AppUtils.cancelNotification(context, 1)
                        context.applicationContext.unregisterReceiver(AppController.memoryLowReceiver)
                    } catch (e: Exception) {
                    }
                } else {
                    val filter = IntentFilter()
                    filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW)
                    context.applicationContext.registerReceiver(AppController.memoryLowReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
                }
            }
            // Shows or cancels notification 0 so that it follows the switch at once, not only at
            // the next app start.
            2131363498 -> {
                val editor = prefs.editor
                editor.putBoolean("notification_status", isChecked)
                editor.apply()
                if (isChecked) {
                    AppUtils.showBackupNotification(context)
                } else {
                    AppUtils.cancelNotification(context, 0)
                }
            }
            2131364093 -> {
                val editor = prefs.editor
                editor.putBoolean("whatsapp_notify", isChecked)
                editor.apply()
            }
        }
    }

    /**
     * The check runs before super.onCreate; if it fails, the process exits before any view is
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)


        // Inflated with a null parent and attachToRoot false, then the root is installed with
        // setContentView.
        binding = androidx.databinding.DataBindingUtil.inflate(
                getLayoutInflater(),
                2131558863,
                null,
                false) as SettingsFormBinding3
        setContentView(binding.root)

        // The returned interceptor is kept because handleBack passes it to dispatchBackPressPast
        // for a normal Back.
        backCallback = CommonHelpers.addBackPressInterceptor(CallbackDispatcher(this, 26), this)

        myAnalytics.trackScreenWithClass("Settings", "")
        // Replaces the context set in injectMembers with this activity, which is used for every
        // dialog and intent below.
        context = this
        this.dialogHelper = HybridHandler(context)
        binding.toolbar.closeButton.visibility = View.GONE
        binding.toolbar.closeButton.setOnClickListener(this)
        binding.toolbar.filterButton.visibility = View.GONE
        binding.toolbar.sortButton.visibility = View.GONE
        binding.toolbar.searchButton.visibility = View.GONE
        binding.toolbar.backButton.setOnClickListener(this)
        binding.toolbar.shareButton.visibility = View.GONE
        binding.toolbar.editButton.visibility = View.GONE
        binding.toolbar.selectButton.visibility = View.GONE
        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.titleText.setText(getString(2131953035))
        binding.languageText.setOnClickListener(this)
        binding.confirmRow.setOnClickListener(this)
        binding.rateUsRow.setOnClickListener(this)
        binding.contactRow.setOnClickListener(this)
        binding.privacyRow.setOnClickListener(this)
        binding.customizeDashboardRow.setOnClickListener(this)
        binding.themeModeText.visibility = View.VISIBLE
        // Without the dark-mode entitlement, an end drawable is added to the theme label.
        if (!playBillingHelper.isDarkModeEnable()) {
            binding.themeModeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231210, 0)
        }
        // The label shows one of two strings, depending on whether the saved theme id counts as
        // dark.
        if (DialogUtils.isDarkTheme(ThemeUtils.getThemeId(context))) {
            binding.themeModeText.setText(getString(2131953580))
        } else {
            binding.themeModeText.setText(getString(2131953579))
        }
        binding.termsRow.setOnClickListener(this)
        binding.deleteDataRow.setOnClickListener(this)
        updateContactVisibility()
        binding.optionRow.setOnClickListener(this)
        binding.faqRow.setOnClickListener(this)
        binding.changePasswordRow.setOnClickListener(this)
        // The switches are set from prefs before any listener is attached, so these initial values
        // do not reach onCheckedChanged. That way they don't rewrite prefs, register the receiver
        // or post notifications. Three notify switches default to true and the rest to false.
        binding.saveApkSwitch.setChecked(prefs.prefs.getBoolean("save_apk_before_uninstall", false))
        binding.batteryLowSwitch.setChecked(prefs.prefs.getBoolean("notify_battery_low", false))
        binding.notificationSwitch.setChecked(prefs.prefs.getBoolean("notification_status", false))
        binding.nightModeAutoSwitch.setChecked(prefs.prefs.getBoolean("night_mode_auto", false))
        binding.quickAppSwitch.setChecked(prefs.prefs.getBoolean("quick_app_status", false))
        binding.installUninstallSwitch.setChecked(prefs.prefs.getBoolean("install_uninstall_notify", true))
        binding.newFilesSwitch.setChecked(prefs.prefs.getBoolean("new_files_notify", true))
        binding.whatsappSwitch.setChecked(prefs.prefs.getBoolean("whatsapp_notify", true))
        binding.audioBackgroundSwitch.setChecked(prefs.prefs.getBoolean("audio_background", false))
        binding.saveApkSwitch.setOnCheckedChangeListener(this)
        binding.batteryLowSwitch.setOnCheckedChangeListener(this)
        binding.notificationSwitch.setOnCheckedChangeListener(this)
        binding.nightModeAutoSwitch.setOnCheckedChangeListener(this)
        binding.quickAppSwitch.setOnCheckedChangeListener(this)
        binding.installUninstallSwitch.setOnCheckedChangeListener(this)
        binding.newFilesSwitch.setOnCheckedChangeListener(this)
        binding.whatsappSwitch.setOnCheckedChangeListener(this)
        binding.audioBackgroundSwitch.setOnCheckedChangeListener(this)
        val adapter = ArrayAdapter.createFromResource(context, 2130903068, 2131558872)
        adapter.setDropDownViewResource(2131558873)
        binding.quickAppSortSpinner.setAdapter(adapter)
        // The stored sort type, or "Large Memory Apps" by default, is looked up by its text in the
        // adapter to find the position to select.
        val spinnerPosition = adapter.getPosition(prefs.prefs.getString("quick_app_sort_type", "Large Memory Apps"))
        binding.quickAppSortSpinner.setSelection(spinnerPosition)
        binding.quickAppSortSpinner.setOnItemSelectedListener(SpinnerItemListener(this, 3))
        // The lock options are shown only when a non-blank password is stored.
        if (!StringUtils.isBlank(prefs.getPassword())) {
            binding.lockOptionsLayout.setVisibility(View.VISIBLE)
        } else {
            binding.lockOptionsLayout.setVisibility(View.GONE)
        }
        if (prefs.prefs.getBoolean("quick_app_status", false)) {
            AppUtils.fadeIn(context, binding.quickAppSortRel)
            binding.quickAppSortSpinner.setVisibility(View.VISIBLE)
        } else {
            AppUtils.fadeOut(context, binding.quickAppSortRel)
            binding.quickAppSortSpinner.setVisibility(View.GONE)
        }
        // Keys give the display names and values give the language codes, matched by index:
        // keys[0] pairs with values[0]. The values array must be at least as long as the keys
        // array, or get(i) throws.
        languageItems.clear()
        val keys = Arrays.asList(*getResources().getStringArray(2130903063))
        val values = Arrays.asList(*getResources().getStringArray(2130903062))
        for (i in keys.indices) {
            val p = NamedPair()
            p.value = values.get(i)
            p.name = keys.get(i)
            languageItems.add(p)
        }
        // Without a stored language, "en" is used, so the label reads "English".
        showLanguageName(this.prefs.prefs.getString("language", "en"))
        binding.acTheme.setText("")
        binding.acTheme.dismissDropDown()
        val pairArrayList = ArrayList<TitledEntry>();

        // Codes 0 to 8 each occur once, so a stored value in that range preselects its entry. The
        // value 9, which the dark-mode toggle can store, matches none, so the field stays empty.
        pairArrayList.apply {
            add(TitledEntry(0, "Default"))
            add(TitledEntry(1, "Test1"))
            add(TitledEntry(2, "BlueSkies"))
            add(TitledEntry(3, "Sunkist"))
            add(TitledEntry(4, "Html"))
            add(TitledEntry(5, "Cinnamint"))
            add(TitledEntry(6, "Stock"))
            add(TitledEntry(7, "Labour (Dark)"))
            add(TitledEntry(8, "Coal (Dark)"))
        }

        com.bumptech.glide.AppHelpers.setDropdownEntries(binding.acTheme, pairArrayList);
        binding.acTheme.setText("")
        binding.acTheme.dismissDropDown()
        val savedStyle = ThemeUtils.getInt(this, "current_theme", 0)
        // Only a theme code that occurs exactly once in the list is preselected
        val finalselectedThem = pairArrayList.singleOrNull { it.code == savedStyle }
        if (finalselectedThem != null) {
            binding.acTheme.setText(finalselectedThem.title, false)
            binding.acTheme.dismissDropDown() }
        // A dropdown pick is handled by OptionDropdownItemListener with this activity.
        binding.acTheme.setOnItemClickListener(OptionDropdownItemListener(this))
        initAll()
    }

    /**
     * Maps a language code to its label. A null or unknown code leaves the current text unchanged.
     */
    private fun showLanguageName(lang: String?) {
        when (lang) {
            "en" -> binding.languageText.setText("English")
            "ru" -> binding.languageText.setText("русский")
            "pt" -> binding.languageText.setText("Portguese")
            "ko" -> binding.languageText.setText("한국어")
            "ja" -> binding.languageText.setText("日本語")
            "fr" -> binding.languageText.setText("français")
            "ms" -> binding.languageText.setText("Melayu")
            "in" -> binding.languageText.setText("bahasa Indonesia")
            "es" -> binding.languageText.setText("Español")
            "de" -> binding.languageText.setText("Deutsche")
            "zh" -> binding.languageText.setText("中文")
            "tr" -> binding.languageText.setText("Türk")
            else -> return
        }
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE. The delete row shows when an API token is stored, or
     * else when a non-blank email is stored, and it is hidden only when both are blank. onResume
     * calls this again so the row follows login changes made on other screens.
     */
    fun updateContactVisibility() {
        val appPrefs = prefs
        val visibility = if (appPrefs.getApiToken().isNullOrBlank()) {
            val email = appPrefs.getUserData()?.email
            if (email.isNullOrBlank()) 8 else 0
        } else {
            0
        }
        binding.deleteDataRow.setVisibility(visibility)
    }

    /**
     * The index points into languageItems, so an index outside its range throws. For example,
     * index 0 uses values[0] from the array read in onCreate. The label and flag are updated
     * before the application-type check.
     */
    override fun onIndexSelected(index: Int) {
        Handler().postDelayed(DispatchRunnable(8), 200L)
        val selectedLanguage = languageItems.get(index).value
        languageChanged = true
        showLanguageName(selectedLanguage)
        // If the application is not an AppController, the label and languageChanged are already updated but
        // nothing is saved or applied.
        val controller: AppController = (application as? AppController) ?: return
        // For an empty language value nothing is saved and the empty locale list is applied. Otherwise the code is
        // stored under "language" before its locale list is built.
        val localeList = if (TextUtils.isEmpty(selectedLanguage)) {
            LocaleListCompat.getEmptyLocaleList()
        } else {
            val editor = controller.prefs.editor
            editor.putString("language", selectedLanguage)
            editor.apply()
            LocaleListCompat.forLanguageTags(selectedLanguage)
        }
        // setApplicationLocales is called only when the new locale list differs from the current one.
        if (AppCompatDelegate.getApplicationLocales() != localeList) {
            AppCompatDelegate.setApplicationLocales(localeList)
        }
    }

    /**
     * Runs when clearing the recycle bin starts, after the interstitial: the progress shown while
     * the ad was still loading is taken down first.
     */
    fun prepareReset() {
        dismissProgressDialog()
    }

    fun handleBack() {
        // languageChanged and themeChanged live in the companion, so they outlast finish() and the relaunch of this screen.
        // If a language or theme change happened, Back restarts the main screen instead of the
        // normal back path. Both flags are cleared first so the next Back behaves normally.
        if (languageChanged || themeChanged) {
            languageChanged = false
            themeChanged = false
            // The main screen is started before finish(), so it is up before this screen closes.
            MainLauncher.start(context, 1)
            finish()
        } else {
            // For a normal Back, the press goes on through the interceptor created in onCreate.
            CommonHelpers.dispatchBackPressPast(this, this.backCallback)
        }
    }

    override fun initListeners() {
    }

    override fun initViews() {
    }

    override fun loadData() {
    }

    /**
     * themeModeText gets its click handler only here; onCreate attaches none to it.
     */
    override fun setupObservers() {
        var clickListener = OptionClickListener(this, 1)
        this.binding.themeModeText.setOnClickListener(clickListener)
    }

    override fun initData() {
    }

    /**
     * Fills context, prefs, myAnalytics and playBillingHelper from the generated component. A
     * component or billing object of another type fails the casts with ClassCastException.
     */
    override fun injectMembers() {
        if (!this.injected) {
            this.injected = true
            val component = generatedComponent() as ActivityComponentImpl
            this.context = component.context
            val component2 = component.singletonC
            this.prefs = component2.createPreferencesStore()
            this.myAnalytics = component2.createFileStore()
            this.playBillingHelper = (component2.billingManager
                .get() as BillingManager)
        }
    }

    /**
     * Request 1111 (lock verification) starts the password screen in reset mode as 1112 only when
     * its result is OK. An OK result for 1112 shows a confirmation toast, and any other code or
     * result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1111) {
            if (resultCode != RESULT_OK) {
                return
            }
            startActivityForResult(AppLockHelper.createPasswordIntent(this, null, true).putExtra("arg_reset_mode", true), 1112)
        } else if (requestCode == 1112 && resultCode == RESULT_OK) {
            showToast(getString(2131953140))
        }
    }

    /**
     * The banner view is shared through BannerAds, so it is null-checked before the pause helper
     * runs and before it is paused itself.
     */
    override fun onPause() {
        super.onPause()
        BannerAds.bannerAdView?.let { app.ads.AdUtils.handlePause(it) }
        BannerAds.bannerAdView?.pause()
    }

    /**
     * The shared banner is shown in this screen's container, and the delete row's visibility is
     * refreshed.
     */
    override fun onResume() {
        super.onResume()
        BannerAds.showBannerAd(binding.bannerRectangleAd)
        updateContactVisibility()
    }
}
