package app.model3;

/**
 * Mutable backup row; selected starts false and string fields start null.
 */
public final class BackupEntry
{
  public String name;
  public String path;
  public boolean selected;
  public String type;
  
  public BackupEntry() {}
}
