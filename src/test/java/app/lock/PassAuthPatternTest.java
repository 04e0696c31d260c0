package app.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.core.AppPrefs;
import app.databinding.BasePatternLockBinding;
import app.work.WorkScheduler;
import com.andrognito.patternlockview.PatternLockView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.passmanager.PassAuthActivity;
import landatro.device.manager.passmanager.entity.PasswordEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The password manager's pattern gate (PassAuthActivity; its onCreate is behind the integrity
 * check, so the screen is set up here as onCreate sets it up): the saved pattern unlocks and hands
 * back the entry it was opened for, a wrong one keeps the screen shut.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PassAuthPatternTest {
  private PassAuthActivity activity;
  private SharedPreferences preferences;
  private PasswordEntity entry;

  @Before
  public void setUp() {
    entry = new PasswordEntity(5L, "Mail", "s3cret!", "", 0L, 1L, null, "", "com.mail");
    Intent intent = new Intent().putExtra("PASSWORD_BEAN", entry);
    activity = Robolectric.buildActivity(PassAuthActivity.class, intent).get();
    Context context = activity.getApplicationContext();
    preferences = context.getSharedPreferences("pass_auth", Context.MODE_PRIVATE);
    activity.prefs = new AppPrefs(context, new WorkScheduler(context), null, preferences.edit(), preferences, new Gson());
    activity.context = activity;
    activity.binding = (BasePatternLockBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_pass_auth, null, false);
    activity.initData();
  }

  private void draw(int... ids) {
    List<PatternLockView.Dot> dots = new ArrayList<>();
    for (int id : ids) {
      dots.add(PatternLockView.Dot.of(id / 3, id % 3, 3));
    }
    // The listener setupObservers adds to the screen's pattern view.
    new PatternCallback(activity, 4).onComplete(dots);
  }

  @Test
  public void theSavedPatternUnlocksAndReturnsTheEntry() {
    preferences.edit().putString("PASSPATTERN", "0124").commit();
    draw(0, 1, 2, 4);

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    PasswordEntity returned = shadowOf(activity).getResultIntent().getParcelableExtra("PASSWORD_BEAN");
    assertEquals(entry.id, returned.id);
    assertEquals("s3cret!", returned.password);
  }

  @Test
  public void aWrongPatternIsRefused() {
    preferences.edit().putString("PASSPATTERN", "0124").commit();
    draw(0, 3, 6, 7);

    assertFalse(activity.isFinishing());
    assertEquals("Pattern not match", ShadowToast.getTextOfLatestToast());
  }
}
