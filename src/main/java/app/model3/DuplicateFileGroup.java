/*
 * Wraps the list of items that form one group of duplicate files.
 */
package app.model3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateFileGroup
{
  public List items;
  
  public DuplicateFileGroup() {}
  
  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DuplicateFileGroup)) {
      return false;
    }
    DuplicateFileGroup other = (DuplicateFileGroup)o;
    return Intrinsics.areEqual(items, other.items);
  }
  
  @Override
  public final int hashCode()
  {
    // Unlike equals, which treats two null lists as equal, this needs items to be set before the
    // object is hashed.
    return items.hashCode();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("DuplicateFileMainModel(arrItems=");
    localStringBuilder.append(items);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
