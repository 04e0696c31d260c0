/*
 * Kotlin function reference bound to a SafetyCheckActivity that records whether a safety check
 * item is ticked and then redraws the screen. The item's id keys a boolean in the store's
 * SharedPreferences, and after writing, the activity reads the whole state back from the store and
 * shows it.
 */
package app.safety.ui;

import safetycheck.SafetyCheckItem;

import android.content.SharedPreferences;

import landatro.device.manager.security.safety.SafetyCheckActivity;

import app.core3.MultiTypeDelegate;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CheckedStateSaver extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SafetyCheckItem safetyCheckItem = (SafetyCheckItem) obj;
        boolean checked = ((Boolean) obj2).booleanValue();
        SafetyCheckActivity safetyCheckActivity = (SafetyCheckActivity) this.receiver;
        MultiTypeDelegate store = safetyCheckActivity.store;
        String str = safetyCheckItem.id;
        SharedPreferences.Editor editor = ((SharedPreferences) store.prefs).edit();
        // An item with id lock gets the key checked_lock.
        String key = "checked_".concat(str);
        if (checked) {
            editor.putBoolean(key, true);
        } else {
            // Removing the key instead of storing false leaves no entry for an unticked item.
            editor.remove(key);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
        MultiTypeDelegate store2 = safetyCheckActivity.store;
        // Redrawing from readState rather than from the argument shows what the store now holds.
        safetyCheckActivity.showState(store2.readState());
        return kotlin.Unit.INSTANCE;
    }

    public CheckedStateSaver(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
