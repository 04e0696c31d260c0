package autofill2;

import android.app.assist.AssistStructure;

import credentials.CredentialRecord;

/**
 * Walks every view of an autofill request's structure. For a fill request it collects the fields
 * to fill (autofillFields); for a save request it collects the values typed into fields that carry
 * autofill hints (filledFields).
 */
public final class StructureParser {
    public final AssistStructure structure;
    public final AutofillFieldCollection autofillFields = new AutofillFieldCollection();
    public CredentialRecord filledFields = new CredentialRecord();

    public StructureParser(AssistStructure structure) {
        this.structure = structure;
    }

    public final void parse(boolean forFill) {
        filledFields = new CredentialRecord();
        int windows = structure.getWindowNodeCount();
        for (int i = 0; i < windows; i++) {
            parseNode(forFill, structure.getWindowNodeAt(i).getRootViewNode());
        }
    }

    private void parseNode(boolean forFill, AssistStructure.ViewNode viewNode) {
        if (viewNode.getAutofillId() != null && viewNode.getAutofillType() != 0) {
            if (forFill) {
                autofillFields.addField(new AutofillField(viewNode));
            } else {
                filledFields.add(viewNode);
            }
        }
        int children = viewNode.getChildCount();
        for (int i = 0; i < children; i++) {
            parseNode(forFill, viewNode.getChildAt(i));
        }
    }
}
