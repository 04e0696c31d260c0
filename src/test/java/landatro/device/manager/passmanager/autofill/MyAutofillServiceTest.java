package landatro.device.manager.passmanager.autofill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.service.autofill.FillContext;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import landatro.device.manager.passmanager.db.PasswordManagerDatabase;
import landatro.device.manager.passmanager.entity.PasswordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Autofill save: the login the user submitted in another app's form, as the framework hands it to
 * onSaveRequest, lands in the password database under that app, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MyAutofillServiceTest {
  private static final String SHOP = "com.example.shop.save";

  private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    field.set(target, value);
  }

  // A filled form field as the platform's parsed structure reports it.
  private static AssistStructure.ViewNode field(int id, String hint, String typed) throws Exception {
    AssistStructure.ViewNode node = new AssistStructure.ViewNode();
    set(AssistStructure.ViewNode.class, node, "mAutofillId", new AutofillId(id));
    set(AssistStructure.ViewNode.class, node, "mAutofillHints", new String[] {hint});
    set(AssistStructure.ViewNode.class, node, "mAutofillType", View.AUTOFILL_TYPE_TEXT);
    set(AssistStructure.ViewNode.class, node, "mAutofillValue", AutofillValue.forText(typed));
    return node;
  }

  // The save request for one login form of the shop app, with the form's window and fields.
  @SuppressWarnings("unchecked")
  private static SaveRequest loginSubmitted(String username, String password) throws Exception {
    AssistStructure.ViewNode root = new AssistStructure.ViewNode();
    set(AssistStructure.ViewNode.class, root, "mChildren", new AssistStructure.ViewNode[] {field(11, "username", username), field(12, "password", password)});
    Constructor<?> objectConstructor = Object.class.getDeclaredConstructor();
    AssistStructure.WindowNode window = (AssistStructure.WindowNode) sun.reflect.ReflectionFactory.getReflectionFactory()
        .newConstructorForSerialization(AssistStructure.WindowNode.class, objectConstructor).newInstance();
    set(AssistStructure.WindowNode.class, window, "mRoot", root);
    AssistStructure structure = new AssistStructure();
    set(AssistStructure.class, structure, "mActivityComponent", new ComponentName(SHOP, SHOP + ".LoginActivity"));
    ((List<AssistStructure.WindowNode>) get(structure, "mWindowNodes")).add(window);
    ArrayList<FillContext> contexts = new ArrayList<>();
    contexts.add(new FillContext(1, structure, new AutofillId(10)));
    return new SaveRequest(contexts, null, null);
  }

  // The platform's callback to the saving app (onSaveRequest leaves it unanswered).
  private static SaveCallback callback() throws Exception {
    Constructor<SaveCallback> constructor = SaveCallback.class.getDeclaredConstructor(Class.forName("android.service.autofill.ISaveCallback"));
    constructor.setAccessible(true);
    return constructor.newInstance((Object) null);
  }

  private static Object get(Object target, String name) throws Exception {
    Field field = target.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(target);
  }

  private static List<PasswordEntity> savedFor(MyAutofillService service, int expected) throws Exception {
    List<PasswordEntity> saved = new ArrayList<>();
    long deadline = System.currentTimeMillis() + 30000;
    while (System.currentTimeMillis() < deadline) {
      // Room refuses the main thread.
      saved = Executors.newSingleThreadExecutor().submit(() -> service.passwordDao.findByName(SHOP)).get();
      if (saved.size() >= expected) {
        break;
      }
      Thread.sleep(50);
    }
    return saved;
  }

  private static void installShop() {
    // A fresh app database for this test (the instance is kept in a static across tests).
    PasswordManagerDatabase.instance = null;
    PackageInfo info = new PackageInfo();
    info.packageName = SHOP;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = SHOP;
    info.applicationInfo.nonLocalizedLabel = "Shop";
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
  }

  @Test
  public void aSubmittedLoginIsSavedUnderTheAppItCameFrom() throws Exception {
    installShop();
    MyAutofillService service = Robolectric.setupService(MyAutofillService.class);

    service.onSaveRequest(loginSubmitted("me@shop.example", "sh0p!"), callback());

    List<PasswordEntity> saved = savedFor(service, 1);
    assertEquals(1, saved.size());
    PasswordEntity entry = saved.get(0);
    assertEquals("Shop", entry.title);
    assertEquals("sh0p!", entry.password);
    assertEquals("me@shop.example", Executors.newSingleThreadExecutor().submit(() -> service.passwordDao.findByTimestamp(entry.id)).get().get(0).username);
  }

  @Test
  public void theSameLoginSubmittedAgainIsNotSavedTwice() throws Exception {
    installShop();
    MyAutofillService service = Robolectric.setupService(MyAutofillService.class);
    service.onSaveRequest(loginSubmitted("again@shop.example", "tw1ce"), callback());
    savedFor(service, 1);

    service.onSaveRequest(loginSubmitted("again@shop.example", "tw1ce"), callback());
    Thread.sleep(1000);

    long count = 0;
    for (PasswordEntity entry : savedFor(service, 1)) {
      if ("tw1ce".equals(entry.password)) {
        count++;
      }
    }
    assertEquals(1, count);
  }
}
