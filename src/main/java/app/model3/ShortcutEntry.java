/*
 * A shortcut's label, icon, package name and enabled flag.
 */
package app.model3;

public final class ShortcutEntry
{
  public boolean enabled;
  public String icon;
  public String label;
  public String packageName;
  
  public ShortcutEntry() {}
}
