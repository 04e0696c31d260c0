package app.delegate;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * A settings dialog of the file browser, opened with the browser as its target fragment (as the
 * browser opens its other dialogs). It keeps the browser's settings state, which
 * DelegatingHandler.refreshSettings stores after rescanning the browser.
 */
public class BrowserHostFragment extends DialogFragment {
    public String state;

    /**
     * The browser this dialog was opened for: its target fragment. The flag is the strict-mode
     * violation logging of the target lookup; the public lookup always logs.
     */
    public Fragment findBrowserFragment(boolean logViolations) {
        return getTargetFragment();
    }
}
