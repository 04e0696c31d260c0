/*
 * Coroutine body that publishes a chosen playlist and start index, then gets playback going. If
 * the controller's initialized2 flag is set, it broadcasts a play action. Otherwise it first
 * starts and binds MediaPlayerService. create copies the three captured values into a fresh
 * instance, and invoke runs that copy straight through without suspending.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Intent;

import landatro.device.manager.application.AppController;
import landatro.device.manager.audioplayer.MediaPlayerService;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class PlayAudioCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AppController $controller;
    public final int $index;
    public final ArrayList $playlist;

    public PlayAudioCoroutine(AppController appController, ArrayList arrayList, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$controller = appController;
        this.$playlist = arrayList;
        this.$index = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PlayAudioCoroutine(this.$controller, this.$playlist, this.$index, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayAudioCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue hands the value to observers later on the main thread, so they see the
        // playlist and index only after this body returns.
        this.$controller.getPrimaryLifecycle().postValue(this.$playlist);
        this.$controller.getTertiaryLifecycle().postValue(new Integer(this.$index));
        if (this.$controller.initialized2) {
            this.$controller.sendBroadcast(new Intent("com.valdioveliu.valdio.audioplayer.PlayNewAudio"));
            return null;
        }
        Intent intent = new Intent(this.$controller, MediaPlayerService.class);
        this.$controller.startService(intent);
        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if needed while the
        // binding lasts.
        this.$controller.bindService(intent, this.$controller.delayedAction, 1);
        // After a fresh start, the play broadcast goes out only when MediaPlayerService.E is
        // already true. Otherwise nothing is broadcast here.
        if (!MediaPlayerService.E) {
            return null;
        }
        this.$controller.sendBroadcast(new Intent("com.valdioveliu.valdio.audioplayer.PlayNewAudio"));
        return null;
    }
}
