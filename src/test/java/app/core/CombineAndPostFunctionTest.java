package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;

import app.usagelimit.AppSortComparator;

import java.util.List;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Two sources combined into one live value: nothing is posted until both have a value; then the
 * combiner's answer for (first, second) is, whichever source spoke last.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CombineAndPostFunctionTest {

    @Test
    public void postsTheCombinationOnceBothSourcesHaveAValue() {
        MediatorLiveData owner = new MediatorLiveData();
        Ref.ObjectRef first = new Ref.ObjectRef();
        Ref.ObjectRef second = new Ref.ObjectRef();
        Ref.IntRef firstCount = new Ref.IntRef();
        Ref.IntRef secondCount = new Ref.IntRef();
        // Kind 0 answers the second list.
        AppSortComparator combiner = new AppSortComparator(0);
        CombineAndPostFunction onFirst = new CombineAndPostFunction(first, firstCount, secondCount, second, owner, combiner, 0);
        CombineAndPostFunction onSecond = new CombineAndPostFunction(second, secondCount, firstCount, first, owner, combiner, 1);

        onFirst.invoke(List.of("limits"));
        assertNull(owner.getValue());

        onSecond.invoke(List.of("apps"));
        assertEquals(List.of("apps"), owner.getValue());
        assertEquals(0, firstCount.element);
        assertEquals(0, secondCount.element);
    }
}
