/*
 * Fills two size labels from the activity's recentList, then animates the main progress bar and
 * title to the given position. Element 0 goes to labelTwo and element 1 to labelFour. Each element
 * is read as a Number, made non-negative, formatted with AppUtils.formatFileSizePrecise and
 * stripped of spaces. invoke creates a new instance through create and runs invokeSuspend
 * directly, and the body completes without suspending.
 */
package app.callbacks2;

import android.widget.TextView;

import landatro.device.manager.activity.FileManagerActivity;
import app.databinding.MainScreenBaseBinding;
import app.util3.AppUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FileManagerSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Progress target, boxed and handed to animateProgress together with the main progress bar and
     * title text.
     */
    public final int position;
    public final FileManagerActivity activity;

    public FileManagerSizeCoroutine(FileManagerActivity fileManagerActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = fileManagerActivity;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileManagerSizeCoroutine(this.activity, this.position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileManagerSizeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any label is written.
        kotlin.ResultKt.throwOnFailure(obj);
        FileManagerActivity fileManagerActivity = this.activity;
        MainScreenBaseBinding mainScreenBaseBinding = fileManagerActivity.binding;
        TextView textView = mainScreenBaseBinding != null ? mainScreenBaseBinding.labelTwo : null;
        if (textView != null) {
            ArrayList arrayList = AppUtils.imageList;
            ArrayList arrayList2 = fileManagerActivity.recentList;
            // Once labelTwo exists, recentList must be non-null and hold at least two entries. A
            // null list fails checkNotNull, and a one-element list throws
            // IndexOutOfBoundsException at get(1) below.
            Intrinsics.checkNotNull(arrayList2);
            Object obj2 = arrayList2.get(0);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            // Math.abs turns a stored -2048 into 2048 before formatting. The replace call, with
            // ignoreCase false, removes every space, so a formatted "12 KB" would be shown as
            // "12KB".
            textView.setText(kotlin.text.StringsKt.replace(AppUtils.formatFileSizePrecise(Math.abs(((Number) obj2).longValue())), " ", "", false));
        }
        MainScreenBaseBinding mainScreenBaseBinding2 = fileManagerActivity.binding;
        TextView textView2 = mainScreenBaseBinding2 != null ? mainScreenBaseBinding2.labelFour : null;
        if (textView2 != null) {
            ArrayList arrayList3 = AppUtils.imageList;
            ArrayList arrayList4 = fileManagerActivity.recentList;
            Intrinsics.checkNotNull(arrayList4);
            Object obj3 = arrayList4.get(1);
            Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
            textView2.setText(kotlin.text.StringsKt.replace(AppUtils.formatFileSizePrecise(Math.abs(((Number) obj3).longValue())), " ", "", false));
        }
        ArrayList arrayList5 = AppUtils.imageList;
        Integer num = new Integer(this.position);
        MainScreenBaseBinding mainScreenBaseBinding3 = fileManagerActivity.binding;
        // This call runs even when binding is null, in which case both view arguments passed are
        // null.
        landatro.device.manager.BoostRamActivity.animateProgress(num, mainScreenBaseBinding3 != null ? mainScreenBaseBinding3.progressBar : null, mainScreenBaseBinding3 != null ? mainScreenBaseBinding3.titleText : null);
        return Unit.INSTANCE;
    }
}
