package app.model3;

/**
 * Mutable file row; selected starts false, other fields start null or zero.
 */
public final class FileEntry
{
  public String name;
  public String path;
  public long size;
  public boolean selected = false;
  public String type;
  
  public FileEntry() {}
}
