package app.state;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import response.ApiResponse;
import response.ResultStatus;

/** The rows a state-driven list (the hardware tests, for one) shows for each state of its data. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StateControllerTest {

    private StateController controller() {
        return new StateController(new StateConfig((LifecycleOwner) null, null,
                new ContentStatusListener(1, null, 12),
                new LoadingState(2, 5),
                new LoadingFooterState(3),
                new NoDataState(4, null, 14),
                new ErrorState(5, null, 12)));
    }

    private static List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> shown(StateController c) {
        return c.concatAdapter.getAdapters();
    }

    @Test
    public void successShowsOneRowPerItemAndAnEmptyResultTheNoDataRow() {
        StateController c = controller();
        c.setData(new ApiResponse(ResultStatus.SUCCESS, Arrays.asList("Flashlight", "Loudspeaker", "Ear Speaker"), ""));
        assertEquals(Collections.singletonList(c.contentHolder), shown(c));
        assertEquals(3, c.concatAdapter.getItemCount());

        c.setData(new ApiResponse(ResultStatus.SUCCESS, Collections.emptyList(), "Nothing here"));
        assertEquals(Collections.singletonList(c.noDataHolder), shown(c));
        assertEquals("Nothing here", c.noDataHolder.message);
        assertEquals(1, c.concatAdapter.getItemCount());
    }

    @Test
    public void loadingShowsPlaceholdersUntilItemsArriveAndThenTheFooter() {
        StateController c = controller();
        c.setData(new ApiResponse(ResultStatus.LOADING, null, ""));
        assertEquals(Collections.singletonList(c.loadingHolder), shown(c));
        assertEquals(5, c.concatAdapter.getItemCount());

        c.setData(new ApiResponse(ResultStatus.LOADING, Arrays.asList("a", "b"), ""));
        assertEquals(Arrays.asList(c.contentHolder, c.loadingFooterHolder), shown(c));
        assertEquals(3, c.concatAdapter.getItemCount());
    }

    @Test
    public void anErrorKeepsLoadedItemsAboveTheErrorRow() {
        StateController c = controller();
        c.setData(new ApiResponse(ResultStatus.ERROR, Arrays.asList("a"), "Failed"));
        assertEquals(Arrays.asList(c.contentHolder, c.errorHolder), shown(c));
        assertEquals("Failed", c.errorHolder.message);

        c.setData(new ApiResponse(ResultStatus.ERROR, null, "Failed again"));
        assertEquals(Collections.singletonList(c.errorHolder), shown(c));
    }
}
