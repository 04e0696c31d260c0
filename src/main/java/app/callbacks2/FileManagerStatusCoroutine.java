/*
 * Switches the file manager screen to its empty state by setting the title to a fixed string
 * resource and hiding cardOne. Its body does the same work as FileManagerEmptyStateCoroutine.
 * invoke creates an instance bound to the supplied continuation and runs invokeSuspend at once.
 * Nothing in the body suspends, and it returns Unit.
 */
package app.callbacks2;

import android.view.View;
import android.widget.TextView;

import landatro.device.manager.activity.FileManagerActivity;
import app.databinding.MainScreenBaseBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FileManagerStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileManagerActivity activity;

    public FileManagerStatusCoroutine(FileManagerActivity fileManagerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fileManagerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileManagerStatusCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileManagerStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this throws it before the UI is changed.
        kotlin.ResultKt.throwOnFailure(obj);
        FileManagerActivity fileManagerActivity = this.activity;
        // Each view is looked up through a fresh null-checked read of binding, so a missing
        // binding makes the step a no-op.
        MainScreenBaseBinding mainScreenBaseBinding = fileManagerActivity.binding;
        TextView textView = mainScreenBaseBinding != null ? mainScreenBaseBinding.titleText : null;
        if (textView != null) {
            textView.setText(fileManagerActivity.getString(2131952886));
        }
        MainScreenBaseBinding mainScreenBaseBinding2 = fileManagerActivity.binding;
        View view = mainScreenBaseBinding2 != null ? mainScreenBaseBinding2.cardOne : null;
        if (view != null) {
            view.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
