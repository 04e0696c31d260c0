/*
 * Looks up album and artist for an audio file on the device, as a coroutine body. invokeSuspend
 * turns the given path into its canonical form and queries the external audio MediaStore for rows
 * whose data column equals that path. create and invoke copy the captured context and path into a
 * fresh instance before running it, so each launch starts from an unstarted state.
 */
package app.drive;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

import app.model3.ContactsQueryHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AudioMetadataLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final Context $context;
    public final String $path;

    public AudioMetadataLoader(Continuation continuation, Context context, String str) {
        super(2, continuation);
        this.$path = str;
        this.$context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioMetadataLoader(continuation, this.$context, this.$path);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((AudioMetadataLoader) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null path and a failed canonicalisation both yield null, so callers cannot tell the
        // two cases apart from the result.
        String str = this.$path;
        if (str != null) {
            try {
                // The data column is matched by exact string equality, so a path containing ".."
                // or passing through a symlink would miss its row unless it is canonicalised
                // first.
                String canonicalPath = new File(str).getCanonicalPath();
                String str2 = null;
                return ContactsQueryHelper.query$default(this.$context.getContentResolver(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"album", "artist"}, "_data = ?", new String[]{canonicalPath}, "", str2, str2, 224);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
