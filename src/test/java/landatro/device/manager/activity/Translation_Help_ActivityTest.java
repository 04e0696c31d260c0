package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import app.databinding.SpinnerFormBaseBinding;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The translation form's send button: it needs both texts, and offline it says so instead of
 * sending. (The sending itself goes to the remote translation server.)
 */
@RunWith(RobolectricTestRunner.class)
public class Translation_Help_ActivityTest {

    /** The spinner_form_base layout's views. */
    static final class FormBinding extends SpinnerFormBaseBinding {
        FormBinding(View root) {
            super(null, root, new EditText(root.getContext()), null, new EditText(root.getContext()),
                    new Spinner(root.getContext()), new RelativeLayout(root.getContext()));
        }

        @Override protected void executeBindings() { }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public void invalidateAll() { }
    }

    @Test
    public void offlineSendNeedsBothTextsAndReportsNoInternet() {
        Translation_Help_Activity activity = Robolectric.buildActivity(Translation_Help_Activity.class).get();
        activity.context = activity;
        activity.binding = new FormBinding(new FrameLayout(activity));
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        View send = new View(activity);
        send.setId(R.id.send_btn);

        activity.binding.editText.setText("Scan");
        activity.onClick(send);
        assertNull(ShadowToast.getTextOfLatestToast());

        activity.binding.editText2.setText("Escanear");
        activity.onClick(send);
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
