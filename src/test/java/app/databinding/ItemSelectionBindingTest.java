package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import app.model3.StorageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A storage category row (variant 1) of the storage breakdown: the label and the count/size
 * summary come from the bound StorageItem, and the posted task (RunnableTask kind 1) gives the
 * label's badge the category's colour, the one its pie slice has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ItemSelectionBindingTest {

    @Test
    public void storageRowShowsItsCategoryWithTheSliceColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The row's views as data binding tags them: the root, then the label (1) and the summary (2).
        ConstraintLayout root = new ConstraintLayout(activity);
        root.setTag("layout/item_storage_category_0");
        AppCompatTextView label = new AppCompatTextView(activity);
        label.setTag("binding_1");
        AppCompatTextView summary = new AppCompatTextView(activity);
        summary.setTag("binding_2");
        root.addView(label);
        root.addView(summary);
        activity.setContentView(root);

        ItemSelectionBinding binding = new ItemSelectionBinding(root, 1);
        StorageItem item = new StorageItem();
        item.setName("Images");
        item.setFileCount(3f);
        item.setTotalSize(2048L);
        item.setBadge(Color.RED);
        binding.setVariable(7, item);
        binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Images", label.getText().toString());
        assertEquals(item.getSummary(), summary.getText().toString());
        assertEquals(Color.RED, TextViewCompat.getCompoundDrawableTintList(label).getDefaultColor());
    }
}
