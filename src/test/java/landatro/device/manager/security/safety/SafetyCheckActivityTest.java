package landatro.device.manager.security.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import landatro.device.manager.R;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import safetycheck.CheckRow;
import safetycheck.SafetyViewHolder;

/**
 * The safety checklist (opened from the flagged-apps screen): ticking a row's switch stores the
 * tick and the summary counts it; the done button closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class SafetyCheckActivityTest {

    @Test
    public void aTickIsStoredAndCountedAndDoneCloses() throws Exception {
        Application app = UserDevice.prepare();
        SafetyCheckActivity screen = Robolectric.buildActivity(SafetyCheckActivity.class,
                new Intent(app, SafetyCheckActivity.class)).setup().get();
        RecyclerView list = screen.binding.recyclerView;
        Await.layOut(list);
        int total = list.getAdapter().getItemCount();
        assertTrue(total > 0);
        assertEquals(screen.getString(R.string.screen_safety_summary, 0, total), screen.binding.emptyText.getText().toString());

        // Each row's button that opens the setting says so.
        assertEquals(screen.getString(R.string.safety_check_fix),
                ((SafetyViewHolder) list.findViewHolderForAdapterPosition(0)).binding.fixButton.getText().toString());
        ((SafetyViewHolder) list.findViewHolderForAdapterPosition(0)).binding.toggleSwitch.performClick();

        String id = ((CheckRow) ((List) screen.adapter.source).get(0)).item.id;
        assertTrue(app.getSharedPreferences("landatro_safety_check", Context.MODE_PRIVATE).getBoolean("checked_" + id, false));
        assertEquals(screen.getString(R.string.screen_safety_summary, 1, total), screen.binding.emptyText.getText().toString());
        assertEquals(screen.getString(R.string.done), screen.binding.submitButton.getText().toString());
        screen.binding.submitButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
