/*
 * Dispatches results delivered to SafeRemovalActivity through a single Function1, choosing the
 * handler by an action number fixed at construction. Most branches pass the argument, or nothing,
 * to an activity method and return Unit. Action 2 instead returns a String, the explanation text
 * for an AppCategory, found by mapping the enum through SignalExplanations.WhenMappings to a
 * string resource. Each branch casts the argument to the type it expects (Pair, AppCategory or
 * EvidenceExporter.Files), so a caller wired to the wrong action gets a ClassCastException.
 */
package landatro.device.manager.security.spy.evidence;

import android.widget.Toast;

import landatro.device.manager.security.spy.AppCategory;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks of {@link SafeRemovalActivity}, one per action. Action 2 turns a signal into
 * its plain-English explanation.
 */
public final class SafeRemovalCallback implements Function1<Object, Object> {

    /**
     * Values 0 to 5 pick a specific branch; any other value runs the dialog-result handler and
     * ignores the argument.
     */
    public final int action;

    public final SafeRemovalActivity activity;

    public SafeRemovalCallback(SafeRemovalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        SafeRemovalActivity activity = this.activity;
        switch (this.action) {
            case 0:
                SafeRemovalActivity.onPackageStateLoaded(activity, (Pair) o);
                return unit;
            case 1:
                // Shows a short toast from a string resource, then calls refreshState so the
                // screen is reloaded after the change.
                Toast.makeText(activity, 2131952290, Toast.LENGTH_SHORT).show();
                activity.refreshState();
                return unit;
            case 2:
                {
                    AppCategory signal = (AppCategory) o;
                    int res;
                    // The table turns the enum ordinal into a case number, not the ordinal itself:
                    // ordinal 17 maps to case 5 and resolves to 2131952265, while ordinal 4 maps
                    // to case 10 and resolves to 2131952262.
                    switch (SignalExplanations.WhenMappings.$EnumSwitchMapping$0[signal.ordinal()]) {
                        case 1:
                            res = 2131952255;
                            break;
                        case 2:
                            res = 2131952252;
                            break;
                        case 3:
                            res = 2131952268;
                            break;
                        case 4:
                            res = 2131952257;
                            break;
                        case 5:
                            res = 2131952265;
                            break;
                        case 6:
                            res = 2131952261;
                            break;
                        case 7:
                            res = 2131952253;
                            break;
                        case 8:
                            res = 2131952254;
                            break;
                        case 9:
                            res = 2131952256;
                            break;
                        case 10:
                            res = 2131952262;
                            break;
                        case 11:
                            res = 2131952249;
                            break;
                        case 12:
                            res = 2131952248;
                            break;
                        case 13:
                            res = 2131952242;
                            break;
                        case 14:
                            res = 2131952259;
                            break;
                        case 15:
                            res = 2131952246;
                            break;
                        case 16:
                            res = 2131952243;
                            break;
                        case 17:
                            res = 2131952263;
                            break;
                        case 18:
                            res = 2131952260;
                            break;
                        case 19:
                            res = 2131952244;
                            break;
                        case 20:
                            res = 2131952267;
                            break;
                        case 21:
                            res = 2131952258;
                            break;
                        case 22:
                            res = 2131952245;
                            break;
                        case 23:
                            res = 2131952251;
                            break;
                        case 24:
                            res = 2131952250;
                            break;
                        case 25:
                            res = 2131952264;
                            break;
                        case 26:
                            res = 2131952247;
                            break;
                        case 27:
                            res = 2131952441;
                            break;
                        case 28:
                            res = 2131952442;
                            break;
                        default:
                            // An ordinal the table leaves at 0, such as an AppCategory constant
                            // beyond the 28 it lists, lands here and throws instead of returning
                            // text.
                            throw new NoWhenBranchMatchedException();
                    }
                    // Unlike every other branch, this returns the resolved text rather than Unit,
                    // so callers of action 2 read the result.
                    return activity.getString(res);
                }
            case 3:
                // The argument must be the exported EvidenceExporter.Files; they are handed to the
                // activity unchanged.
                SafeRemovalActivity.onEvidenceExported(activity, (EvidenceExporter.Files) o);
                return unit;
            case 4:
                {
                    // Re-enables the export button so another export can be tried, then shows a
                    // message taken from a string resource.
                    activity.getBinding().exportButton.setEnabled(true);
                    String message = activity.getString(2131952277);
                    activity.showMessage(message);
                    return unit;
                }
            case 5:
                // The argument is ignored here and in the default branch; the activity handler
                // receives only the activity.
                SafeRemovalActivity.onAuthResult(activity);
                return unit;
            default:
                SafeRemovalActivity.onDialogResult(activity);
                return unit;
        }
    }
}
