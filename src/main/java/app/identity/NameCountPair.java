/*
 * Parcelable name and count pair written in SafeParcel format, with the name as field 1 and the
 * count as field 2 inside an object header. Reading goes through the shared ParcelCreator built
 * with 27.
 */
package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NameCountPair extends AbstractSafeParcelable {
  public static final Parcelable.Creator<NameCountPair> CREATOR = new ParcelCreator(27);
  
  public final int count;
  
  public final String name;
  
  public NameCountPair(String name, int count) {
    this.name = name;
    this.count = count;
  }
  
  public final void writeToParcel(Parcel dest, int flags) {
    int i = SafeParcelWriter.beginObjectHeader(dest);
    // Passing false means a null name is left out rather than written as a null entry.
    SafeParcelWriter.writeString(dest, 1, this.name, false);
    SafeParcelWriter.writeInt(dest, 2, this.count);
    SafeParcelWriter.finishObjectHeader(dest, i);
  }
}
