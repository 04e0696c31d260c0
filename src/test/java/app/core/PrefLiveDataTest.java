package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import utils.AdUtils;

/** The contacts backup screen's last backup time: read from the preferences as soon as it is made. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefLiveDataTest {

  @Test
  public void lastBackupTimeIsReadWhenCreated() {
    Context context = RuntimeEnvironment.getApplication();
    SharedPreferences preferences = AdUtils.getPreferences(context);
    preferences.edit().putLong("CONTACT_LAST_BACKUP", 1_700_000_000_000L).commit();

    PrefLiveData lastBackup = new PrefLiveData(context, preferences);

    assertEquals(1_700_000_000_000L, lastBackup.getValue());
  }
}
