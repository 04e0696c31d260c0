/*
 * Holds one storage category's figures: a name, a category number that defaults to 11, a file
 * count kept as a float, a total size in bytes and a badge value. Two sets of accessors reach the
 * same four fields, so a value set under either name is read under both. The summary and
 * percentage are computed on each call from the current fields.
 */
package app.model3;

import java.util.ArrayList;

import app.util3.AppUtils;

public final class StorageItem
{
  public Integer badge;
  public int category = 11;
  public float fileCount;
  public String name = "";
  public long totalSize;
  
  public StorageItem() {}
  
  public final float percentOf(float paramFloat)
  {
    // Gives fileCount as a percentage of the given total, so 25 files out of 200 gives 12.5. A
    // total of 0 yields infinity or NaN instead of an exception, because this is float division.
    return fileCount / paramFloat * 100;
  }
  
  public final long getTotalSize()
  {
    return totalSize;
  }
  
  public final String getSummary()
  {
    // The float count is cut to an int before printing, so 3.9 files shows as "3 file (...)", with
    // the size text coming from AppUtils.formatFileSize.
    int i = (int)fileCount;
    // value unused
    ArrayList localArrayList = AppUtils.imageList;
    String str = AppUtils.formatFileSize(totalSize);
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(i);
    localStringBuilder.append(" file (");
    localStringBuilder.append(str);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
  
  public final void setBadge(Integer paramInteger)
  {
    badge = paramInteger;
  }
  
  public final void setCategory(int paramInt)
  {
    category = paramInt;
  }
  
  public final void setTotalSize(long paramLong)
  {
    totalSize = paramLong;
  }
  
  public final void setName(String paramString)
  {
    name = paramString;
  }
  
  public final void setFileCount(float paramFloat)
  {
    fileCount = paramFloat;
  }

  // The names the Kotlin storage breakdown (StorageStatsCollector) reads and sets these fields by:
  // type is the category, filesCount the file count, badgeColor the badge colour, size the total.
  public final int getType()
  {
    return category;
  }

  public final void setType(int paramInt)
  {
    category = paramInt;
  }

  public final float getFilesCount()
  {
    return fileCount;
  }

  public final void setFilesCount(float paramFloat)
  {
    fileCount = paramFloat;
  }

  public final Integer getBadgeColor()
  {
    return badge;
  }

  public final void setBadgeColor(Integer paramInteger)
  {
    badge = paramInteger;
  }

  public final long getSize()
  {
    return totalSize;
  }

  public final void setSize(long paramLong)
  {
    totalSize = paramLong;
  }
}
