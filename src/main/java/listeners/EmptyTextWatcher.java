/*
 * Lets code attach a TextWatcher where one is required while ignoring every edit; each of the
 * three callbacks returns at once.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

/** Dummy TextWatcher that does nothing. */
public final class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
