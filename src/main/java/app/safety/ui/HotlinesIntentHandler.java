/*
 * Callback that acts on a tapped hotline entry in HotlinesActivity, with the mode fixed at
 * construction choosing the action. Mode 0 builds an intent from the entry's kind and number, and
 * any other mode opens the entry's source URL in a browser. In both cases, if no app handles the
 * launch or the launch is refused, a short toast is shown instead of a crash.
 */
package app.safety.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import landatro.device.manager.security.safety.HotlinesActivity;

import app.hotline.HotlineEntry;
import hotline.PhoneNumbers;

import kotlin.NoWhenBranchMatchedException;


public final class HotlinesIntentHandler implements kotlin.jvm.functions.Function1 {
    /**
     * 0 contacts the hotline; every other value opens its source page.
     */
    public final int mode;

    public final HotlinesActivity activity;

    public HotlinesIntentHandler(HotlinesActivity hotlinesActivity, int i) {
        this.mode = i;
        this.activity = hotlinesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        HotlinesActivity hotlinesActivity = this.activity;
        int i = this.mode;
        HotlineEntry hotlinesEntry = (HotlineEntry) obj;
        switch (i) {
            case 0:
                // Contact the hotline through the channel its kind names: dial, SMS, WhatsApp or web page.
                int ordinal = hotlinesEntry.kind.ordinal();
                String str = hotlinesEntry.number;
                Intent intent;
                // The branches test ordinals, so reordering the kind enum's constants changes
                // which channel each entry uses.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The smsto scheme opens a message composer with the normalized number,
                        // and the body is attached only when the entry has one.
                        intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:".concat(PhoneNumbers.normalize(str))));
                        String smsBody = hotlinesEntry.smsBody;
                        if (smsBody != null) {
                            intent.putExtra("sms_body", smsBody);
                        }
                    } else if (ordinal == 2) {
                        intent = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/".concat(kotlin.text.StringsKt.removePrefix(PhoneNumbers.normalize(str), "+"))));
                    } else {
                        if (ordinal != 3) {
                            // A kind with an ordinal past 3 reaches this line and throws.
                            throw new NoWhenBranchMatchedException();
                        }
                        // For web entries the number field holds the URL itself and is parsed
                        // without normalizing.
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(str)).addCategory("android.intent.category.BROWSABLE");
                    }
                } else {
                    // ACTION_DIAL only fills in the dialer, so the user still places the call.
                    intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:".concat(PhoneNumbers.normalize(str))));
                }
                try {
                    hotlinesActivity.startActivity(intent);
                } catch (ActivityNotFoundException | SecurityException e) {
                    // Toast length 0 is the short duration.
                    Toast.makeText(hotlinesActivity, 2131952614, 0).show();
                }
                return unit;
            default:
                // This branch ignores the kind and always opens sourceUrl.
                Intent browseIntent = new Intent("android.intent.action.VIEW", Uri.parse(hotlinesEntry.sourceUrl)).addCategory("android.intent.category.BROWSABLE");
                try {
                    hotlinesActivity.startActivity(browseIntent);
                } catch (ActivityNotFoundException | SecurityException e) {
                    Toast.makeText(hotlinesActivity, 2131952614, 0).show();
                }
                return unit;
        }
    }
}
