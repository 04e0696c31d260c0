/*
 * Click handler for InstallProminentDisclosureActivity whose action is picked by the int set at
 * construction. Value 0 records consent in preferences, opens MainActivity and finishes the task's
 * activities. Any other value builds and shows the disclosure dialog. That path inflates its
 * layout, makes the window background transparent, tints chosen phrases in three text views white,
 * and wires its two buttons.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import landatro.device.manager.R;
import landatro.device.manager.activity.InstallProminentDisclosureActivity;
import landatro.device.manager.activity.MainActivity;

import app.appactions.ClickDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class InstallDisclosureClickListener implements View.OnClickListener {
    /**
     * Selector: 0 is the consent action, and every other value opens the disclosure dialog.
     */
    public final int $r8$classId;
    public final InstallProminentDisclosureActivity activity;

    public InstallDisclosureClickListener(InstallProminentDisclosureActivity installProminentDisclosureActivity, int i) {
        this.$r8$classId = i;
        this.activity = installProminentDisclosureActivity;
    }

    @Override
    public final void onClick(View view) {
        InstallProminentDisclosureActivity installProminentDisclosureActivity = this.activity;
        switch (this.$r8$classId) {
            case 0:
                int consentInit = InstallProminentDisclosureActivity.flag;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences.Editor edit = installProminentDisclosureActivity.getSharedPreferences("app_prefs", 0).edit();
                edit.putBoolean("user_consent", true);
                // apply writes to disk asynchronously, but the in-memory value changes at once, so
                // reads of user_consent from these preferences see true straight away.
                edit.apply();
                installProminentDisclosureActivity.startActivity(new Intent(installProminentDisclosureActivity, MainActivity.class));
                // finishAffinity closes this activity and those below it with the same affinity,
                // so going back from MainActivity does not return to the disclosure.
                installProminentDisclosureActivity.finishAffinity();
                return;
            default:
                int dialogInit = InstallProminentDisclosureActivity.flag;
                installProminentDisclosureActivity.getClass();
                View customView = LayoutInflater.from(installProminentDisclosureActivity).inflate(R.layout.dialog_install_disclosure, (ViewGroup) null);
                Dialog dialog = new AlertDialog.Builder(installProminentDisclosureActivity).setView(customView).create();
                Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
                Window window = dialog.getWindow();
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, so only the custom layout's own
                    // drawing is visible around the content.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                TextView textView = (TextView) customView.findViewById(R.id.mainBody);
                // The text is read back from the inflated view, so spans follow whatever the
                // layout resources hold. A phrase that is not found leaves its text unstyled.
                String bodyText = textView.getText().toString();
                SpannableString spannableString = new SpannableString(bodyText);
                int withoutAccessIndex = bodyText.indexOf("Without access to installed applications");
                if (withoutAccessIndex != -1) {
                    // The span length 40 is the character count of the searched phrase, so exactly
                    // that phrase is coloured. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(installProminentDisclosureActivity, R.color.baseWhiteColor)), withoutAccessIndex, withoutAccessIndex + 40, 33);
                }
                int cannotPerformIndex = bodyText.indexOf("cannot perform its primary functions");
                if (cannotPerformIndex != -1) {
                    // 36 is the character count of "cannot perform its primary functions".
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(installProminentDisclosureActivity, R.color.baseWhiteColor)), cannotPerformIndex, cannotPerformIndex + 36, 33);
                }
                textView.setText(spannableString);
                TextView textView2 = (TextView) customView.findViewById(R.id.step3);
                String step3Text = textView2.getText().toString();
                SpannableString spannableString2 = new SpannableString(step3Text);
                int reviewIndex = step3Text.indexOf("Review");
                if (reviewIndex != -1) {
                    // 6 here and 4 below are the lengths of "Review" and "Exit". indexOf finds
                    // only the first match, so only that occurrence is coloured.
                    spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(installProminentDisclosureActivity, R.color.baseWhiteColor)), reviewIndex, reviewIndex + 6, 33);
                }
                textView2.setText(spannableString2);
                TextView textView3 = (TextView) customView.findViewById(R.id.step4);
                String step4Text = textView3.getText().toString();
                SpannableString spannableString3 = new SpannableString(step4Text);
                int exitIndex = step4Text.indexOf("Exit");
                if (exitIndex != -1) {
                    spannableString3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(installProminentDisclosureActivity, R.color.baseWhiteColor)), exitIndex, exitIndex + 4, 33);
                }
                textView3.setText(spannableString3);
                Button button = (Button) customView.findViewById(R.id.grant_permission_button);
                Button button2 = (Button) customView.findViewById(R.id.cancel_button);
                // The grant button only dismisses the dialog. The cancel button's work is done by
                // ClickDispatcher kind 16, which receives both the dialog and the activity.
                button.setOnClickListener(v -> dialog.dismiss());
                button2.setOnClickListener(new ClickDispatcher(16, dialog, installProminentDisclosureActivity));
                dialog.show();
                return;
        }
    }
}
