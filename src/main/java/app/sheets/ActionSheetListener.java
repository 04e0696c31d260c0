package app.sheets;

/**
 * Receives the two action buttons of an ActionSheet (ClickHandler kind 20).
 */
public interface ActionSheetListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
