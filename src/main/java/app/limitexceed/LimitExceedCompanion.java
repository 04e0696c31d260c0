package app.limitexceed;

/**
 * The limit-exceeded screen's companion: the holder its static members are reached through. It
 * holds no state.
 */
public final class LimitExceedCompanion {
}
