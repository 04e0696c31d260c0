package autofill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.assist.AssistStructure;
import android.content.Context;
import android.service.autofill.FillResponse;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.test.core.app.ApplicationProvider;

import autofill2.AutofillField;
import autofill2.AutofillFieldCollection;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.passmanager.entity.FieldValue;
import landatro.device.manager.passmanager.entity.PasswordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The fill response autofill builds from a login saved for the app being filled. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AutofillHelperTest {

  // A form field as the platform's parsed structure reports it.
  private static AssistStructure.ViewNode node(int id, String hint, int inputType) throws Exception {
    Constructor<AssistStructure.ViewNode> constructor = AssistStructure.ViewNode.class.getDeclaredConstructor();
    constructor.setAccessible(true);
    AssistStructure.ViewNode node = constructor.newInstance();
    set(node, "mAutofillId", new AutofillId(id));
    set(node, "mAutofillHints", new String[] {hint});
    set(node, "mClassName", "android.widget.EditText");
    set(node, "mInputType", inputType);
    set(node, "mAutofillType", View.AUTOFILL_TYPE_TEXT);
    return node;
  }

  private static void set(Object target, String name, Object value) throws Exception {
    Field field = AssistStructure.ViewNode.class.getDeclaredField(name);
    field.setAccessible(true);
    field.set(target, value);
  }

  private static int datasetCount(FillResponse response) throws Exception {
    Method getDatasets = FillResponse.class.getDeclaredMethod("getDatasets");
    getDatasets.setAccessible(true);
    List<?> datasets = (List<?>) getDatasets.invoke(response);
    return datasets == null ? 0 : datasets.size();
  }

  @Test
  public void savedLoginIsOfferedBesideTheListAndTheGenerator() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    AutofillFieldCollection fields = new AutofillFieldCollection();
    fields.addField(new AutofillField(node(1, "username", 33)));
    fields.addField(new AutofillField(node(2, "password", 129)));
    PasswordEntity login = new PasswordEntity(7L, "Shop", "pa55", "", 0L, 1L, null, "", "com.shop");
    login.fields = new ArrayList<>();
    login.fields.add(new FieldValue("me@example.com", 7L));
    ArrayList<Object> logins = new ArrayList<>();
    logins.add(login);

    FillResponse response = AutofillHelper.buildFillResponse(context, fields, logins, "com.shop");

    assertNotNull(response);
    assertEquals(3, datasetCount(response));
    assertEquals(1, AutofillHelper.collectUsernameFields(fields).size());
    assertEquals(1, AutofillHelper.collectPasswordFields(fields).size());
  }

  @Test
  public void formWithoutLoginFieldsGetsNoResponse() throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    AutofillFieldCollection fields = new AutofillFieldCollection();
    fields.addField(new AutofillField(node(3, "postalCode", 2)));
    assertNull(AutofillHelper.buildFillResponse(context, fields, new ArrayList<>(), "com.shop"));
  }
}
