package app.ui3;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.continuations.SuspendLambda;
import app.core.StringUtils;
import Vc.Continuation2;
import app.functions.Function2;
import app.lang.Unit;
import app.model3.FolderGroup;
import app.scheduling.CoroutineContextType;
import app.scope.BuildersKt;
import app.scope.CoroutineScope;
import app.scope.Dispatchers;
import app.support.RuntimeSupport;

import java.text.DecimalFormat;

/**
 * Coroutine body that resets the usage total and launches the pie chart loader and the usage range
 * loader.
 */
public final class UpdateStatsCoroutine extends SuspendLambda implements Function2 {
    public final UsageStatsFragment fragment;
    public final FolderGroup group;

    public UpdateStatsCoroutine(UsageStatsFragment usageStatsFragment, FolderGroup folderGroup, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = usageStatsFragment;
        this.group = folderGroup;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new UpdateStatsCoroutine(this.fragment, this.group, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateStatsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure result.
        RuntimeSupport.throwOnFailure(obj);
        UsageStatsFragment usageStatsFragment = this.fragment;
        // totalUsageTime is static and shared by every UsageStatsFragment instance. It is reset
        // before either loader starts.
        UsageStatsFragment.totalUsageTime = 0L;
        // Keeps at most one fraction digit, so 3.14 is formatted as "3.1".
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        LifecycleCoroutineScopeImpl scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(usageStatsFragment);
        CoroutineContextType dispatcher = Dispatchers.defaultDispatcher;
        BuildersKt.launch(scope, dispatcher, 0, new PieChartLoader(this.group, decimalFormat, usageStatsFragment, null), 2);
        // The range is read now, so later changes to startTime or endTime do not affect this
        // launch.
        long startTime = usageStatsFragment.startTime;
        long endTime = usageStatsFragment.endTime;
        // A blank emptyText hides the list and skips loading the usage range.
        if (!StringUtils.hasText(usageStatsFragment.emptyText)) {
            usageStatsFragment.getBinding().usageList.setVisibility(8);
        } else {
            // The loading view appears only before the first adapter is set. On a refresh the
            // existing list stays visible.
            if (usageStatsFragment.getBinding().usageList.getAdapter() == null) {
                usageStatsFragment.getBinding().loadingView.setVisibility(0);
            }
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(usageStatsFragment), dispatcher, 0, new LoadUsageRange(usageStatsFragment, startTime, endTime, null), 2);
        }
        return Unit.INSTANCE;
    }
}
