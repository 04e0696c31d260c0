package landatro.device.manager.filemanager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.databinding.ProfileFormBindingBase;
import app.filemanager.AdvancedSearchDateListener;
import app.util3.StoragePaths;
import landatro.device.manager.R;

/**
 * Advanced search form: the criteria typed reach the results screen typed as it reads them.
 * The screen's onCreate is guarded by the integrity check, so the form is tested below it: the
 * activity is attached but not created, its layout bound as onCreate binds it, its spinners filled
 * by its own loadData.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvanceSearchActivityTest {

  private static void select(Spinner spinner, int position) {
    spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner, position, position);
  }

  @Test
  public void searchHandsTheCriteriaToTheResultsScreen() {
    AdvanceSearchActivity form = Robolectric.buildActivity(AdvanceSearchActivity.class).get();
    form.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    form.binding = (ProfileFormBindingBase) DataBindingUtil.inflate(form.getLayoutInflater(), R.layout.activity_file_finder, null, false);
    form.loadData();
    ProfileFormBindingBase binding = form.binding;

    binding.ivPass.setText("Report");
    binding.usernameEditText.setText("2");
    select(binding.sortKey2, 1); // Less than
    select(binding.sortKey3, 1); // MB
    select(binding.sortField, 4); // Documents
    binding.checkBox.setChecked(true);
    new AdvancedSearchDateListener(form, 0).onDateSet(null, 2024, Calendar.MARCH, 1);
    new AdvancedSearchDateListener(form, 1).onDateSet(null, 2024, Calendar.MARCH, 5);
    assertEquals("1/3/2024", binding.passwordEditText.getText().toString());

    Intent started = form.searchIntent();

    assertEquals(AdvancedSearchedDataActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(0L, started.getLongExtra(StoragePaths.fromDateStrKey, -1));
    assertEquals(2L * 1024 * 1024, started.getLongExtra(StoragePaths.toDateStrKey, -1));
    Calendar from = Calendar.getInstance();
    from.clear();
    from.set(2024, Calendar.MARCH, 1);
    Calendar to = Calendar.getInstance();
    to.clear();
    to.set(2024, Calendar.MARCH, 5, 23, 59, 59);
    assertEquals(from.getTimeInMillis() / 1000, started.getLongExtra(StoragePaths.fileSizeKey, -1) / 1000);
    assertEquals(to.getTimeInMillis() / 1000, started.getLongExtra(StoragePaths.fileSizeMaxKey, -1) / 1000);
    assertEquals(4, started.getIntExtra(StoragePaths.fileTypeKey, -1));
    assertEquals("Report", started.getStringExtra(StoragePaths.fileKeywordKey));
    assertTrue(started.getBooleanExtra(StoragePaths.documentInsideSearchKey, false));
  }
}
