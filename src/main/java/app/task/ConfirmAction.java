package app.task;

/**
 * What the confirm button of the flagged-apps dialog runs (SpyFindingsHelper.showFlaggedAppsDialog,
 * DialogClickListener variant 0).
 */
public interface ConfirmAction {
    void run();
}
