package app.ui4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import app.text.RegistrationStatus;

import java.util.List;

import text.StringUtils;

public final class MarketLinkDialog extends AlertDialog implements DialogInterface.OnClickListener {

	public Activity activity;
	public final int mode;
	public static final int MODE_NONE = 0;
	public static final int MODE_DEFAULT = 0;

	public final boolean marketAvailable;
	public final String appId;
	public final String fallbackUrl;
	public final String label;
	public final String message;
	public final boolean hideMarketLink;

	public static final String[] INSTALLER_PACKAGES = {
			"org.openintents.updatechecker", "com.android.vending", "com.a0soft.gphone.aTrackDog" };

	public MarketLinkDialog(Activity activity, int repackageMsg,
			int repackageInLabel, int marketAppId,
			int fallbackUrlRes, int mode) {
		super(activity);
		this.mode = mode;

		this.activity = activity;

		String baseMessage = activity.getString(repackageMsg);
		String appLabel = this.activity.getString(repackageInLabel);
		String marketId = this.activity.getString(marketAppId);
		String fallback = this.activity.getString(fallbackUrlRes);

		label = appLabel;
		appId = marketId;
		fallbackUrl = fallback;

		marketAvailable = checkMarketAvailable(this.activity, appId);
		hideMarketLink = checkIfHideMarketLink(this.activity);

		StringBuilder messageBuilder = RegistrationStatus.newBuilder(baseMessage, " ");

		// The first text is used only when a market handler exists and the flag is unset or false.
		// For example, a device with no store app gets the second text even when the flag is
		// false.
		if (marketAvailable && !hideMarketLink) {
			messageBuilder.append(this.activity.getString(2131952978, appLabel));
		} else {
			messageBuilder.append(this.activity.getString(2131952979, appLabel));
		}

		message = messageBuilder.toString();

		setMessage(message);
		setTitle(this.activity.getString(2131952980, appLabel));
		setButton(DialogInterface.BUTTON_POSITIVE,
				this.activity.getText(2131952977),
				this);
		setButton(DialogInterface.BUTTON_NEGATIVE,
				this.activity.getText(2131952981),
				this);
		setButton(DialogInterface.BUTTON_NEUTRAL,
				this.activity.getText(android.R.string.cancel),
				this);
	}

	public final void handleButtonClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// Positive opens the same prefix-plus-appId URI that checkMarketAvailable probed.
			Uri marketUri = StringUtils.toUri("market://details?id=", appId);
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			launchIntent(marketIntent);
		} else if (which == DialogInterface.BUTTON_NEGATIVE) {
			// Negative opens the fallback URL. The neutral button reaches neither branch, so it
			// only closes the dialog.
			Intent webIntent = new Intent(Intent.ACTION_VIEW);
			webIntent.setData(Uri.parse(fallbackUrl));
			launchIntent(webIntent);
		}
	}

	public final void launchIntent(Intent intent) {
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// With no activity able to handle the link, the user sees a short toast and the
			// exception is logged, instead of the exception leaving onClick.
			Toast.makeText(activity, 2131953015, Toast.LENGTH_SHORT).show();
			Log.e("StartSaveActivity", "Error starting second activity.", e);
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (mode) {
			// Mode 0 sends only the positive button to the link read from resources, so negative
			// and neutral clicks behave as in any other mode.
			case 0:
				Intent linkIntent = new Intent(Intent.ACTION_VIEW);
				if (which == DialogInterface.BUTTON_POSITIVE) {
					linkIntent.setData(Uri.parse(activity.getString(2131951656)));
					launchIntent(linkIntent);
				} else {
					handleButtonClick(dialog, which);
				}
				break;

			default:
				handleButtonClick(dialog, which);
				break;
		}
	}

	private static boolean checkMarketAvailable(Activity activity, String appId) {
		Uri marketUri = StringUtils.toUri("market://details?id=", appId);
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
		List<ResolveInfo> results = activity.getPackageManager()
				.queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY);
		// True when at least one activity matches with MATCH_DEFAULT_ONLY; an empty list means
		// nothing can open the link.
		return results.size() > 0;
	}

	private static boolean checkIfHideMarketLink(Activity activity) {
		boolean hideMarketLink = false;
		try {
			ApplicationInfo appInfo = activity.getPackageManager().getApplicationInfo(
					activity.getApplicationInfo().packageName, PackageManager.GET_META_DATA);
			// With no meta-data bundle, or after NameNotFoundException for the app's own package,
			// the result stays false.
			if (null != appInfo.metaData) {
				hideMarketLink = appInfo.metaData.getBoolean("hideMarketLink");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return hideMarketLink;
	}
}
