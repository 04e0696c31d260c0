/*
 * A key with an enabled flag that starts true.
 */
package app.model3;

public final class ToggleSetting
{
  public boolean enabled = true;
  public String key;
  
  public ToggleSetting() {}
}
