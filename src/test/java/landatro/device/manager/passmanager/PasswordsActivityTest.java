package landatro.device.manager.passmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.loader.LambdaDispatcher;
import app.databinding.RoundedImageBaseBinding;
import app.databinding.ScreenSearchBinding;
import app.di.ActivityComponentImpl;
import app.di.AppComponentImpl;
import app.di.ObserverWrapper;
import app.focusmode.viewmodel.FocusScheduleViewModel;
import app.provider.LiveDataObserver;
import appslist.IndexHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import landatro.device.manager.security.spy.SpyUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The password list screen (its onCreate is behind the integrity check, so the screen gets what
 * injection, BasePasswordActivity.onCreate and its layout would give it): the view model's lists
 * reach the screen's own observers, the rows show each entry with its username and open it for
 * editing, a label shows its count and filters the list, and the search box narrows the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordsActivityTest {
  private PasswordsActivity activity;
  private PasswordManagerDatabase database;
  private long workId;

  @Before
  public void setUp() throws Exception {
    AppController app = (AppController) RuntimeEnvironment.getApplication();
    // A fresh app database for this test (the instance is kept in a static across tests).
    PasswordManagerDatabase.instance = null;
    database = SpyUtils.getDatabase(app);
    Executors.newSingleThreadExecutor().submit(() -> {
      workId = database.getLabelDao().insertAll(new LabelEntity("Work", 1L)).get(0);
      long mail = database.getPasswordDao().insertPasswords(new PasswordEntity("Mail", "m41l", "", workId, 1L, null, "")).get(0);
      database.getPasswordDao().saveAll(new FieldValue("me@mail.example", mail));
      long bank = database.getPasswordDao().insertPasswords(new PasswordEntity("Bank", "b4nk", "", 0L, 2L, null, "")).get(0);
      database.getPasswordDao().saveAll(new FieldValue("me@bank.example", bank));
      return null;
    }).get();

    activity = Robolectric.buildActivity(PasswordsActivity.class).get();
    activity.context = activity;
    activity.prefs = app.prefs;
    activity.secretDao = database.getPasswordDao();
    activity.labelDao = database.getLabelDao();
    activity.binding = (ScreenSearchBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_passwords_screen, null, false);
    // The view model as the app's view-model map builds it, where getViewModel finds it (the Hilt
    // factory itself wants the saved state that only onCreate restores).
    ActivityComponentImpl component = (ActivityComponentImpl) activity.generatedComponent();
    ViewModel built = new AppComponentImpl(component.singletonC, component.activityRetainedC).getHiltViewModelMap().get(FocusScheduleViewModel.class).get();
    activity.getViewModelStore().put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + FocusScheduleViewModel.class.getCanonicalName(), built);
    activity.initListeners();
    activity.setupObservers();
    // What onCreate starts: the whole list and the labels.
    FocusScheduleViewModel viewModel = activity.getViewModel();
    viewModel.observeSchedule(null);
    viewModel.groupDao.observeAll().observeForever(viewModel.groupObserver);
    // setupObservers ties the screen's observers to its lifecycle, which never starts here; the
    // same observers are kept on the lists for good instead.
    ((MutableLiveData) viewModel.includedList$delegate.getValue()).observeForever(new ObserverWrapper(8, new LambdaDispatcher(activity, 26)));
    ((MutableLiveData) viewModel.excludedList$delegate.getValue()).observeForever(new LiveDataObserver(activity, 5));
    waitFor(() -> activity.passwordList.size() == 2 && activity.categoryList.size() == 2);
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 30000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  private int workIndex() {
    List<?> labels = new ArrayList<>(activity.categoryList);
    for (int i = 0; i < labels.size(); i++) {
      if ("Work".equals(((LabelEntity) labels.get(i)).title)) {
        return i;
      }
    }
    return -1;
  }

  private static List<String> titles(List<?> entries) {
    List<String> titles = new ArrayList<>();
    for (Object entry : entries) {
      titles.add(((PasswordEntity) entry).title);
    }
    return titles;
  }

  private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position);
  }

  @Test
  public void theEntriesAreListedWithTheirUsernameAndATapOpensOneForEditing() {
    assertEquals(List.of("Mail", "Bank"), titles(activity.passwordList));
    RoundedImageBaseBinding mailRow = ((IndexHolder) row(activity.binding.suggestionsList, 0)).binding;
    assertEquals("Mail", mailRow.nameText.getText().toString());
    assertEquals("me@mail.example", mailRow.subtitleText.getText().toString());

    mailRow.container.performClick();

    Intent edit = shadowOf(activity).getNextStartedActivity();
    assertEquals(AddPasswordActivity.class.getName(), edit.getComponent().getClassName());
    assertTrue(edit.getBooleanExtra("IN_EDIT_MODE", false));
    assertEquals("Mail", ((PasswordEntity) edit.getParcelableExtra("PASSWORD_BEAN")).title);
  }

  @Test
  public void aLabelShowsItsCountAndATapOnItShowsOnlyItsEntries() throws Exception {
    // The label counts are reloaded (cleared, then filled off the main thread) on each emission of
    // the tables the set-up wrote: a reload that lands between the lookup and the tap is retried.
    for (int attempt = 0; attempt < 20 && activity.passwordList.size() != 1; attempt++) {
      waitFor(() -> workIndex() >= 0 && row(activity.binding.resultsList, workIndex()) != null);
      try {
        int work = workIndex();
        assertEquals(1, ((LabelEntity) activity.categoryList.get(work)).count);
        row(activity.binding.resultsList, work).itemView.performClick();
      } catch (IndexOutOfBoundsException | NullPointerException reloaded) {
        continue;
      }
      waitFor(() -> activity.passwordList.size() == 1);
    }

    assertEquals(List.of("Mail"), titles(activity.passwordList));
  }

  @Test
  public void theSearchBoxNarrowsTheListToTitlesStartingWithTheText() {
    activity.binding.searchInput.setText("ba");

    assertEquals(List.of("Bank"), titles(activity.passwordList));
    assertEquals(1, activity.binding.suggestionsList.getAdapter().getItemCount());
  }
}
