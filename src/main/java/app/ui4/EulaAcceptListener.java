/*
 * Handles a click on a EULA screen button. Action 0 records acceptance in the default shared
 * preferences, then starts the next activity and finishes the EULA activity. Any other action only
 * finishes it.
 */
package app.ui4;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import org.openintents.distribution.EulaActivity;

public final class EulaAcceptListener implements View.OnClickListener {

	public final int action;
	public final EulaActivity activity;

	public EulaAcceptListener(EulaActivity eulaActivity, int action) {
		this.action = action;
		activity = eulaActivity;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0: {
				// Mark EULA as accepted.
				SharedPreferences.Editor edit = PreferenceManager
						.getDefaultSharedPreferences(activity).edit();
				edit.putBoolean("eula_accepted", true);
				// commit() writes synchronously, so the flag is already stored when the next
				// activity starts.
				edit.commit();

				// Launch next activity.
				Intent intent = activity.c;
				// Reuses the activity's stored intent with its launcher category removed if there
				// is one; otherwise builds a new intent through setClassName from activity.a and
				// activity.b.
				if (intent != null) {
					intent.removeCategory(Intent.CATEGORY_LAUNCHER);
				} else {
					intent = new Intent();
					intent.setClassName(activity.a, activity.b);
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);

				activity.startActivity(intent);
				activity.finish();
				return;
			}
			default:
				// EULA declined: just close.
				activity.finish();
				return;
		}
	}
}
