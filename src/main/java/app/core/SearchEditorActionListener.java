/*
 * Turns the soft keyboard's search or done action in the toolbar's search field into an
 * onSearchSubmitted call with the field's current text.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import landatro.device.manager.utils.SearchAnimationToolbar;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener
{
    public final SearchAnimationToolbar toolbar;

    public SearchEditorActionListener(final SearchAnimationToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        int n2 = 0;
        // Action ids 3 and 6 are EditorInfo.IME_ACTION_SEARCH and IME_ACTION_DONE. Only these
        // return true, marking the event consumed; other actions fall through to default handling.
        if (n == 3 || n == 6) {
            final SearchAnimationToolbar toolbar = this.toolbar;
            n2 = 1;
            final EditText txtSearch = toolbar.txtSearch;
            if (txtSearch != null) {
                final String string = txtSearch.getText().toString();
                final SearchCallback searchCallback = toolbar.searchCallback;
                if (searchCallback != null) {
                    searchCallback.onSearchSubmitted(string);
                }
            } else {
                // Reached when the lateinit search field was never set, and this throws.
                Intrinsics.throwUninitializedPropertyAccessException("txtSearch");
            }
        }
        return n2 != 0;
    }
}
