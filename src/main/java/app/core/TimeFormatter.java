package app.core;

/**
 * The audio player screen's lazily made helper (AudioPlayerFragment.viewModel$delegate); the
 * screen only creates it and reads nothing from it.
 */
public final class TimeFormatter {
}
