package landatro.device.manager.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;
import landatro.device.manager.activity.AdvanceLockActivity;
import landatro.device.manager.activity.InformativeActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * What the screens show reads as words, not as resource names: the terms screen's toast when the
 * terms are not accepted and the advanced lock's app store row, each on its real screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ScreenTextsTest {

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void termsToastAndAdvancedLockRowSayWhatTheyMean() {
        Context app = UserDevice.prepare();
        InformativeActivity terms = Robolectric.buildActivity(InformativeActivity.class,
                new Intent(app, InformativeActivity.class)).setup().get();
        terms.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please accept the terms and conditions to continue", ShadowToast.getTextOfLatestToast());

        AdvanceLockActivity lock = Robolectric.buildActivity(AdvanceLockActivity.class,
                new Intent(app, AdvanceLockActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = lock.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        List<String> shown = texts(rows.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(shown.toString(), shown.contains("Lock Play Store"));
        assertTrue(shown.toString(), shown.contains("Lock the Play Store so nobody can install or remove apps without your password."));
    }
}
