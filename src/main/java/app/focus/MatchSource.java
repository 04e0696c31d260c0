package app.focus;

/**
 * Which end of a focus-mode schedule the time picker sets: START (ordinal 0) the start time, END
 * (ordinal 1) the end time.
 */
public enum MatchSource {
    START,
    END
}
