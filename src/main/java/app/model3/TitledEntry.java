/*
 * An immutable code, title and description, with value equality over all three.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class TitledEntry
{
  public final int code;
  public final String description;
  public final String title;
  
  public TitledEntry(int paramInt, String paramString)
  {
    // This short form fills description with an empty string, so it is never null.
    this(paramInt, paramString, "");
  }
  
  public TitledEntry(int paramInt, String paramString1, String paramString2)
  {
    // A null in either text field throws here, so hashCode can call both fields without a null
    // check.
    Intrinsics.checkNotNullParameter(paramString1, "title");
    Intrinsics.checkNotNullParameter(paramString2, "desc");
    code = paramInt;
    title = paramString1;
    description = paramString2;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof TitledEntry)) {
      return false;
    }
    TitledEntry other = (TitledEntry)paramObject;
    if (code != other.code) {
      return false;
    }
    if (!Intrinsics.areEqual(title, other.title)) {
      return false;
    }
    return Intrinsics.areEqual(description, other.description);
  }
  
  @Override
  public final int hashCode()
  {
    return (Integer.hashCode(code) * 31 + title.hashCode()) * 31 + description.hashCode();
  }
  
  @Override
  public final String toString()
  {
    // Returns only the title, so two entries with different codes can print the same.
    return title;
  }
}
