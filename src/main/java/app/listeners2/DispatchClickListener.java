package app.listeners2;

import android.app.Activity;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.databinding.SettingsFormBinding4;
import landatro.device.manager.R;

/**
 * One click listener for many owners; kind says which owner it was made for and what a click
 * does. Kind 14: the app-statistics overlay service (HUDAppStat); a tap anywhere on it stops the
 * service, whose onDestroy removes the overlay.
 * Passwords: kind 18 (the title of PassAuthActivity's pattern screen) closes the screen; in the
 * generator dialog (PasswordDialogFragment) kind 22 (made with the dialog's binding) copies the
 * shown password to the clipboard.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public DispatchClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 14:
                ((Service) this.owner).stopSelf();
                return;
            case 18:
                ((Activity) this.owner).finish();
                return;
            case 22: {
                Context context = view.getContext();
                CharSequence password = ((SettingsFormBinding4) this.owner).descriptionText.getText();
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("password", password));
                Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                throw new IllegalStateException("no click action for kind " + this.kind);
        }
    }
}
