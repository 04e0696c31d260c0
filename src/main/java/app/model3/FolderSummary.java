/*
 * A named list of items over a range from startTime to endTime, with a count.
 */
package app.model3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FolderSummary
{
  public int count;
  public long endTime;
  public List items;
  public String name;
  public long startTime;
  
  public FolderSummary() {}
  
  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FolderSummary)) {
      return false;
    }
    FolderSummary other = (FolderSummary)o;
    // Two summaries are equal only if the range, name, item list and count all match. Here name
    // and items may be null without failing.
    if (startTime != other.startTime) {
      return false;
    }
    if (endTime != other.endTime) {
      return false;
    }
    if (!Intrinsics.areEqual(name, other.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(items, other.items)) {
      return false;
    }
    return count == other.count;
  }
  
  @Override
  public final int hashCode()
  {
    int i = Long.hashCode(startTime);
    int j = Long.hashCode(endTime);
    // Unlike equals, the hash needs name to be set, while a null items list just adds 0. The
    // fields are mixed with the usual 31 multiplier, in the same order that equals checks them.
    int k = name.hashCode();
    List localList = items;
    int m = 0;
    if (localList != null) {
      m = localList.hashCode();
    }
    return (((i * 31 + j) * 31 + k) * 31 + m) * 31 + Integer.hashCode(count);
  }
  
  @Override
  public final String toString()
  {
    // Prints the name and the item count, for example "[Camera, 12]", or "[Camera, null]" when
    // items is unset.
    Object localObject = items;
    if (localObject != null) {
      localObject = Integer.valueOf(((List)localObject).size());
    } else {
      localObject = null;
    }
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("[");
    localStringBuilder.append(name);
    localStringBuilder.append(", ");
    localStringBuilder.append(localObject);
    localStringBuilder.append(']');
    return localStringBuilder.toString();
  }
}
