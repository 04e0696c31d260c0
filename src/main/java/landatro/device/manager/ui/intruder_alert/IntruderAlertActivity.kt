/*
 * Shows the intruder alert screen. The screen only sets its toolbar title to a "feature not
 * available" string and reports a screen view to the analytics handler. onCreate inflates the
 * layout and then calls initAll from BaseActivity. The load, observer and listener hooks are left
 * empty.
 */
package landatro.device.manager.ui.intruder_alert

import app.di.ActivityComponentImpl
import android.os.Bundle
import landatro.device.manager.R
import app.handler.TaskHandler
import app.callbacks2.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.IntruderAlertBinding
import javax.inject.Inject

@AndroidEntryPoint
class IntruderAlertActivity : BaseActivity() {
    @Inject
    lateinit var myAnalytics: TaskHandler
    override fun initViews() {
        // The title comes from a string resource. The other arguments are passed as given to the
        // base class helper.
        BaseActivity.setToolbarDefaults(this, getString(R.string.intruder_alert_screen_feature_not_available), null, 6)
    }

    override fun initData() {
        myAnalytics.trackScreenWithClass(
            getString(R.string.screen_name_intruder_alert),
            "IntruderAlertActivity"
        )
    }

    override fun loadData() {

    }

    override fun setupObservers() {

    }

    override fun initListeners() {

    }

    /**
     * Fills the analytics field as the other screens' injectors do.
     */
    override fun injectMembers() {
        super.injectMembers()
        // The handler is taken from the generated component's singleton part after the base
        // injection has run.
        myAnalytics = (generatedComponent() as ActivityComponentImpl).singletonC.createFileStore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = IntruderAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initAll runs only after the inflated layout has been set as the content view.
        initAll()
    }
}
