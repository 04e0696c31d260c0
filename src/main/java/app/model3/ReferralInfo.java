/*
 * A referral code and install time, set once in the constructor and written by Gson under the
 * referral_code and install_time keys; only the code has a getter.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ReferralInfo
{
  @Expose
  @SerializedName("install_time")
  private long installTime;
  @Expose
  @SerializedName("referral_code")
  private String referralCode;
  
  public ReferralInfo(String paramString, long paramLong)
  {
    referralCode = paramString;
    installTime = paramLong;
  }
  
  public final String getReferralCode()
  {
    return referralCode;
  }
}
