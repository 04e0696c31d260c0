package phonechange;

import android.content.Context;

/**
 * Owner of the per-package change and review notifications; PhoneChangeAnswerActivity cancels them
 * through its context.
 */
public final class PhoneChangeNotifier {
    public final Context context;

    public PhoneChangeNotifier(Context context) {
        this.context = context;
    }
}
