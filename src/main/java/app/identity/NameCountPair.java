package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.parcel.BaseParcelable;

import com.bumptech.glide.c_2;

public final class NameCountPair extends BaseParcelable {
  public static final Parcelable.Creator<NameCountPair> CREATOR = new ParcelCreator(27);
  
  public final int count;
  
  public final String name;
  
  public NameCountPair(String name, int count) {
    this.name = name;
    this.count = count;
  }
  
  /**
   * Name is written as field 1 and count as field 2. The closing call needs the value from the
   * opening one.
   */
  public final void writeToParcel(Parcel dest, int flags) {
    int i = c_2.W(20293, dest);
    c_2.Q(dest, 1, this.name, false);
    // The field header carries size 4, the byte width of the int written next.
    c_2.a0(dest, 2, 4);
    dest.writeInt(this.count);
    c_2.Y(i, dest);
  }
}
