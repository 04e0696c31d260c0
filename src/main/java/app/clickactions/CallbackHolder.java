package app.clickactions;

/**
 * A click target that runs one action (ClickHandler kind 17).
 */
public interface CallbackHolder {
    void perform();
}
