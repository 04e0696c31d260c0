package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.DialogUtils;
import app.model3.NamedPair;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings screen: its switches store their preferences (saving the APK before an uninstall,
 * app install/uninstall alerts) and its rows open the FAQ and the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class Option_ActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private static View view(Option_Activity activity, int id) {
        View view = new CheckBox(activity);
        view.setId(id);
        return view;
    }

    @Test
    public void switchesStoreTheirChoiceAndRowsOpenTheirPages() {
        Option_Activity activity = Robolectric.buildActivity(Option_Activity.class).get();
        activity.context = activity;
        activity.prefs = app.prefs;

        activity.onCheckedChanged((CheckBox) view(activity, 2131361979), true);
        activity.onCheckedChanged((CheckBox) view(activity, 2131362889), false);

        assertTrue(app.prefs.prefs.getBoolean("save_apk_before_uninstall", false));
        assertFalse(app.prefs.prefs.getBoolean("install_uninstall_notify", true));

        activity.onClick(view(activity, 2131362650));
        assertEquals(Frequent_Ask_Question_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onClick(view(activity, 2131363322));
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("privacy", policy.getStringExtra("type"));
    }

    @Test
    public void languageRowListsTheLanguagesInItsDialog() {
        Option_Activity activity = Robolectric.buildActivity(Option_Activity.class).get();
        activity.context = activity;
        NamedPair english = new NamedPair();
        english.name = "English";
        english.value = "en";
        activity.getLanguageItems().add(english);

        activity.onClick(view(activity, 2131362429));

        assertTrue(DialogUtils.dialog.isShowing());
        RecyclerView list = DialogUtils.dialog.findViewById(2131362960);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
