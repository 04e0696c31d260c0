package landatro.device.manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.adapter.FileListAdapter;
import app.databinding.AbstractImageTripleTextBinding;
import app.databinding.RecyclerTextListBinding;
import app.databinding.TitleIconBinding;
import app.ui.folder.FolderAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's data-binder mapper: an inflated layout comes back as its binding, holding the layout's views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void myAppsLayoutIsBoundToItsBindingWithTheListFromItsSlot() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_apps, (ViewGroup) null, false);

        assertTrue(binding instanceof RecyclerTextListBinding);
        RecyclerTextListBinding list = (RecyclerTextListBinding) binding;
        // binding_4, the fourth child of the layout's root, is the list.
        View slot4 = ((ViewGroup) list.getRoot()).getChildAt(3);
        assertTrue(list.recyclerList instanceof RecyclerView);
        assertSame(slot4, list.recyclerList);
        assertSame(list, DataBindingUtil.getBinding(list.getRoot()));
    }

    @Test
    public void fileListRowsInflateToTheBindingsItsHoldersTake() {
        ViewGroup parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        FileListAdapter adapter = new FileListAdapter(null, new ArrayList<>(), null, null, null);
        // View types 1 to 11: the nine size/style rows, the grid row and the default row.
        for (int type = 1; type <= 11; type++) {
            assertNotNull("view type " + type, DataBindingUtil.getBinding(adapter.onCreateViewHolder(parent, type).itemView));
        }
        AbstractImageTripleTextBinding smallDetails = DataBindingUtil.getBinding(adapter.onCreateViewHolder(parent, 9).itemView);
        assertNotNull(smallDetails.iconView);
        assertNotNull(smallDetails.footerText);
    }

    @Test
    public void mediaFolderCellInflatesToItsTitleAndIconBinding() {
        ViewGroup parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        FolderAdapter adapter = new FolderAdapter(ApplicationProvider.getApplicationContext(), new ArrayList(), 0, null);
        TitleIconBinding cell = DataBindingUtil.getBinding(adapter.onCreateViewHolder(parent, 0).itemView);
        assertNotNull(cell.title);
        assertNotNull(cell.icon);
    }
}
