/*
 * Coroutine body that copies the fragment's current group name into the text input. It leaves the
 * field empty when there is no group or no name. create gives a fresh instance bound to the same
 * fragment, invoke runs the body at once with Unit, and invokeSuspend finishes without suspending.
 */
package app.dialog;

import app.databinding.TextInputBinding2;

import app.group.AppGroup;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class GroupNameLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GroupDialogFragment fragment;

    public GroupNameLoadCoroutine(GroupDialogFragment groupDialogFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = groupDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new GroupNameLoadCoroutine(this.fragment, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        GroupNameLoadCoroutine groupNameLoadCoroutine = (GroupNameLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        groupNameLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        GroupDialogFragment groupDialogFragment = this.fragment;
        TextInputBinding2 textInputBinding2 = groupDialogFragment.binding;
        // Requires onCreateView to have set binding, otherwise it throws through the Kotlin
        // intrinsics.
        if (textInputBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        AppGroup appGroup = groupDialogFragment.group;
        String str = appGroup != null ? appGroup.groupName : null;
        if (str == null) {
            str = "";
        }
        // Setting text changes a view, so this body must run on the main thread.
        textInputBinding2.inputField.setText(str);
        return Unit.INSTANCE;
    }
}
