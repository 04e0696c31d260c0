package app.model3;

import java.util.ArrayList;

/**
 * Unlike AppUsageEntry, getPackageName here returns the field directly, so it returns null if null
 * was assigned.
 */
public final class AppUsageSummary
  extends UsageEntry
{
  public String appName = "";
  public int count;
  public long lastUsed;
  public String packageName = "";
  public final ArrayList sessions = new ArrayList();
  public long totalTime;
  
  public AppUsageSummary() {}
  
  @Override
  public final String getPackageName()
  {
    return packageName;
  }
}
