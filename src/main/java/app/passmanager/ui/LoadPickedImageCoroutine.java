/*
 * Shows a picked image file in the form's avatar view with Glide and confirms with a short toast.
 * The file and binding are fixed at construction and copied into each instance create makes.
 * Glide's into and Toast.makeText both need the main thread, so this body has to run there.
 */
package app.passmanager.ui;

import android.widget.Toast;

import com.bumptech.glide.Glide;

import landatro.device.manager.passmanager.AddPasswordActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.databinding.FragmentEditorBase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

public final class LoadPickedImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddPasswordActivity activity;
    /**
     * The picked image on disk; Glide decodes it, so the file must still exist when this runs.
     */
    public final File file;
    /**
     * Supplies the avatarImage view the image is drawn into; it is used without a null check.
     */
    public final FragmentEditorBase binding;

    public LoadPickedImageCoroutine(AddPasswordActivity addPasswordActivity, File file, FragmentEditorBase fragmentEditorBase, Continuation continuation2) {
        super(2, continuation2);
        this.activity = addPasswordActivity;
        this.file = file;
        this.binding = fragmentEditorBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        File file = this.file;
        FragmentEditorBase fragmentEditorBase = this.binding;
        return new LoadPickedImageCoroutine(this.activity, file, fragmentEditorBase, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPickedImageCoroutine loadPickedImageCoroutine = (LoadPickedImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadPickedImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no image or toast appears on error.
        kotlin.ResultKt.throwOnFailure(obj);
        AddPasswordActivity addPasswordActivity = this.activity;
        // Glide.with(activity) ties the load to the activity's lifecycle, so the request is
        // cleared if the activity is destroyed.
        Glide.with(addPasswordActivity).load(this.file).into(this.binding.avatarImage);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(addPasswordActivity, "Image Picked", 0).show();
        return Unit.INSTANCE;
    }
}
