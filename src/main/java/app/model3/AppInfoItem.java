package app.model3;

import android.graphics.drawable.Drawable;

/**
 * Mutable holder; icon, name and packageName all start null.
 */
public final class AppInfoItem
{
  public Drawable icon;
  public String name;
  public String packageName;
  
  public AppInfoItem() {}

  /**
   * The package a share or launch goes to, as the app-details sheet names it.
   */
  public String getPackageClassName()
  {
    return packageName;
  }
}
