package fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import landatro.device.manager.ui.AudioPlayerFragment;

/**
 * The audio player panel's observers, by kind: 0 shuffle, 1 playlist, 2 track index, 3 playback
 * state. Each change redraws the panel from the controller's current state.
 */
public final class StateFunction implements Function1 {
    public final AudioPlayerFragment fragment;
    public final int kind;

    public StateFunction(AudioPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 3:
                // The playback state is a Boolean: selected while playing.
                if (value instanceof Boolean && this.fragment.binding != null) {
                    this.fragment.binding.menu2.setSelected((Boolean) value);
                }
                return Unit.INSTANCE;
            default:
                this.fragment.refreshUi();
                return Unit.INSTANCE;
        }
    }
}
