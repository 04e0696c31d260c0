/*
 * Plays the sound from RingtoneManager.getDefaultUri(1) when the screen opens and wires two icons
 * to LoudSpeakerClickListener actions. injectMembers supplies prefs, the database and the screen
 * tracker, and initViews reports a screen view. initListeners creates and starts the MediaPlayer.
 * onPause pauses it, onResume starts it again, and onDestroy stops and releases it.
 */
package landatro.device.manager.ui.loud_speaker;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.databinding.ItemIconBinding;

import app.handler.TaskHandler;

import app.loudspeaker.LoudSpeakerClickListener;

import app.provider.ActivityCallbackRunner;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.room.main.MyDatabase;

import kotlin.jvm.internal.Intrinsics;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;

public final class LoudSpeakerActivity extends BaseActivity {

    public static final int CLASS_FIELD_UNUSED;

    /**
     * Set in onCreate; setupObservers reads its two icons, so onCreate must have assigned it
     * first.
     */
    public ItemIconBinding binding;

    public boolean injected = false;
    public MyDatabase database;

    /**
     * Assigned in injectMembers from the singleton's createFileStore; initViews calls
     * trackScreenWithClass on it, so injection must run before initViews.
     */
    public TaskHandler myAnalytics;
    /**
     * Null until initListeners creates it and null again after onDestroy releases it; every
     * lifecycle method checks for null before using it.
     */
    public MediaPlayer mediaPlayer;

    public LoudSpeakerActivity() {
        super();
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 5));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            Object hiltEntryPoint = generatedComponent();
            ActivityComponentImpl component = (ActivityComponentImpl) hiltEntryPoint;
            this.context = component.context;
            SingletonComponentImpl singleton = component.singletonC;
            this.prefs = singleton.createPreferencesStore();
            // Fetched from the singleton component's database provider and cast to MyDatabase.
            this.database = (MyDatabase) singleton.myDatabase.get();
            this.myAnalytics = singleton.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        // Reports the screen under a string-resource title together with the literal class name.
        myAnalytics.trackScreenWithClass(getString(2131953410), "LoudSpeakerActivity");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Quits when the integrity check fails
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0);
            finish();
        } else {

            super.onCreate(savedInstanceState);

            // Inflated through DataBindingUtil with no parent; a null result throws below instead
            // of continuing without views.
            ItemIconBinding inflated = (ItemIconBinding) DataBindingUtil.inflate(this.getLayoutInflater(), 2131558469, null, false);
            binding = inflated;
            if (inflated == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            this.setContentView(inflated.getRoot());
            // initAll runs only after the content view is set.
            this.initAll();

        }
    }

    @Override
    public final void onDestroy() {
        MediaPlayer mediaPlayer = this.mediaPlayer;

        if (mediaPlayer != null) {
            // The player is released and the field cleared whether it is playing, paused or
            // finished.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            this.mediaPlayer = null;
        }

        // super.onDestroy runs only after the player has been released.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Only a player that is currently playing is paused; a player that has already
            // finished is left as it is.
            if (mediaPlayer.isPlaying() && this.mediaPlayer != null) {
                this.mediaPlayer.pause();
            }
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Any existing player that is not playing is started again here, so playback resumes
            // after a pause.
            if (!mediaPlayer.isPlaying() && this.mediaPlayer != null) {
                this.mediaPlayer.start();
            }
        }

        super.onResume();
    }

    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, this.getString(2131952744), null, 6);
        // MediaPlayer.create returns null when the sound cannot be prepared; then nothing plays
        // and the lifecycle methods skip the player.
        mediaPlayer = MediaPlayer.create(this.getApplicationContext(), RingtoneManager.getDefaultUri(1));
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {

        // Index 0 is attached to the first icon and index 1 to the second icon of the same
        // listener class.
        binding.iconFirst.setOnClickListener(new LoudSpeakerClickListener(this, 0));
        binding.iconSecond.setOnClickListener(new LoudSpeakerClickListener(this, 1));
    }

    static {
        CLASS_FIELD_UNUSED = 0;
    }
}
