/*
 * One scanned file's name, path, size and selection flag.
 */
package app.model3;

public final class ScanResult
{
  public String name;
  public String path;
  public long size;
  public boolean selected;
  
  public ScanResult() {}
}
