/*
 * Parcelable key and value string pair written in SafeParcel format, with the key as field 1 and
 * the value as field 2. The shared ParcelCreator built with 26 restores it.
 */
package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StringPair extends AbstractSafeParcelable {
  public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(26);
  
  public final String key;
  
  public final String value;
  
  public StringPair(String key, String value) {
    this.key = key;
    this.value = value;
  }
  
  public final void writeToParcel(Parcel dest, int flags) {
    // The header position returned here is what finishObjectHeader needs to write the object's
    // total length.
    int i = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, this.key, false);
    SafeParcelWriter.writeString(dest, 2, this.value, false);
    SafeParcelWriter.finishObjectHeader(dest, i);
  }
}
