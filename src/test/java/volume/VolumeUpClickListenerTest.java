package volume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.volume_buttons.VolumeUpButtonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The volume-up test's answers: stored in Hardware_Tests (2 passed, 1 failed), then the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VolumeUpClickListenerTest {

    private MyDatabase db;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MyDatabase.class).allowMainThreadQueries().build();
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Hardware_Tests (id, hardwareName, testResult) VALUES (9, 'Volume Up Button', '0'), (10, 'Volume Down Button', '0')");
    }

    @After
    public void tearDown() {
        db.close();
    }

    private String answerOf(VolumeUpButtonActivity screen, int mode) throws InterruptedException {
        screen.database = db;
        new VolumeUpClickListener(screen, mode).onClick(null);
        // The answer is written on the IO dispatcher; the screen closes back on the main thread.
        for (int i = 0; i < 3000 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT id, testResult FROM Hardware_Tests ORDER BY id")) {
            StringBuilder rows = new StringBuilder();
            while (c.moveToNext()) {
                rows.append(c.getInt(0)).append('=').append(c.getString(1)).append(' ');
            }
            return rows.toString().trim();
        }
    }

    @Test
    public void releasingVolumeUpBuzzesAndShowsThePressedText() {
        VolumeUpButtonActivity screen = Robolectric.buildActivity(VolumeUpButtonActivity.class).get();
        screen.binding = DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_volume_up_button, null, false);
        Vibrator vibrator = screen.getSystemService(Vibrator.class);
        shadowOf(vibrator).setHasVibrator(true);

        screen.onKeyUp(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));

        assertEquals(screen.getString(R.string.volume_up_button_string4), screen.binding.headerTitleView.getText().toString());
        assertEquals(100L, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void pressedAnswerStoresPassedForVolumeUpOnly() throws Exception {
        VolumeUpButtonActivity screen = Robolectric.buildActivity(VolumeUpButtonActivity.class).get();
        assertEquals("9=2 10=0", answerOf(screen, 0));
    }

    @Test
    public void notPressedAnswerStoresFailed() throws Exception {
        VolumeUpButtonActivity screen = Robolectric.buildActivity(VolumeUpButtonActivity.class).get();
        assertEquals("9=1 10=0", answerOf(screen, 1));
    }
}
