package landatro.device.manager.security.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionButtonsBinding;

import landatro.device.manager.R;
import landatro.device.manager.apps.UserApps;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The phone-back check (from the flagged-apps screen): a snapshot taken before the phone is handed
 * over, then the check lists the app installed since, and its row button opens safe removal for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class PhoneBackCheckActivityTest {

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void anAppInstalledAfterTheSnapshotIsListed() throws Exception {
        Application app = UserDevice.prepare();
        UserApps.install("com.example.notes", "Notes");
        PhoneBackCheckActivity screen = Robolectric.buildActivity(PhoneBackCheckActivity.class,
                new Intent(app, PhoneBackCheckActivity.class)).setup().get();
        assertEquals(screen.getString(R.string.phone_back_check_take_snapshot), screen.binding.buttonOne.getText().toString());

        screen.binding.buttonOne.performClick();
        Await.until(() -> screen.binding.buttonTwo.isEnabled());
        UserApps.install("com.example.tracker", "Tracker");
        screen.binding.buttonTwo.performClick();

        RecyclerView list = screen.binding.listView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        Await.layOut(list);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(texts(list.getChildAt(i)));
        }
        assertTrue(rows.toString(), rows.toString().contains("Tracker") || rows.toString().contains("com.example.tracker"));
        assertTrue(rows.toString(), !rows.toString().contains("Notes|"));

        // the new app's row button opens safe removal for it
        shadowOf(screen).clearNextStartedActivities();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            if (row instanceof ActionButtonsBinding && ((ActionButtonsBinding) row).primaryButton.getVisibility() == View.VISIBLE) {
                ((ActionButtonsBinding) row).primaryButton.performClick();
            }
        }
        Intent removal = shadowOf(screen).getNextStartedActivity();
        assertEquals(SafeRemovalActivity.class.getName(), removal.getComponent().getClassName());
        assertEquals("com.example.tracker", removal.getStringExtra(SafeRemovalActivity.EXTRA_PACKAGE_NAME));
    }

    @Test
    public void theScreenSaysWhatItDoesAndShowsEveryChangeWithAWordedButton() throws Exception {
        Application app = UserDevice.prepare();
        PhoneBackCheckActivity screen = Robolectric.buildActivity(PhoneBackCheckActivity.class,
                new Intent(app, PhoneBackCheckActivity.class)).setup().get();
        screen.binding.buttonOne.performClick();
        Await.until(() -> screen.binding.buttonTwo.isEnabled());
        UserApps.install("com.example.tracker", "Tracker");
        UserApps.install("com.example.keys", "Keys");
        screen.binding.buttonTwo.performClick();
        RecyclerView list = screen.binding.listView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);

        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        String shown = texts(root);
        assertTrue(shown, shown.startsWith(screen.getString(R.string.phone_back_title) + "|") && shown.contains(screen.getString(R.string.phone_back_intro)));
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals("Review", ((ActionButtonsBinding) DataBindingUtil.getBinding(list.getChildAt(i))).primaryButton.getText().toString());
        }
    }

    @Test
    public void anAppSideloadedAfterTheSnapshotIsRatedMediumRisk() throws Exception {
        Application app = UserDevice.prepare();
        PhoneBackCheckActivity screen = Robolectric.buildActivity(PhoneBackCheckActivity.class,
                new Intent(app, PhoneBackCheckActivity.class)).setup().get();
        screen.binding.buttonOne.performClick();
        Await.until(() -> screen.binding.buttonTwo.isEnabled());
        // installed from a file, with no installer app
        UserApps.install("com.example.tracker", "Tracker");
        screen.binding.buttonTwo.performClick();

        RecyclerView list = screen.binding.listView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        Await.layOut(list);
        assertEquals(1, list.getChildCount());
        ActionButtonsBinding row = (ActionButtonsBinding) DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("Medium risk", row.subtitleText.getText().toString());
    }
}
