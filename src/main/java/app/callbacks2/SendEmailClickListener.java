/*
 * Sends the text typed in a support dialog as an email. On click it builds an ACTION_SEND intent
 * with a fixed recipient, the given subject, and a body that adds the device model and the
 * activity's deviceInfo. It tries one mail app directly, falls back to a chooser, then dismisses
 * the dialog.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import landatro.device.manager.activity.Support_App_Developer_Activity;

public final class SendEmailClickListener implements View.OnClickListener {
    public final Support_App_Developer_Activity activity;
    public final TextView messageInput;
    public final String subject;
    public final Dialog dialog;

    public SendEmailClickListener(Support_App_Developer_Activity activity, TextView messageInput, String subject, Dialog dialog) {
        this.activity = activity;
        this.messageInput = messageInput;
        this.subject = subject;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Object n = Support_App_Developer_Activity.class;
        final Support_App_Developer_Activity activity = this.activity;
        activity.getClass();
        final TextView messageInput = this.messageInput;

        CharSequence text = messageInput.getText();
        final String string = text.toString();

        // An empty message does nothing and leaves the dialog open; text of only spaces is not
        // empty and is sent.
        if (!string.isEmpty()) {
            final Context context = activity.context;
            text = messageInput.getText();
            final String str = text.toString();

            final String[] emailRecipient = new String[1];
            emailRecipient[0] = "contact@support-desk.example";

            final Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", emailRecipient);
            intent.putExtra("android.intent.extra.SUBJECT", this.subject);
            final StringBuilder  model = new StringBuilder();
            model.append(str);
            final StringBuilder append    = model.append("\n\n");
            Resources resources= context.getResources();
            final String string2    = resources.getString(2131952120);
            // The body reads: the message, a blank line, "<label>: <Build.MODEL>", a newline, then
            // "<label>: <deviceInfo>", with both labels taken from string resources.
            final StringBuilder text2 = append.append(string2).append(": ").append(Build.MODEL).append("\n");
            resources= context.getResources();
            final String string3   = resources.getString(2131953037);
            final StringBuilder append2    = text2.append(string3);


            final StringBuilder append3    = append2.append(": ");
            final String deviceInfo=activity.deviceInfo;
            final StringBuilder append4 = append3.append(deviceInfo);

            intent.putExtra("android.intent.extra.TEXT", append4.toString());
            // message/rfc822 limits the fallback chooser to apps that handle email.
            intent.setType("message/rfc822");

            try {
                intent.setPackage("com.google.android.gm");
                activity.startActivity(intent);
            } catch (Exception ex) {
                intent.setPackage(null);
                activity.startActivity(Intent.createChooser(intent, "Choose an Email client :"));
                ex.printStackTrace();
            }

            dialog.dismiss();
        }
    }
}
