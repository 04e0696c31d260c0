/*
 * Click handler for ReferralActivity whose action is picked by the int set at construction. Value
 * 0 opens the password-creation screen for a result. Values 1 to 4 each share the referral through
 * a specific app package, trying a second package where one is listed, and do nothing when none is
 * installed. Any other value shares with an empty package name.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.ReferralActivity;
import landatro.device.manager.applock.CreatePasswordActivity;

import app.lock.AppLockHelper;

import com.bumptech.glide.AppHelpers;

public final class ReferralShareClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ReferralActivity activity;

    public ReferralShareClickListener(ReferralActivity referralActivity, int i) {
        this.$r8$classId = i;
        this.activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        ReferralActivity referralActivity = this.activity;
        switch (this.$r8$classId) {
            case 0:
                int shareCode = ReferralActivity.STABILITY;
                int passwordInit = CreatePasswordActivity.STABILITY;
                if (referralActivity != null) {
                    // Result code 37 identifies this request when the result returns to the
                    // activity. A null activity makes the click do nothing.
                    referralActivity.startActivityForResult(AppLockHelper.createPasswordIntent(referralActivity, null, true), 37);
                }
                return;
            case 1:
                int shareCodeFacebook = ReferralActivity.STABILITY;
                String facebookPackage = "com.facebook.katana";
                // The first package is preferred. The lite package is tried only when the first is
                // missing, and if neither is installed the click does nothing.
                if (common.AppUtils.isAppInstalled(referralActivity, facebookPackage)) {
                    referralActivity.shareReferral(facebookPackage);
                    return;
                }
                String facebookLitePackage = "com.facebook.lite";
                if (common.AppUtils.isAppInstalled(referralActivity, facebookLitePackage)) {
                    referralActivity.shareReferral(facebookLitePackage);
                    return;
                }
                return;
            case 2:
                int shareCodeInstagram = ReferralActivity.STABILITY;
                if (common.AppUtils.isAppInstalled(referralActivity, "com.instagram.android")) {
                    referralActivity.shareReferral("com.instagram.android");
                    return;
                }
                return;
            case 3:
                int shareCodeWhatsApp = ReferralActivity.STABILITY;
                // Same fallback order: the main package first, then the w4b package.
                if (common.AppUtils.isAppInstalled(referralActivity, "com.whatsapp")) {
                    referralActivity.shareReferral("com.whatsapp");
                    return;
                } else if (common.AppUtils.isAppInstalled(referralActivity, "com.whatsapp.w4b")) {
                    referralActivity.shareReferral("com.whatsapp.w4b");
                    return;
                } else {
                    return;
                }
            case 4:
                int shareCodeWeChat = ReferralActivity.STABILITY;
                if (common.AppUtils.isAppInstalled(referralActivity, "com.tencent.mm")) {
                    referralActivity.shareReferral("com.tencent.mm");
                    return;
                }
                return;
            default:
                int shareCodeDefault = ReferralActivity.STABILITY;
                // The default case skips the installed-app check and passes an empty package name.
                referralActivity.shareReferral("");
                return;
        }
    }
}
