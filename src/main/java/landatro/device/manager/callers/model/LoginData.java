/*
 * A Gson model for a login payload that holds a token string and a UserProfile. Both fields start
 * non-null, and their setters throw on null.
 */
package landatro.device.manager.callers.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.model3.UserProfile;

public final class LoginData {
    @SerializedName("logintoken")
    private String loginToken = "";
    @SerializedName("user")
    private UserProfile user = new UserProfile();

    public final String getLoginToken() {
        return this.loginToken;
    }

    public final UserProfile getUser() {
        return this.user;
    }

    public final void setLoginToken(final String loginToken) {
        Intrinsics.checkNotNullParameter(loginToken, "<set-?>");
        this.loginToken = loginToken;
    }

    public final void setUser(final UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "<set-?>");
        this.user = userProfile;
    }
}
