/*
 * Plays the default ringtone through the earpiece. initListeners saves the audio manager's mode
 * and speakerphone flag, then switches to communication mode with the speakerphone off. It then
 * starts a MediaPlayer with voice-communication usage on a newly generated session. onPause and
 * onResume pause and restart playback, and onDestroy releases the player and restores the saved
 * routing. The end icon switches the routing to the speakerphone.
 */
package landatro.device.manager.ui.ear_speaker

import app.handler.TaskHandler
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import landatro.device.manager.R
import landatro.device.manager.room.main.MyDatabase
import app.callbacks2.BaseActivity
import app.databinding.HeaderScreenBinding
import app.di.ActivityComponentImpl
import np.AppIntegrityChecker
import app.lock2.BackPressHandler

class EarSpeakerActivity : BaseActivity() {

    private var mediaPlayer: MediaPlayer? = null
    private var audioManager: AudioManager? = null
    /**
     * Defaults used only until initListeners saves the real values. If audioManager was never set,
     * onDestroy skips the restore because its calls go through ?.
     */
    private var previousAudioMode = AudioManager.MODE_NORMAL
    private var previousSpeakerphoneOn = false
    lateinit var binding: HeaderScreenBinding

    lateinit var database: MyDatabase

    lateinit var myAnalytics: TaskHandler

    private var injected = false

    init {
        addOnContextAvailableListener(BackPressHandler(9, this))
    }

    override fun injectMembers() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as ActivityComponentImpl

            context = component.context
            val singletonComponent = component.singletonC
            prefs = singletonComponent.createPreferencesStore()
            // The injected database is cast to MyDatabase, so another type throws here.
            database = singletonComponent.myDatabase.get() as MyDatabase
            myAnalytics = singletonComponent.createFileStore()
        }
    }

    override fun initViews() {
        myAnalytics.trackScreenWithClass(getString(R.string.ear_speaker_screen), "EarSpeakerActivity")
    }

    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_ear_speaker,
            null,
            false
        )
        setContentView(binding.root)
        initAll()

    }

    override fun onDestroy() {
        // The player is released and the earlier audio routing is put back.
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        // Restores the mode and speakerphone flag saved before initListeners changed them, so
        // audio routing in other apps is not left in communication mode.
        audioManager?.mode = previousAudioMode
        audioManager?.isSpeakerphoneOn = previousSpeakerphoneOn
        audioManager = null

        super.onDestroy()
    }

    override fun onPause() {
        if (mediaPlayer != null) {
            // Only a playing player is paused. onResume below restarts only a player that is not
            // playing.
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.pause()
            }
        }
        super.onPause()
    }


    override fun onResume() {
        if (mediaPlayer != null) {
            if (!mediaPlayer!!.isPlaying) {
                mediaPlayer?.start()
            }
        }
        super.onResume()
    }

    override fun initListeners() {
        setToolbarDefaults(this, getString(R.string.ear_speaker), null, 6)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Both values are read before the mode changes, or the restore in onDestroy would put back
        // the communication settings.
        previousAudioMode = audioManager!!.mode
        previousSpeakerphoneOn = audioManager!!.isSpeakerphoneOn
        audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager?.isSpeakerphoneOn = false
        // MediaPlayer.create returns null when creation fails. The ?. calls then skip playback,
        // pause and release.
        mediaPlayer =
            MediaPlayer.create(
                getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                null,
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build(),
                audioManager!!.generateAudioSessionId()
            )

        // MediaPlayer.create returns the player prepared. Any exception from starting is only
        // logged, and the screen stays open.
        try {
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadData() {}

    override fun setupObservers() {
        binding.startIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.endIcon.setOnClickListener {
            audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
            // Nothing switches the speakerphone off again until onDestroy restores the saved flag.
            audioManager!!.isSpeakerphoneOn = true
        }
    }

    companion object {
        /**
         * JvmField makes this a plain static field for Java callers, with no getter.
         */
        @JvmField
        val defaultFlags = 0
    }
}
