package app.autofill;

import android.app.assist.AssistStructure;
import android.view.autofill.AutofillValue;

import com.google.gson.annotations.Expose;

/**
 * The value the user typed into one field of another app's form, kept (as text) for saving.
 */
public final class AutofillViewNode {
    @Expose
    public String autofillValue;

    public AutofillViewNode(AssistStructure.ViewNode viewNode) {
        AutofillValue value = viewNode.getAutofillValue();
        if (value != null && value.isText()) {
            this.autofillValue = value.getTextValue().toString();
        }
    }
}
