package app.model3;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every list and the profile are non-null from construction on.
 */
public final class BackupSnapshot
  implements Serializable
{
  public ArrayList apks = new ArrayList();
  public ArrayList archives = new ArrayList();
  public ArrayList audios = new ArrayList();
  public ArrayList documents = new ArrayList();
  public ArrayList downloads = new ArrayList();
  public ArrayList hiddenFiles = new ArrayList();
  public ArrayList images = new ArrayList();
  /** The contact's name entries (NameEntity), as the contacts fetch reads them. */
  public ArrayList names = new ArrayList();
  public ContactFields profile = new ContactFields();
  // The profile's phone records (app.model.ProfileRecord), as its vCard lists them.
  public ArrayList entries = new ArrayList();
  public ArrayList recentFiles = new ArrayList();
  /** The contact's web addresses (strings), as its vCard lists them. */
  public ArrayList urls = new ArrayList();
  public ArrayList videos = new ArrayList();
  
  public BackupSnapshot() {}
  
  /**
   * Sets the email type; null is stored as an empty string. setEmail instead rejects null.
   */
  public final void setAvatarUrl(String paramString)
  {
    ContactFields localContactFields = profile;
    if (paramString == null) {
      paramString = "";
    }
    localContactFields.emailType = paramString;
  }
  
  public final void setEmail(String paramString)
  {
    Intrinsics.checkNotNullParameter(paramString, "email");
    profile.email = paramString;
  }
  
  public final void setNickname(String paramString)
  {
    ContactFields localContactFields = profile;
    if (paramString == null) {
      paramString = "";
    }
    // Sets where the contact is kept (phone or SIM key); null becomes an empty string.
    localContactFields.contactType = paramString;
  }
}
