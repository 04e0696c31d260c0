/*
 * Filters in-memory lists as the user types, and pushes edited text back to a form, with the
 * behavior chosen by mode. Modes 0 to 4 work in onTextChanged: each rebuilds a fragment's filtered
 * list of BackupSnapshot items whose profile name starts with the trimmed, lowercased query, then
 * hands that list to the fragment's adapter setup. When the field is empty they restore the full
 * list instead. Mode 5 reacts to a cleared field, mode 6 refilters password entries by title, and
 * any higher mode forwards the text to a FieldCallback; all three work in afterTextChanged.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.passmanager.PasswordsActivity;

import app.adapter.MultiTypeAdapter;
import passwordform.FieldCallback;
import app.databinding.FragmentEditorBase;
import app.databinding.ScreenSearchBinding;
import passwordlist.InputViewHolder;
import app.model3.BackupSnapshot;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import app.runner.DispatchTask;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FilterTextWatcher implements TextWatcher {
    /**
     * Chooses the branch in all three callbacks: 0 for ContactSelectionFragment, 1 to 4 for the
     * other selection fragments, 5 for the add-password search field, 6 for the password list
     * search, and anything higher for a per-row input field.
     */
    public final int mode;
    /**
     * Cast differently per mode: an EditText in modes 0 to 4, the activity in modes 5 and 6, and
     * the MultiTypeAdapter otherwise.
     */
    public final Object owner;
    /**
     * The counterpart of owner: the fragment in modes 0 to 4, a FragmentEditorBase in mode 5, a
     * ScreenSearchBinding in mode 6, and an InputViewHolder otherwise.
     */
    public final Object target;

    public FilterTextWatcher(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.target = obj2;
    }

    /**
     * Stores the EditText as owner and the fragment as target, the layout that modes 0 to 4 cast
     * to. The argument order is the reverse of the field order.
     */
    public FilterTextWatcher(Fragment fragment, EditText editText, int i) {
        this.mode = i;
        this.target = fragment;
        this.owner = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Modes 1 to 4 do nothing here because their filtering already ran in onTextChanged.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "editable");
                return;
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            case 5:
                // String.valueOf turns a null Editable into "null", whose length is 4, so only an
                // actually empty field gets this far.
                if (String.valueOf(editable).length() == 0) {
                    AddPasswordActivity addPasswordActivity = (AddPasswordActivity) this.owner;
                    // The DispatchTask is posted to the search field, so it runs later from the UI
                    // thread's queue rather than inside this callback. Nothing is posted once the
                    // activity is destroyed or finishing.
                    if (!addPasswordActivity.isDestroyed() && !addPasswordActivity.isFinishing()) {
                        FragmentEditorBase fragmentEditorBase = (FragmentEditorBase) this.target;
                        fragmentEditorBase.searchField.post(new DispatchTask(8, addPasswordActivity, fragmentEditorBase, false));
                    }
                    return;
                }
                return;
            case 6:
                PasswordsActivity passwordsActivity = (PasswordsActivity) this.owner;
                // passwordList is emptied and rebuilt from pendingList on every change, so matches
                // never pile up across keystrokes. pendingList is the unfiltered source.
                passwordsActivity.passwordList.clear();
                // The query is read from the binding's search input, not from the editable
                // argument, and it is not trimmed. Both the query and each title are lowercased
                // with Locale.ROOT, so matching does not depend on the device language.
                String lowerCase = String.valueOf(((ScreenSearchBinding) this.target).searchInput.getText()).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                Iterator it = ((ArrayList) passwordsActivity.pendingList).iterator();
                while (it.hasNext()) {
                    PasswordEntity passwordEntity = (PasswordEntity) it.next();
                    String str = passwordEntity.title;
                    // Entries with a null title are skipped. An empty query matches every titled
                    // entry, because any string starts with "".
                    if (str != null) {
                        String lowerCase2 = str.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (kotlin.text.StringsKt.startsWith(lowerCase2, lowerCase, false)) {
                            passwordsActivity.passwordList.add(passwordEntity);
                        }
                    }
                }
                // A null adapter reaches Kotlin's uninitialized-property exception rather than a
                // quiet return, so passwordAdapter must be set before this mode fires.
                RecyclerView.Adapter adapter = passwordsActivity.passwordAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordAdapter");
                    throw null;
                }
            default:
                // The adapter's context must implement FieldCallback; it receives the holder's
                // value and the new text.
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.owner;
                ((FieldCallback) multiTypeAdapter.context).setPasswordAt(((InputViewHolder) this.target).getBindingAdapterPosition(), String.valueOf(editable));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only mode 0 does anything here: a Kotlin non-null check on the text.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                // Length and text are read from the EditText in owner, not from the charSequence
                // argument.
                EditText editText = (EditText) this.owner;
                int length = editText.length();
                ContactSelectionFragment contactSelectionFragment = (ContactSelectionFragment) this.target;
                // A non-empty field sets isSearching, empties and refills filteredContacts, and
                // rebuilds the adapter with that list. An empty field clears isSearching and shows
                // the full contacts list again.
                if (length != 0) {
                    contactSelectionFragment.isSearching = true;
                    contactSelectionFragment.filteredContacts.clear();
                    for (BackupSnapshot backupSnapshot : (List<BackupSnapshot>) contactSelectionFragment.contacts) {
                        // Each contact is tested in its own try, so one with a null name
                        // (toLowerCase then throws) is logged and left out while the rest are
                        // still checked.
                        try {
                            String str = backupSnapshot.profile.name;
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                            String lowerCase = str.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            String obj = editText.getText().toString();
                            Locale locale2 = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                            String lowerCase2 = obj.toLowerCase(locale2);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                            // trims characters up to ' ' from both ends of the query
                            int last = lowerCase2.length() - 1;
                            // Hand-rolled trim: first moves right past blanks, then trimmingEnd
                            // switches the loop to move last leftward. For "  jo " (length 5),
                            // first stops at 2, last goes from 4 to 3, and subSequence(2, 4) gives
                            // "jo", so a contact named "John" matches.
                            int first = 0;
                            boolean trimmingEnd = false;
                            while (first <= last) {
                                boolean isBlank = Intrinsics.compare(lowerCase2.charAt(!trimmingEnd ? first : last), 32) <= 0;
                                if (trimmingEnd) {
                                    if (!isBlank) {
                                        break;
                                    }
                                    last--;
                                } else if (isBlank) {
                                    first++;
                                } else {
                                    trimmingEnd = true;
                                }
                            }
                            // A query made only of blanks trims to "", which every name starts
                            // with, so the whole list passes while isSearching stays true.
                            if (kotlin.text.StringsKt.startsWith(lowerCase, lowerCase2.subSequence(first, last + 1).toString(), false)) {
                                contactSelectionFragment.filteredContacts.add(backupSnapshot);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    contactSelectionFragment.setupContactsAdapter(contactSelectionFragment.filteredContacts);
                    return;
                }
                contactSelectionFragment.isSearching = false;
                contactSelectionFragment.setupContactsAdapter(contactSelectionFragment.contacts);
                return;
            // Modes 1 to 4 repeat the mode 0 pattern on other fragments, using String.trim, which
            // drops the same characters up to ' ', and default-locale lowercasing. They differ
            // only in the fragment type and in its flag and list fields.
            case 1:
                EditText editText2 = (EditText) this.owner;
                int length3 = editText2.length();
                AppSelectFragment2 appSelectFragment2 = (AppSelectFragment2) this.target;
                if (length3 != 0) {
                    appSelectFragment2.filterActive = true;
                    appSelectFragment2.filteredItems.clear();
                    Iterator it = appSelectFragment2.items.iterator();
                    while (it.hasNext()) {
                        BackupSnapshot backupSnapshot2 = (BackupSnapshot) it.next();
                        try {
                            // The query is re-read and trimmed for every item. An item with a null
                            // profile or name throws, is logged and left out.
                            if (backupSnapshot2.profile.name.toLowerCase().startsWith(editText2.getText().toString().toLowerCase().trim())) {
                                appSelectFragment2.filteredItems.add(backupSnapshot2);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    appSelectFragment2.setupAdapter(appSelectFragment2.filteredItems);
                    return;
                }
                appSelectFragment2.filterActive = false;
                appSelectFragment2.setupAdapter(appSelectFragment2.items);
                return;
            case 2:
                EditText editText3 = (EditText) this.owner;
                int length4 = editText3.length();
                ListFragment listFragment = (ListFragment) this.target;
                if (length4 != 0) {
                    listFragment.filterActive = true;
                    listFragment.filteredItems.clear();
                    Iterator it2 = listFragment.items.iterator();
                    while (it2.hasNext()) {
                        BackupSnapshot backupSnapshot3 = (BackupSnapshot) it2.next();
                        try {
                            if (backupSnapshot3.profile.name.toLowerCase().startsWith(editText3.getText().toString().toLowerCase().trim())) {
                                listFragment.filteredItems.add(backupSnapshot3);
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                    listFragment.setupAdapter(listFragment.filteredItems);
                    return;
                }
                listFragment.filterActive = false;
                listFragment.setupAdapter(listFragment.items);
                return;
            case 3:
                EditText editText4 = (EditText) this.owner;
                int length5 = editText4.length();
                FileSelectFragment fileSelectFragment = (FileSelectFragment) this.target;
                if (length5 != 0) {
                    fileSelectFragment.filterActive = true;
                    fileSelectFragment.filteredItems.clear();
                    Iterator it3 = fileSelectFragment.items.iterator();
                    while (it3.hasNext()) {
                        BackupSnapshot backupSnapshot4 = (BackupSnapshot) it3.next();
                        try {
                            if (backupSnapshot4.profile.name.toLowerCase().startsWith(editText4.getText().toString().toLowerCase().trim())) {
                                fileSelectFragment.filteredItems.add(backupSnapshot4);
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                    fileSelectFragment.setupAdapter(fileSelectFragment.filteredItems);
                    return;
                }
                fileSelectFragment.filterActive = false;
                fileSelectFragment.setupAdapter(fileSelectFragment.items);
                return;
            case 4:
                EditText editText5 = (EditText) this.owner;
                int length6 = editText5.length();
                AppSelectFragment appSelectFragment = (AppSelectFragment) this.target;
                if (length6 != 0) {
                    // This fragment uses isSearchMode as its flag, mArrayList2 as the filtered
                    // list and arrayList2 as the full list.
                    appSelectFragment.isSearchMode = true;
                    appSelectFragment.mArrayList2.clear();
                    Iterator it4 = appSelectFragment.arrayList2.iterator();
                    while (it4.hasNext()) {
                        BackupSnapshot backupSnapshot5 = (BackupSnapshot) it4.next();
                        try {
                            if (backupSnapshot5.profile.name.toLowerCase().startsWith(editText5.getText().toString().toLowerCase().trim())) {
                                appSelectFragment.mArrayList2.add(backupSnapshot5);
                            }
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                    }
                    appSelectFragment.setupAdapter(appSelectFragment.mArrayList2);
                    return;
                }
                appSelectFragment.isSearchMode = false;
                appSelectFragment.setupAdapter(appSelectFragment.arrayList2);
                return;
            // Modes 5 and above ignore per-keystroke changes here.
            default:
                return;
        }
    }
}
