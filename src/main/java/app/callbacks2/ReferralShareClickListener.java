package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.ReferralActivity;
import landatro.device.manager.applock.CreatePasswordActivity;

import app.lock.AppLockHelper;

import com.bumptech.glide.c_2;

/**
 * Click handler whose behaviour is chosen by the construction id. Id 0 asks for a lock password.
 * Ids 1 to 4 share through a specific installed app. Any other id shares with an empty package
 * name.
 */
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
                int shareCode = ReferralActivity.SHARE_CODE;
                int passwordInit = CreatePasswordActivity.$r8$clinit;
                // The password screen's result comes back to the activity under request code 37.
                if (referralActivity != null) {
                    referralActivity.startActivityForResult(AppLockHelper.createPasswordIntent(referralActivity, null, true), 37);
                }
                return;
            case 1:
                int shareCodeFacebook = ReferralActivity.SHARE_CODE;
                String facebookPackage = "com.facebook.katana";
                // The first package is tried, then the lite one. If neither is installed the click
                // does nothing.
                if (c_2.b(referralActivity, facebookPackage)) {
                    referralActivity.shareWithPackage(facebookPackage);
                    return;
                }
                String facebookLitePackage = "com.facebook.lite";
                if (c_2.b(referralActivity, facebookLitePackage)) {
                    referralActivity.shareWithPackage(facebookLitePackage);
                    return;
                }
                return;
            case 2:
                int shareCodeInstagram = ReferralActivity.SHARE_CODE;
                if (c_2.b(referralActivity, "com.instagram.android")) {
                    referralActivity.shareWithPackage("com.instagram.android");
                    return;
                }
                return;
            case 3:
                int shareCodeWhatsApp = ReferralActivity.SHARE_CODE;
                // Same fallback order: the first package, then the second. Nothing happens when
                // neither is installed.
                if (c_2.b(referralActivity, "com.whatsapp")) {
                    referralActivity.shareWithPackage("com.whatsapp");
                    return;
                } else if (c_2.b(referralActivity, "com.whatsapp.w4b")) {
                    referralActivity.shareWithPackage("com.whatsapp.w4b");
                    return;
                } else {
                    return;
                }
            case 4:
                int shareCodeWeChat = ReferralActivity.SHARE_CODE;
                if (c_2.b(referralActivity, "com.tencent.mm")) {
                    referralActivity.shareWithPackage("com.tencent.mm");
                    return;
                }
                return;
            default:
                int shareCodeDefault = ReferralActivity.SHARE_CODE;
                // No installed-app check here; shareWithPackage receives an empty string, not
                // null.
                referralActivity.shareWithPackage("");
                return;
        }
    }
}
