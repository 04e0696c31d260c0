package fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.media.MediaPlayer;

import landatro.device.manager.audioplayer.MediaPlayerService;
import landatro.device.manager.ui.AudioPlayerFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The audio player panel's update job: once a second it marks the play/pause button selected
 * exactly while the shared media player plays. It runs until its job is cancelled.
 */
public final class UpdateLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerFragment this$0;
    public int label;

    public UpdateLoop(AudioPlayerFragment audioPlayerFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = audioPlayerFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UpdateLoop(this.this$0, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateLoop) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        kotlin.ResultKt.throwOnFailure(obj);
        while (true) {
            MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;
            if (this.this$0.binding != null) {
                this.this$0.binding.menu2.setSelected(mediaPlayer != null && mediaPlayer.isPlaying());
            }
            this.label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
    }
}
