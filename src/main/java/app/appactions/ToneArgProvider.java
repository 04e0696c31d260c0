/*
 * Initializer for the ringtone picker dialog's values, chosen by index. Index 0 reads the ARG_TONE
 * string and index 1 the ARG_FROM_PHONE flag, and both return null when the dialog has no
 * arguments. Any other index builds a StateController that maps the dialog's list states (content,
 * loading, loading footer, empty, error) to their layouts.
 */
package app.appactions;

import android.os.Bundle;

import app.review.ItemClickHandler;
import app.state.ContentStatusListener;
import app.state.ErrorState;
import app.state.LoadingFooterState;
import app.state.LoadingState;
import app.state.NoDataState;
import app.state.StateConfig;
import app.state.StateController;

import landatro.device.manager.R;

import kotlin.jvm.functions.Function0;

public final class ToneArgProvider implements Function0 {
    public final int index;
    public final RingtonePickerDialog dialog;

    public ToneArgProvider(RingtonePickerDialog type, int i) {
        this.index = i;
        this.dialog = type;
    }

    @Override
    public final Object invoke() {
        RingtonePickerDialog ringtoneDialog = this.dialog;
        switch (this.index) {
            case 0:
                Bundle bundle = ringtoneDialog.getArguments();
                if (bundle != null) {
                    return bundle.getString("ARG_TONE");
                }
                return null;
            case 1:
                Bundle bundle2 = ringtoneDialog.getArguments();
                if (bundle2 != null) {
                    // getBoolean returns false when the key is absent, so once arguments exist
                    // this branch never yields null.
                    return Boolean.valueOf(bundle2.getBoolean("ARG_FROM_PHONE"));
                }
                return null;
            default:
                Integer contentLayout = Integer.valueOf(R.layout.state_content);
                Integer loadingLayout = Integer.valueOf(R.layout.state_loading);
                Integer footerLayout = Integer.valueOf(R.layout.list_loading_item);
                Integer emptyLayout = Integer.valueOf(R.layout.no_data);
                Integer errorLayout = Integer.valueOf(R.layout.list_error_item);
                // Item clicks in the content state go to an ItemClickHandler bound to this dialog
                // with index 1. The other states only receive their layout ids.
                StateConfig config = new StateConfig(
                        ringtoneDialog,
                        null,
                        new ContentStatusListener(contentLayout.intValue(), new ItemClickHandler(ringtoneDialog, 1), 12),
                        new LoadingState(loadingLayout.intValue(), 5),
                        new LoadingFooterState(footerLayout.intValue()),
                        new NoDataState(emptyLayout.intValue(), null, 14),
                        new ErrorState(errorLayout.intValue(), null, 14));

                // Each call builds a new controller from the config above.
                return new StateController(config);

        }
    }
}
