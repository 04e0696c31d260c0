/*
 * Keeps the device torch lit while this screen is in front and switches it off when the screen
 * leaves. onCreate first runs an integrity check and exits the process if it fails; otherwise it
 * inflates the layout and hands off to initAll. onStart and onResume call turnTorchOn, and onPause
 * and onDestroy call turnTorchOff. initListeners checks for a camera flash: with none it shows an
 * info dialog whose dismissal finishes the activity, otherwise it turns the torch on.
 */
package landatro.device.manager.ui.flashlight_test

import app.handler.TaskHandler
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Bundle
import landatro.device.manager.R
import landatro.device.manager.room.main.MyDatabase
import app.callbacks2.BaseActivity
import app.databinding.IconToolbarBinding
import app.di.ActivityComponentImpl
import flashlight.FlashlightClickListener
import androidx.databinding.DataBindingUtil
import android.content.DialogInterface
import app.dialog.DialogActionListener
import app.lock2.BackPressHandler
import np.AppIntegrityChecker

class FlashlightTestActivity : BaseActivity() {
    /**
     * Guards injectMembers so the dependencies are wired only once, however often it is called.
     */
    private var injected = false
    private lateinit var binding: IconToolbarBinding

    private lateinit var myAnalytics: TaskHandler
    lateinit var database: MyDatabase

    // The dialog's button dismisses it, and the screen finishes with it.
    private val finishOnDismiss = object : DialogActionListener {
        // Cancelling the dialog does nothing here; only dismissal, handled below, closes the
        // screen.
        override fun onCancel(dialog: DialogInterface) {
        }

        override fun onDismiss(dialog: DialogInterface) {
            finish()
        }
    }

    init {
        // Registers the back-press handler once the activity has a context, during creation.
        addOnContextAvailableListener(BackPressHandler(11, this))
    }

    /**
     * Always uses the first ID from cameraIdList; on a device with no cameras that index throws,
     * and like a CameraAccessException from setTorchMode it is caught and only printed.
     */
    fun turnTorchOn() {
        val cm = getSystemService(CAMERA_SERVICE) as CameraManager //get CameraManager
        try {
            val camID =
                cm.cameraIdList[0] //required to get the Camera ID,in this case [0] is the CameraID
            cm.setTorchMode(camID, true) //turns on the flash
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same lookup as turnTorchOn; called from onPause and onDestroy so the torch does not stay lit
     * once the screen is left.
     */
    fun turnTorchOff() {
        val cm = getSystemService(CAMERA_SERVICE) as CameraManager //get CameraManager
        try {
            val camID =
                cm.cameraIdList[0] //required to get the Camera ID,in this case [0] is the CameraID
            cm.setTorchMode(camID, false) //turns off the flash
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun injectMembers() {
        if (injected) return;
        injected = true;
        val component = generatedComponent() as ActivityComponentImpl
        context = component.context
        val singletonC = component.singletonC
        prefs = singletonC.createPreferencesStore()
        // The database provider returns an untyped value, so it is cast here.
        database = singletonC.myDatabase.get() as MyDatabase
        myAnalytics = singletonC.createFileStore()
    }

    /**
     * Records a screen view using the localized title and this class's simple name.
     */
    override fun initViews() {
        myAnalytics.trackScreenWithClass(getString(R.string.flashlight_test), FlashlightTestActivity::class.java.simpleName)
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then set as the content view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_flashlight_test, null, false)
        setContentView(binding.root)
        initAll()
    }

    override fun onDestroy() {
        turnTorchOff()
        super.onDestroy()
    }


    override fun onPause() {
        turnTorchOff()
        super.onPause()
    }

    override fun onResume() {
        // Together with onStart this relights the torch whenever the screen comes back to the
        // foreground after onPause switched it off.
        turnTorchOn()
        super.onResume()
    }

    override fun onStart() {
        turnTorchOn()
        super.onStart()
    }

    override fun loadData() {
    }

    override fun initListeners() {
        setToolbarDefaults(this, getString(R.string.flashlight), null, 6)

        // Without FEATURE_CAMERA_FLASH no torch call is made; the dialog's dismissal finishes the
        // screen through finishOnDismiss.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {

            showInfoDialogDefaults(
                this, "", "Sorry, your device doesn't support flash light!", null, null, finishOnDismiss, 13
            )

        } else {
            turnTorchOn()

        }

    }

    override fun setupObservers() {
        binding.icon.setOnClickListener(FlashlightClickListener(this, 0))
        binding.secondIcon.setOnClickListener(FlashlightClickListener(this, 1))
    }


    companion object {
        /**
         * Exposed as a static field so Java callers can read it without the Companion accessor.
         */
        @JvmField
        val defaultCode = 0
    }
}
