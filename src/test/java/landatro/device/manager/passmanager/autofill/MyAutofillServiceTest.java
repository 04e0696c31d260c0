package landatro.device.manager.passmanager.autofill;

import static landatro.device.manager.passmanager.PasswordsActivityTest.draw;
import static landatro.device.manager.passmanager.PasswordsActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.CancellationSignal;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import landatro.device.manager.applock.VerifyPassword;
import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import landatro.device.manager.security.spy.SpyUtils;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Autofill as the system drives it for another app's login form: a fill request is answered with
 * the unlock prompt, and once the app-lock pattern is drawn the stored login of that app is
 * offered; a submitted login is saved under the app it came from, once, and the save is answered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class MyAutofillServiceTest {
  private static final String SHOP = "com.example.shop";
  private Application app;
  private MyAutofillService service;

  private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    field.set(target, value);
  }

  private static Object get(Object target, String name) throws Exception {
    Field field = target.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(target);
  }

  // A form field as the platform's parsed structure reports it.
  private static AssistStructure.ViewNode field(int id, String hint, int inputType, String typed) throws Exception {
    AssistStructure.ViewNode node = new AssistStructure.ViewNode();
    set(AssistStructure.ViewNode.class, node, "mAutofillId", new AutofillId(id));
    set(AssistStructure.ViewNode.class, node, "mAutofillHints", new String[] {hint});
    set(AssistStructure.ViewNode.class, node, "mClassName", "android.widget.EditText");
    set(AssistStructure.ViewNode.class, node, "mInputType", inputType);
    set(AssistStructure.ViewNode.class, node, "mAutofillType", View.AUTOFILL_TYPE_TEXT);
    if (typed != null) {
      set(AssistStructure.ViewNode.class, node, "mAutofillValue", AutofillValue.forText(typed));
    }
    return node;
  }

  // The shop app's login form (username and password fields) in one window.
  @SuppressWarnings("unchecked")
  private static ArrayList<FillContext> loginForm(String username, String password) throws Exception {
    AssistStructure.ViewNode root = new AssistStructure.ViewNode();
    set(AssistStructure.ViewNode.class, root, "mChildren", new AssistStructure.ViewNode[] {field(11, "username", 33, username), field(12, "password", 129, password)});
    Constructor<?> objectConstructor = Object.class.getDeclaredConstructor();
    AssistStructure.WindowNode window = (AssistStructure.WindowNode) sun.reflect.ReflectionFactory.getReflectionFactory()
        .newConstructorForSerialization(AssistStructure.WindowNode.class, objectConstructor).newInstance();
    set(AssistStructure.WindowNode.class, window, "mRoot", root);
    AssistStructure structure = new AssistStructure();
    set(AssistStructure.class, structure, "mActivityComponent", new ComponentName(SHOP, SHOP + ".LoginActivity"));
    ((List<AssistStructure.WindowNode>) get(structure, "mWindowNodes")).add(window);
    ArrayList<FillContext> contexts = new ArrayList<>();
    contexts.add(new FillContext(1, structure, new AutofillId(10)));
    return contexts;
  }

  // The platform's end of a callback: records what the service answers.
  private static Object answered(String callbackInterface, List<Object> answers) throws Exception {
    Class<?> type = Class.forName(callbackInterface);
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
      if (method.getName().startsWith("on")) {
        answers.add(args == null || args.length == 0 || args[0] == null ? method.getName() : args[0]);
      }
      return null;
    });
  }

  private static <T> T off(Callable<T> query) throws Exception {
    return Executors.newSingleThreadExecutor().submit(query).get();
  }

  @Before
  public void setUp() {
    app = UserDevice.prepare();
    // A fresh app database for this test (the instance is kept in a static across tests).
    PasswordManagerDatabase.instance = null;
    PackageInfo info = new PackageInfo();
    info.packageName = SHOP;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = SHOP;
    info.applicationInfo.nonLocalizedLabel = "Shop";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    service = Robolectric.setupService(MyAutofillService.class);
  }

  @Test
  public void afterThePatternTheStoredLoginOfTheFilledAppIsOffered() throws Exception {
    // The user's app lock is a pattern, and a login for the shop app is stored.
    landatro.device.manager.application.AppController controller = (landatro.device.manager.application.AppController) app;
    controller.prefs.editor.putInt("PASSWORD_TYPE", 2).putString("password", "0124").commit();
    PasswordManagerDatabase database = SpyUtils.getDatabase(app);
    off(() -> {
      long id = database.getPasswordDao().insertPasswords(new PasswordEntity("Shop", "sh0p!", "", 0L, 1L, null, "", SHOP)).get(0);
      database.getPasswordDao().saveAll(new FieldValue("me@shop.example", id));
      return null;
    });
    ArrayList<FillContext> form = loginForm(null, null);
    FillRequest request = new FillRequest(1, form, new ArrayList<>(), null, 0, null, null);
    List<Object> answers = new ArrayList<>();
    FillCallback callback = FillCallback.class.getDeclaredConstructor(Class.forName("android.service.autofill.IFillCallback"), int.class)
        .newInstance(answered("android.service.autofill.IFillCallback", answers), 1);

    service.onFillRequest(request, new CancellationSignal(), callback);
    waitFor(() -> !answers.isEmpty());

    // Locked: the answer asks to authenticate; the system then opens the intent it carries, with
    // the form's structure added.
    assertTrue(answers.get(0) instanceof FillResponse);
    PendingIntent prompt = PendingIntent.getActivity(app, 0, new Intent(app, VerifyPassword.class), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    assertNotNull(prompt);
    Intent unlock = new Intent(shadowOf(prompt).getSavedIntent()).putExtra(AutofillManager.EXTRA_ASSIST_STRUCTURE, form.get(0).getStructure());
    VerifyPassword lock = Robolectric.buildActivity(VerifyPassword.class, unlock).setup().get();
    draw(lock.binding.patternLock, 0, 1, 2, 4);
    waitFor(lock::isFinishing);

    assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    FillResponse unlocked = shadowOf(lock).getResultIntent().getParcelableExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT);
    Method getDatasets = FillResponse.class.getDeclaredMethod("getDatasets");
    List<?> datasets = (List<?>) getDatasets.invoke(unlocked);
    // The shop login, then the password list and the generator.
    assertEquals(3, datasets.size());
    Method getFieldValues = Dataset.class.getDeclaredMethod("getFieldValues");
    List<?> loginValues = (List<?>) getFieldValues.invoke(datasets.get(0));
    assertEquals("me@shop.example", ((AutofillValue) loginValues.get(0)).getTextValue().toString());
  }

  private List<PasswordEntity> savedFor(int expected) throws Exception {
    List<PasswordEntity> saved = new ArrayList<>();
    long deadline = System.currentTimeMillis() + 30000;
    while (System.currentTimeMillis() < deadline) {
      saved = off(() -> service.passwordDao.findByName(SHOP));
      if (saved.size() >= expected) {
        break;
      }
      Thread.sleep(50);
    }
    return saved;
  }

  private List<Object> submit(String username, String password) throws Exception {
    List<Object> answers = new ArrayList<>();
    Constructor<SaveCallback> constructor = SaveCallback.class.getDeclaredConstructor(Class.forName("android.service.autofill.ISaveCallback"));
    constructor.setAccessible(true);
    SaveCallback callback = constructor.newInstance(answered("android.service.autofill.ISaveCallback", answers));
    service.onSaveRequest(new SaveRequest(loginForm(username, password), null, null), callback);
    return answers;
  }

  @Test
  public void aSubmittedLoginIsSavedUnderTheAppItCameFromOnceAndTheSaveIsAnswered() throws Exception {
    List<Object> answers = submit("me@shop.example", "sh0p!");

    List<PasswordEntity> saved = savedFor(1);
    assertEquals(1, saved.size());
    PasswordEntity entry = saved.get(0);
    assertEquals("Shop", entry.title);
    assertEquals("sh0p!", entry.password);
    assertEquals("me@shop.example", off(() -> service.passwordDao.findByTimestamp(entry.id)).get(0).username);
    assertEquals(List.of("onSuccess"), answers);

    submit("me@shop.example", "sh0p!");
    Thread.sleep(1000);
    assertEquals(1, savedFor(1).size());
  }
}
