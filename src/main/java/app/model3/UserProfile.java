/*
 * Holds the user's profile as Gson reads it: email, first name, referral fields, paid and
 * subscription flags, expiry text, a unique id and a vault key. Every string field starts as an
 * empty string. Gson builds the object through the no-argument constructor, so a key missing from
 * the JSON leaves its field empty instead of null. Only some fields have getters, and only the
 * unique id and the vault key have setters.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile
{
  @Expose
  @SerializedName("email")
  private String email = "";
  @Expose
  @SerializedName("first_name")
  private String firstName = "";
  @Expose
  @SerializedName("is_paid_user")
  private boolean paidUser;
  @Expose
  @SerializedName("referral_by")
  private String referralBy = "";
  @Expose
  @SerializedName("referral_count")
  private String referralCount = "";
  @Expose
  @SerializedName("referral_id")
  private String referralId = "";
  @Expose
  @SerializedName("is_subscribed")
  private boolean subscribed;
  @Expose
  @SerializedName("subscription_expired_on")
  private String subscriptionExpiredOn = "";
  @Expose
  @SerializedName("unique_id")
  private String uniqueId = "";
  /**
   * The vault lock key the server's profile carries; LockUtils.applyStoredLock keeps the one
   * already stored on this device for the same owner.
   */
  @Expose
  @SerializedName("vault_key")
  private String vaultKey = "";

  public UserProfile() {}

  /**
   * Reads the vault_key field. setLockCode writes the same field and, unlike setUniqueId, accepts
   * null.
   */
  public final String lockCode()
  {
    return vaultKey;
  }

  public final void setLockCode(String paramString)
  {
    vaultKey = paramString;
  }
  
  public final String getEmail()
  {
    return email;
  }
  
  public final String getFirstName()
  {
    return firstName;
  }
  
  public final String getReferralId()
  {
    return referralId;
  }
  
  public final String getReferralCount()
  {
    return referralCount;
  }
  
  public final String getSubscriptionExpiredOn()
  {
    return subscriptionExpiredOn;
  }
  
  public final String getUniqueId()
  {
    return uniqueId;
  }
  
  public final boolean isSubscribed()
  {
    return subscribed;
  }
  
  public final void setUniqueId(String paramString)
  {
    // A null id throws here instead of being stored.
    Intrinsics.checkNotNullParameter(paramString, "<set-?>");
    uniqueId = paramString;
  }
}
