/*
 * An immutable record of a permission name, its description and whether it is granted, with value
 * equality over all three fields.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionModel
{
  public final String description;
  public final boolean granted;
  public final String permission;
  
  public PermissionModel(String paramString1, String paramString2, boolean paramBoolean)
  {
    permission = paramString1;
    description = paramString2;
    granted = paramBoolean;
  }

  public final String getPermission()
  {
    return permission;
  }

  public final boolean isGranted()
  {
    return granted;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof PermissionModel)) {
      return false;
    }
    PermissionModel other = (PermissionModel)paramObject;
    // Every field must match, so the same permission with a different granted flag counts as a
    // different model. Null strings are compared without failing.
    if (!Intrinsics.areEqual(permission, other.permission)) {
      return false;
    }
    if (!Intrinsics.areEqual(description, other.description)) {
      return false;
    }
    return granted == other.granted;
  }
  
  @Override
  public final int hashCode()
  {
    // The hash needs permission and description to be non-null, even though the constructor
    // accepts nulls.
    return (permission.hashCode() * 31 + description.hashCode()) * 31 + Boolean.hashCode(granted);
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // Prints the fields in a fixed form, for example "PermissionModel(permission=camera,
    // description=Take photos, isGranted=true)".
    localStringBuilder.append("PermissionModel(permission=");
    localStringBuilder.append(permission);
    localStringBuilder.append(", description=");
    localStringBuilder.append(description);
    localStringBuilder.append(", isGranted=");
    localStringBuilder.append(granted);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
