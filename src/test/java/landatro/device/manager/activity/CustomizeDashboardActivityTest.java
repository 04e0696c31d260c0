package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SwipeCallback;
import app.security.snapshot.MultiItemAdapter;

import app.databinding.ScreenInputBinding;
import app.model3.TitledEntry;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.Arrays;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dashboard customizer's default tab: the field shows the tab that opens first, and picking
 * another one in its dialog stores it; with no order stored the bottom navigation's four tabs
 * are listed, and dragging a tab stores the new order.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomizeDashboardActivityTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    /** The screen_input layout's views. */
    static final class InputBinding extends ScreenInputBinding {
        InputBinding(View root) {
            super(null, root, new TextInputEditText(root.getContext()), null, new RecyclerView(root.getContext()));
        }

        @Override protected void executeBindings() { }
        @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
        @Override public boolean setVariable(int variableId, Object value) { return false; }
        @Override public boolean hasPendingBindings() { return false; }
        @Override public void invalidateAll() { }
    }

    @Test
    public void pickingADefaultTabStoresAndShowsIt() {
        app.prefs.editor.putString("DASHBOARD_BOTTOM_NAVIGATION_SORTING", new Gson().toJson(Arrays.asList(
                new TitledEntry(1, "Home"), new TitledEntry(2, "Files"), new TitledEntry(3, "Apps"),
                new TitledEntry(4, "Tools"))));
        app.prefs.editor.commit();
        CustomizeDashboardActivity activity = Robolectric.buildActivity(CustomizeDashboardActivity.class).get();
        activity.context = activity;
        activity.prefs = app.prefs;
        activity.binding = new InputBinding(new FrameLayout(activity));
        activity.selectDefaultTab();
        activity.setupObservers();
        assertEquals("Home", String.valueOf(activity.binding.inputField.getText()));

        activity.binding.inputField.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        assertEquals(4, choices.getAdapter().getCount());
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, app.prefs.prefs.getInt("DEFAULT_TAB", 1));
        assertEquals("Apps", String.valueOf(activity.binding.inputField.getText()));
    }

    @Test
    public void withNothingStoredTheFourTabsShowAndADragStoresTheNewOrder() {
        CustomizeDashboardActivity activity = Robolectric.buildActivity(CustomizeDashboardActivity.class).get();
        activity.prefs = app.prefs;
        activity.binding = new InputBinding(new FrameLayout(activity));
        activity.loadData();
        RecyclerView list = activity.binding.suggestionList;
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(new SwipeCallback((MultiItemAdapter) list.getAdapter()).onMove(list,
                list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2)));

        TitledEntry[] stored = new Gson().fromJson(
                app.prefs.prefs.getString("DASHBOARD_BOTTOM_NAVIGATION_SORTING", ""), TitledEntry[].class);
        assertEquals(3, stored[0].code);
        assertEquals(1, stored[2].code);
    }
}
