package landatro.device.manager.ui.intruder_alert

import analytics.Analytics
import android.os.Bundle
import landatro.device.manager.R
import landatro.device.manager.activity.ActivityHelper
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.IntruderAlertBinding
import javax.inject.Inject

@AndroidEntryPoint
class IntruderAlertActivity : BaseActivity<IntruderAlertBinding>() {
    @Inject
    lateinit var myAnalytics: Analytics
    /**
     * This screen only tells the user the feature is not available.
     */
    override fun showMessage() {
        ActivityHelper.showAlertMessage(this, getString(R.string.intruder_alert_screen_feature_not_available), null, 6)
    }

    override fun logScreenView() {
        myAnalytics.logScreen(
            getString(R.string.screen_name_intruder_alert),
            "IntruderAlertActivity"
        )
    }

    /**
     * No view model, observers or listeners are set up; these overrides stay empty on purpose.
     */
    override fun setupViewModel() {

    }

    override fun setupObservers() {

    }

    override fun setupListeners() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = IntruderAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
}
