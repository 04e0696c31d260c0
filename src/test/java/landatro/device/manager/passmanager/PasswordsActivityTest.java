package landatro.device.manager.passmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoundedImageBaseBinding;
import appslist.IndexHolder;

import com.andrognito.patternlockview.PatternLockView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import landatro.device.manager.security.spy.SpyUtils;

import np.IntegrityShadows;
import np.UserDevice;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The password list as the home tile opens it, with two stored entries (one under the label
 * Work): rows show each entry and its username; the add icon and a row tap go through the pattern
 * gate (PassAuthActivity) before the form opens; a label and the search box narrow the list, a
 * label also after an edit (one row per entry and per label).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class PasswordsActivityTest {
  private Application app;
  private PasswordsActivity activity;
  // Room's queries run here, counted: each one running or queued.
  private final ExecutorService io = Executors.newFixedThreadPool(4);
  private final AtomicInteger queries = new AtomicInteger();

  @Before
  public void setUp() throws Exception {
    app = UserDevice.prepare();
    ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
      @Override
      public void executeOnDiskIO(Runnable task) {
        queries.incrementAndGet();
        io.execute(() -> {
          try {
            task.run();
          } finally {
            queries.decrementAndGet();
          }
        });
      }
    });
    // A fresh app database for this test (the instance is kept in a static across tests).
    PasswordManagerDatabase.instance = null;
    PasswordManagerDatabase database = SpyUtils.getDatabase(app);
    Executors.newSingleThreadExecutor().submit(() -> {
      long work = database.getLabelDao().insertAll(new LabelEntity("Work", 1L)).get(0);
      long mail = database.getPasswordDao().insertPasswords(new PasswordEntity("Mail", "m41l", "", work, 1L, null, "")).get(0);
      database.getPasswordDao().saveAll(new FieldValue("me@mail.example", mail));
      long bank = database.getPasswordDao().insertPasswords(new PasswordEntity("Bank", "b4nk", "", 0L, 2L, null, "")).get(0);
      database.getPasswordDao().saveAll(new FieldValue("me@bank.example", bank));
      return null;
    }).get();
    activity = Robolectric.buildActivity(PasswordsActivity.class, new Intent(app, PasswordsActivity.class)).setup().get();
    waitFor(() -> activity.passwordList.size() == 2 && row(activity.binding.suggestionsList, 1) != null);
  }

  @After
  public void tearDown() {
    ArchTaskExecutor.getInstance().setDelegate(null);
    io.shutdown();
  }

  /**
   * Waits until Room's queries, the screen's loads and the main looper are all done; the main
   * looper runs only once no query is left, so the results of one change are delivered together.
   */
  private void drain() throws InterruptedException {
    Job loads = JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(activity).getCoroutineContext());
    while (queries.get() > 0 || loads.getChildren().iterator().hasNext() || !shadowOf(Looper.getMainLooper()).isIdle()) {
      if (queries.get() == 0) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      Thread.sleep(5);
    }
  }

  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 30000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
      // Work posted with a delay runs as the clock moves on.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position);
  }

  private static List<String> titles(List<?> entries) {
    List<String> titles = new ArrayList<>();
    for (Object entry : entries) {
      titles.add(((PasswordEntity) entry).title);
    }
    return titles;
  }

  /** Drags a finger over the pattern view's cells (0-8, row by row). */
  public static void draw(PatternLockView view, int... cells) {
    float cell = view.getWidth() / 3f;
    long now = SystemClock.uptimeMillis();
    for (int i = 0; i < cells.length; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent event = MotionEvent.obtain(now, now + i, action, cell * (cells[i] % 3 + 0.5f), cell * (cells[i] / 3 + 0.5f), 0);
      view.dispatchTouchEvent(event);
      event.recycle();
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The gate started for a result, with a first pattern drawn twice (its set-up) to get through. */
  private Intent throughTheGate(int requestCode) {
    ShadowActivity.IntentForResult gate = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(PassAuthActivity.class.getName(), gate.intent.getComponent().getClassName());
    assertEquals(requestCode, gate.requestCode);
    PassAuthActivity auth = Robolectric.buildActivity(PassAuthActivity.class, gate.intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    PatternLockView pattern = auth.binding.patternLock;
    assertTrue(pattern.getWidth() > 0);
    draw(pattern, 0, 1, 2, 4);
    draw(pattern, 0, 3, 6, 7);
    assertEquals("Pattern not match", ShadowToast.getTextOfLatestToast());
    assertFalse(auth.isFinishing());
    draw(pattern, 0, 1, 2, 4);
    assertTrue(auth.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
    shadowOf(activity).receiveResult(gate.intent, Activity.RESULT_OK, shadowOf(auth).getResultIntent());
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void aRowShowsTheEntryAndATapOpensItForEditingThroughThePatternGate() {
    assertEquals(List.of("Mail", "Bank"), titles(activity.passwordList));
    RoundedImageBaseBinding mailRow = ((IndexHolder) row(activity.binding.suggestionsList, 0)).binding;
    assertEquals("Mail", mailRow.nameText.getText().toString());
    assertEquals("me@mail.example", mailRow.subtitleText.getText().toString());

    mailRow.container.performClick();

    Intent edit = throughTheGate(402);
    assertEquals(AddPasswordActivity.class.getName(), edit.getComponent().getClassName());
    assertTrue(edit.getBooleanExtra("IN_EDIT_MODE", false));
    assertEquals("Mail", ((PasswordEntity) edit.getParcelableExtra("PASSWORD_BEAN")).title);
  }

  @Test
  public void theAddIconOpensABlankFormThroughThePatternGate() {
    activity.binding.searchIcon.performClick();

    Intent add = throughTheGate(543);
    assertEquals(AddPasswordActivity.class.getName(), add.getComponent().getClassName());
    assertFalse(add.hasExtra("PASSWORD_BEAN"));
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

  @Test
  public void aLabelShowsItsCountAndATapOnItShowsOnlyItsEntriesAlsoAfterAnEdit() throws Exception {
    drain();
    int work = workIndex();
    assertEquals(1, ((LabelEntity) activity.categoryList.get(work)).count);
    row(activity.binding.resultsList, work).itemView.performClick();
    drain();
    assertEquals(List.of("Mail"), titles(activity.passwordList));

    PasswordEntity mail = (PasswordEntity) activity.passwordList.get(0);
    PasswordEntity edited = new PasswordEntity("Email", mail.password, "", mail.labelId, 3L, null, "");
    edited.id = mail.id;
    // Stored as the edit form stores it.
    Executors.newSingleThreadExecutor().submit(() -> SpyUtils.getDatabase(app).getPasswordDao().update(edited)).get();
    drain();

    // One row for the label's one entry, one row per label.
    RecyclerView entries = activity.binding.suggestionsList;
    assertEquals("Email", ((IndexHolder) row(entries, 0)).binding.nameText.getText().toString());
    assertEquals(1, entries.getChildCount());
    row(activity.binding.resultsList, 0);
    assertEquals(2, activity.binding.resultsList.getChildCount());
  }

  @Test
  public void theSearchBoxNarrowsTheListToTitlesStartingWithTheText() {
    activity.binding.searchInput.setText("ba");

    assertEquals(List.of("Bank"), titles(activity.passwordList));
    assertEquals("Bank", ((IndexHolder) row(activity.binding.suggestionsList, 0)).binding.nameText.getText().toString());
  }

  @Test
  public void theScreenShowsTheSearchBoxTheAddIconAndOneRowPerEntryUnderTheBar() {
    // The whole screen as a phone lays it out (the list was measured on its own in setUp).
    activity.binding.suggestionsList.requestLayout();
    View root = activity.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    int[] bar = top(activity.binding.includedToolbar.getRoot());
    int barBottom = bar[1] + activity.binding.includedToolbar.getRoot().getHeight();
    assertTrue(top(activity.binding.searchInput)[1] >= barBottom);
    assertTrue(activity.binding.searchInput.getHint().length() > 0);
    assertTrue(activity.binding.searchIcon.getWidth() > 0 && activity.binding.searchIcon.getDrawable() != null);

    RecyclerView entries = activity.binding.suggestionsList;
    assertTrue(top(entries)[1] >= top(activity.binding.searchInput)[1] + activity.binding.searchInput.getHeight());
    assertEquals(2, entries.getChildCount());
    View first = entries.getChildAt(0);
    View second = entries.getChildAt(1);
    assertTrue(first.getHeight() > 0 && second.getTop() >= first.getBottom());
  }

  private static int[] top(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return at;
  }
}
