package credentials;

import android.app.assist.AssistStructure;
import android.util.ArrayMap;

import app.autofill.AutofillViewNode;

import com.google.gson.annotations.Expose;

/**
 * The filled fields of a form the user submitted, by autofill hint ("username", "password", ...).
 * MyAutofillService stores it as JSON; SaveCredentialCoroutine reads the login back from it.
 */
public final class CredentialRecord {
    @Expose
    public ArrayMap<String, AutofillViewNode> fields = new ArrayMap<>();

    /**
     * Files the node's value under each of its hints.
     */
    public final void add(AssistStructure.ViewNode viewNode) {
        String[] hints = viewNode.getAutofillHints();
        if (hints == null) {
            return;
        }
        AutofillViewNode node = new AutofillViewNode(viewNode);
        for (String hint : hints) {
            fields.put(hint, node);
        }
    }
}
