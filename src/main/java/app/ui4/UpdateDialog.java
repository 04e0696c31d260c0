/*
 * Shows an update prompt whose URL, title and second message paragraph depend on kind: 1 selects
 * one set of string resources and any other value selects the other set. The message opens with a
 * line built from the app name and version name supplied by AdUtils. The positive button opens url
 * in a viewer and the negative button dismisses the dialog.
 */
package app.ui4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.widget.Toast;

import utils.AdUtils;

public final class UpdateDialog extends AlertDialog implements DialogInterface.OnClickListener {

	public final int kind;
	public final Activity activity;
	public final String url;

	public UpdateDialog(Activity activity, int kind) {
		super(activity);

		this.kind = kind;
		this.activity = activity;
		// Only kind 1 takes this branch; 0, 2 or any other value uses the else URL.
		if (kind == 1) {
			url = activity.getString(2131953022);
		} else {
			url = activity.getString(2131953020);
		}

		String version = AdUtils.getVersionName(activity);
		String base = activity.getString(2131952996,
				AdUtils.getApplicationName(activity), version);
		SpannableStringBuilder msg = new SpannableStringBuilder();
		msg.append(base);
		msg.append("\n\n");
		if (kind == 1) {
			msg.append(activity.getString(2131953024));
		} else {
			msg.append(activity.getString(2131953023));
		}

		setMessage(msg);
		if (kind == 1) {
			setTitle(2131953021);
		} else {
			setTitle(2131953019);
		}

		setButton(DialogInterface.BUTTON_POSITIVE,
				activity.getString(2131953018),
				this);
		setButton(DialogInterface.BUTTON_NEGATIVE,
				activity.getString(2131953017),
				this);
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String url = this.url;
		Activity context = activity;

		if (which == DialogInterface.BUTTON_POSITIVE) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(url));
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// The toast text tests kind == 0, not kind == 1. For example, kind 2 uses the same
				// URL as kind 0 but shows the other toast string.
				Toast.makeText(context,
						kind == 0 ? 2131953015 : 2131952976,
						Toast.LENGTH_SHORT)
						.show();
				Log.e("qe.b",
						"Error starting second activity.", e);
			}
			return;
		} else if (which == DialogInterface.BUTTON_NEGATIVE) {
			dialog.dismiss();
			return;
		}
	}
}
