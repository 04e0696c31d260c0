/*
 * Gathers the fields of one assist structure. Each addField call ORs the field's flags into
 * saveType and spreads its id, input type, text id and hints over parallel lists plus a
 * hint-to-fields map. Null values are skipped, so the lists can be shorter than allFields and
 * their indexes do not line up. equals, hashCode and toString cover the six lists only, leaving
 * out saveType and fieldsByHint.
 */
package autofill2;

import android.util.ArrayMap;
import android.view.autofill.AutofillId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillFieldCollection {
    public final ArrayList allHints;
    public final ArrayList autofillIds;
    public final ArrayList allTextIds;
    public final ArrayList allFields;
    /**
     * Each hint maps to the fields carrying it, in the order they were added; a field listing a
     * hint twice appears twice in that hint's list.
     */
    public final ArrayMap fieldsByHint;
    /**
     * Starts at 0 and only gains bits, as the union of every added field's flags.
     */
    public int saveType;
    public final ArrayList allInputTypes;
    public final ArrayList focusedHints;

    public AutofillFieldCollection() {
        ArrayList autofillIds = new ArrayList();
        ArrayList allHints = new ArrayList();
        ArrayList focusedHints = new ArrayList();
        ArrayList allTextIds = new ArrayList();
        ArrayList allInputTypes = new ArrayList();
        ArrayList allFields = new ArrayList();
        this.autofillIds = autofillIds;
        this.allHints = allHints;
        this.focusedHints = focusedHints;
        this.allTextIds = allTextIds;
        this.allInputTypes = allInputTypes;
        this.allFields = allFields;
        this.fieldsByHint = new ArrayMap();
    }

    public final void addField(AutofillField autofillField) {
        // The OR keeps bits that a single field cleared: a username field (8) plus a password
        // field (1) gives 9.
        this.saveType |= autofillField.flags;
        this.allFields.add(autofillField);
        AutofillId autofillId = autofillField.autofillId;
        if (autofillId != null) {
            this.autofillIds.add(autofillId);
        }
        Integer inputType = autofillField.inputType;
        if (inputType != null) {
            this.allInputTypes.add(inputType);
        }
        String textId = autofillField.textIdEntry;
        if (textId != null) {
            this.allTextIds.add(textId);
        }
        String[] hints = autofillField.hints;
        if (hints != null) {
            Collection collection = this.allHints;
            Intrinsics.checkNotNullParameter(collection, "<this>");
            collection.addAll(ArraysKt.asList(hints));
            // Focused fields with null hints add nothing here, since this sits inside the hints
            // null check.
            if (autofillField.focused) {
                Collection focusedCollection = this.focusedHints;
                Intrinsics.checkNotNullParameter(focusedCollection, "<this>");
                focusedCollection.addAll(ArraysKt.asList(hints));
            }
            for (String hint : hints) {
                ArrayMap arrayMap = this.fieldsByHint;
                List list = (List) arrayMap.get(hint);
                // A missing list is created; the put is repeated for existing lists but just
                // stores the same list again.
                if (list == null) {
                    list = new ArrayList();
                }
                arrayMap.put(hint, list);
                list.add(autofillField);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutofillFieldCollection)) {
            return false;
        }
        AutofillFieldCollection autofillFieldCollection = (AutofillFieldCollection) obj;
        // AutofillField does not override equals, so allFields matches only when both lists hold
        // the same instances in the same order.
        return Intrinsics.areEqual(this.autofillIds, autofillFieldCollection.autofillIds) && Intrinsics.areEqual(this.allHints, autofillFieldCollection.allHints) && Intrinsics.areEqual(this.focusedHints, autofillFieldCollection.focusedHints) && Intrinsics.areEqual(this.allTextIds, autofillFieldCollection.allTextIds) && Intrinsics.areEqual(this.allInputTypes, autofillFieldCollection.allInputTypes) && Intrinsics.areEqual(this.allFields, autofillFieldCollection.allFields);
    }

    @Override
    public final int hashCode() {
        // Folds the same six lists as equals with multiplier 31, starting from autofillIds.
        return this.allFields.hashCode() + ((this.allInputTypes.hashCode() + ((this.allTextIds.hashCode() + ((this.focusedHints.hashCode() + ((this.allHints.hashCode() + (this.autofillIds.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AutofillFieldMetadataCollection(autofillIds=" + this.autofillIds + ", allAutofillHints=" + this.allHints + ", focusedAutofillHints=" + this.focusedHints + ", allTextIds=" + this.allTextIds + ", allInputTypes=" + this.allInputTypes + ", allFields=" + this.allFields + ")";
    }
}
