package landatro.device.manager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.ItemListGridBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The media screens' category rows (item_list_grid) inflate through the mapper into their binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemListGridMappingTest {

    @Test
    public void categoryRowIsBoundWithItsListAndTexts() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_list_grid, (ViewGroup) null, false);

        assertTrue(binding instanceof ItemListGridBinding);
        ItemListGridBinding row = (ItemListGridBinding) binding;
        ViewGroup root = (ViewGroup) row.getRoot();
        // The layout's first child is the header text, its fifth the list.
        assertSame(root.getChildAt(0), row.headerText);
        assertSame(root.getChildAt(4), row.itemList);
        assertSame(row, DataBindingUtil.getBinding(root));
    }
}
