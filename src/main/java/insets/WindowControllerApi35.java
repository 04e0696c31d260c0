package insets;

import android.view.Window;

import app.library.ResourceWrapper;

/**
 * The system-bar controller used on API 35 and above.
 */
public final class WindowControllerApi35 extends WindowController {
    public WindowControllerApi35(Window window, ResourceWrapper keyboardController) {
        super(window, keyboardController);
    }
}
