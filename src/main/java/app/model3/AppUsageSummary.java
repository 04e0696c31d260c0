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

  /** Time of the package's first resume in the queried range. */
  public long firstTimeStamp;

  /** The sessions (TimeSpan) of this app, as the usage readers fill them. */
  public final java.util.ArrayList getSlots()
  {
    return sessions;
  }

  /** How often the app was opened; the same value as count. */
  public final int getLaunchCount()
  {
    return count;
  }

  public final void setLaunchCount(int launchCount)
  {
    count = launchCount;
  }

  
  @Override
  public final String getPackageName()
  {
    return packageName;
  }
}
