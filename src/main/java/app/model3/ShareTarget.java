/*
 * A share target's label, package name and selection flag.
 */
package app.model3;

public final class ShareTarget
{
  public String label;
  public String packageName;
  public boolean selected;
  
  public ShareTarget() {}
}
