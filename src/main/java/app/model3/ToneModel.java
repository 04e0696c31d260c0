/*
 * A tone's name and URI, a flag for whether it comes from the phone, and a MutableLiveData kept
 * with it, compared by value over all four.
 */
package app.model3;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ToneModel
{
  public final boolean fromPhone;
  public MutableLiveData mutableCheck;
  public String name;
  public String uri;
  
  public ToneModel(String paramString1, String paramString2, boolean paramBoolean, MutableLiveData paramCheck)
  {
    // Only uri is checked for null here. Equals and hashCode also call methods on name and
    // mutableCheck, so both must be set before the model is compared or hashed.
    Intrinsics.checkNotNullParameter(paramString2, "uri");
    name = paramString1;
    uri = paramString2;
    fromPhone = paramBoolean;
    mutableCheck = paramCheck;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ToneModel)) {
      return false;
    }
    ToneModel other = (ToneModel)o;
    if (!name.equals(other.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(uri, other.uri)) {
      return false;
    }
    if (fromPhone != other.fromPhone) {
      return false;
    }
    // LiveData keeps Object's identity equality. Two models with the same name, URI and flag
    // therefore still differ unless they share one LiveData object.
    return mutableCheck.equals(other.mutableCheck);
  }
  
  @Override
  public final int hashCode()
  {
    return ((name.hashCode() * 31 + uri.hashCode()) * 31 + Boolean.hashCode(fromPhone)) * 31 + mutableCheck.hashCode();
  }
  
  @Override
  public final String toString()
  {
    String str1 = name;
    String str2 = uri;
    MutableLiveData localCheck = mutableCheck;
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("ToneModel(name=");
    localStringBuilder.append(str1);
    localStringBuilder.append(", uri=");
    localStringBuilder.append(str2);
    localStringBuilder.append(", isFromPhone=");
    localStringBuilder.append(fromPhone);
    localStringBuilder.append(", mutableCheck=");
    localStringBuilder.append(localCheck);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
