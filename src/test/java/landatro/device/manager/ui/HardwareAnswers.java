package landatro.device.manager.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import landatro.device.manager.room.main.MyDatabase;

/** Test support for the hardware tests' answers: the Hardware_Tests table and the screen closing. */
public final class HardwareAnswers {

    private HardwareAnswers() {
    }

    /** An in-memory database with every test untried ("0"), as HardwareTestViewModel seeds it. */
    public static MyDatabase untriedTests() {
        MyDatabase db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MyDatabase.class)
                .allowMainThreadQueries().build();
        for (int id = 1; id <= 10; id++) {
            db.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO Hardware_Tests (id, hardwareName, testResult) VALUES (?, ?, '0')",
                    new Object[] {id, "test " + id});
        }
        return db;
    }

    /** Waits for the answer written on the IO dispatcher and the screen closing on the main thread. */
    public static void awaitClosed(Activity screen) throws InterruptedException {
        for (int i = 0; i < 3000 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.isFinishing());
    }

    /** The tests whose result is no longer untried, as "id=result" in id order. */
    public static String answered(MyDatabase db) {
        StringBuilder rows = new StringBuilder();
        try (Cursor c = db.getOpenHelper().getReadableDatabase()
                .query("SELECT id, testResult FROM Hardware_Tests WHERE testResult != '0' ORDER BY id")) {
            while (c.moveToNext()) {
                rows.append(c.getInt(0)).append('=').append(c.getString(1)).append(' ');
            }
        }
        return rows.toString().trim();
    }
}
