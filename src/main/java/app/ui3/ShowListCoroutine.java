/*
 * Coroutine body that draws the usage pie chart on UsageStatsFragment: when the static session
 * list exists, it empties the chart container, adds a new PieChartView titled with the elapsed
 * time since the last update, and stops the shimmer placeholder. invoke creates a fresh instance
 * and runs invokeSuspend to the end without ever suspending.
 */
package app.ui3;

import app.databinding.ScreenDashboardBinding;
import app.core.DateUtils2;
import app.core.PieChartView;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UsageStatsFragment owner;

    public ShowListCoroutine(UsageStatsFragment statsFragment, Continuation continuation) {
        super(2, continuation);
        owner = statsFragment;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ShowListCoroutine(owner, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Object unit = Unit.INSTANCE;
        ((ShowListCoroutine) create(scope, continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList sessions = UsageStatsFragment.sessionList;
        // With no session list yet, nothing is drawn and the shimmer keeps running.
        if (sessions != null) {
            UsageStatsFragment fragment = owner;
            // Removing old views first keeps repeated runs from stacking several charts in the
            // container.
            fragment.getBinding().emptyContainer.removeAllViews();
            ScreenDashboardBinding chartBinding = fragment.getBinding();
            FragmentActivity activity = fragment.getActivity();
            // Both the sessions and the update time are static on UsageStatsFragment, so every
            // instance of the fragment draws from the same data.
            long updateTime = UsageStatsFragment.lastUpdateTime;
            String elapsed = DateUtils2.formatElapsed(fragment.getContext(), updateTime);
            // Bold title above the chart
            SpannableString title = new SpannableString(elapsed);
            title.setSpan(new StyleSpan(1), 0, title.length(), 0);
            String titleText = String.valueOf(title);
            // The activity is the chart's context; it is null here if the fragment is detached.
            PieChartView pieChartView = new PieChartView(activity, titleText, sessions, false);
            chartBinding.emptyContainer.addView(pieChartView);
            // The shimmer is hidden only after the chart has been added.
            ShimmerFrameLayout shimmerLayout = fragment.getBinding().shimmerLayout;
            shimmerLayout.hideShimmer();
        }
        return Unit.INSTANCE;
    }
}
