/*
 * Turns one AssistStructure.ViewNode into a field record. It keeps only the autofill hints that
 * AutofillHelper.isSupportedHint accepts, copies the node's id, focus, input type and class name,
 * and derives a SaveInfo-style bit mask in flags. The mask comes from the kept hints, or from the
 * input type when no supported hint remains. AutofillFieldCollection.addField then ORs it into the
 * collection's saveType.
 */
package autofill2;

import android.app.assist.AssistStructure;
import android.os.Build;
import android.view.autofill.AutofillId;

import java.util.ArrayList;

import autofill.AutofillHelper;

public final class AutofillField {
    public final AutofillId autofillId;
    public final String className;
    public final boolean focused;
    // Bits follow the SaveInfo.SAVE_DATA_TYPE_* values
    public int flags;
    public String textIdEntry;
    public final String[] hints;
    public final Integer inputType;

    public AutofillField(AssistStructure.ViewNode viewNode) {
        String[] autofillHints = viewNode.getAutofillHints();
        if (autofillHints != null) {
            // Null hints stay null, but if every hint is rejected the result is an empty array,
            // which the length check below treats the same as null.
            ArrayList arrayList = new ArrayList();
            for (String hint : autofillHints) {
                if (AutofillHelper.isSupportedHint(hint)) {
                    arrayList.add(hint);
                }
            }
            autofillHints = (String[]) arrayList.toArray(new String[0]);
        }
        this.hints = autofillHints;
        this.autofillId = viewNode.getAutofillId();
        viewNode.getAutofillType();
        viewNode.getAutofillOptions();
        this.focused = viewNode.isFocused();
        this.inputType = viewNode.getInputType();
        this.className = viewNode.getClassName();
        this.flags = 0;
        String[] hintArray = this.hints;
        // With no kept hints the input type decides; the username test runs first, so an input
        // type both helpers accept gets only bit 8.
        if ((hintArray != null ? hintArray.length : 0) > 0) {
            if (hintArray != null) {
                for (String hint : hintArray) {
                    if (hint != null) {
                        switch (hint) {
                            case "emailAddress":
                                this.flags = 16 | this.flags;
                                break;
                            case "username":
                                this.flags = 8 | this.flags;
                                break;
                            case "password":
                                // Sets bit 1 and clears bits 8 and 16 gathered so far; hints are
                                // applied in order, so ["username","password"] ends at 1 while
                                // ["password","username"] ends at 9.
                                this.flags = (this.flags | 1) & (-25) & (-17);
                                break;
                            case "creditCardExpirationDate":
                            case "creditCardExpirationDay":
                            case "creditCardExpirationMonth":
                            case "creditCardExpirationYear":
                            case "creditCardNumber":
                            case "creditCardSecurityCode":
                                this.flags |= 4;
                                break;
                            // These hints stay in hints but add no bit to flags.
                            case "name":
                            case "phone":
                                break;
                            case "postalAddress":
                            case "postalCode":
                                this.flags |= 2;
                                break;
                        }
                    }
                }
            }
        } else if (AutofillHelper.isUsernameInputType(this.inputType)) {
            this.flags |= 8;
        } else if (AutofillHelper.isPasswordInputType(this.inputType)) {
            this.flags = (this.flags | 1) & (-25) & (-17);
        }
        // getTextIdEntry exists from API 28; below that textIdEntry stays null, and addField skips
        // null text ids.
        if (Build.VERSION.SDK_INT >= 28) {
            this.textIdEntry = viewNode.getTextIdEntry();
        }
    }
}
