package app.model3;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable backup row; selected starts false and string fields start null.
 */
public final class BackupEntry
{
  // The app folder screen hands its folders to the sub-folder screen as JSON, which reads them
  // under these keys.
  @SerializedName("filePath")
  public String name;
  @SerializedName("folderTitle")
  public String path;
  public boolean selected;
  @SerializedName("packageName")
  public String type;
  
  public BackupEntry() {}
}
