/*
 * Refreshes the form once its email and website lists have changed and sets the chosen label. It
 * notifies both RecyclerView adapters, stores the given LabelEntity as selectedLabel, and writes
 * its title into the label field. The adapters are checked email first, then website; a missing
 * one throws before selectedLabel or the field text change. Touching adapters and a TextView means
 * the body has to run on the main thread.
 */
package app.passmanager.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.passmanager.AddPasswordActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.FragmentEditorBase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import landatro.device.manager.passmanager.entity.LabelEntity;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetAdaptersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddPasswordActivity activity;
    /**
     * May be null; a null entry clears both the selection and the label field.
     */
    public final LabelEntity entry;
    public final FragmentEditorBase binding;

    public ResetAdaptersCoroutine(AddPasswordActivity addPasswordActivity, LabelEntity labelEntity, FragmentEditorBase fragmentEditorBase, Continuation continuation2) {
        super(2, continuation2);
        this.activity = addPasswordActivity;
        this.entry = labelEntity;
        this.binding = fragmentEditorBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        LabelEntity labelEntity = this.entry;
        FragmentEditorBase fragmentEditorBase = this.binding;
        return new ResetAdaptersCoroutine(this.activity, labelEntity, fragmentEditorBase, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetAdaptersCoroutine resetAdaptersCoroutine = (ResetAdaptersCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetAdaptersCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AddPasswordActivity addPasswordActivity = this.activity;
        RecyclerView.Adapter emailAdapter = addPasswordActivity.emailAdapter;
        // Both adapters must be set before this runs. Otherwise the Kotlin helper throws
        // UninitializedPropertyAccessException naming the missing property, adapterEmail or
        // adapterUrl.
        if (emailAdapter != null) {
            emailAdapter.notifyDataSetChanged();
            RecyclerView.Adapter websiteAdapter = addPasswordActivity.websiteAdapter;
            if (websiteAdapter != null) {
                websiteAdapter.notifyDataSetChanged();
                LabelEntity labelEntity = this.entry;
                // Overwrites any earlier selection, including with null.
                addPasswordActivity.selectedLabel = labelEntity;
                TextView textView = this.binding.searchField;
                String name;
                // A null entry or a null title both give an empty string, e.g. an entry titled
                // "Work" shows Work, while null shows nothing.
                if (labelEntity == null || (name = labelEntity.title) == null) {
                    name = "";
                }
                textView.setText(name);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapterUrl");
            // The helper always throws, so this throw null is never reached.
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterEmail");
        throw null;
    }
}
