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
  /** The Drive file id of an entry listed from Drive (DriveFilesLoader sets it, DriveFileDownloader reads it). */
  public String mimeType;
  
  public FileEntry() {}
}
