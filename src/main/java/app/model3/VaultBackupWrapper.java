/*
 * An immutable version number with a list of data, compared by value.
 */
package app.model3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VaultBackupWrapper
{
  public final List data;
  public final int version;
  
  public VaultBackupWrapper(int paramInt, List paramList)
  {
    // The list is checked for null, so hashCode can call data.hashCode without a check. The list
    // is kept as the reference it was given, not copied.
    Intrinsics.checkNotNullParameter(paramList, "data");
    version = paramInt;
    data = paramList;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VaultBackupWrapper)) {
      return false;
    }
    VaultBackupWrapper other = (VaultBackupWrapper)o;
    if (version != other.version) {
      return false;
    }
    // Equal wrappers need the same version and lists that are equal by List.equals, which compares
    // elements in order.
    return Intrinsics.areEqual(data, other.data);
  }
  
  @Override
  public final int hashCode()
  {
    return Integer.hashCode(version) * 31 + data.hashCode();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("VaultBackupWrapper(version=");
    localStringBuilder.append(version);
    localStringBuilder.append(", data=");
    localStringBuilder.append(data);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
