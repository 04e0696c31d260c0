/*
 * Holds one app's usage record as Gson reads and writes it: a package, a date, a time and a
 * notification count. Time and notification count start at zero instead of null, and the package
 * name has a null-safe getter beside the raw one.
 */
package app.model3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AppUsageEntry
  extends UsageEntry
{
  @Expose
  @SerializedName("date")
  private long date;
  @Expose
  @SerializedName("packageName")
  private String packageName = "";
  @Expose
  @SerializedName("time")
  private Long time = Long.valueOf(0L);
  @Expose
  @SerializedName("totalNotification")
  private Integer totalNotification = Integer.valueOf(0);
  
  public AppUsageEntry() {}
  
  @Override
  public final String getPackageName()
  {
    // A package name set to null through setPackageName comes back here as an empty string, while
    // getRawPackageName still returns null.
    String localObject = packageName;
    Object object = localObject;
    if (localObject == null) {
      object = "";
    }
    return (String)object;
  }
  
  public final long getDate()
  {
    return date;
  }
  
  public final Long getTime()
  {
    return time;
  }
  
  public final String getRawPackageName()
  {
    return packageName;
  }
  
  public final Integer getTotalNotification()
  {
    return totalNotification;
  }
  
  public final void setDate(long paramLong)
  {
    date = paramLong;
  }
  
  public final void setTime(Long paramLong)
  {
    time = paramLong;
  }
  
  public final void setPackageName(String paramString)
  {
    packageName = paramString;
  }
  
  public final void setTotalNotification(Integer paramInteger)
  {
    totalNotification = paramInteger;
  }
}
