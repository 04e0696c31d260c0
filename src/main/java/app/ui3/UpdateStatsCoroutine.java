/*
 * Launches the stats loaders for a UsageStatsFragment and a FolderGroup, without suspending
 * itself. Both loaders run on the default dispatcher inside the fragment's lifecycle scope, so
 * they are cancelled with that lifecycle. The range loader starts only when the fragment's
 * emptyText is not blank.
 */
package app.ui3;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.StringUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model3.FolderGroup;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.text.DecimalFormat;

/**
 * Coroutine body that launches the pie chart loader and the usage range loader.
 */
public final class UpdateStatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsageStatsFragment fragment;
    /**
     * The group is passed to the pie chart loader only.
     */
    public final FolderGroup group;

    public UpdateStatsCoroutine(UsageStatsFragment usageStatsFragment, FolderGroup folderGroup, Continuation continuation) {
        super(2, continuation);
        this.fragment = usageStatsFragment;
        this.group = folderGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured fragment and group into a new instance bound to the given
        // continuation, as the coroutine machinery requires for each start.
        return new UpdateStatsCoroutine(this.fragment, this.group, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always starts a fresh instance from create rather than reusing this one.
        return ((UpdateStatsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in on resume is rethrown. Otherwise the body runs straight
        // through to Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        UsageStatsFragment usageStatsFragment = this.fragment;
        // At most one decimal is shown: 12.34 formats as 12.3 and 5.0 as 5.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(usageStatsFragment);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new PieChartLoader(this.group, decimalFormat, usageStatsFragment, null));
        // The range is read before the launch, so LoadUsageRange gets the values current at this
        // call even if the fields change later.
        long startTime = usageStatsFragment.rangeStartMillis;
        long endTime = usageStatsFragment.rangeEndMillis;
        // A blank emptyText hides the usage list (8 is View.GONE) and skips the range load
        // entirely.
        if (StringUtils.isBlank(usageStatsFragment.emptyText)) {
            usageStatsFragment.getBinding().usageList.setVisibility(8);
        } else {
            // The loading view (0 is View.VISIBLE) is shown only while no adapter is attached,
            // that is, for the first load.
            if (usageStatsFragment.getBinding().usageList.getAdapter() == null) {
                usageStatsFragment.getBinding().loadingView.setVisibility(0);
            }
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(usageStatsFragment), dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUsageRange(usageStatsFragment, startTime, endTime, null));
        }
        return Unit.INSTANCE;
    }
}
