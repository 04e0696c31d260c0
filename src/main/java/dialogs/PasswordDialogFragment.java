/*
 * Generates a random password from the character classes chosen on switches and a length chosen on
 * a seek bar. onCreateView sets the seek bar range and wires the listeners. A
 * ProgressChangeListener handles length, one shared ToggleCheckListener covers all six switches,
 * and OptionClickListener handles both presets and the accept action. onCreateView then runs
 * generatePassword and updateButtonColors once. Both methods read the switches and the progress
 * from binding on every call, so they can run again after any change. The length is always
 * progress plus baseLength. The password reaches listener from the accept action and again from
 * onDismiss.
 */
package dialogs;

import app.databinding.SettingsFormBinding4;

import app.listeners2.DispatchClickListener;
import app.listeners2.ToggleCheckListener;

import app.appactions.BottomSheetShowListener;

import app.passmanager.ui.PasswordCharsGenerator;

import password.PasswordListener;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.view.ViewCompat;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class PasswordDialogFragment extends BottomSheetDialogFragment {
    public SettingsFormBinding4 binding;
    public PasswordListener listener;
    /**
     * Minimum length; with the bar's max of 14, progress 0 to 14 gives lengths 6 to 20.
     */
    public final int baseLength = 6;

    @Override // bottomsheet.BaseDialogFragment
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = 2132017400;
            }
        }
        // The same transparent-container step as the other sheets, run here in onStart rather than
        // onResume.
        View rootView = getView();
        View view = rootView != null ? (View) rootView.getParent() : null;
        if (view == null) {
            return;
        }
        view.setBackgroundColor(0);
    }

    @Override // bottomsheet.BaseDialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new BottomSheetShowListener((BottomSheetDialog) dialog, 3));
        return dialog;
    }

    @Override // bottomsheet.BaseDialogFragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // No parent and attachToParent false, because the dialog fragment places the returned root
        // itself.
        this.binding = (SettingsFormBinding4) DataBindingUtil.inflate(inflater, 2131558682, null, false);
        SettingsFormBinding4 settingsFormBinding4 = this.binding;
        if (settingsFormBinding4 != null) {
            settingsFormBinding4.volumeSeekBar.setMax(14);
            // Starts at progress 2, which is a length of 8.
            settingsFormBinding4.volumeSeekBar.setProgress(8 - this.baseLength);
            TextView textView = settingsFormBinding4.valueText;
            String template = getString(2131953049);
            // The label shows progress plus baseLength through a one-argument format string
            // resource, e.g. 2 + 6 = 8.
            textView.setText(String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(settingsFormBinding4.volumeSeekBar.getProgress() + this.baseLength)}, 1)));
            settingsFormBinding4.volumeSeekBar.setOnSeekBarChangeListener(new ProgressChangeListener(settingsFormBinding4, this));
            // One instance serves all six switches.
            ToggleCheckListener toggleCheckListener = new ToggleCheckListener(this, 6);
            settingsFormBinding4.switchOne.setOnCheckedChangeListener(toggleCheckListener);
            settingsFormBinding4.switchThree.setOnCheckedChangeListener(toggleCheckListener);
            settingsFormBinding4.switchFive.setOnCheckedChangeListener(toggleCheckListener);
            settingsFormBinding4.switchSix.setOnCheckedChangeListener(toggleCheckListener);
            settingsFormBinding4.switchFour.setOnCheckedChangeListener(toggleCheckListener);
            settingsFormBinding4.switchTwo.setOnCheckedChangeListener(toggleCheckListener);
            // nextLabel applies the strong preset (mode 0) and titleLabel the medium one (mode 1);
            // updateButtonColors tints these two views.
            settingsFormBinding4.nextLabel.setOnClickListener(new OptionClickListener(settingsFormBinding4, this, 0));
            settingsFormBinding4.titleLabel.setOnClickListener(new OptionClickListener(settingsFormBinding4, this, 1));
            settingsFormBinding4.nextIcon.setOnClickListener(new DispatchClickListener(this, 21));
            settingsFormBinding4.backIcon.setOnClickListener(new DispatchClickListener(settingsFormBinding4, 22));
            // The two-argument constructor means mode 2: dismiss, then hand descriptionText to
            // listener.
            settingsFormBinding4.summaryText.setOnClickListener(new OptionClickListener(settingsFormBinding4, this));
        }
        // Runs after the wiring, so the first password and button colors match the initial
        // switches and length 8; both calls do nothing if binding is null.
        generatePassword();
        updateButtonColors();
        SettingsFormBinding4 settingsFormBinding42 = this.binding;
        return settingsFormBinding42.getRoot();
    }

    public final void generatePassword() {
        String password;
        SettingsFormBinding4 settingsFormBinding4 = this.binding;
        if (settingsFormBinding4 != null) {
            PasswordCharsGenerator passwordCharsGenerator = new PasswordCharsGenerator();
            // Each call builds a new generator from the current UI state, so nothing carries over
            // between calls.
            passwordCharsGenerator.length = settingsFormBinding4.volumeSeekBar.getProgress() + this.baseLength;
            passwordCharsGenerator.useLowercase = settingsFormBinding4.switchFive.isChecked();
            passwordCharsGenerator.useUppercase = settingsFormBinding4.switchThree.isChecked();
            passwordCharsGenerator.useSymbols = settingsFormBinding4.switchOne.isChecked();
            passwordCharsGenerator.useDigits = settingsFormBinding4.switchSix.isChecked();
            passwordCharsGenerator.limitedSymbols = settingsFormBinding4.switchTwo.isChecked();
            passwordCharsGenerator.excludeAmbiguous = settingsFormBinding4.switchFour.isChecked();
            // Holds the codes of the enabled classes in a fixed order, the codes getCharacterSet
            // takes: 0 uppercase, 1 lowercase, 3 symbols, 2 digits.
            ArrayList arrayList = new ArrayList();
            if (passwordCharsGenerator.useUppercase) {
                arrayList.add(0);
            }
            if (passwordCharsGenerator.useLowercase) {
                arrayList.add(1);
            }
            if (passwordCharsGenerator.useSymbols) {
                arrayList.add(3);
            }
            if (passwordCharsGenerator.useDigits) {
                arrayList.add(2);
            }
            // With no class enabled the result is the empty string, and that also goes into
            // descriptionText and the hint.
            if (arrayList.isEmpty() || passwordCharsGenerator.length <= 0) {
                password = "";
            } else {
                ArrayList arrayList2 = new ArrayList(passwordCharsGenerator.length);
                // one character from each enabled set first
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    int type = ((Number) next).intValue();
                    if (arrayList2.size() == passwordCharsGenerator.length) {
                        break;
                    }
                    List<Character> characterSet = passwordCharsGenerator.getCharacterSet(type);
                    arrayList2.add(characterSet.get(passwordCharsGenerator.random.nextInt(characterSet.size())));
                }
                // fill the rest from randomly chosen enabled sets
                while (arrayList2.size() < passwordCharsGenerator.length) {
                    List<Character> characterSet2 = passwordCharsGenerator.getCharacterSet(((Number) arrayList.get(passwordCharsGenerator.random.nextInt(arrayList.size()))).intValue());
                    arrayList2.add(characterSet2.get(passwordCharsGenerator.random.nextInt(characterSet2.size())));
                }
                // Shuffling with the same random source stops the guaranteed characters from
                // always sitting at the front in class order.
                Collections.shuffle(arrayList2, passwordCharsGenerator.random);
                // Empty separator, prefix and postfix, and limit -1 means no truncation, so the
                // characters are simply joined.
                password = CollectionsKt.joinToString(arrayList2, "", "", "", -1, "...", null);
            }
            settingsFormBinding4.descriptionText.setText(password);
            String template = getString(2131953292);
            String strFormat = String.format(template, Arrays.copyOf(new Object[]{password}, 1));
            // Finds the first place the password occurs in the formatted text, so only that part
            // gets the color span.
            int start = StringsKt.indexOf(strFormat, password, 0, false);
            int length = password.length() + start;
            SpannableString spannableString = new SpannableString(strFormat);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(settingsFormBinding4.getRoot().getContext(), 2131099704));
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge would not take the
            // color.
            spannableString.setSpan(foregroundColorSpan, start, length, 33);
            settingsFormBinding4.hintText.setText(spannableString);
            TextView textView = settingsFormBinding4.hintText;
            MovementMethod linkMovementMethod = LinkMovementMethod.getInstance();
            // Lets clickable spans in the hint react to touches.
            textView.setMovementMethod(linkMovementMethod);
        }
    }

    public final void updateButtonColors() {
        SettingsFormBinding4 settingsFormBinding4 = this.binding;
        if (settingsFormBinding4 != null) {
            // The same switch-to-class mapping as generatePassword: switchThree uppercase,
            // switchOne symbols, switchFive lowercase, switchSix digits.
            boolean z = settingsFormBinding4.switchThree.isChecked();
            boolean z2 = settingsFormBinding4.switchOne.isChecked();
            boolean z3 = settingsFormBinding4.switchFive.isChecked();
            boolean zIsChecked = settingsFormBinding4.switchSix.isChecked();
            ProgressBar progressBar = settingsFormBinding4.volumeSeekBar;
            // Strong needs all four classes and length at least 10; medium needs upper or lower
            // case, symbols and length at least 8. For example, length 8 with lowercase and
            // symbols is medium only.
            boolean z4 = z && z2 && z3 && zIsChecked && progressBar.getProgress() + this.baseLength >= 10;
            boolean z5 = (z || z3) && z2 && progressBar.getProgress() + this.baseLength >= 8;
            AppCompatTextView appCompatTextView = settingsFormBinding4.nextLabel;
            AppCompatTextView appCompatTextView2 = settingsFormBinding4.titleLabel;
            // Strong is tested first; it implies medium, so when both hold only strong's coloring
            // applies.
            if (z4) {
                ColorStateList colorStateListValueOf = ColorStateList.valueOf(ContextCompat.getColor(settingsFormBinding4.getRoot().getContext(), 2131099830));
                ViewCompat.setBackgroundTintList(appCompatTextView, colorStateListValueOf);
                ViewCompat.setBackgroundTintList(appCompatTextView2, ColorStateList.valueOf(ContextCompat.getColor(settingsFormBinding4.getRoot().getContext(), 2131100014)));
                return;
            }
            // In the medium case the two color ids are swapped relative to the strong case.
            if (z5) {
                ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(ContextCompat.getColor(settingsFormBinding4.getRoot().getContext(), 2131100014));
                ViewCompat.setBackgroundTintList(appCompatTextView, colorStateListValueOf2);
                ViewCompat.setBackgroundTintList(appCompatTextView2, ColorStateList.valueOf(ContextCompat.getColor(settingsFormBinding4.getRoot().getContext(), 2131099830)));
                return;
            }
            // With neither condition met, both labels get the same color id.
            ColorStateList colorStateListValueOf3 = ColorStateList.valueOf(ContextCompat.getColor(settingsFormBinding4.getRoot().getContext(), 2131100014));
            ViewCompat.setBackgroundTintList(appCompatTextView, colorStateListValueOf3);
            ViewCompat.setBackgroundTintList(appCompatTextView2, ColorStateList.valueOf(ContextCompat.getColor(settingsFormBinding4.getRoot().getContext(), 2131100014)));
        }
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        SettingsFormBinding4 settingsFormBinding4 = this.binding;
        if (settingsFormBinding4 != null) {
            AppCompatTextView appCompatTextView = settingsFormBinding4.descriptionText;
            if (appCompatTextView != null) {
                CharSequence text = appCompatTextView.getText();
                if (text != null) {
                    String string = text.toString();
                    if (string != null) {
                        PasswordListener passwordListener = this.listener;
                        if (passwordListener != null) {
                            passwordListener.onPasswordSelected(string);
                        }
                    }
                }
            }
        }
    }
}
